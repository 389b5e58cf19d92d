package bindings;

import android.view.View;
import app.databinding2.LoginFormBinding;

/**
 * Binds layout/activity_login_with_code_tv: the joined LoginFormBinding looks its views up.
 */
public class ActivityLoginWithCodeTvBinding extends LoginFormBinding {
    public ActivityLoginWithCodeTvBinding(View root) {
        super(root);
    }
}
