/*
 * Base for data-bound screens shown as dialog fragments, which inflates the layout named by
 * getLayoutId and ties it to a screen model. onCreateView must run first: it assigns dataBinding
 * and hands this screen to the model as its networkStatus listener, the ErrorListener role of this
 * class. onViewCreated then calls initArguments, subscribes DialogObserver instances to the
 * model's stateData and eventData, and finally calls initListeners. Dependencies come from lazy
 * delegates backed by ActivityDependencyProvider, so none is resolved before first use.
 */
package app.ui2

import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.catalog.sync.LiveDataObserver
import app.common.resource.ErrorListener
import app.iptv.home.IptvViewModel
import app.network.status.NetworkStatusViewModel
import app.playback.UserPrefs
import app.settings.ui.ViewModelLambda
import app.text.StringPrefixUtil
import app.text.StringUtils
import com.bumptech.glide.e_2
import com.google.gson.JsonObject
import app.player.ui2.AdaptiveDialogFragment
import app.common.event.DynamicCodeEvent
import com.google.gson.Gson

abstract class BaseDataBindingActivity<T : ViewDataBinding, V : NetworkStatusViewModel> : AdaptiveDialogFragment(), ErrorListener {
    // Screens read the binding as dataBinding and as getDataBinding().
    @get:JvmName("boundDataBinding")
    lateinit var dataBinding: T
    var loadingDialog: AlertDialog? = null
    /**
     * Id 0 resolves SharedPreferences on first access; SYNCHRONIZED makes concurrent first reads
     * resolve it only once.
     */
    val appPrefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyProvider(this, 0))
    /**
     * Provider id 2 returns this screen itself, which ViewModelLambda receives along with 2;
     * getScreenBinding casts the result to IptvViewModel. NONE skips locking, so first access
     * should stay on one thread.
     */
    private val screenBindingDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, 2, ActivityDependencyProvider(this, 2)))
    /**
     * Id 1 resolves UserPrefs from Koin; getViewModel reads it.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyProvider(this, 1))

    final override fun onDynamicCode(event: DynamicCodeEvent) {
        val result = event.result
        Log.d("onDynamicCode", result.toString())
        e_2.q(this, result.message.toString())
    }

    final override fun onMakeAction(s: String?) {
        try {
            Log.d("onMakeAction", s.toString())
            if (Gson().fromJson(s, JsonObject::class.java) == null) {
                throw NullPointerException()
            }
            throw ClassCastException()
        } catch (e: Exception) {
            Log.d("onMakeAction", e.message.toString())
        }
    }

    final override fun onRequestStarted() {
    }

    final override fun onRequestFinished() {
    }

    final override fun onConnectionFail(s: String?) {
        Log.e("onConnectionFail", s)
        // When the text contains the API base address, that address is replaced with the word
        // server before the text is passed to e_2.q; null or other text passes through unchanged.
        e_2.q(this, if (s != null && StringUtils.contains(s, "https://manage.service.example/api/", false)) StringPrefixUtil.replace(s, "https://manage.service.example/api/", "server") else s)
    }

    final override fun onRequestCancelled() {
    }

    // Full-screen dialog style resource
    override fun getTheme(): Int {
        return 2132148568
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass result is discarded; the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment machinery adds the returned view itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        getScreenBinding().networkStatus = this
        // Lets LiveData-bound expressions in the layout update while this screen is active.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing loading dialog from outliving the screen.
        loadingDialog?.dismiss()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read before the observers attach and before listeners are wired.
        initArguments()
        // stateData drives the loading dialog via DialogObserver type 0; observing with
        // viewLifecycleOwner removes the observer when the view is destroyed.
        getScreenBinding().stateData.observe(viewLifecycleOwner, LiveDataObserver(8, DialogObserver(this, 0)))
        // eventData carries message strings, handled by DialogObserver type 1.
        getScreenBinding().eventData.observe(viewLifecycleOwner, LiveDataObserver(8, DialogObserver(this, 1)))
        initListeners()
    }

    fun getViewModel(): UserPrefs {
        return viewModelDelegate.value as UserPrefs
    }

    fun getDataBinding(): T = dataBinding

    fun getScreenBinding(): IptvViewModel {
        return screenBindingDelegate.value as IptvViewModel
    }

    final override fun onErrorResponse(s: String?) {
        try {
            // Control always ends in the catch block: invalid JSON throws a parse error, a null
            // result fails the !! check, and a parsed object reaches the explicit throw; the raw
            // text is then logged and passed to e_2.q.
            Gson().fromJson(s, JsonObject::class.java)!!
            throw ClassCastException()
        } catch (e: Exception) {
            Log.d("onErrorResponse", e.message.toString())
            e_2.q(this, s)
        }
    }

    final override fun onBadRequest(s: String?) {
        Log.d("WTF onBadRequest", s.toString())
        try {
            // Takes the same path as onErrorResponse, after logging the input first.
            Gson().fromJson(s, JsonObject::class.java)!!
            throw ClassCastException()
        } catch (e: Exception) {
            Log.d("onBadRequest", e.message.toString())
            e_2.q(this, s)
        }
    }

    abstract fun initListeners()

    abstract fun getLayoutId(): Int

    abstract fun initArguments()
}
