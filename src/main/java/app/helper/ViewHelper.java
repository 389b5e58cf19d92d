package app.helper;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a plain (non data-binding) layout that a row includes: its views carry no ids the
 * row reads, so it holds the included root alone.
 */
public final class ViewHelper implements ViewBinding {

    private final View rootView;

    private ViewHelper(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewHelper bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewHelper(rootView);
    }
}
