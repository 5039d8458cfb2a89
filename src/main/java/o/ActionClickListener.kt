package o

import android.content.DialogInterface

class ActionClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    /**
     * The button index is ignored; any click runs the action.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        action()
    }
}
