package app.databinding2;

import app.util.AppUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.iptv.home.HomeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_new_login's bindings (phone, sw600dp, land-car): the back and paste buttons,
 * the user, password and server fields, the login and offers buttons NewLoginActivity and its
 * listeners read, and the view model the screen hands in.
 */
public abstract class NewLoginBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final Button btnLogin;
    public final TextView btnOffers;
    public final ImageView btnPaste;
    public final EditText editPassword;
    public final EditText serverUrlInput;
    public final EditText usernameInput;
    protected HomeViewModel mViewModel;

    public NewLoginBinding(DataBindingComponent bindingComponent, View root, ImageView btnBack, Button btnLogin, TextView btnOffers, ImageView btnPaste, EditText editPassword, EditText serverUrlInput, EditText usernameInput) {
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.btnLogin = btnLogin;
        this.btnOffers = btnOffers;
        this.btnPaste = btnPaste;
        this.editPassword = editPassword;
        this.serverUrlInput = serverUrlInput;
        this.usernameInput = usernameInput;
        // The layout's two-way bindings: each field writes the view model's user, password or server.
        AppUtils.bindTextWatcher(usernameInput, () -> { if (mViewModel != null) mViewModel.getUsername().setValue(usernameInput.getText().toString()); });
        AppUtils.bindTextWatcher(editPassword, () -> { if (mViewModel != null) mViewModel.getPassword().setValue(editPassword.getText().toString()); });
        AppUtils.bindTextWatcher(serverUrlInput, () -> { if (mViewModel != null) mViewModel.getServerUrl().setValue(serverUrlInput.getText().toString()); });
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    // The name the password field's editor action gives this button.
    public Button getLoginButton() {
        return btnLogin;
    }
}
