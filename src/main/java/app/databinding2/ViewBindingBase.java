package app.databinding2;

import android.view.View;

import androidx.databinding.h_2;

public abstract class ViewBindingBase extends h_2 {

    /**
     * Forwards all three arguments to h_2 unchanged and adds no state.
     */
    public ViewBindingBase(int fieldCount, View root, Object localFieldObject) {
        super(fieldCount, root, localFieldObject);
    }
}
