package o

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.TextSource

/** The button of a modal screen's title bar: its icon. */
class ModalButton(@JvmField val icon: ImageModel?)

/** What a modal screen shows: its title and its title bar's button (none: no button). */
class ModalState(
    @JvmField val title: TextSource?,
    @JvmField val button: ModalButton?
)

/** Told that the button of a modal screen was tapped. */
class ButtonClickEvent(val button: ModalButton)

/** The events of a modal screen: each one dispatched goes to every listener, in order. */
class ModalEvents {
    private val listeners = mutableListOf<(Any) -> Unit>()

    fun addListener(listener: (Any) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Any) -> Unit) {
        listeners.remove(listener)
    }

    fun dispatch(event: Any) {
        listeners.toList().forEach { it(event) }
    }
}

/** The screen a modal view model belongs to, with its events. */
class ModalScreen {
    @JvmField
    val events = ModalEvents()
}

/** View model of a modal screen: its [state] is a [ModalState]; taps go to its screen's events. */
open class ModalViewModel(@JvmField val screen: ModalScreen) : BaseViewModel()

/** The constraint container of the modal screen's layout. */
class ConstraintContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs)
