package app.databinding2;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class BaseDialogBinding extends h_2 {

    public static final int DEFAULT_VALUE;
    public final GlassDialogCardView dialogCard;
    public final RecyclerView dialogList;

    static {
        // Assigned in the static block rather than at the declaration, so it is not a compile-time
        // constant and is not inlined into other classes.
        DEFAULT_VALUE = 0;
    }

    public BaseDialogBinding(c_2 bindingComponent, View root,
                                GlassDialogCardView dialogCard,
                                RecyclerView dialogList) {
        super(0, root, bindingComponent);
        this.dialogCard = dialogCard;
        this.dialogList = dialogList;
    }
}
