/*
 * The input is read from a ServerDetailsFormBindingImpl and passed to h on a LiveData of the
 * IptvViewModel held in its binding20 field. Ordinals 0 and 1 target searchText, 2 and 4 target
 * categoryFilter, 3 targets nameFilter, and every other value takes the default branch, which
 * reads nameInputAlt into nameFilter. binding20 is read on each call, so a view model set later is
 * used. Nothing is passed while the view model or the chosen LiveData is null.
 */
package app.databinding2;

import androidx.lifecycle.LiveData;
import app.iptv.home.IptvViewModel;
import app.util.AppUtils;

/**
 * Copies the text of one form input into the matching view model field; the ordinal selects the input.
 */
public final class StateTextUpdater implements androidx.databinding.e_2 {
    /**
     * Fixed per instance. Values outside 0 to 4 all fall to the default branch.
     */
    public final int ordinal;
    public final ServerDetailsFormBindingImpl binding;

    /**
     * One instance per input, told apart only by switchingVal.
     */
    public StateTextUpdater(ServerDetailsFormBindingImpl binding, int switchingVal) {
        this.ordinal = switchingVal;
        this.binding = binding;
    }

    @Override
    public final void l() {
        // Each case reads the current text first, then looks up the view model again, so the
        // latest binding20 is used.
        switch (ordinal) {
            case 0: {
                ServerDetailsFormBinding binder = this.binding;
                final String originalValue = AppUtils.getTextString(binder.searchInput);
                final IptvViewModel vm = binder.binding20;
                // A null view model or LiveData makes this call return without passing the text
                // anywhere.
                if (vm != null) {
                    final LiveData data = vm.searchText;
                    if (data != null) {
                        data.h(originalValue);
                    }
                }
                return;
            }
            case 1: {
                ServerDetailsFormBinding binder = this.binding;
                // A second input that targets the same searchText as case 0, so whichever of the
                // two fires last sets what h receives.
                final String originalValue = AppUtils.getTextString(binder.searchInputAlt);
                final IptvViewModel vm = binder.binding20;
                if (vm != null) {
                    final LiveData data = vm.searchText;
                    if (data != null) {
                        data.h(originalValue);
                    }
                }
                return;
            }
            case 2: {
                final ServerDetailsFormBinding binder = this.binding;
                // Cases 2 and 4 both target categoryFilter, from two different inputs.
                final String newValue = AppUtils.getTextString(binder.categoryInput);
                final IptvViewModel vm = binder.binding20;
                if (vm != null) {
                    final LiveData data = vm.categoryFilter;
                    if (data != null) {
                        data.h(newValue);
                    }
                }
                return;
            }
            case 3: {
                final ServerDetailsFormBinding binder = this.binding;
                // Case 3 and the default branch both target nameFilter.
                final String newValue = AppUtils.getTextString(binder.nameInput);
                final IptvViewModel vm = binder.binding20;
                if (vm != null) {
                    final LiveData data = vm.nameFilter;
                    if (data != null) {
                        data.h(newValue);
                    }
                }
                return;
            }
            case 4: {
                final ServerDetailsFormBinding binder = this.binding;
                final String newValue = AppUtils.getTextString(binder.categoryInputAlt);
                final IptvViewModel vm = binder.binding20;
                if (vm != null) {
                    final LiveData data = vm.categoryFilter;
                    if (data != null) {
                        data.h(newValue);
                    }
                }
                return;
            }
            // Covers ordinal 5 and any other value not matched above, reading nameInputAlt.
            default: {
                final ServerDetailsFormBinding binder = this.binding;
                final String newValue = AppUtils.getTextString(binder.nameInputAlt);
                final IptvViewModel vm = binder.binding20;
                if (vm != null) {
                    final LiveData data = vm.nameFilter;
                    if (data != null) {
                        data.h(newValue);
                    }
                }
            }
        }
    }
}
