package app.ui2

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.common.event.DynamicCodeEvent
import app.common.resource.ErrorListener
import app.iptv.home.HomeViewModel
import functions.ValueCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.playback.UserPrefs
import okhttp3.OkHttpClient
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import prefs.JsonPrefs

/**
 * Data-binding base of the screens, on top of [app.di3.BaseActivity] (theme, locale, Koin).
 * The layout is bound after the theme and locale are applied; then the screen's hooks run in
 * groups: views, listeners, observers, data. Every hook is optional, because the screens name
 * them differently.
 */
abstract class BaseActivity<B : ViewDataBinding> : app.di3.BaseActivity(), ErrorListener {
    // Screens read the bound binding under several names: binding, binding(), getBinding(),
    // viewBinding() and dataBinding.
    @get:JvmName("boundBinding")
    lateinit var binding: B
    var loadingDialog: AlertDialog? = null

    val userPrefs: UserPrefs get() = settings
    // The shared screen view model, under the names the screens give it.
    @get:JvmName("sharedViewModelValue")
    val viewModel: HomeViewModel by viewModel()

    fun sharedViewModel(): HomeViewModel = viewModel

    fun getViewModel(): HomeViewModel = viewModel

    fun getScreenViewModel(): HomeViewModel = viewModel
    val preferences: SharedPreferences by inject()
    val httpClientLazy: Lazy<OkHttpClient> = inject()

    fun binding(): B = binding

    fun getBinding(): B = binding

    fun bindView(): B = binding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> viewBinding(): T = binding as T

    val dataBinding: B get() = binding

    fun settings(): UserPrefs = settings

    fun userPrefs(): UserPrefs = settings
    fun getAppManager(): UserPrefs = settings
    // Some screens call the preferences getter in its Java form.
    @JvmName("userPrefsOf") fun getUserPrefs(): UserPrefs = settings
    fun preferences(): UserPrefs = settings
    fun session(): UserPrefs = settings
    // The preferences as the host of the PIN dialogs (the category long-press listener).
    fun dialogHost(): UserPrefs = settings
    val session: UserPrefs get() = settings

    fun getPrefs(): UserPrefs = settings

    fun getAppPreferences(): UserPrefs = settings

    fun getAppPrefs(): UserPrefs = settings

    fun getSettings(): UserPrefs = settings
    fun getUserPreferences(): UserPrefs = settings

    val currentServer: UserPrefs get() = settings

    val repository: UserPrefs get() = settings
    // The catalog counts' preferences (JsonPrefs), where the sync writes them, as the fragments' repository.
    @JvmName("repositoryPrefs")
    fun getRepository(): JsonPrefs = get()
    fun getSharedViewModel(): UserPrefs = settings
    val authViewModel: UserPrefs get() = settings
    val homeViewModel: HomeViewModel get() = viewModel
    fun mainViewModel(): HomeViewModel = viewModel
    val screenBinding: B get() = binding

    // The phone see-all grids' names: the settings, the logged-in account and the catalog
    // repository (Koin's single).
    fun appConfig(): UserPrefs = settings
    // With no saved account selected (a login that was not saved), the logged-in user's
    // credentials on the current server stand for it.
    fun activeProfile(): com.jalmera.masteriptv.data.models.SaveUserItem = settings.getCurrentUser()
        ?: settings.getUser()?.user_info.let { info ->
            com.jalmera.masteriptv.data.models.SaveUserItem(info?.username.orEmpty(), info?.username.orEmpty(),
                info?.password.orEmpty(), settings.getServer()?.name.orEmpty())
        }
    val contentRepositoryLazy: Lazy<app.di2.ContentRepository> = inject()
    fun backEndDatabase(): app.di2.ContentRepository = contentRepositoryLazy.value

    fun refreshCategories() = loadData()

    @get:JvmName("prefsValue")
    val prefs: UserPrefs get() = settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // The screen hears the view model's request errors (as the fragments' bases do).
        viewModel.networkStatus = this
        // The loading panel and the messages, as the fragments' base shows them.
        viewModel.stateData.observe(this, ProgressDialogObserver(this, 0))
        viewModel.eventData.observe(this, ProgressDialogObserver(this, 1))
        bindViewModel()

        onPrepareUi()
        initViews()
        setupViews()
        bindViews()
        setUI()
        prepareUIComponents()
        setupContent()
        setupNavigation()
        setupControls()
        initState()
        initPlayer()
        setupPlayer()
        onSetupPlayers()
        initBackHandler()
        setupBackHandling()
        onInitialize()
        onViewsBound()
        onViewReady()
        onSetupHook()
        setupDefaultValues()

        setupListeners()
        bindListeners()
        setListeners()
        setupClickListeners()
        setClickListeners()
        bindClickListeners()
        initListeners()
        setupTextWatchers()
        bindControls()

