package app.databinding2;

import android.view.View;

import androidx.databinding.h_2;

/**
 * Every variant runs the same code. The variant only picks a switch branch, and values outside 0
 * to 2 fall through to the same statements after the switch.
 */
public final class CardItemBinding3 extends h_2 {
    public final int variant;
    public long dirtyFlags2;

    public CardItemBinding3(Object bindingComponent, View view, int localFieldCount, int variant) {
        // Assigned before super(), so the field is already set while the superclass constructor
        // runs.
        this.variant = variant;
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public final void A() {
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags2 = 1L;
                }
                this.F();
                return;
            }
            case 1: {
                synchronized (this) {
                    this.dirtyFlags2 = 1L;
                }
                this.F();
                return;
            }
            case 2: {
                synchronized (this) {
                    this.dirtyFlags2 = 1L;
                }
                this.F();
                return;
            }
        }
        synchronized (this) {
            this.dirtyFlags2 = 1L;
        }
        this.F();
    }

    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        switch (this.variant) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            case 2: {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void v() {
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags2 = 0L;
                }
                break;
            }
            case 1: {
                synchronized (this) {
                    this.dirtyFlags2 = 0L;
                }
                break;
            }
            case 2: {
                synchronized (this) {
                    this.dirtyFlags2 = 0L;
                }
                break;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags2 = 0L;
                }
                break;
            }
        }
    }

    @Override
    public final boolean y() {
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    if (this.dirtyFlags2 != 0L) return true;
                    return false;
                }
            }
            case 1: {
                synchronized (this) {
                    if (this.dirtyFlags2 != 0L) return true;
                    return false;
                }
            }
            case 2: {
                synchronized (this) {
                    if (this.dirtyFlags2 != 0L) return true;
                    return false;
                }
            }
        }
        synchronized (this) {
            if (this.dirtyFlags2 == 0L) return false;
            return true;
        }
    }
}
