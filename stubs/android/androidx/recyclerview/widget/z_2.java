// Stand-in, not library code: a library-internal type (minified name) that a comparison case of
// the app's merged comparators casts to; no public API serves it. Only the fields the case reads.
package androidx.recyclerview.widget;

/**
 * RecyclerView's internal prefetch task that ViewSortComparator key 23 orders: a task with a view
 * {@link #d} first, then one with {@link #a} set, then by descending {@link #b}, ascending {@link #c}.
 */
public class z_2 {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
