/*
 * Orders person credits by popularity, highest first, by swapping arguments to compareValues.
 */
package com.jalmera.masteriptv.metadata

class PopularityDescendingComparator : Comparator<MetadataPersonCredit>
{
    override fun compare(o1: MetadataPersonCredit, o2: MetadataPersonCredit): Int
    {
        return compareValues(o2.popularity, o1.popularity)
    }
}
