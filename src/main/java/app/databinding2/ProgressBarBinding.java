package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Abstract base that holds a single ProgressBar, fixed at construction.
 */
public abstract class ProgressBarBinding extends h_2 {

    public static final int defaultVisibility = View.VISIBLE;

    public final ProgressBar progressBar;

    public ProgressBarBinding(c_2 bindingComponent, View view, ProgressBar progressBar) {
        super(0, view, bindingComponent);
        this.progressBar = progressBar;
    }
}
