package bindings;

import android.view.View;
import app.databinding2.SearchDialogBinding;

/**
 * Binds layout/activity_login_with_code: the joined SearchDialogBinding looks its views up.
 */
public class ActivityLoginWithCodeBinding extends SearchDialogBinding {
    public ActivityLoginWithCodeBinding(View root) {
        super(root);
    }
}
