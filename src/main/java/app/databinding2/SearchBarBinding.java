/*
 * Abstract holder for a search bar with a clear button, a placeholder text and an input field,
 * plus a HomeViewModel reference that subclasses read when binding; one observable local field is
 * declared to the base.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.iptv.home.HomeViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final ImageView clearButton;
    public final TextView placeholderText;
    public final EditText searchInput;
    public HomeViewModel viewModel;

    public SearchBarBinding(DataBindingComponent bindingComponent, View view, ImageView clearButton, TextView placeholderText, EditText searchInput) {
        super(bindingComponent, view, 1);
        this.clearButton = clearButton;
        this.placeholderText = placeholderText;
        this.searchInput = searchInput;
    }
}
