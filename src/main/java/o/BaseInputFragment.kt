package o

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import app.BindingFragment

/**
 * Base of the screens built around one input field (the activation's start, a new PIN): the
 * screen's title goes to the host's title, the field takes the focus when the screen shows, and the
 * tracking id is sent with the screen's tracking section.
 */
abstract class BaseInputFragment<LAYOUT_BINDING : ViewDataBinding> : BindingFragment<LAYOUT_BINDING>() {

    /** The title the host shows over the screen; null keeps the host's. */
    open fun getScreenTitle(): String? = null

    /** The field the screen is about. */
    open fun getInputField(): EditText? = null

    override val editText: EditText?
        get() = getInputField()

    /** Whether the screen's action (its next button) may be used. */
    open fun isActionEnabled(): Boolean = true

    /** The section the screen's tracking is sent under. */
    open fun getTrackingSection(): String? = null

    override val sectionName: String?
        get() = getTrackingSection()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getScreenTitle()?.let { activity?.title = it }
    }
}
