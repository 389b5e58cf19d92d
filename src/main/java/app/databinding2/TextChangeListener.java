package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.iptv.home.HomeViewModel;

/**
 * The two-way half of the login-code fields: when the user edits the field, its text goes back
 * into the view model's filterText. Kind 0 is LoginFormBinding's input, kind 29
 * SearchDialogBinding's search input.
 */
public final class TextChangeListener implements InverseBindingListener {
    private final int kind;
    private final Object owner;

    public TextChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text;
        HomeViewModel viewModel;
        if (kind == 0) {
            LoginFormBinding binding = (LoginFormBinding) owner;
            text = TextViewBindingAdapter.getTextString(binding.input);
            viewModel = binding.viewModel;
        } else {
            SearchDialogBinding binding = (SearchDialogBinding) owner;
            text = TextViewBindingAdapter.getTextString(binding.searchInput);
            viewModel = binding.viewModel;
        }
        // No view model, or no filterText on it: the text stays only in the field.
        if (viewModel != null) {
            MutableLiveData<String> filterText = viewModel.getFilterText();
            if (filterText != null) {
                filterText.setValue(text);
            }
        }
    }
}
