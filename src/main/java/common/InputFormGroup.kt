package common

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The model of an input form group: the filter it hands to its input fields (null: none). */
interface InputFormGroupModel : AEGroup {
    val characters: o.CharacterFilter?
}

/** Binding of ae_group_input_form: the form's content column. */
class AeGroupInputFormBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val content: ViewGroup = root.findViewById<ViewGroup>(R.id.content)!!
}

/** The presenters a group shows, in the order of its children. */
object ElementPresenters {
    @JvmStatic
    fun getViewChildren(group: AEGroupAbstractPresenter<*>): List<Presenter> = group.calendars.toList()
}
