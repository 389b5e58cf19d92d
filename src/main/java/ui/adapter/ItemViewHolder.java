/*
 * RecyclerView holder whose item view is a PosterCardBinding's root; it keeps the binding for
 * access to the card's child views.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PosterCardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final PosterCardBinding binding;

    public ItemViewHolder(PosterCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
