package live

import android.app.AlertDialog
import android.content.Intent
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity

/**
 * Kind 0 receives the loaded live categories (a null list counts as empty): they replace the
 * screen's cached list and the category rows. Any other kind receives the confirmed dialog: it is
 * closed and the data loading screen opens.
 */
class LiveCallback(private val activity: LiveTvActivity, private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val categories = buildList<Any> { addAll((value as List<Any>?) ?: emptyList()) }
                // Clearing first leaves the cache holding exactly this result.
                activity.categoryList.clear()
                activity.categoryList.addAll(categories)
                activity.categoryAdapter.submitList(categories)
            }
            else -> {
                (value as AlertDialog).dismiss()
                activity.startActivity(Intent(activity, LoadDataActivity::class.java))
            }
        }
        return Unit
    }
}