        observeViewModel()
        observeData()
        observeState()
        initObservers()
        setObservers()
        setupObservers()
        bindObservers()
        observeUserInfo()
        observeSeriesData()

        fetchData()
        loadData()
        initData()
        loadUserInfo()
        loadFromIntent()
        checkServerInfo()
        startPlayback()
        navigateOnStart()
        onSetupComplete()
        onPostCreate()
    }

    override fun onResume() {
        onPreResume()
        super.onResume()
    }

    override fun onDestroy() {
        onReleaseUi()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onDynamicCode(event: DynamicCodeEvent) {
        Log.d("onDynamicCode", event.result.toString())
        Toast.makeText(this, event.result.message.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onMakeAction(s: String?) {
        Log.d("onMakeAction", s.toString())
    }

    override fun onRequestStarted() {}

    override fun onRequestFinished() {}

    override fun onConnectionFail(s: String?) {
        Log.e("onConnectionFail", s.toString())
    }

    override fun onRequestCancelled() {}

    override fun onErrorResponse(s: String?) {
        Log.d("onErrorResponse", s.toString())
    }

    override fun onBadRequest(s: String?) {
        Log.d("onBadRequest", s.toString())
    }

    /** Hides the soft keyboard from the focused view, if any. */
    fun hideKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the status and navigation bars; a swipe shows them for a while. */
    fun applyFullscreen() {
        val controller = androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
        controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    // The layout id, under the names the screens give it; the first one a screen overrides wins.
    open fun getLayoutId(): Int = getLayoutResId()
    open fun getLayoutResId(): Int = getLayoutResourceId()
    open fun getLayoutResourceId(): Int = layoutRes()
    open fun layoutRes(): Int = layoutRes
    open val layoutRes: Int get() = 0

    open fun onPreCreate() {}
    open fun onPrepareUi() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun bindViews() {}
    open fun setUI() {}
    open fun prepareUIComponents() {}
    open fun setupContent() {}
    open fun setupNavigation() {}
    open fun setupControls() {}
    open fun initState() {}
    open fun initPlayer() {}
    open fun setupPlayer() {}
    open fun onSetupPlayers() {}
    open fun initBackHandler() {}
    open fun setupBackHandling() {}
    open fun onInitialize() {}
    open fun onViewsBound() {}
    open fun onViewReady() {}
    open fun onSetupHook() {}
    open fun bindViewModel() {}
    open fun setupDefaultValues() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun setListeners() {}
    open fun setupClickListeners() {}
    open fun setClickListeners() {}
    open fun bindClickListeners() {}
    open fun initListeners() {}
    open fun setupTextWatchers() {}
    open fun bindControls() {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun observeState() {}
    open fun initObservers() {}
    open fun setObservers() {}
    open fun setupObservers() {}
    open fun bindObservers() {}
    open fun observeUserInfo() {}
    open fun observeSeriesData() {}
    open fun fetchData() {}
    open fun loadData() {}
    open fun initData() {}
    open fun loadUserInfo() {}
    open fun loadFromIntent() {}
    open fun checkServerInfo() {}
    open fun startPlayback() {}
    open fun navigateOnStart() {}
    open fun onSetupComplete() {}
    open fun onPostCreate() {}
    open fun onPreResume() {}
    open fun onReleaseUi() {}

    companion object {
        /**
         * Looks the provider [code] up on the provider backend, with the loading shown and the
         * login button off until it answers, and hands the provider to [onResult] (see
         * [serverConnect] for the errors). The screens call it under several names.
         */
        @JvmStatic
        fun connect(activity: BaseActivity<*>, code: String, onResult: (Any?) -> Any?) {
            activity.findViewById<android.view.View>(2131427679)?.isEnabled = false
            activity.viewModel.loading.value = true
            activity.lifecycleScope.launch {
                serverConnect(activity, null, object : ValueCallback {
                    override fun invoke(value: Any?): Any? = onResult(value)
                }, code, null)
            }
        }

        @JvmStatic
        fun requestForPlatform(activity: BaseActivity<*>, code: String, onResult: (Any?) -> Any?) =
            connect(activity, code, onResult)

        @JvmStatic
        fun getFile(activity: BaseActivity<*>, code: String, onResult: (Any?) -> Any?) =
            connect(activity, code, onResult)

        @JvmStatic
        fun openWithHandler(activity: BaseActivity<*>, code: String, onResult: (Any?) -> Any?) =
            connect(activity, code, onResult)

        @JvmStatic
        fun loadNotifications(activity: BaseActivity<*>, code: String, onResult: (Any?) -> Any?) =
            connect(activity, code, onResult)

        @JvmStatic
        fun checkAndroidVersionNewLogin(activity: BaseActivity<*>, code: String, onResult: (Any?) -> Any?) =
            connect(activity, code, onResult)
    }
}
