// The rest of ModuleDefinitions.invoke's `when` (definitions 9 and 10): the two episode
// adapters. Out of the build until
// their classes compile (tools/sources/51-di.txt); then move them back in order, with these imports.
package app.di2

import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter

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
