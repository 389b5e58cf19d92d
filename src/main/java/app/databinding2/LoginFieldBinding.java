package app.databinding2;

import android.view.View;
import app.util.AppUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.iptv.home.HomeViewModel;

import com.jalmera.masteriptv.ui.TvLoginEditText;

public abstract class LoginFieldBinding
extends ViewDataBinding {
    public final TextView label;
    public final TvLoginEditText input;
    public HomeViewModel viewModel;

    public LoginFieldBinding(DataBindingComponent bindingComponent, View view, TextView textView, TvLoginEditText tvLoginEditText) {
        super(bindingComponent, view, 1);
        this.label = textView;
        this.input = tvLoginEditText;
        // The layout's two-way binding: the code field writes the view model's filterText.
        AppUtils.bindTextWatcher(input, () -> { if (viewModel != null) viewModel.getFilterText().setValue(input.getText().toString()); });
    }

    // The name the TV code login gives this button.
    public TextView getBtnLoginCode() {
        return label;
    }
}
