/*
 * Builds the TV settings screen binding by looking each view up by id under the root rather than
 * through slot mapping; only the root is mapped, into slot 0. The toolbar view is wrapped in its
 * own CardItemBinding5 before the base class receives it. After construction the binding writes no
 * view, and its flag methods only report, set and clear one owed pass.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding2.CardItemBinding5;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;

/**
 * Binding for layout/activity_tv_setting. It is the TV settings screen's TvSettingBinding: the title toolbar
 * (CardItemBinding5 on its card), the root, the content panel and the eight setting cards; no
 * variables: the flags only record that one pass is owed.
 */
public final class ActivityTvSettingBindingImpl extends TvSettingBinding {

    public long dirtyFlags = -1L;

    public ActivityTvSettingBindingImpl(View root) {
        // Size 1 with no include or id tables maps just the root into slot 0.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityTvSettingBindingImpl(View root, Object[] bindings) {
        // An id absent from the layout makes findViewById return null, and that null is what the
        // base class, or CardItemBinding5 for the toolbar, receives.
        super(null, root, 0, new CardItemBinding5(root.findViewById(R.id.toolbar)),
                (ConstraintLayout) root.findViewById(R.id.root_layout), (FrameLayout) root.findViewById(R.id.content_panel),
                (TvCategoryGlassCardView) root.findViewById(R.id.first_card),
                (TvCategoryGlassCardView) root.findViewById(R.id.second_card),
                (TvCategoryGlassCardView) root.findViewById(R.id.third_card),
                (TvCategoryGlassCardView) root.findViewById(R.id.fourth_card),
                (TvCategoryGlassCardView) root.findViewById(R.id.fifth_card),
                (TvCategoryGlassCardView) root.findViewById(R.id.sixth_card),
                (TvCategoryGlassCardView) root.findViewById(R.id.seventh_card),
                (TvCategoryGlassCardView) root.findViewById(R.id.eighth_card));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every view has been handed to the
        // base class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
