package app.loading

import app.ui2.BaseActivity

/** The provider lookup the TV login buttons start: see [BaseActivity.connect]. */
object LoadingUtils {
    @JvmStatic
    fun runWithProgress(activity: BaseActivity<*>, code: String, onResult: (Any?) -> Any?) =
        BaseActivity.connect(activity, code, onResult)
}
