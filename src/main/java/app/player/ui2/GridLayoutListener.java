/*
 * Layout listener that, on each layout change of the view it watches, posts a GridRefreshRunnable
 * so that TvViewStyler.updateSpanCount runs after the current layout pass, not inside it. It never
 * unregisters itself, so every later layout change queues another update.
 */
package app.player.ui2;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridLayoutListener implements View.OnLayoutChangeListener {
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;

    public GridLayoutListener(RecyclerView recyclerView,
            GridLayoutManager gridLayoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3,
            int i4, int i5, int i6, int i7, int i8) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.post(new GridRefreshRunnable(recyclerView, layoutManager, 1));
    }
}
