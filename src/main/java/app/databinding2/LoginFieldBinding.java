package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import app.iptv.home.IptvViewModel;

import com.jalmera.masteriptv.ui.TvLoginEditText;

public abstract class LoginFieldBinding
extends h_2 {
    public final TextView label;
    public final TvLoginEditText input;
    public IptvViewModel viewModel;

    public LoginFieldBinding(c_2 bindingComponent, View view, TextView textView, TvLoginEditText tvLoginEditText) {
        super(1, view, bindingComponent);
        this.label = textView;
        this.input = tvLoginEditText;
    }
}
