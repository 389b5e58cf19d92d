package com.jalmera.masteriptv.screens.tv.ui.userInfo

import android.os.Build
import androidx.core.content.ContextCompat
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.UserDataModel
import databinding.TvUserInfoBaseBinding
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// How the TV account screen shows a loaded account in its account block (baseUserInfo).

/** The trial badge: the active colour for a full account ("0"), the trial colour otherwise. */
fun TvUserInfoBaseBinding.setIsTrialBackgroundColor(user: UserDataModel) {
    val color = if (user.user_info.is_trial == "0") R.color.user_info_active else R.color.user_info_trial
    isTrialText.setBackgroundColor(ContextCompat.getColor(root.context, color))
}

/** The status badge: the active colour for an "Active" account, red for any other status. */
fun TvUserInfoBaseBinding.setStatusBackground(user: UserDataModel) {
    val active = user.user_info.status.equals("Active", ignoreCase = true)
    val color = if (active) R.color.user_info_active else R.color.redFF4B5C
    statusText.setBackgroundColor(ContextCompat.getColor(root.context, color))
}

/**
 * Fills the account block: name, status, trial flag, connection counts and the two dates
 * (epoch seconds shown as yyyy-MM-dd; a non-numeric date is shown as it came).
 */
fun UserDataModel.setUserData(info: TvUserInfoBaseBinding) {
    info.userNameTextview.text = user_info.username
    info.statusText.text = user_info.status
    info.isTrialText.setText(if (user_info.is_trial == "0") R.string.NA_N else R.string.NA_Y)
    info.maxConnectionsText.text = user_info.max_connections
    info.activeConnectionsText.text = user_info.active_cons
    info.expireDate.text = formatEpochDate(user_info.exp_date)
    info.createdDate.text = formatEpochDate(user_info.created_at)
}

private fun formatEpochDate(value: String?): String? {
    val seconds = value?.toLongOrNull() ?: return value
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return value
    return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}
