/*
 * Finds four row views by id and tracks only whether a binding pass is owed. invalidateAll sets
 * the flag and hasPendingBindings reports it, while executeBindings clears it without touching any
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for notification, one row of the notification list (app.ui.adapter.ContentAdapter,
 * app.notifications.NotificationHolder): the app's icon, the title, the message and the date. The
 * adapter writes the views itself; it has no variables.
 */
public class NotificationBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;
    public final TextView message;
    public final TextView date;

    /**
     * Starts at -1, with all bits set, so a new binding reports a pending pass until its first
     * executeBindings. The constructor never calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.message = root.findViewById(R.id.message);
        this.date = root.findViewById(R.id.date);
    }

    /**
     * Setting the flag to 1 and then asking for a rebind makes hasPendingBindings return true
     * until the next pass runs.
     */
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
        // Returns false for every id, so no variable can be set through the generic setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings take.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
