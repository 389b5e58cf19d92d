/*
 * Keeps one pending-rebind flag for a layout that has no bound variables or watched fields.
 * invalidateAll() sets the flag to 1 under the object's lock and asks for a rebind.
 * executeBindings() resets it to 0 without touching any view, and hasPendingBindings() reports
 * whether it is nonzero. The variant chosen at construction picks a switch branch in each method,
 * but every branch does the same work.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;

import android.view.View;


public final class CardItemBinding3 extends ViewDataBinding {
    /**
     * Selects the switch branch in each method; values other than 0, 1 and 2 fall through to code
     * that behaves the same way.
     */
    public final int variant;
    /**
     * 0 means nothing is pending and 1 means a rebind was asked for; the constructor leaves it at
     * 0, so nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags2;

    public CardItemBinding3(Object bindingComponent, View view, int localFieldCount, int variant) {
        super(bindingComponent, view, localFieldCount);
        this.variant = variant;
    }

    @Override
    public final void invalidateAll() {
        switch (this.variant) {
            case 0: {
                // The flag is written under the lock before requestRebind(), so
                // hasPendingBindings() on another thread already sees the binding as pending.
                synchronized (this) {
                    this.dirtyFlags2 = 1L;
                }
                this.requestRebind();
                return;
            }
            case 1: {
                synchronized (this) {
                    this.dirtyFlags2 = 1L;
                }
                this.requestRebind();
                return;
            }
            case 2: {
                synchronized (this) {
                    this.dirtyFlags2 = 1L;
                }
                this.requestRebind();
                return;
            }
        }
        synchronized (this) {
            this.dirtyFlags2 = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (this.variant) {
            case 0: {
                // No fields are observed, so a field change never marks this binding dirty.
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
    public final void executeBindings() {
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
    public final boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
