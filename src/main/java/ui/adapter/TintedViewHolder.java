package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.cast.m_2;

import app.databinding2.ChannelCardBaseBinding;

public final class TintedViewHolder extends RecyclerView.ViewHolder {
    public final ChannelCardBaseBinding binding;

    public TintedViewHolder(SeriesCategoryAdapter adapter, ChannelCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // All four card images get the same color filter from m_2.w(adapter's prefs), applied once
        // when the holder is created, not on every bind.
        binding.primaryIcon.setColorFilter(m_2.w(adapter.getAppManger()));
        binding.backgroundView.setColorFilter(m_2.w(adapter.getAppManger()));
        binding.secondaryIcon.setColorFilter(m_2.w(adapter.getAppManger()));
        binding.accentIcon.setColorFilter(m_2.w(adapter.getAppManger()));
    }
}
