/*
 * Finds a label and a checkmark image for each of eight languages in the settings_language layout,
 * once at construction, and exposes them as final fields. It extends nothing and has no flag word
 * or rebind. The private constructor means that inflate is the only way to build one, so the view
 * lookups always run on a freshly inflated tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmera.masteriptv.R;

/** Views of layout/settings_language: each language and its checkmark. */
public final class LanguageBinding {

    /**
     * The view that LayoutInflater returns: the layout's own root when attachToParent is false or
     * parent is null, and parent itself when attachToParent is true and parent is non-null.
     */
    public final View root;
    /**
     * Each label and checkmark is null if the tree under root lacks its id; when root is parent,
     * the search covers every child of parent, not only this layout.
     */
    public final TextView english;
    public final ImageView englishCheckmark;
    public final TextView arabic;
    public final ImageView arabicCheckmark;
    public final TextView german;
    public final ImageView germanCheckmark;
    public final TextView french;
    public final ImageView frenchCheckmark;
    public final TextView dutch;
    public final ImageView dutchCheckmark;
    public final TextView turkish;
    public final ImageView turkishCheckmark;
    public final TextView italian;
    public final ImageView italianCheckmark;
    public final TextView spanish;
    public final ImageView spanishCheckmark;

    /**
     * Private, so every instance comes from a tree that inflate has just built.
     */
    private LanguageBinding(View root) {
        this.root = root;
        // Each lookup walks the tree from root; the sixteen results are cached here, so later
        // access costs nothing.
        this.english = root.findViewById(R.id.english);
        this.englishCheckmark = root.findViewById(R.id.englishCheckmark);
        this.arabic = root.findViewById(R.id.arabic);
        this.arabicCheckmark = root.findViewById(R.id.arabicCheckmark);
        this.german = root.findViewById(R.id.german);
        this.germanCheckmark = root.findViewById(R.id.germanCheckmark);
        this.french = root.findViewById(R.id.french);
        this.frenchCheckmark = root.findViewById(R.id.frenchCheckmark);
        this.dutch = root.findViewById(R.id.dutch);
        this.dutchCheckmark = root.findViewById(R.id.dutchCheckmark);
        this.turkish = root.findViewById(R.id.turkish);
        this.turkishCheckmark = root.findViewById(R.id.turkishCheckmark);
        this.italian = root.findViewById(R.id.italian);
        this.italianCheckmark = root.findViewById(R.id.italianCheckmark);
        this.spanish = root.findViewById(R.id.spanish);
        this.spanishCheckmark = root.findViewById(R.id.spanishCheckmark);
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a null parent, no layout params come from a parent and attachToParent has no
        // effect; otherwise, when attachToParent is true, the inflated layout is added to parent
        // before the lookups.
        return new LanguageBinding(inflater.inflate(R.layout.settings_language, parent, attachToParent));
    }
}
