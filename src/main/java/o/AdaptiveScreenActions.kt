package o

import android.os.Parcel
import android.os.Parcelable
import app.PickerOperation

/** Moves the focus to an element: focusType "focusType/element" names the element by its id. */
typealias FocusAction = core.ActionFocus

/** The element id a focus action names (sent after its focus type). */
val FocusAction.elementId: String?
    get() = optionalText

/** Updates the items of a picker element: its key names the picker. */
typealias PickerUpdateAction = app.ActionPickerOperation

val PickerUpdateAction.elementId: String
    get() = key

/** Replaces picker items by id ("PickerItemOperationReplace"). */
typealias PickerReplaceOperation = Pdf417RecognizerResult

/** The replacing items that are picker items of the picker presenters (common.PickerItem). */
val PickerReplaceOperation.items: List<common.PickerItem>
    get() = recognizers.filterIsInstance<common.PickerItem>()

/** Deletes picker items by id ("PickerItemOperationDelete"). */
typealias PickerDeleteOperation = Pdf417RecognizerResult1

val PickerDeleteOperation.itemIds: List<String>
    get() = elementIds

/** The operation's type name, by which a picker update tells replace from delete. */
fun PickerOperation.operationType(): String = (this as? Pdf417Recognizer)?.labelText() ?: javaClass.simpleName

/** Closes the screen; a screen may handle it itself (see AdaptiveScreenFragment.handleCloseAction). */
typealias CloseAction = app.ActionCloseApplication

/** An action that is taken as handled without being run (e.g. a back action that does nothing). */
open class IgnoredAction : ScreenAction() {
    override val typeName: String = "ActionIgnore"
}

/** Tells the screen which media types (e.g. "image/jpeg") its elements take. */
open class MediaTypesAction : ScreenAction {
    override val typeName: String = "ActionMediaTypes"

    var mediaTypes: List<String>? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        mediaTypes = if (parcel.readInt() != 0) parcel.createStringArrayList() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(if (mediaTypes != null) 1 else 0)
        mediaTypes?.let { parcel.writeStringList(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaTypesAction> = object : Parcelable.Creator<MediaTypesAction> {
            override fun createFromParcel(parcel: Parcel): MediaTypesAction = MediaTypesAction(parcel)
            override fun newArray(size: Int): Array<MediaTypesAction?> = arrayOfNulls(size)
        }
    }
}

/** A presenter that shows its own container (the screen then shows its view as it is). */
interface SelfContainedElement {
    fun isSelfContained(): Boolean
}

/** Moves the input focus to the element, as the keyboard's next action does. */
fun FocusableElement.focus() = requestInputFocus()
