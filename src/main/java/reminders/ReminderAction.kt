package reminders

import android.app.AlertDialog
import android.content.Intent
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity

/** The auto-refresh reminder's OK (kind 10): close it and reload the catalog. */
class ReminderAction(val kind: Int, val host: Any) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        (p as AlertDialog?)?.dismiss()
        val activity = host as MainActivity
        activity.startActivity(Intent(activity, LoadDataActivity::class.java))
        return Unit
    }
}
