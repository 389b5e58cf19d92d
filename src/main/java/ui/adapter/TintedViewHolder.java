package ui.adapter;

import androidx.recyclerview.widget.t0;

import com.google.android.gms.internal.cast.m_2;

import app.databinding2.ChannelCardBaseBinding;

public final class TintedViewHolder extends t0 {
    public final ChannelCardBaseBinding binding;

    public TintedViewHolder(MergeEntriesContinuation adapter, ChannelCardBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
        // All four card images get the same color filter from m_2.w(adapter.prefs), applied once
        // when the holder is created, not on every bind.
        binding.primaryIcon.setColorFilter(m_2.w(adapter.prefs));
        binding.backgroundView.setColorFilter(m_2.w(adapter.prefs));
        binding.secondaryIcon.setColorFilter(m_2.w(adapter.prefs));
        binding.accentIcon.setColorFilter(m_2.w(adapter.prefs));
    }
}
