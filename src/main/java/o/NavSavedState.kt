/*
 * Holds a navigation graph, an index into its pages and an optional back-stack entry, and writes
 * them to and rebuilds them from an Android Parcel. The other fields are copied or derived from
 * the graph when the object is built. Equality and hashing use only the three constructor values.
 */
package o

import android.os.Parcel
import android.os.Parcelable

data class NavSavedState(
    val graph: NavGraph,
    val index: Int,
    internal val entry: NavBackStackEntry? = null,
) : NavState {
    var restored: Boolean = graph.restored

    var current: NavDestination

    var startDestination: NavDestinationRef? = graph.startDestination

    val pages = graph.pages ?: emptyList()

    val actions = graph.actions ?: emptyList()

    var pendingActions = emptyList<NavAction>()

    init {
        // The index must lie inside pages, and pages is empty when the graph has none, so any
        // out-of-range index throws IndexOutOfBoundsException here.
        current = pages[index]
    }

    constructor(parcel: Parcel) : this(
        ParcelUtils.readParcelable<NavGraph>(parcel)!!,
        parcel.readInt(),
        when {
            // A nonzero flag, written as 1 by writeToParcel, means an entry follows; 0 gives null.
            parcel.readInt() != 0 -> ParcelUtils.readParcelable<NavBackStackEntry>(parcel)
            else -> null
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The graph and entry must implement Parcelable or these casts throw, and the write order
        // must match what the parcel constructor reads.
        val graph = graph as Parcelable
        dest.writeString(graph::class.java.name)
        dest.writeParcelable(graph, 0)
        dest.writeInt(index)
        val entry = entry as Parcelable?
        when {
            entry != null -> {
                dest.writeInt(1)
                dest.writeString(entry::class.java.name)
                dest.writeParcelable(entry, 0)
            }

            else -> dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString() =
        "setItemTextAppearanceActive(MediaDescriptionCompat=$graph, MediaBrowserCompatSearchResultReceiver=$index, MediaBrowserCompatItemReceiver=$entry)"

    override fun hashCode(): Int {
        var result = graph.hashCode()
        // The mutable fields are left out, so changing them never alters the hash.
        result = 31 * result + index
        result = 31 * result + (entry?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is NavSavedState -> false
        else -> when {
            graph != other.graph -> false
            index != other.index -> false
            else -> when {
                entry != other.entry -> false
                else -> true
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavSavedState> {
            override fun createFromParcel(parcel: Parcel) = NavSavedState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NavSavedState>(size)
        }
    }
}
