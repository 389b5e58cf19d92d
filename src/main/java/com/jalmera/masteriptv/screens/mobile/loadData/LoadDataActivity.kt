/*
 * Shows the progress of three catalog steps (live, movies, series) while a coroutine imports them,
 * then leaves once the view model's stage says the work is done. navigateOnStart either goes
 * straight to startLoadIfReady or lets fetchSizesCoroutine re-check the account first.
 * startLoading resets the progress and launches CatalogImportCoroutine, which calls back into
 * loadMovies, loadSeries and loadLiveData through the companion functions. Each loader reports
 * through lambdas into updateStepProgress, which draws either three cards at once or one pager
 * page per step. progressValues holds each step's last final count so the idle cards keep showing
 * it.
 */
package com.jalmera.masteriptv.screens.mobile.loadData

import app.ui2.BaseActivity
import databinding.ActivityLoadingBinding
import graphics.ColorTools
import app.catalog.sync.ServiceProvider
import app.catalog.sync.CatalogImportCoroutine
import app.catalog.sync.LiveDataObserver
import app.catalog.sync.LoadDataCallback
import app.catalog.sync.fetchSizesCoroutine
import org.koin.android.ext.android.get
import prefs.JsonPrefs
import app.di2.DownloadRepository
import app.iptv.home.HomeViewModel
import com.jalmera.masteriptv.metadata.MetadataRepository
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.live2.LiveLoader
import app.catalog.sync.LoadPageAdapter
import app.catalog.sync.LoadPageData
import app.movies.MovieSyncManager
import app.series2.SeriesSyncer
import app.player.ui2.DialogStyler
import app.player.ui2.TvViewStyler
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.jalmera.masteriptv.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadDataActivity : BaseActivity<ActivityLoadingBinding>() {

    val preferencesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 0)() as DownloadRepository }

    /**
     * Forced only in startLoadIfReady, for a signed-in user whose preferences set
     * requires_store_access. SYNCHRONIZED means the first access from any thread builds the single
     * instance.
     */
    val storeAccessLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceProvider(this, 1)() as MetadataRepository }

    /**
     * Runs on the main looper; onDestroy removes its pending callbacks and messages.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set while startLoadIfReady is running so a second call returns at once. Both of its branches
     * set it back to false before loading starts.
     */
    var checkingAccess = false
    var loadingActive = false

    /**
     * Set by startLoading and not reset here, so later button taps or calls to startLoadIfReady do
     * nothing.
     */
    var loadStarted = false

    /**
     * The last final count per step: index 0 is live, 1 movies, 2 series. The loaders' count
     * callbacks write it, and the compact layout reads it to redraw the cards that are not
     * reporting.
     */
    val progressValues = arrayOf("0", "0", "0")

    /**
     * Only initialized in the pager layout. The compact layout never reaches it, because
     * updateStepProgress returns before using it.
     */
    lateinit var loadPagerAdapter: LoadPageAdapter

    /**
     * The running import job. It is cancelled before a new launch and in onDestroy.
     */
    var loadJob: Job? = null

    override fun getLayoutResId(): Int = R.layout.activity_load_data

    override fun observeViewModel() = with(getViewModel()) {
        // Stage 6 (set once the catalog import and the follow-up sync are done) opens the home.
        stage.observe(this@LoadDataActivity, LiveDataObserver(0, LoadDataCallback(this@LoadDataActivity, 0)))
    }

    override fun navigateOnStart() {
        // A caller that has already validated the account skips validation. Otherwise
        // fetchSizesCoroutine re-checks the account and starts the load once it is returned.
        if (intent.getBooleanExtra("accountValidated", false)) {
            startLoadIfReady()
        } else {
            lifecycleScope.launch {
                fetchSizesCoroutine()
            }
        }
    }

    override fun initViews() {
        getBinding()
        getViewModel()
        // The compact layout shows all three steps at once; otherwise each step is a pager page.
        if (getBinding().root.findViewById<View?>(R.id.adapterLoadPage) != null) {
            // A count of "0" with isLoading false hides both the count text and the spinner, so
            // every card starts idle.
            updateStepView(0, "0", false)
            updateStepView(1, "0", false)
            updateStepView(2, "0", false)
        } else {
            loadPagerAdapter = LoadPageAdapter(this)
            getBinding().loadPager?.adapter = loadPagerAdapter
            // Swiping is disabled, so only updateStepProgress changes the page.
            getBinding().loadPager?.isUserInputEnabled = false
            getBinding().loadPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The internal RecyclerView loses its item animator, so notifyItemChanged on a
            // progress update does not play the default change animation.
            getBinding().loadPager?.offscreenPageLimit = 1
            (getBinding().loadPager?.getChildAt(0) as? RecyclerView)?.itemAnimator = null
        }

        getPrefs().applyTheme()
        val b = getBinding()
        val textColor = com.google.android.gms.internal.cast.m_2.w(getPrefs())
        b.actionButton.setTextColor(textColor)

        val root = getBinding().root
        val ctx = root.context
        val primary = DialogStyler.getStoredAccentColor(ctx)

        // The background runs from a dark grey, blended with the accent color at weight 0.12 by
        // ColorTools.blend, at the top-left to a darker grey at the bottom-right.
        val startColor = ColorTools.blend(Color.rgb(38, 40, 44), 0.12f, primary)
        val endColor = Color.rgb(24, 26, 30)
        root.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor))

        root.findViewById<ImageView>(R.id.mainLogo)?.let {
            it.setColorFilter(primary)
            it.alpha = 0.5f
        }

        // Each of R, G and B is multiplied by 1.8 with 24 added, and alpha is unchanged. A channel
        // of 100 becomes 204, and a channel of 130 gives 258, which clamps to 255.
        val colorMatrix = ColorMatrix(
            floatArrayOf(
                1.8f, 0f, 0f, 0f, 24f,
                0f, 1.8f, 0f, 0f, 24f,
                0f, 0f, 1.8f, 0f, 24f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        val colorFilter = ColorMatrixColorFilter(colorMatrix)

        val stepIcons = listOf(
            Pair(R.id.live_icon, R.drawable.channels_selected),
            Pair(R.id.movies_icon, R.drawable.movies_selected),
            Pair(R.id.series_icon, R.drawable.tv_shows_selected)
        )

        stepIcons.forEach { (imageViewId, resId) ->
            root.findViewById<ImageView>(imageViewId)?.let { imageView ->
                imageView.setColorFilter(colorFilter)
                // dontAnimate skips Glide's crossfade. The color filter set on the ImageView stays
                // in place after the image loads.
                Glide.with(imageView).load(resId).fitCenter().dontAnimate().into(imageView)
            }
        }

        listOf(R.id.live_cat_progress, R.id.movies_cat_progress, R.id.series_cat_progress).forEach {
            root.findViewById<ProgressBar>(it)?.indeterminateTintList =
                ColorStateList.valueOf(primary)
        }

        root.findViewById<TextView>(R.id.nvn)
            ?.let { textView ->
                val ctx2 = textView.context
                val density = ctx2.resources.displayMetrics.density
                val primaryColor = DialogStyler.getStoredAccentColor(ctx2)

                // StateListDrawable uses the first state that matches, so the empty state set has
                // to be added last. If it came first, it would match every time and the focus ring
                // would never show.
                StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_focused),
                        TvViewStyler.createFocusRingDrawable(density, primaryColor, true)
                    )
                    addState(
                        intArrayOf(android.R.attr.state_pressed),
                        TvViewStyler.createFocusRingDrawable(density, primaryColor, true)
                    )
                    addState(
                        IntArray(0),
                        TvViewStyler.createFocusRingDrawable(density, primaryColor, false)
                    )
                    textView.background = this
                    textView.setTextColor(Color.WHITE)
                }
            }

        if (com.google.android.gms.internal.cast.m_2.C(this)) {
            // post defers the focus request until the button is attached and laid out.
            getBinding().actionButton.post {
                getBinding().actionButton.requestFocus()
            }
        }
        // The logo is loaded only when the stored server details have an icon URL.
        getPrefs().getServerDetails()?.icon?.let { iconUrl ->
            com.bumptech.glide.e_2.o(getBinding().logo, iconUrl)
        }
    }

    // The cleanup runs on the main thread even when the load is cancelled or fails.
    suspend fun loadLiveData(): Boolean {
        // The first lambda draws the running count and percentage. The second stores the finished
        // count in progressValues[0].
        val loader = LiveLoader(
            this,
            getPrefs(),
            getViewModel(),
            { count, progress -> updateStepProgress(0, count, progress) },
            { count -> progressValues[0] = count }
        )
        try {
            // When load throws or is cancelled, the finally block still releases the loader.
            // NonCancellable lets the withContext switch to the main thread go ahead inside a
            // cancelled coroutine.
            return loader.load()
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                loader.release()
            }
        }
    }

    suspend fun loadMovies(): Boolean {
        // Works like loadLiveData, with the movie step at index 1.
        val loader = MovieSyncManager(
            this,
            getPrefs(),
            getViewModel(),
            { count, progress -> updateStepProgress(1, count, progress) },
            { count -> progressValues[1] = count }
        )
        try {
            return loader.syncMovies()
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                loader.release()
            }
        }
    }

    suspend fun loadSeries(): Boolean {
        // Works like loadLiveData, with the series step at index 2.
        val loader = SeriesSyncer(
            this,
            getPrefs(),
            getViewModel(),
            { count, progress -> updateStepProgress(2, count, progress) },
            { count -> progressValues[2] = count }
        )
        try {
            return loader.load()
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                loader.release()
            }
        }
    }

    fun startLoading() {
        if (loadStarted) return
        loadStarted = true
        
        progressValues.fill("0")
        // In the compact layout each call marks only step i as loading, because "0%" is not
        // "100%". After the loop only step 2 shows a spinner. In the pager layout each call
        // animates to page i, so the pager ends on page 2.
        for (i in 0..2) {
            updateStepProgress(i, "0", "0%")
        }
        
        // Jumps back to the first page without animation after the loop has moved the pager to
        // page 2.
        getBinding().loadPager?.setCurrentItem(0, false)

        loadJob?.cancel()
        // The import clears the catalog and runs the steps (movies, series, live) in one
        // transaction; a failed step rolls it back and shows the sync error.
        loadJob = lifecycleScope.launch {
            CatalogImportCoroutine(this@LoadDataActivity).run()
        }
    }

    /**
     * An index outside 0..2 returns without changing anything. A count of "0" hides the count
     * text, and isLoading drives both the spinner and the card border.
     */
    fun updateStepView(stepIndex: Int, count: String, isLoading: Boolean) {
        val (textViewId, progressBarId) = when (stepIndex) {
            0 -> R.id.live_item_count_textview to R.id.live_cat_progress
            1 -> R.id.movies_item_count_textview to R.id.movies_cat_progress
            2 -> R.id.series_item_count_textview to R.id.series_cat_progress
            else -> return
        }

        val textView = findViewById<TextView>(textViewId)
        val progressBar = findViewById<ProgressBar>(progressBarId)
        val isInitial = (count == "0")

        textView?.text = count
        textView?.visibility = if (!isInitial) View.VISIBLE else View.GONE
        progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE

        val stepCardIds = TvViewStyler.VIEW_IDS
        val cardViewId = if (stepIndex in 0..2) stepCardIds[stepIndex] else null
        val cardView = cardViewId?.let { getBinding().root.findViewById<MaterialCardView>(it) }

        cardView?.let { card ->
            val strokeColor = if (isLoading) {
                DialogStyler.getStoredAccentColor(card.context)
            } else {
                Color.argb(64, 255, 255, 255)
            }
            card.strokeColor = strokeColor
            val density = card.resources.displayMetrics.density
            // A loading card gets a 2dp accent border, and an idle card a 1dp border in
            // translucent white. The width is kept at 1px or more. At density 0.75 an idle width
            // is 0.75, which truncates to 0 and is raised to 1.
            val strokeWidth = (if (isLoading) 2 else 1) * density
            card.strokeWidth = if (strokeWidth.toInt() >= 1) strokeWidth.toInt() else 1
        }
    }

    /**
     * In the compact layout all three cards are redrawn, and a step counts as loading until
     * progressText is exactly "100%". For example, (1, "250", "40%") shows 250 with a spinner on
     * card 1, while cards 0 and 2 show their progressValues with no spinner.
     */
    fun updateStepProgress(stepIndex: Int, count: String, progressText: String) {
        if (getBinding().root.findViewById<View?>(R.id.adapterLoadPage) != null) {
            for (index in 0..2) {
                if (index == stepIndex) {
                    updateStepView(
                        stepIndex = index,
                        count = count,
                        isLoading = progressText != "100%"
                    )
                    continue
                }

                updateStepView(
                    stepIndex = index,
                    count = progressValues[index],
                    isLoading = false
                )
            }
            return
        }

        val pager = getBinding().loadPager
        // The pager animates to the page of the step that is reporting, if it is not already
        // there.
        if (pager != null && pager.currentItem != stepIndex) {
            pager.setCurrentItem(stepIndex, true)
        }

        val adapter = loadPagerAdapter
        // Indexes outside the adapter's items are ignored.
        if (stepIndex in 0 until adapter.items.size) {
            val currentData = adapter.items[stepIndex]
            val updatedData = LoadPageData(
                title = currentData.title,
                image = currentData.image,
                count = count,
                progress = progressText
            )
            // The item is replaced on every call, even when no rebind follows. For example, going
            // from 40% to 60% with the same count stores the new data without notifying, while
            // going from 90% to 100% notifies.
            val previousData = adapter.items[stepIndex]
            adapter.items[stepIndex] = updatedData
            // Rebind only when the count or the finished state changed.
            if (previousData.count != count || (previousData.progress == "100%") != (progressText == "100%")) {
                adapter.notifyItemChanged(stepIndex, "progress")
            }
        }
    }

    /**
     * Loading starts only while the activity is neither finishing nor destroyed. The store-access
     * branch differs from the other branch only in building the MetadataRepository first.
     */
    fun startLoadIfReady() {
        if (checkingAccess || loadStarted) return
        checkingAccess = true
        val data = getPrefs().getUser()
        if (data != null && preferences.getBoolean("requires_store_access", false)) {
            storeAccessLazy.value
            checkingAccess = false
            if (!isFinishing && !isDestroyed) {
                startLoading()
            }
        } else {
            checkingAccess = false
            if (!isFinishing && !isDestroyed) {
                startLoading()
            }
        }
    }

    // The JSON preferences, where the catalog sizes (live_size_all, ...) are kept.
    fun appPreferences(): JsonPrefs = get()

    /**
     * An alias for appPreferences.
     */
    fun appPrefs(): JsonPrefs = appPreferences()

    companion object {
        const val DEFAULT_STAGE = 0

        // The catalog steps DownloadCatalogsSequence checks, each true when its step completed.
        suspend fun checkSessionState(activity: LoadDataActivity): Boolean = activity.loadMovies()

        // checkDeviceState runs the series step and checkStartupState runs the live step.
        suspend fun checkDeviceState(activity: LoadDataActivity): Boolean = activity.loadSeries()

        suspend fun checkStartupState(activity: LoadDataActivity): Boolean = activity.loadLiveData()
    }

    override fun setupClickListeners() {
        // The button only retries before loading has started. After that, startLoadIfReady returns
        // at once because loadStarted is set.
        getBinding().actionButton.setOnClickListener { startLoadIfReady() }
    }

    override fun onDestroy() {
        // Cancelling the job here runs each active loader's finally block, which releases it on
        // the main thread.
        handler.removeCallbacksAndMessages(null)
        loadJob?.cancel()
        super.onDestroy()
    }
}
