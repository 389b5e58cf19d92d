package ui.adapter;

import androidx.recyclerview.widget.t0;

import app.databinding2.PosterCardBinding;

/**
 * View holder for one poster card; the binding's root becomes the item view.
 */
public final class ItemViewHolder extends t0 {
    public final PosterCardBinding binding;

    public ItemViewHolder(PosterCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
