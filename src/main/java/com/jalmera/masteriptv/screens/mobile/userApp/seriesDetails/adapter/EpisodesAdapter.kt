package com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.adapter

/** The series details' episode list adapter, under the package the click dispatcher imports. */
typealias EpisodesAdapter = app.episodes2.EpisodesAdapter
