/*
 * Orders points of interest by ascending score using compareValues.
 */
package o

import kotlin.comparisons.compareValues

class PoiScoreComparator : Comparator<PoiItem> {
    override fun compare(o1: PoiItem, o2: PoiItem): Int =
        compareValues(o1.score, o2.score)
}
