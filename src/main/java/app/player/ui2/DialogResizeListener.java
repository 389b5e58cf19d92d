/*
 * Resizes an open dialog once, on the next layout of the view this listener is registered on, when
 * its content is taller than 84% of the screen height or a view found by one of two ids is shown
 * but clipped. The views gathered by DialogStyler.collectScrollableViews then share the capped
 * height, and the content view and those views' ancestors are set to match their parent. The
 * window is then resized to that height. If no view is gathered, nothing changes.
 */
package app.player.ui2;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class DialogResizeListener implements View.OnLayoutChangeListener {
    public final AdaptiveDialog dialog;
    public final DisplayMetrics displayMetrics;
    public final View contentView;
    public final ViewGroup container;
    public final Window window;
    public final float density;

    public DialogResizeListener(AdaptiveDialog adaptiveDialog,
            DisplayMetrics displayMetrics,
            View view, ViewGroup viewGroup, Window window, float f) {
        this.dialog = adaptiveDialog;
        this.displayMetrics = displayMetrics;
        this.contentView = view;
        this.container = viewGroup;
        this.window = window;
        this.density = f;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3,
            int i4, int i5, int i6, int i7, int i8) {
        View view2;
        // Unregisters first so the resize runs only once; the layout changes made below would
        // otherwise fire this listener again.
        view.removeOnLayoutChangeListener(this);
        AdaptiveDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        DisplayMetrics displayMetrics = this.displayMetrics;
        // Height cap is 84% of the screen height, truncated: a 1920 px screen gives 1612 px.
        int i9 = (int)(displayMetrics.heightPixels * 0.84f);
        ArrayList arrayList = new ArrayList();
        View view3 = this.contentView;
        DialogStyler.collectScrollableViews(view3, arrayList);
        View view4 = this.container;
        View findViewById = view4.findViewById(2131428102);
        if (findViewById == null) {
            findViewById = view4.findViewById(2131427635);
        }
        if (findViewById != null && findViewById.isShown()) {
            Rect rect = new Rect();
            // The view counts as clipped when none of it is visible on screen or its visible part
            // is shorter than its laid-out height.
            if (!findViewById.getGlobalVisibleRect(rect)
                    || rect.height() < findViewById.getHeight()) {
                view2 = findViewById;
            } else {
                view2 = null;
            }
        } else {
            view2 = null;
        }
        // Resizing needs at least one gathered view and either content taller than the cap or a
        // clipped view; otherwise the dialog keeps its size.
        if (!arrayList.isEmpty()
                && (view3.getHeight() > i9 || view2 != null)) {
            ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
            layoutParams.height = -1;
            view3.setLayoutParams(layoutParams);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                View view5 = (View)it.next();
                ViewParent parent = view5.getParent();
                ViewGroup.LayoutParams layoutParams2 =
                        view5.getLayoutParams();
                boolean z2 = parent instanceof LinearLayout;
                // In a vertical LinearLayout (orientation 1), height 0 with weight 1 makes the
                // gathered views split the leftover space by weight.
                if (z2 && ((LinearLayout)parent).getOrientation() == 1
                        && (layoutParams2 instanceof LinearLayout.LayoutParams)) {
                    LinearLayout.LayoutParams layoutParams3 =
                            (LinearLayout.LayoutParams)layoutParams2;
                    layoutParams3.height = 0;
                    layoutParams3.weight = 1.0f;
                } else {
                    int size = arrayList.size();
                    if (size < 1) {
                        size = 1;
                    }
                    // Any other parent gets a fixed share of the cap: with a 1612 px cap and two
                    // gathered views, each becomes 806 px tall.
                    layoutParams2.height = i9 / size;
                }
                view5.setLayoutParams(layoutParams2);
                ViewParent parent2 = view5.getParent();
                View parentView = parent2 instanceof View ? (View)parent2 : null;
                boolean z = parentView != null;
                // Stretch every ancestor up to the content view to match its parent
                while (true) {
                    if (z) {
                        if (parentView == null || parentView == view3) {
                            break;
                        }
                        ViewGroup.LayoutParams parentLayoutParams =
                                parentView.getLayoutParams();
                        parentLayoutParams.height = -1;
                        parentView.setLayoutParams(parentLayoutParams);
                        ViewParent parent3 = parentView.getParent();
                        parentView = parent3 instanceof View ? (View)parent3
                                : null;
                    } else {
                        z = true;
                        parentView = null;
                    }
                }
            }
            float f = density;
            // Width is 560 dp, limited to the screen width less 32 dp: at density 2.0 on a 1080 px
            // screen, min(1120, 1016) gives 1016 px.
            int i10 = Math.min((int)(560 * f),
                    displayMetrics.widthPixels - (int)(32 * f));
            window.setLayout(i10, i9);
        }
    }
}
