package app.databinding2;

import android.support.v4.media.session.u_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.v_2;

public final class MovieRowBinding extends BaseFiveViewBinding {

    public static final u_2 sIncludes;
    static {
        // Sized 2. Slot 0 is the root ConstraintLayout, and slot 1 is the included row layout
        // listed under it.
        sIncludes = new u_2(2);
        sIncludes.y(0
                , new String[]{"row_movie"}
                , new int[]{1}
                , new int[]{2131624409});
    }

    public long mDirtyFlags = -1L;
    public MovieRowBinding(View root) {
        // No view-ID map is passed, because every slot comes from the root or the include.
        this(root, C(root, 2, sIncludes, null));
    }

    private MovieRowBinding(View root, Object[] bindings) {
        super(null, root, (PosterCardBinding) bindings[1]);

        // posterCard is cast to PosterCardBinding at each use, here and in A(), y(), G() and v().
        h_2 postercard = (PosterCardBinding) this.posterCard;
        if (postercard != null) {
            postercard.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        H(root);
        A();
    }

    @Override
    public final void A() {
        synchronized(this) {
            // Flag 2 marks this binding. A poster card change with field 0 ORs in flag 1, giving
            // 3.
            mDirtyFlags = 2;
        }
        ((PosterCardBinding) posterCard).A();
        F();
    }

    @Override
    public final boolean y() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((PosterCardBinding) posterCard).y()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangePosterCard((PosterCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosterCard(PosterCardBinding PosterCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void G(v_2 lifecycleOwner) {
        super.G(lifecycleOwner);
        ((PosterCardBinding) posterCard).G(lifecycleOwner);
    }

    @Override
    public final void v() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ((PosterCardBinding) posterCard).w();
    }
}
