package app.util

/** The shared view animations, under the package the focus listeners import them from. */
typealias AnimationUtil = app.animation.AnimationUtil
