// The rest of ModuleDefinitions.invoke's `when` (definitions 0, 9 and 10): the catalog
// ContentRepository and the two episode adapters. Out of the build until
// their classes compile (tools/sources/51-di.txt); then move them back in order, with these imports.
package app.di2

import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter

            0 -> {
                ContentRepository(scope.get<Any?>(StreamSource::class, null, null) as StreamSource,scope.get<Any?>(LiveDao::class, null, null) as LiveDao,scope.get<Any?>(MovieDao::class, null, null) as  MovieDao,scope.get<Any?>(SeriesDao::class, null, null) as SeriesDao,scope.get<Any?>(DownloadDao::class, null, null) as DownloadDao,)
            }
            9 -> {
                EpisodeListAdapter(scope.get<Any?>(UserPrefs::class, null, null) as UserPrefs,)
            }
            10 -> {
                ContinueWatchingAdapter().apply {
                    // Both labels start as empty strings rather than null.
                    episodeLabel = ""
                    subtitle     = ""
                }
            }
