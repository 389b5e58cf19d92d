package listener

/** The series players' episode picker callback (listeners.EpisodeSelectListener) under the name the phone VLC series player imports. */
typealias EpisodeSelectListener = listeners.EpisodeSelectListener
