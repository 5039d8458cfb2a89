package hr.telleza.android.muci.ui.adaptive.elements.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Adds a decoration to the list, under the name the list presenters call. */
internal fun RecyclerView.IconCompatParcelizer(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** The number of entry views the layout manager holds (those on screen). */
internal fun LinearLayoutManager.MediaMetadataCompat(): Int = childCount

/** The number of entries of the list's adapter. */
internal fun LinearLayoutManager.ParcelableVolumeInfo(): Int = itemCount
