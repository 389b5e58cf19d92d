package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * The only view held here is one ConstraintLayout, set once at construction. SearchBinding passes
 * its root layout here.
 */
public abstract class ConstraintBinding extends h_2 {

    public final ConstraintLayout contentLayout;

    public ConstraintBinding(c_2 component, View root, ConstraintLayout constraintLayout) {
        super(0, root, component);
        this.contentLayout = constraintLayout;
    }
}
