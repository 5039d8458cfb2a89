package o

/**
 * An item the clustering shows on the map: its position, and the title and snippet its marker
 * shows when it stands alone.
 */
interface ClusterItem : LocatedItem {
    val title: String?
    val snippet: String?
}
