package databinding;

import android.view.View;
import app.util.AppUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import app.iptv.home.HomeViewModel;
import com.jalmera.masteriptv.ui.TvLoginEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_login_tv's binding: the user, password and server fields and the six buttons
 * LoginTvActivity links and listens to, and the view model it hands in.
 */
public abstract class LoginTvBinding extends ViewDataBinding {
    public final Button btnExit;
    public final Button btnLogin;
    public final Button btnNext;
    public final Button btnPrev;
    public final Button btnServer;
    public final Button btnSettings;
    public final TvLoginEditText password;
    public final TvLoginEditText serverField;
    public final TvLoginEditText username;
    protected HomeViewModel mViewModel;
    // The views the TV login's result handler styles: the field icons, the contact and subscribe
    // cards with their labels, the row holding them and the focus frame.
    public ImageView ivUser;
    public ImageView ivPassword;
    public MaterialCardView btnAction;
    public TextView tvAction;
    public MaterialCardView btnSubscribeNow;
    public TextView tvSubscribeNow;
    public View layoutExtra;
    public View backgroundView;

    public LoginTvBinding(DataBindingComponent bindingComponent, View root, Button btnExit, Button btnLogin, Button btnNext, Button btnPrev, Button btnServer, Button btnSettings, TvLoginEditText password, TvLoginEditText serverField, TvLoginEditText username) {
        super(bindingComponent, root, 0);
        this.btnExit = btnExit;
        this.btnLogin = btnLogin;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnServer = btnServer;
        this.btnSettings = btnSettings;
        this.password = password;
        this.serverField = serverField;
        this.username = username;
        // The layout's two-way bindings: the user and password fields write the view model's filters.
        AppUtils.bindTextWatcher(username, () -> { if (mViewModel != null) mViewModel.getNameFilter().setValue(username.getText().toString()); });
        AppUtils.bindTextWatcher(password, () -> { if (mViewModel != null) mViewModel.getCategoryFilter().setValue(password.getText().toString()); });
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    // The names the TV login's handlers give the form and its fields.
    public View getLayoutLogin() {
        return getRoot();
    }

    public TvLoginEditText getEdHost() {
        return serverField;
    }

    public TvLoginEditText getEdUser() {
        return username;
    }

    public TvLoginEditText getEdPassword() {
        return password;
    }
}
