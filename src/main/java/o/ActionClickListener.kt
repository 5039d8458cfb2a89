package o

import android.content.DialogInterface
import android.view.View
import app.ListEntry

class ActionClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Host and item are fixed at construction, and the clicked view is ignored.
     */
    constructor(host: ActionHost, item: ActionItem) : this({ ActionDispatcher.dispatch(host, item) })

    /**
     * Holder and entry are fixed at construction; a click hands the entry to the holder.
     */
    constructor(holder: model.EntryHolder, entry: ListEntry) : this({ model.EntryHolder.onEntryClick(holder, entry) })

    /**
     * The button index is ignored; any click runs the action.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        action()
    }

    override fun onClick(it: View) {
        action()
    }
}
