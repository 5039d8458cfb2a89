package o

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import common.ElementModel
import common.ElementViewModel
import common.InteractiveModel
import common.InteractiveViewModel
import ui.GroupViewModel
import ui.ScreenElement

/** The model of a group view: its colours, attributes and minimum height (dp). */
interface AEGroupModel : InteractiveModel {
    val backgroundColor: String?
    val attributes: Map<String, String>?
    val minHeight: Int?
}

interface AEHorizontalModel : AEGroupModel {
    val gravity: Int?
}

interface AEVerticalModel : AEGroupModel {
    val gravity: Int?
}

interface AEConstraintGroupModel : AEGroupModel

/** The view model of a group view: the child elements it holds. */
open class AEGroupViewModel<MODEL : AEGroupModel>(model: MODEL) : InteractiveViewModel<MODEL>(model), GroupViewModel {
    override val children: MutableList<ScreenElement> = mutableListOf()
}

class AEHorizontalHolder(val layout: LinearLayout)

class AEVerticalHolder(val layout: LinearLayout)

class AEConstraintHolder(val view: View)

/** The model of a decorator view. */
interface AEDecoratorModel : ElementModel

/** A decorator that runs an action when clicked. */
interface AEModel : AEDecoratorModel {
    val data: app.Action?
}

/** A decorator that runs an action on a long click. */
interface AELongClickModel : AEDecoratorModel {
    val data: app.Action?
}

interface AEConstraintModel : AEDecoratorModel

open class AEViewModel<MODEL : ElementModel>(model: MODEL) : ElementViewModel<MODEL>(model)

object AEViewUtils {
    /** Applies the element's view attributes ("alpha", "contentDescription", "tag") to the group. */
    @JvmStatic
    fun applyAttributes(attributes: Map<String, String>?, group: ViewGroup) {
        attributes ?: return
        attributes["alpha"]?.toFloatOrNull()?.let { group.alpha = it }
        attributes["contentDescription"]?.let { group.contentDescription = it }
        attributes["tag"]?.let { group.tag = it }
    }
}

object AELayoutUtils {
    /** Sets the model's gravity on the layout, or the default gravity when the model gives none. */
    @JvmStatic
    fun applyGravity(layout: LinearLayout, gravity: Int?, defaultGravity: Int) {
        layout.gravity = gravity ?: defaultGravity
    }
}
