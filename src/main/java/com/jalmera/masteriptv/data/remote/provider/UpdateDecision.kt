package com.jalmera.masteriptv.data.remote.provider

/**
 * What the splash makes of a fetched [RemoteAppConfig]: force an update, hold for maintenance,
 * or go on.
 */
sealed interface UpdateDecision

data class ForceUpdate(val config: RemoteAppConfig) : UpdateDecision

data class Maintenance(val config: RemoteAppConfig) : UpdateDecision

data object NoUpdate : UpdateDecision
