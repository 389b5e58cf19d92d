/*
 * Callback that receives the chosen SeriesItem when a selection happens.
 */
package ui.adapter;

import app.model.SeriesItem;

public interface OnItemSelectedListener {
    void onItemSelected(SeriesItem item);
}
