package app.ui

import app.player.ui2.DialogStyler

/** The view lookup by id name (findViewByName) stands in DialogStyler; this is its name here. */
typealias ViewLookup = DialogStyler
