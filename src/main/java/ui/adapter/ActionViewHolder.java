package ui.adapter;

import androidx.recyclerview.widget.t0;

import app.callbacks.ClickListener;
import app.person.PersonAdapter;
import app.databinding2.TvDashBaseBinding;

/**
 * View holder wrapping a TvDashBaseBinding; the binding root is the item view passed to the base
 * class.
 */
public final class ActionViewHolder extends t0 {
    public final TvDashBaseBinding binding;

    public ActionViewHolder(MergeEntriesContinuation parentAdapter,
            TvDashBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
        new PersonAdapter(S8.t_2.a,
                new ClickListener(6, parentAdapter));
    }
}
