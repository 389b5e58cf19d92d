package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.ui.GlassDialogCardView;

public abstract class BaseGlassDialogBinding extends androidx.databinding.h_2 {
   public static final int defaultIndex;
   public final GlassDialogCardView glassCard;

   static {
      defaultIndex = 0;
   }

   public BaseGlassDialogBinding(androidx.databinding.c_2 component, View root, GlassDialogCardView glassCard, RecyclerView listView) {
      super(0, root, component);
      this.glassCard = glassCard;
      this.listView = listView;
   }

   public final RecyclerView listView;
}
