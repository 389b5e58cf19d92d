package databinding;

import android.view.View;
import android.widget.Button;
import app.util.AppUtils;
import com.jalmera.masteriptv.ui.TvLoginEditText;
import app.iptv.home.HomeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_new_login_tv's binding: the user, password and server fields and the login button
 * NewLoginTvActivity reads, and the view model it hands in.
 */
public abstract class NewLoginTvBinding extends ViewDataBinding {
    public final Button btnLogin;
    public final TvLoginEditText username;
    public final TvLoginEditText password;
    public final TvLoginEditText serverField;
    protected HomeViewModel mViewModel;

    public NewLoginTvBinding(DataBindingComponent bindingComponent, View root, Button btnLogin, TvLoginEditText username, TvLoginEditText password, TvLoginEditText serverField) {
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.username = username;
        this.password = password;
        this.serverField = serverField;
        // The layout's two-way bindings: the fields write the view model's filters the login reads.
        AppUtils.bindTextWatcher(username, () -> { if (mViewModel != null) mViewModel.getNameFilter().setValue(username.getText().toString()); });
        AppUtils.bindTextWatcher(password, () -> { if (mViewModel != null) mViewModel.getCategoryFilter().setValue(password.getText().toString()); });
        AppUtils.bindTextWatcher(serverField, () -> { if (mViewModel != null) mViewModel.getFilterText().setValue(serverField.getText().toString()); });
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
