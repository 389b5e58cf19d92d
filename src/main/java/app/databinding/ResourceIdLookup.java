/*
 * Exposes a single resource id through a shared static int array.
 */
package app.databinding;

public abstract class ResourceIdLookup {

    public static final int[] sResourceIds = new int[]{
        2130970284
    };
}
