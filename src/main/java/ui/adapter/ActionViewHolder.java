/*
 * RecyclerView holder for SeriesCategoryAdapter rows built from a TvDashBaseBinding; the binding's
 * root becomes the item view, and the binding is kept for access to its child views.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickListener;
import app.person.PersonAdapter;
import app.databinding2.TvDashBaseBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final TvDashBaseBinding binding;

    public ActionViewHolder(SeriesCategoryAdapter parentAdapter,
            TvDashBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        new PersonAdapter(new java.util.ArrayList<>(),
                new ClickListener(6, parentAdapter));
    }
}
