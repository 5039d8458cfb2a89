/*
 * The holder keeps the contact it shows, so the adapter's click listener can read its number
 * without a position lookup.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ContactItem as Contact
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * One row of the contact list (item_contact): the contact's photo, name and number.
 */
class ContactItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Being lateinit, reading it before the first bind throws.
     */
    lateinit var contact: Contact
        private set

    fun bind(contact: Contact, imageLoader: ImageLoader) {
        this.contact = contact
        (itemView.findViewById<TextView>(R.id.contactName) as TextView).text = contact.name
        (itemView.findViewById<TextView>(R.id.contactNumber) as TextView).text = contact.number
        // The image loader fills the avatar from the contact's thumbnail address.
        imageLoader.load(contact.thumbnailUri, itemView.findViewById<ImageView>(R.id.contactAvatar) as ImageView)
    }
}
