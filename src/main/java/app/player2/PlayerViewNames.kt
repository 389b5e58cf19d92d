package app.player2

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding2.BaseMovieCardBinding
import app.db.items.LiveDao
import app.playback.UserPrefs
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import databinding.TvLiveVlcPlayerBinding

// The TV live players' stores and views under the names their jobs in this package use.

/** The channel store of the TV live VLC player ([TvLiveVlcPlayerActivity.liveDao]). */
val TvLiveVlcPlayerActivity.viewModelLazy: Lazy<LiveDao> get() = liveDao

/** The stored channels with the given stream ids (a page of the player's channel list). */
suspend fun LiveDao.loadByIds(ids: List<Any?>): List<Any?> = getByStreamIds(ids) as List<Any?>

/** The account preferences the stream URLs are built from. */
fun TvLiveVlcPlayerActivity.getServerUrl(): UserPrefs = userPrefs()

/** The play state icon in the middle of the controls ([TvLiveVlcPlayerBinding.imagePlayerStatus]). */
val TvLiveVlcPlayerBinding.playPauseButton: ImageView get() = imagePlayerStatus

/** The overlay line with the programme now on ([BaseMovieCardBinding.subtitleView]). */
val BaseMovieCardBinding.programTitle: TextView get() = subtitleView

/** The frame the video shows in ([TvLiveVlcPlayerBinding.videoFrame]). */
val TvLiveVlcPlayerBinding.videoLayout: FrameLayout get() = videoFrame
