package adaptive

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import model.BaseElement

/**
 * Reads one element of a screen or group as the back end sends it: an object whose "data#type"
 * names the element type (the same string AdaptivePresenterFactory chooses the presenter by). A
 * type with a model class of its own is read into that class; any other type becomes a
 * BaseElement that keeps the type it was sent as, with its aid and conditions.
 */
class AEElementDeserializer : JsonDeserializer<Any>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): Any {
        val node = context.readTree(parser) as? ObjectNode
            ?: throw context.weirdStringException(parser.text, BaseElement::class.java, "An element is an object")
        val type = node.path("data#type").asText()
        if (type.isEmpty()) {
            throw context.weirdStringException(node.toString(), BaseElement::class.java, "Element type missing")
        }
        val fields = node.deepCopy()
        fields.remove("data#type")
        val modelClass = MODEL_CLASSES[type] ?: BaseElement::class.java
        val element = context.readTreeAsValue(fields as JsonNode, modelClass)
        if (element is BaseElement && element.javaClass == BaseElement::class.java) {
            element.declaredType = type
        }
        return element
    }

    companion object {
        /** The element types that have a model class of their own. */
        private val MODEL_CLASSES: Map<String, Class<*>> = mapOf(
            "AEGroupVertical" to model.AEGroupVertical::class.java,
            "AEGroupTabs" to o.TabsGroupElement::class.java,
            "AEReorderableList" to common.ReorderableListState::class.java,
            "AERadioList" to o.RadioList::class.java,
            "AESimplePicker" to o.HighResImagesBundle::class.java,
            "AEProductPicker" to app.ProductPicker::class.java,
            "AEInputText" to model.InputText::class.java,
            "AELabel" to shared.LabelItem::class.java,
            "AEAnimation" to shared.AnimationItem::class.java,
            "AESimpleListSelector" to shared.ElementData::class.java,
            "AEPromoCard" to o.PromoCardElement::class.java,
            "AEPromoBannerSquare" to o.PromoBannerSquareElement::class.java,
            "AELabelHTML" to model.HtmlLabel::class.java,
            "AEProductState" to model.ProductState::class.java,
            "AEGroupAsync" to core.AEGroupAsync::class.java,
            "AEGroupAsyncProtected" to model.AEGroupAsyncProtected::class.java,
            "AEInputCheckbox" to o.returnCodeWithoutPrefixNativeSet::class.java,
            "AEItemAction" to o.ItemAction::class.java,
            "AEGroupAsyncPublic" to o.GroupParcelable::class.java,
            "AEInputAmount" to app.AmountInputResponse::class.java,
            "AEButton" to model.ButtonElement::class.java
        )
    }
}

/**
 * Reads an action of a screen as the back end sends it: an object whose "data#type" names its
 * class in package app (e.g. "ActionBack"), as the screens' own types are named, or in package o
 * for the actions the app carries there (e.g. "ActionInitiatePhone").
 */
class AEActionDeserializer : JsonDeserializer<app.Action>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): app.Action {
        val node = context.readTree(parser) as? ObjectNode
            ?: throw context.weirdStringException(parser.text, app.Action::class.java, "An action is an object")
        val type = node.path("data#type").asText()
        val actionClass = (ACTION_CLASSES[type] ?: runCatching { Class.forName("app.$type") }.getOrNull()
            ?: runCatching { Class.forName("o.$type") }.getOrNull())
            ?.takeIf { app.Action::class.java.isAssignableFrom(it) }
            ?: throw context.weirdStringException(type, app.Action::class.java, "Not an action type")
        val fields = node.deepCopy()
        fields.remove("data#type")
        return context.readTreeAsValue(fields as JsonNode, actionClass) as app.Action
    }

    companion object {
        /** The action types whose class has another name. */
        private val ACTION_CLASSES: Map<String, Class<*>> = mapOf(
            "ActionNavigateStatic" to o.StaticNavigationAction::class.java
        )
    }
}
