package shared

import common.ElementModel

/** The model of an AE label element ("AELabel"): its content, whose text may hold HTML links. */
class LabelItem(
    val content: Content = Content(),
    override val aid: String = "",
    override val enabledCondition: String? = null,
    override val visibilityCondition: String? = null
) : ElementModel, common.AEElement {
    override fun getType(): String = "AELabel"

    class Content(val text: String = "")
}
