package app.player.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.ui.TvDashImageView
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * Walks view hierarchies to apply rounded corners at a consistent radius.
 */
object ViewStyler {

    /** The dialog builder of [DialogStyler], under the name the row click dispatcher calls. */
    fun createCompatDialogBuilder(context: Context) = DialogStyler.createCompatDialogBuilder(context)

    /** Shared child-attach listener for RecyclerViews. */
    val recyclerAttachListener = RecyclerViewAttachListener()

    /**
     * Rounds a single view to tv_dash_card_corner_radius. Player contexts, video surfaces,
     * excluded containers and direct parents of a video surface are left as they are.
     */
    fun applyRoundedCorners(
        view: View
    ) {
        val ctx = view.context
        if (isInPlayer(ctx)) return
        if (isVideoSurface(view)) return
        if (hasExcludedAncestor(view)) return

        // Skip any ViewGroup that directly holds a video surface.
        if (view is ViewGroup) {
            // Only direct children are checked. A surface deeper in the tree does not stop this
            // view.
            for (i in 0 until view.childCount) {
                if (isVideoSurface(view.getChildAt(i))) return
            }
        }

        val res = ctx.resources
        val cornerRadius = res.getDimension(R.dimen.tv_dash_card_corner_radius)
        // TvDashImageView is checked before RoundedImageView, so if it is one, its own corners are
        // kept.
        when (view) {
            is CardView -> view.setRadius(cornerRadius)
            is MaterialButton -> view.setCornerRadius(cornerRadius.toInt())
            is TvDashImageView -> {
                // left untouched
            }
            is RoundedImageView -> {
                // Oval mode is turned off first, because an oval would hide the corner radius.
                view.isOval = false
                view.setCornerRadius(cornerRadius)
            }
        }

        // The background is rounded for every view type, TvDashImageView included.
        applyCornerRadius(cornerRadius, view.background)
    }

    /**
     * Recurses into state lists and layers. Drawable types not listed here are left as they are.
     */
    private fun applyCornerRadius(cornerRadius: Float, bg: Drawable?) {
        when (bg) {
            is GradientDrawable -> {
                // Only backgrounds that are already rounded or oval are changed. Square-cornered
                // rectangles stay square.
                if (bg.cornerRadius > 0f || bg.shape == GradientDrawable.OVAL) {
                    // mutate() keeps the change from reaching other views that share this
                    // drawable's constant state.
                    bg.mutate()
                    bg.shape = GradientDrawable.RECTANGLE
                    // Per-corner radii are cleared so the single radius takes effect.
                    bg.cornerRadii = null
                    bg.cornerRadius = cornerRadius
                }
            }
                is TileDrawable -> {
                    if (bg.cornerRadius != cornerRadius) {
                        bg.cornerRadius = cornerRadius
                        // The bounds have not changed, so the shape is recomputed by hand for the
                        // new radius.
                        bg.onBoundsChange(bg.bounds)
                        bg.invalidateSelf()
                    }
                }
                is MaterialShapeDrawable -> {
                    bg.setShapeAppearanceModel(bg.shapeAppearanceModel.withCornerSize(cornerRadius))
                }
                is StateListDrawable -> {
                    // stateCount and getStateDrawable are public only from API 29. On older
                    // versions only the drawable currently shown is rounded.
                    if (Build.VERSION.SDK_INT >= 29) {
                        for (i in 0 until bg.stateCount) {
                            applyCornerRadius(cornerRadius, bg.getStateDrawable(i))
                        }
                    } else {
                        applyCornerRadius(cornerRadius, bg.current)
                    }
                }
                is LayerDrawable -> {
                    for (i in 0 until bg.numberOfLayers) {
                        applyCornerRadius(cornerRadius, bg.getDrawable(i))
                    }
                }
        }
    }

    /**
     * Posts a deferred rounding pass on [root] unless it is inside the
     * player or already carries the watched-decorator tag.
     */
    fun postApplyRounding(
        root: View
    ) {
        val ctx = root.context
        if (isInPlayer(ctx)) return
        if (root.getTag(R.id.tag_watched_decorator) != null) return
        root.post(DeferredViewAction(root, 3))
    }

    /**
     * Registers a [DialogStyler] fragment lifecycle callback on the
     * fragment manager of [activity] unless it is a player activity.
     */
    fun registerFragmentCallbacks(activity: AppCompatActivity) {
        if (isInPlayer(activity)) return
        val fragmentManager = activity.getSupportFragmentManager()
        fragmentManager.registerFragmentLifecycleCallbacks(DialogFragmentStyler(), false)
    }

    /** Walks the context chain and returns `true` if we are inside the player Activity. */
    fun isInPlayer(
        ctx: Context
    ): Boolean {
        var c: Context = ctx
        // At most 16 ContextWrapper levels are followed. A deeper chain, or a base context that is
        // neither an Activity nor a wrapper, counts as not in the player. The match is on
        // ".player." in the activity class name.
        repeat(16) {
            if (c is Activity) {
                return c.javaClass.name.contains(".player.")
            }
            c = (c as? ContextWrapper)?.baseContext ?: return false
        }
        return false
    }

    /** Matches PlayerView, VLCVideoLayout, SurfaceView, and TextureView by class name. */
    fun isVideoSurface(view: View): Boolean {
        // This is a substring match, so a class such as GLSurfaceView also counts as a surface.
        val n = view.javaClass.name
        return n.contains("PlayerView") ||
            n.contains("VLCVideoLayout") ||
            n.contains("SurfaceView") ||
            n.contains("TextureView")
    }

    /** Walks the view ancestry looking for excluded containers by resource ID. */
    fun hasExcludedAncestor(view: View): Boolean {
        // The view itself is checked as well as every ancestor up to the root.
        var node: View? = view
        while (node != null) {
            if (node.id == R.id.filter_bar_card ||
                node.id == R.id.audio_feedback_layout ||
                node.id == R.id.favourite_channel_layout
            ) return true
            node = node.parent as? View
        }
        return false
    }

    /**
     * Applies rounded corners to [root] and all its
     * descendants, respecting player exclusions and RecyclerView overrides.
     */
    fun applyRoundedCornersTree(
        root: View,
        recyclerOverride: ((RecyclerView) -> Unit)?,
    ) {
        if (isVideoSurface(root)) return
        if (hasExcludedAncestor(root)) return
        // Skip views tagged as already decorated.
        if (root.getTag(R.id.tag_tv_dash_decorated) == true) return
        // Children are still walked when applyRoundedCorners leaves this view alone, for example a
        // parent of a video surface.
        applyRoundedCorners(root)
        if (root is RecyclerView) {
            // The override runs before this RecyclerView's current children are walked. Nested
            // RecyclerViews below it get the override as well.
            recyclerOverride?.invoke(root)
        }
        if (root is ViewGroup) {
            val n = root.childCount
            for (i in 0 until n) applyRoundedCornersTree(root.getChildAt(i), recyclerOverride)
        }
    }

    /**
     * Rounds the cells of [list] as they attach (the shared [recyclerAttachListener], added once).
     */
    fun watchRecycler(list: RecyclerView) {
        list.removeOnChildAttachStateChangeListener(recyclerAttachListener)
        list.addOnChildAttachStateChangeListener(recyclerAttachListener)
    }

    /**
     * Prepares a TV screen's views: rounding and the focus styles, once the tree is laid out.
     */
    fun prepareForTv(root: View) {
        postApplyRounding(root)
        root.post(DeferredViewAction(root, 1))
    }
}
