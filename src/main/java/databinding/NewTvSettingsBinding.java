/*
 * Holds the TV settings screen's menu container, logo and seven menu rows as the subclass maps
 * them, plus the language value that subclass binds. The base only stores the views, and inflate
 * asks DataBindingUtil for the layout's binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.R;

/**
 * Views of the TV settings menu screen (layout/activity_tv_settings): the server logo and the
 * seven menu rows, firstMenuItem to seventhMenuItem, in menuContainer; variable: language.
 */
public abstract class NewTvSettingsBinding extends ViewDataBinding {

    public final View menuContainer;
    public final ImageView logo;
    public final ConstraintLayout firstMenuItem;
    public final ConstraintLayout secondMenuItem;
    public final ConstraintLayout thirdMenuItem;
    public final ConstraintLayout fourthMenuItem;
    public final ConstraintLayout fifthMenuItem;
    public final ConstraintLayout sixthMenuItem;
    public final ConstraintLayout seventhMenuItem;

    /**
     * Written only by a subclass's setLanguage; getLanguage returns null until then.
     */
    protected String mLanguage;

    protected NewTvSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View menuContainer, ImageView logo, ConstraintLayout firstMenuItem,
            ConstraintLayout secondMenuItem, ConstraintLayout thirdMenuItem,
            ConstraintLayout fourthMenuItem, ConstraintLayout fifthMenuItem,
            ConstraintLayout sixthMenuItem, ConstraintLayout seventhMenuItem) {
        // localFieldCount goes straight to ViewDataBinding, so the subclass decides how many
        // observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.menuContainer = menuContainer;
        this.logo = logo;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
        this.sixthMenuItem = sixthMenuItem;
        this.seventhMenuItem = seventhMenuItem;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setLanguage(String language);

    public static NewTvSettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned unattached and its XML
        // layout params are not resolved against a parent. The result is cast to
        // NewTvSettingsBinding, so the binding built for activity_tv_settings must extend this
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_tv_settings, null, false);
    }
}
