/*
 * Gives the toolbar screen's binding and its included toolbar binding second names through
 * read-only extension properties. No getter has a backing field; each one returns the existing
 * field on every read, so the new names always match the binding.
 */
package app.databinding2

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.jalmera.masteriptv.ui.TvKeyboardEditText

// The TV all-movies and all-series screens read the toolbar screen's views under their own names.
val TvToolbarBaseBinding.includedBinding: CommonTvToolbarBinding2 get() = toolbarBinding
val TvToolbarBaseBinding.layout: ConstraintLayout get() = toolbarLayout
val TvToolbarBaseBinding.imageView: ImageView get() = backIcon
/**
 * recyclerMovies and recyclerSeries both return the same itemList, so both screens work with one
 * list view.
 */
val TvToolbarBaseBinding.recyclerMovies: RecyclerView get() = itemList
val TvToolbarBaseBinding.recyclerSeries: RecyclerView get() = itemList

val CommonTvToolbarBinding2.iconView: ImageView get() = searchIcon
val CommonTvToolbarBinding2.cardView: MaterialCardView get() = searchCard
val CommonTvToolbarBinding2.titleView: TextView get() = titleText
val CommonTvToolbarBinding2.clearButton: ImageView get() = searchButton
val CommonTvToolbarBinding2.searchInput: TvKeyboardEditText get() = edSearch
