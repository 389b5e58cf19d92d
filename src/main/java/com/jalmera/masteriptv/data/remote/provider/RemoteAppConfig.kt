/*
 * Carries the remote flags for forced update and maintenance, plus optional version, link and
 * message text.
 */
package com.jalmera.masteriptv.data.remote.provider

data class RemoteAppConfig(
	val forceUpdate : Boolean,
	val latestVersion : String?,
	val updateLink : String?,
	val message : String?,
	val maintenance : Boolean
)
