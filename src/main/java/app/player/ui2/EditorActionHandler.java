/*
 * Handles the keyboard action key for one login field. Next (action 5) stops editing and requests
 * focus on the view returned by S8.j_2.X for nextIndex + 1 and focusViews, if that view is
 * non-null. Done (action 6) stops editing and clicks the button. Other actions return false, so
 * default handling runs.
 */
package app.player.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalmera.masteriptv.ui.TvLoginEditText;

import java.util.List;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final TvLoginEditText editText;
    public final List focusViews;
    public final int nextIndex;
    public final View button;

    public EditorActionHandler(TvLoginEditText tvLoginEditText, List list, int i,
            View view) {
        this.editText = tvLoginEditText;
        this.focusViews = list;
        this.nextIndex = i;
        this.button = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i,
            KeyEvent keyEvent) {
        TvLoginEditText editText = this.editText;
        if (i != 5) {
            if (i != 6) {
                return false;
            }
            editText.stopEditing();
            button.performClick();
            return true;
        }
        editText.stopEditing();
        View view = (TvLoginEditText) S8.j_2.X(
                nextIndex + 1, focusViews);
        // Even with no view to focus, the action is consumed.
        if (view == null) {
            return true;
        }
        view.requestFocus();
        return true;
    }
}
