/*
 * Base for data-bound fragments that forward network callbacks to the hosting BaseActivity and
 * read preferences and repositories resolved lazily through DependencyProvider2. onCreateView
 * inflates the layout, makes this fragment the screen model's networkStatus and observes its
 * stateData and eventData with FragmentDialogObserver. onViewCreated then runs a fixed sequence of
 * subclass hooks: initViews, supdate, initObservers, initData, setupUi. Lifecycle hooks reapply
 * fullscreen, hide the keyboard and dismiss the loading dialog, and every forwarding method
 * requires the host to be a BaseActivity.
 */
package app.ui2

import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.common.resource.ErrorListener
import app.iptv.home.IptvViewModel
import app.network.status.NetworkStatusViewModel
import app.playback.UserPrefs
import prefs.JsonPrefs
import app.settings.ui.ViewModelLambda
import app.common.event.DynamicCodeEvent

abstract class BaseFragment<T : ViewDataBinding, V : NetworkStatusViewModel> : Fragment(), ErrorListener {
    // Screens read the binding as dataBinding and as getDataBinding().
    @get:JvmName("boundDataBinding")
    lateinit var dataBinding: T

    /** The bound layout as the screen's binding type (the screens read it under this name). */
    val binding: T get() = dataBinding
    var loadingDialog: AlertDialog? = null
    /**
     * Ids 0 to 3 select UserPrefs, JsonPrefs, AccountRepository and SharedPreferences; each
     * delegate resolves once and then reuses its value.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider2(this, 0))
    private val repositoryDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider2(this, 1))
    private val responseHandlerDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider2(this, 2))
    /**
     * Id 4 returns this fragment, which ViewModelLambda receives along with 1; getScreenBinding
     * casts the result to IptvViewModel.
     */
    private val screenBindingDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, 1, DependencyProvider2(this, 4)))
    private val sharedPreferencesDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider2(this, 3))

    /**
     * requireActivity throws if the fragment is detached, and the cast throws if the host is not a
     * BaseActivity; the same holds for every forwarding method in this class.
     */
    final override fun onDynamicCode(event: DynamicCodeEvent) {
        (requireActivity() as BaseActivity<*>).onDynamicCode(event)
    }

    final override fun onMakeAction(s: String?) {
        (requireActivity() as BaseActivity<*>).onMakeAction(s)
    }

    final override fun onRequestStarted() {
        // Only the host type is checked here; nothing else runs.
        requireActivity() as BaseActivity<*>
    }

    final override fun onRequestFinished() {
        requireActivity() as BaseActivity<*>
    }

    final override fun onConnectionFail(s: String?) {
        (requireActivity() as BaseActivity<*>).onConnectionFail(s)
    }

    final override fun onRequestCancelled() {
        requireActivity() as BaseActivity<*>
    }

    fun getViewModel(): UserPrefs {
        return viewModelDelegate.value as UserPrefs
    }

    /**
     * getAppManager, getAppPrefs, userPrefs and viewModel all return the same UserPrefs instance
     * held by viewModelDelegate.
     */
    fun getAppManager(): UserPrefs = getViewModel()

    // The preferences, under the names the screens give them.
    @get:JvmName("prefsViewModel")
    val viewModel: UserPrefs get() = getViewModel()

    /**
     * The delegate is typed Lazy<Any?>, so the unchecked cast relies on provider id 1 returning
     * JsonPrefs; a mismatch only surfaces when value is read.
     */
    @Suppress("UNCHECKED_CAST")
    val repositoryLazy: Lazy<JsonPrefs> get() = repositoryDelegate as Lazy<JsonPrefs>

    fun getAppPrefs(): UserPrefs = getViewModel()
    fun userPrefs(): UserPrefs = getViewModel()

    fun getDataBinding(): T = dataBinding

    fun getScreenBinding(): IptvViewModel {
        return screenBindingDelegate.value as IptvViewModel
    }

    fun getScreenViewModel(): IptvViewModel = getScreenBinding()

    /**
     * Reruns the subclass's initData, the step onViewCreated performs once.
     */
    fun reloadCategories() = initData()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come first: the steps below that use dataBinding would otherwise throw
        // UninitializedPropertyAccessException.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.lifecycleOwner = this
        context
        getScreenBinding().networkStatus = this
        dataBinding.lifecycleOwner = this
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view gets fresh observers without duplicates.
        getScreenBinding().stateData.observe(viewLifecycleOwner, FragmentDialogObserver(this, 0))
        getScreenBinding().eventData.observe(viewLifecycleOwner, FragmentDialogObserver(this, 1))
        return dataBinding.root
    }

    final override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Clearing the field drops the old dialog together with the view.
        loadingDialog = null
        super.onDestroyView()
    }

    final override fun onPause() {
        (requireActivity() as BaseActivity<*>).hideKeyboard()
        // The keyboard is hidden before super.onPause, and the loading dialog is dismissed so it
        // does not stay over a paused screen.
        super.onPause()
        loadingDialog?.dismiss()
    }

    /**
     * Fullscreen and keyboard state are reapplied on every resume, before super.onResume.
     */
    override fun onResume() {
        (requireActivity() as BaseActivity<*>).applyFullscreen()
        (requireActivity() as BaseActivity<*>).hideKeyboard()
        super.onResume()
        context
    }

    final override fun onStop() {
        super.onStop()
        loadingDialog?.dismiss()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity<*>).applyFullscreen()
        (requireActivity() as BaseActivity<*>).hideKeyboard()
        // Order matters for subclasses: views exist before supdate wires clicks, observers attach
        // before initData runs, and setupUi comes last.
        initViews()
        supdate()
        initObservers()
        initData()
        setupUi()
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity<*>).applyFullscreen()
        (requireActivity() as BaseActivity<*>).hideKeyboard()
        super.onViewStateRestored(savedInstanceState)
    }

    final override fun onErrorResponse(s: String?) {
        (requireActivity() as BaseActivity<*>).onErrorResponse(s)
    }

    final override fun onBadRequest(s: String?) {
        (requireActivity() as BaseActivity<*>).onBadRequest(s)
    }

    abstract fun initData()

    open fun initObservers() {}

    abstract fun getLayoutId(): Int

    abstract fun setupUi()

    abstract fun initViews()

    /** Wires the screen's clicks, right after its views are set up. */
    open fun supdate() {}
}
