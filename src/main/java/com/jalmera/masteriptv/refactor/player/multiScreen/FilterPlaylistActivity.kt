/*
 * Screen that lists channel categories on the left and, in a 5-column grid, the channels that
 * belong to the selected category. setupViews sets a fullscreen landscape layout and configures
 * both RecyclerViews; setupContent copies channels and live-stream categories from the lazily
 * resolved ContentRepository, attaches the category adapter and selects the first category.
 * selectCategory refills filteredPlaylists, the list shared with PosterGridAdapter, and then
 * toggles between the grid and a no-data placeholder. Typing in the search box goes through
 * FilterTextWatcher, and the Home and Back keys leave the screen.
 */
package com.jalmera.masteriptv.refactor.player.multiScreen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import databinding.FilterPlaylistBinding
import device.DeviceUtils
import app.dispatch2.EditorActionHandler
import app.dispatch2.ServiceResolver
import ui.filter.FilterPlaylistAdapter
import ui.filter.PosterGridAdapter
import app.model.Category
import app.model.StreamItem
import app.di2.ContentRepository
import app.ui.DialogOptions
import app.ui.EndlessScrollListener
import app.ui.FilterTextWatcher
import ui.OnClickHandler
import app.parcel.ParcelHelper

class FilterPlaylistActivity : BaseActivity<ViewDataBinding>() {
    companion object {
        const val LAYOUT_FLAG = 0
    }


    /**
     * Resolved once, on first access, under a synchronized lazy.
     */
    private val viewModelHolder: Lazy<ContentRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceResolver(1, this)() as ContentRepository }
    private val categories: ArrayList<Category> = arrayListOf()
    private val allPlaylists = mutableListOf<StreamItem>()

    var categoryAdapter: FilterPlaylistAdapter? = null
    private lateinit var resultAdapter: PosterGridAdapter

    private var categoryList: RecyclerView? = null
    private var resultList: RecyclerView? = null
    private var emptyContainer: FrameLayout? = null

    /**
     * This same list instance is handed to PosterGridAdapter, so it is changed in place with clear
     * and addAll followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    val filteredPlaylists = arrayListOf<StreamItem>()
    private var selectedIndex: Int = 0

    override fun getLayoutResId(): Int = R.layout.activity_filter_live_tv


    override fun setupViews() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // A failure to set fullscreen is only logged, and setup continues.
        try {
            window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        with(getBinding() as FilterPlaylistBinding) {
            backButton.setOnClickListener(OnClickHandler(this@FilterPlaylistActivity, LAYOUT_FLAG))
            // On TV devices the on-screen back button is hidden, and leaving the screen is handled
            // by onKeyDown.
            if (DeviceUtils.isTvDevice(this@FilterPlaylistActivity)) {
                backButton.setVisibility(View.GONE)
            }
        }

        findViewById<TextView>(R.id.titleText).text = getString(R.string.filter_playlist)
        emptyContainer = findViewById(R.id.emptyContainer)

        resultList = findViewById<RecyclerView?>(R.id.resultList).apply {
            val gridLayoutManager =  GridLayoutManager(this@FilterPlaylistActivity, 5)
            this?.layoutManager = gridLayoutManager
            this?.itemAnimator = DefaultItemAnimator()
            this?.setHasFixedSize(true)

            this?.addOnScrollListener(
                EndlessScrollListener().apply {
                    loading = true
                    layoutManager = gridLayoutManager
                },
            )
        }

        categoryList = findViewById<RecyclerView?>(R.id.categoryList).apply {
            this?.layoutManager = LinearLayoutManager(this@FilterPlaylistActivity, RecyclerView.VERTICAL, false)
            this?.itemAnimator = DefaultItemAnimator()
            this?.setHasFixedSize(true)
        }

        with(getBinding() as FilterPlaylistBinding) {
            primaryButton.setOnClickListener(OnClickHandler(this@FilterPlaylistActivity, 1))
        }
    }

    override fun setupContent() {
        // Both lists are cleared before filling, so a repeated call does not duplicate entries.
        allPlaylists.clear()
        allPlaylists.addAll(viewModelHolder.value.channels)

        categories.clear()
        categories.addAll(viewModelHolder.value.liveStreams)

        categoryAdapter = FilterPlaylistAdapter(this, categories, DialogOptions(this))

        categoryList?.adapter = categoryAdapter

        if (categories.isNotEmpty()) {
            categoryAdapter?.selectedPosition = 0
            categoryAdapter?.notifyDataSetChanged()

            selectedIndex = 0
        }

        findViewById<EditText>(R.id.searchInput).apply {
            setOnEditorActionListener(EditorActionHandler(1, this@FilterPlaylistActivity))
            addTextChangedListener(searchWatcher)
        }

        // With no categories this shows the not-found toast and returns, so the result adapter is
        // never created and the empty placeholder is not shown.
        selectCategory(0)
    }

    override fun setupObservers() {}

    override fun bindListeners() {
        with(getBinding() as FilterPlaylistBinding) {
            secondaryButton.setOnClickListener(OnClickHandler(this@FilterPlaylistActivity, 2))
        }
    }

    fun selectCategory(index: Int) {
        // Rejects an empty category list or an out-of-range index with a toast and leaves the
        // previous selection and results unchanged.
        if (categories.isEmpty() || index < 0 || index >= categories.size) {
            Toast.makeText(this, getString(R.string.category_info_not_found), Toast.LENGTH_SHORT).show()
            return
        }

        selectedIndex = index

        categoryAdapter?.selectedPosition = if (index >= -1) index else -1
        categoryAdapter?.notifyDataSetChanged()

        filteredPlaylists.clear()

        // A stream is kept when ParcelHelper.containsCategoryId matches its catId against the
        // selected category's id.
        val filtered = allPlaylists.filter {
            ParcelHelper.containsCategoryId(it.catId, categories[index].id)
        }
        filteredPlaylists.addAll(filtered)

        // The first valid selection creates and attaches the grid adapter; later selections only
        // notify it, because it already holds filteredPlaylists.
        if (!::resultAdapter.isInitialized) {
            resultAdapter = PosterGridAdapter(this, filteredPlaylists, DialogOptions(this))
            resultList?.adapter = resultAdapter
            updateEmptyState()
        } else {
            resultAdapter.notifyDataSetChanged()
            updateEmptyState()
        }
    }

    private fun updateEmptyState() {
        if (filteredPlaylists.isEmpty()) {
            resultList?.visibility = View.GONE
            emptyContainer?.visibility = View.VISIBLE

            // Old placeholder views are removed first, so repeated empty results do not stack
            // placeholders.
            emptyContainer?.removeAllViews()
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so layout parameters on the placeholder's root element are
            // not applied.
            val emptyView: View = inflater.inflate(R.layout.child_no_data, null)
            emptyContainer?.addView(emptyView)
        } else {
            resultList?.visibility = View.VISIBLE
            emptyContainer?.visibility = View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_HOME) {
                val returnIntent = Intent()

                // returnIntent is freshly created and empty, so putExtras adds no extras to the
                // home intent.
                val intent = Intent(this, TvHomeActivity::class.java)
                intent.putExtras(returnIntent)
                startActivity(intent)
                // Clears this activity and the ones below it in the same task, leaving
                // TvHomeActivity as the screen on top.
                finishAffinity()

                return true
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()

                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Property initializers run when the activity is constructed, so the watcher exists before
     * setupContent attaches it, even though it is declared last.
     */
    private val searchWatcher = FilterTextWatcher(LAYOUT_FLAG, this)
}
