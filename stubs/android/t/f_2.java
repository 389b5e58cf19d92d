// Stand-in, not library code: a library-internal type (minified name) that a comparison case of
// the app's merged comparators casts to; no public API serves it. Only the fields the case reads.
package t;

/** An entry that SortComparator type 2 orders by {@link #b}, ascending. */
public class f_2 {
    public int b;
}
