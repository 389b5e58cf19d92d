package databinding;

import android.view.View;
import android.widget.Button;
import app.iptv.home.HomeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_new_login_tv's binding: the login button NewLoginTvActivity reads and the view
 * model it hands in.
 */
public abstract class NewLoginTvBinding extends ViewDataBinding {
    public final Button btnLogin;
    protected HomeViewModel mViewModel;

    public NewLoginTvBinding(DataBindingComponent bindingComponent, View root, Button btnLogin) {
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
