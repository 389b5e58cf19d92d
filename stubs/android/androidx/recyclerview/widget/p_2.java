// Stand-in, not library code: a library-internal type (minified name) that a comparison case of
// the app's merged comparators casts to; no public API serves it. Only the fields the case reads.
package androidx.recyclerview.widget;

/** RecyclerView's internal entry that ViewSortComparator key 22 orders by {@link #a}, ascending. */
public class p_2 {
    public int a;
}
