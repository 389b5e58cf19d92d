package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding of the TV live categories toolbar (the toolbar group of live_tv): back, search and
 * keyboard buttons, the search field, the logo on the search card, the title with the category
 * count, and the options button. It has no variables: the flags only record that a pass is owed.
 */
public final class LiveTvToolbarBindingImpl extends LiveTvToolbarBinding {

    public long dirtyFlags = -1L;

    public LiveTvToolbarBindingImpl(View root) {
        super(null, root, 0,
                (ImageView) root.findViewById(R.id.live_tv_toolbar_back_button),
                (ImageView) root.findViewById(R.id.live_tv_toolbar_search_button),
                (ImageView) root.findViewById(R.id.live_tv_toolbar_keyboard_button),
                (EditText) root.findViewById(R.id.live_tv_toolbar_ed_search),
                (ImageView) root.findViewById(R.id.live_tv_toolbar_image_logo),
                (ImageView) root.findViewById(R.id.live_tv_toolbar_search_icon),
                (MaterialCardView) root.findViewById(R.id.live_tv_toolbar_search_card),
                (TextView) root.findViewById(R.id.live_tv_toolbar_title_text),
                (TextView) root.findViewById(R.id.live_tv_toolbar_count_text),
                root.findViewById(R.id.live_tv_toolbar_options_view));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0;
        }
    }
}
