package ui

import android.view.View
import android.widget.TextView
import app.BindableText
import o.bindText

/** A text view of a modal screen. */
typealias ThemedTextView = TextView

/** The root layout of a modal screen. */
typealias ModalRootLayout = android.widget.LinearLayout

/** A text with its styling, resolved in the context of the view that shows it. */
typealias TextStyle = BindableText

/**
 * An adaptive screen shown as a pull-up modal: the texts it shows and what its primary and
 * secondary actions and its closing do.
 */
interface SessionScreen {
    val title: String?
    val subtitle: String?
    val style: TextStyle?
    val onSecondaryAction: (() -> Unit)?

    fun onPrimaryAction(view: View?)

    fun dismiss()
}

/** Puts plain texts into views. */
object ViewTextSetter {
    /** A null text clears the view. */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}

/** Puts styled texts into views. */
object TextBinder {
    /** Shows the text resolved in the view's context; null clears the view. */
    @JvmStatic
    fun bindText(view: TextView, text: TextStyle?) {
        view.bindText(text)
    }
}
