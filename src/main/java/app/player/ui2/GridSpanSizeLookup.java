package app.player.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(GridLayoutManager gridLayoutManager, int i) {
        this.mode = i;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        // Mode 0 returns the span count for position 0 and 1 for every other position. Other
        // modes return the span count only for -1.
        switch (mode) {
            case 0:
                int i2 = 1;
                if (i == 0) {
                    return layoutManager.getSpanCount();
                }
                return i2;
            default:
                if (i == -1) {
                    return layoutManager.getSpanCount();
                }
                return 1;
        }
    }
}
