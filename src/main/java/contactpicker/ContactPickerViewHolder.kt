/*
 * Base view holder whose subclasses fill their view from one model through bind.
 */
package contactpicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ContactPickerViewHolder<MODEL>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: MODEL)
}
