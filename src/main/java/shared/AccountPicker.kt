package shared

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.Action
import common.PickerItem
import common.PickerLayout
import common.PickerModel
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** A request an account sends when its picker reloads: the event name and its parameters. */
class AccountRequest(@JvmField val name: String, @JvmField val params: String?)

/**
 * An account of an account picker: its id (its key), its text, the account id its balance
 * updates come under, the action run when it becomes the shown card, the action run when its card
 * is tapped and the requests sent for it when the picker reloads.
 */
class AccountItem(
    id: String,
    label: String?,
    @JvmField val accountId: String,
    @JvmField val selectAction: Action? = null,
    @JvmField val clickAction: Action? = null,
    @JvmField val requests: List<AccountRequest>? = null
) : PickerItem(id, label) {
    override val key: String get() = id
}

/** The model of an account picker: its accounts, paged one card each. */
interface AccountPickerElement : PickerModel {
    val accounts: List<AccountItem>
}

/** Binding of the account picker layout: the pager of cards and its indicator. */
class AccountPickerBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val pager: o.PagerView = root.findViewById<o.PagerView>(R.id.pager)!!

    @JvmField
    val pickerLayout: PickerLayout = root.findViewById<PickerLayout>(R.id.pickerLayout)!!
}

/** Binding of an account card: the card and its text; an active card is marked activated. */
class AccountPickerItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val card: View = root.findViewById<View>(R.id.card)!!

    @JvmField
    val label: TextView = root.findViewById<TextView>(R.id.label)!!

    fun setItem(item: AccountItem?) {
        label.text = item?.label
    }

    fun setActive(active: Boolean) {
        card.isActivated = active
    }
}
