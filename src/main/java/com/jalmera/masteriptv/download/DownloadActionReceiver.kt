/*
 * Handles pause, resume and cancel broadcasts for one download named by the contentId extra. Each
 * action runs on an IO coroutine while goAsync keeps the broadcast open until the action ends;
 * other actions are ignored.
 */
package com.jalmera.masteriptv.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.bumptech.glide.d_2

import app.download.DownloadDao
import app.download.DownloadRepository
import app.download.DownloadPauser
import app.download.DownloadRetrier
import app.download.DeleteDownloadJob
import app.download.OfflineStorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadActionReceiver : BroadcastReceiver() {

	/**
	 * Read through value only inside the coroutines, so the repository is looked up when an action
	 * actually runs.
	 */
	val downloadHandler: Lazy<DownloadRepository> = d_2.i(DownloadRepository::class.java)
	val queueHandler: Lazy<DownloadDao> = d_2.i(DownloadDao::class.java)
	val cancelHandler: Lazy<OfflineStorage> = d_2.i(OfflineStorage::class.java)

	override fun onReceive( appContext: Context , intentData: Intent ) {
		// Intents without a contentId are dropped before any async work starts.
		val id = intentData.getStringExtra( "contentId" ) ?: return
		
		when ( intentData.action ) {
			"com.jalmera.masteriptv.ACTION_PAUSE_DOWNLOAD" -> {
				// Without goAsync the broadcast could be treated as done once onReceive returns,
				// before the coroutine runs; finish in finally releases it even if the action
				// throws.
				val task = goAsync()
				val loops = CoroutineScope( Dispatchers.IO )
				loops.launch {
					try {
						DownloadPauser( downloadHandler.value , id )()
					} finally {
						task.finish()
					}
				}
			}

			"com.jalmera.masteriptv.ACTION_RESUME_DOWNLOAD" -> {
				val task = goAsync()
				val loops = CoroutineScope( Dispatchers.IO )
				loops.launch {
					try {
						DownloadRetrier( downloadHandler.value , id )()
					} finally {
						task.finish()
					}
				}
			}

			"com.jalmera.masteriptv.ACTION_CANCEL_DOWNLOAD" -> {
				val task = goAsync()
				val loops = CoroutineScope( Dispatchers.IO )
				loops.launch {
					try {
						DeleteDownloadJob( downloadHandler.value , id ).run()
					} finally {
						task.finish()
					}
				}
			}
		}
	}
}
