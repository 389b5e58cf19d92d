package bindings;

import android.view.View;
import app.databinding2.LayoutBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for layout/activity_multiple_screen (MultipleScreenActivity): the four panes, the four
 * screens and their players and the focus view, looked up by id; no view is tagged for binding and
 * there are no variables, so the mapping covers the root (slot 0) alone and the flags only record
 * that one pass is owed.
 */
public final class ActivityMultipleScreenBinding extends LayoutBinding {

    public long dirtyFlags = -1L;

    public ActivityMultipleScreenBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ActivityMultipleScreenBinding(View root, Object[] bindings) {
        super(null, root, root.findViewById(R.id.firstScreen), root.findViewById(R.id.secondScreen),
            root.findViewById(R.id.thirdScreen), root.findViewById(R.id.fourthScreen),
            root.findViewById(R.id.exoScrenOne), root.findViewById(R.id.exoScrenTwo),
            root.findViewById(R.id.exoScrenThree), root.findViewById(R.id.exoScrenFour),
            root.findViewById(R.id.playerOne), root.findViewById(R.id.playerTow),
            root.findViewById(R.id.playerThree), root.findViewById(R.id.playerFour),
            root.findViewById(R.id.focusView));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
