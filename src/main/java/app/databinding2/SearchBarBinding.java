package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.iptv.home.IptvViewModel;

public abstract class SearchBarBinding extends androidx.databinding.h_2 {
    public final ImageView clearButton;
    public final TextView placeholderText;
    public final EditText searchInput;
    /**
     * The constructor does not set this. SearchDialogBinding's v() reads it and treats null as
     * having no filter text.
     */
    public IptvViewModel viewModel;

    public SearchBarBinding(androidx.databinding.c_2 bindingComponent, View view, ImageView clearButton, TextView placeholderText, EditText searchInput) {
        super(1, view, bindingComponent);
        this.clearButton = clearButton;
        this.placeholderText = placeholderText;
        this.searchInput = searchInput;
    }
}
