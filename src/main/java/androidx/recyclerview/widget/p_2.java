package androidx.recyclerview.widget;

/** RecyclerView's internal entry that ViewSortComparator key 22 orders by {@link #a}, ascending. */
public class p_2 {
    public int a;
}
