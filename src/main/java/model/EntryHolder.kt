package model

import app.ListEntry

/**
 * Holds the click handler of a list's entries: a clicked entry is handed to it.
 */
class EntryHolder(private val onClick: (ListEntry) -> Unit) {

    companion object {
        /** Hands the clicked entry to the holder's handler. */
        @JvmStatic
        fun onEntryClick(holder: EntryHolder, entry: ListEntry) {
            holder.onClick(entry)
        }
    }
}
