package app.settings.ui

import app.di3.BaseFragment

/** Settings page of the subtitles (menu row 2); its callers need only the page itself. */
class SubtitleFragment : BaseFragment()
