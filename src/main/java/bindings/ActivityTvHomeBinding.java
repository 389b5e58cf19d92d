/*
 * Maps the TV home layout into a 38-slot array and casts each slot to its view type. It forwards
 * the header views, the first image and the label of each of the eight sections, and all eight
 * cards to TvHomeBinding. The four status icons are looked up by id from the root instead of from
 * a slot. The same views are also kept in public fields here, along with image8, image12, image16
 * and image20, which the parent is not given. A pass sets nothing and only clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.TvHomeBinding;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_tv_home, the TV home (TvHomeBinding): the root is the container, slots 1 to 5
 * the header (logo, background, name, date), then eight sections of card, background image, icon
 * and label (live, movies, series, replay, search, reload, account, more); the four status icons
 * are looked up by id. No bound variables: the flags only record that one pass is owed.
 */
public final class ActivityTvHomeBinding extends TvHomeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example,
     * activity_tv_home_card30 goes to slot 30, which the private constructor casts to
     * MaterialCardView and stores as card30.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so a pass is reported as pending from construction until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 37. Slot 0 is the root layout.
        viewsWithIds.put(R.id.activity_tv_home_image1, 1);
        viewsWithIds.put(R.id.activity_tv_home_image2, 2);
        viewsWithIds.put(R.id.activity_tv_home_text3, 3);
        viewsWithIds.put(R.id.activity_tv_home_text4, 4);
        viewsWithIds.put(R.id.activity_tv_home_linear5, 5);
        viewsWithIds.put(R.id.activity_tv_home_card6, 6);
        viewsWithIds.put(R.id.activity_tv_home_image7, 7);
        viewsWithIds.put(R.id.activity_tv_home_image8, 8);
        viewsWithIds.put(R.id.activity_tv_home_text9, 9);
        viewsWithIds.put(R.id.activity_tv_home_card10, 10);
        viewsWithIds.put(R.id.activity_tv_home_image11, 11);
        viewsWithIds.put(R.id.activity_tv_home_image12, 12);
        viewsWithIds.put(R.id.activity_tv_home_text13, 13);
        viewsWithIds.put(R.id.activity_tv_home_card14, 14);
        viewsWithIds.put(R.id.activity_tv_home_image15, 15);
        viewsWithIds.put(R.id.activity_tv_home_image16, 16);
        viewsWithIds.put(R.id.activity_tv_home_text17, 17);
        viewsWithIds.put(R.id.activity_tv_home_card18, 18);
        viewsWithIds.put(R.id.activity_tv_home_image19, 19);
        viewsWithIds.put(R.id.activity_tv_home_image20, 20);
        viewsWithIds.put(R.id.activity_tv_home_text21, 21);
        viewsWithIds.put(R.id.activity_tv_home_card22, 22);
        viewsWithIds.put(R.id.activity_tv_home_image23, 23);
        viewsWithIds.put(R.id.activity_tv_home_image24, 24);
        viewsWithIds.put(R.id.activity_tv_home_text25, 25);
        viewsWithIds.put(R.id.activity_tv_home_card26, 26);
        viewsWithIds.put(R.id.activity_tv_home_image27, 27);
        viewsWithIds.put(R.id.activity_tv_home_image28, 28);
        viewsWithIds.put(R.id.activity_tv_home_text29, 29);
        viewsWithIds.put(R.id.activity_tv_home_card30, 30);
        viewsWithIds.put(R.id.activity_tv_home_image31, 31);
        viewsWithIds.put(R.id.activity_tv_home_image32, 32);
        viewsWithIds.put(R.id.activity_tv_home_text33, 33);
        viewsWithIds.put(R.id.activity_tv_home_card34, 34);
        viewsWithIds.put(R.id.activity_tv_home_image35, 35);
        viewsWithIds.put(R.id.activity_tv_home_image36, 36);
        viewsWithIds.put(R.id.activity_tv_home_text37, 37);
    }

    /**
     * Fields follow the constructor's parameter order, not slot order. Each one holds the view
     * from the slot its suffix names.
     */
    public final MaterialCardView card30;
    public final MaterialCardView card6;
    public final MaterialCardView card34;
    public final MaterialCardView card10;
    public final MaterialCardView card26;
    public final MaterialCardView card18;
    public final MaterialCardView card22;
    public final MaterialCardView card14;
    /**
     * ImageViews come from header slots 1 and 2 and from the sections, where each section's images
     * sit at its card slot plus 1 and plus 2, as 7 and 8 do after card 6.
     */
    public final ImageView image31;
    public final ImageView image8;
    public final ImageView image7;
    public final ImageView image2;
    public final ImageView image35;
    public final ImageView image12;
    public final ImageView image11;
    public final ImageView image27;
    public final ImageView image20;
    public final ImageView image19;
    public final ImageView image23;
    public final ImageView image16;
    public final ImageView image15;
    public final ImageView image1;
    public final ConstraintLayout rootLayout;
    /**
     * Labels come from header slots 3 and 4 and from each section's card slot plus 3, as text9
     * after card6.
     */
    public final TextView text33;
    public final TextView text9;
    public final TextView text37;
    public final TextView text13;
    public final TextView text21;
    public final TextView text29;
    public final TextView text4;
    public final TextView text25;
    public final TextView text17;
    public final TextView text3;

    /**
     * Parameters arrive in the order the private constructor reads them; the super call below
     * reorders them into the parent's order.
     */
    public ActivityTvHomeBinding(DataBindingComponent bindingComponent, View root, MaterialCardView card30, MaterialCardView card6, MaterialCardView card34, MaterialCardView card10, MaterialCardView card26, MaterialCardView card18, MaterialCardView card22, MaterialCardView card14, ImageView image31, ImageView image8, ImageView image7, ImageView image2, ImageView image35, ImageView image12, ImageView image11, ImageView image27, ImageView image20, ImageView image19, ImageView image23, ImageView image16, ImageView image15, ImageView image1, ConstraintLayout rootLayout, TextView text33, TextView text9, TextView text37, TextView text13, TextView text21, TextView text29, TextView text4, TextView text25, TextView text17, TextView text3) {
        // Parent order: root layout, header image1, text3, text4, image2, then the four status
        // icons, the section images from slots 7 to 35 in steps of 4, the labels from 9 to 37,
        // then the cards. The status icons have no slot in viewsWithIds, so findViewById searches
        // the root's view tree and yields null if an id is absent.
        super(bindingComponent, root, rootLayout, image1, text3, text4, image2,
                (ImageView) root.findViewById(R.id.tv_home_favorite_icon), (ImageView) root.findViewById(R.id.tv_home_history_icon),
                (ImageView) root.findViewById(R.id.tv_home_replay_icon), (ImageView) root.findViewById(R.id.tv_home_subscription_icon),
                image7, image11, image15, image19, image23, image27, image31, image35,
                text9, text13, text17, text21, text25, text29, text33, text37,
                card6, card10, card14, card18, card22, card26, card30, card34, card6);
        // Every argument is stored here too, including those already passed to the parent, so both
        // fields refer to the same view object.
        this.card30 = card30;
        this.card6 = card6;
        this.card34 = card34;
        this.card10 = card10;
        this.card26 = card26;
        this.card18 = card18;
        this.card22 = card22;
        this.card14 = card14;
        this.image31 = image31;
        this.image8 = image8;
        this.image7 = image7;
        this.image2 = image2;
        this.image35 = image35;
        this.image12 = image12;
        this.image11 = image11;
        this.image27 = image27;
        this.image20 = image20;
        this.image19 = image19;
        this.image23 = image23;
        this.image16 = image16;
        this.image15 = image15;
        this.image1 = image1;
        this.rootLayout = rootLayout;
        this.text33 = text33;
        this.text9 = text9;
        this.text37 = text37;
        this.text13 = text13;
        this.text21 = text21;
        this.text29 = text29;
        this.text4 = text4;
        this.text25 = text25;
        this.text17 = text17;
        this.text3 = text3;
    }

    /**
     * Sets the flag to 1 under the lock, then requests a rebind outside it. The scheduled pass
     * calls executeBindings, which resets the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist to set, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change leads to a rebind.
        return false;
    }

    /**
     * The pass sets no view values. Clearing the flag is its only effect, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ActivityTvHomeBinding(View root) {
        // 38 slots: the root at 0 plus the 37 ids in the table. No include layouts are passed.
        this(root, mapBindings(null, root, 38, null, viewsWithIds));
    }

    private ActivityTvHomeBinding(View root, Object[] bindings) {
        // Each cast must match the view in its slot, for example bindings[30] a MaterialCardView
        // and bindings[0] a ConstraintLayout, or a ClassCastException is thrown here.
        this(null, root, (MaterialCardView) bindings[30], (MaterialCardView) bindings[6], (MaterialCardView) bindings[34], (MaterialCardView) bindings[10], (MaterialCardView) bindings[26], (MaterialCardView) bindings[18], (MaterialCardView) bindings[22], (MaterialCardView) bindings[14], (ImageView) bindings[31], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[35], (ImageView) bindings[12], (ImageView) bindings[11], (ImageView) bindings[27], (ImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[23], (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[33], (TextView) bindings[9], (TextView) bindings[37], (TextView) bindings[13], (TextView) bindings[21], (TextView) bindings[29], (TextView) bindings[4], (TextView) bindings[25], (TextView) bindings[17], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        // Records that the first pass is owed; it runs when the requested rebind executes.
        invalidateAll();
    }
}
