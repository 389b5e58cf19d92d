/*
 * Draws line-chart data on a vertically oriented chart base view and turns each plotted point into
 * a square touch region. The half-width of that square comes from a dimension resource. The paints
 * kept in the x holder are built when the view attaches to a window, and the outline and fill
 * paints are dropped when it detaches.
 */
package com.db.chart.view;

import holders.KoinScope;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;

import chartdata.ChartPoint;
import chartdata.ChartSet;

import chartbase.ChartOrientation;
import chartbase.ChartViewBase;

import chartstyle.ChartStyleables;

import com.db.chart.R;

import java.util.ArrayList;
import java.util.Iterator;

public class LineChartView extends ChartViewBase {
    public final KoinScope x;
    /**
     * Half the side of each touch square, in pixels, read once from the dot-size dimension in the
     * constructor.
     */
    public final float w;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(ChartOrientation.VERTICAL);
        context.getTheme().obtainStyledAttributes(attrs, ChartStyleables.lineChartAttrs, 0, 0).recycle();
        this.x = new KoinScope(22, false);
        this.w = getResources().getDimension(R.dimen.dot_on_chart_size);
    }

    // Builds a square touch region around every point of every data set
    @Override
    public final ArrayList a(ArrayList data) {
        // Holds one inner list per data set, in input order, so result.get(s).get(i) is the region
        // for entry i of set s; empty data gives an empty list.
        ArrayList result = new ArrayList<>(data.size());
        Iterator setIterator = data.iterator();
        while (setIterator.hasNext()) {
            ChartSet dataSet = (ChartSet) setIterator.next();
            ArrayList seriesList = new ArrayList<>(dataSet.entries.size());
            Iterator pointIterator = dataSet.entries.iterator();
            while (pointIterator.hasNext()) {
                ChartPoint entry = (ChartPoint) pointIterator.next();
                float pointX = entry.screenX;
                float pointY = entry.screenY;
                float radius = this.w;
                // The casts truncate toward zero after the radius is applied: a point at (100.6,
                // 50.2) with w = 12 gives Region(88, 38, 112, 62).
                seriesList.add(new Region((int) (pointX - radius), (int) (pointY - radius), (int) (entry.screenX + radius), (int) (entry.screenY + radius)));
            }
            result.add(seriesList);
        }
        return result;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.x.getClass();
        KoinScope holder = this.x;
        // The fill, stroke and outline paints are rebuilt on every attach and are all
        // anti-aliased; fill uses FILL_AND_STROKE and the other two use STROKE.
        Paint paint = new Paint();
        holder.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        ((Paint) this.x.fillPaint).setAntiAlias(true);
        KoinScope holder2 = this.x;
        Paint paint2 = new Paint();
        holder2.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        ((Paint) this.x.strokePaint).setAntiAlias(true);
        KoinScope holder3 = this.x;
        Paint paint3 = new Paint();
        holder3.outlinePaint = paint3;
        paint3.setStyle(Paint.Style.STROKE);
        ((Paint) this.x.outlinePaint).setAntiAlias(true);

        Paint paint4 = new Paint();
        paint4.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // These fields stay null until the next onAttachedToWindow creates new paints.
        this.x.outlinePaint = null;
        this.x.fillPaint = null;
    }
}
