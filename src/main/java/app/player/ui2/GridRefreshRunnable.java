/*
 * Runnable that recomputes a grid's span count by passing its RecyclerView and GridLayoutManager
 * to TvViewStyler.updateSpanCount. Both switch branches make the same call with the same
 * arguments, so the mode does not change what runs. GridLayoutListener posts it to the
 * RecyclerView's queue with mode 1.
 */
package app.player.ui2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridRefreshRunnable implements Runnable {
    public final int mode;
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;

    public GridRefreshRunnable(RecyclerView recyclerView, GridLayoutManager gridLayoutManager, int i) {
        this.mode = i;
        this.recyclerView = recyclerView;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                GridLayoutManager layoutManager = this.layoutManager;
                TvViewStyler.updateSpanCount(recyclerView, layoutManager);
                break;
            default:
                GridLayoutManager layoutManager2 = this.layoutManager;
                TvViewStyler.updateSpanCount(recyclerView, layoutManager2);
                break;
        }
    }
}
