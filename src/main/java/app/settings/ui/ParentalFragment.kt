package app.settings.ui

import app.di3.BaseFragment

/** Settings page of the parental control (menu row 6); its callers need only the page itself. */
class ParentalFragment : BaseFragment()
