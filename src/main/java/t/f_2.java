package t;

/** An entry that SortComparator type 2 orders by {@link #b}, ascending. */
public class f_2 {
    public int b;
}
