/*
 * An editor-action listener that passes its fixed target, the action id and the field's current
 * text to handler, and returns handler's result.
 */
package o

import android.view.KeyEvent
import android.widget.TextView

class DocumentVerificationActivity(
    private val handler: (EditorTarget, Int, String) -> Boolean,
    private val target: EditorTarget
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean =
        handler.invoke(target, actionId, v.text.toString())
}
