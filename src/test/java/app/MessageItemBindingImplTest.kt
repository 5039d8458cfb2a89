/*
 * Inflates item_message and binds it through MessageItemBindingImpl with a MessageViewModel that
 * wraps a model and a handler recording each action. Tapping the third child of the message view
 * passes the message's action to the handler only when there is a model, message data and an
 * action. The tests also check that the binding tags its root with itself and that setVariable
 * rejects an id it does not know.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.AEActionHandler
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageItemBindingImplTest {

    /**
     * The smallest MessageModel: it only carries the optional message data.
     */
    private class Message(override val messageData: MessageData?) : MessageModel

    /**
     * JUnit makes a new test instance for each test, so the list starts empty in every test.
     */
    private val handled = mutableListOf<Action>()
    private val handler = object : AEActionHandler {
        override fun handleAction(action: Action) {
            handled += action
        }
    }

    /**
     * The model is typed Any? so that null can be bound; executePendingBindings applies the
     * bindings right away instead of on the next frame.
     */
    private fun bound(model: Any?): MessageItemBindingImpl {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_message, null)
        return MessageItemBindingImpl(null, root).apply {
            setVariable(11, MessageViewModel(model, handler))
            executePendingBindings()
        }
    }

    /**
     * The third child of the message view is the one that is visible and carries the tap in the
     * first test.
     */
    private fun tapAction(binding: MessageItemBindingImpl) = (binding.messageView as ViewGroup).getChildAt(2).performClick()

    @Test
    fun theMessageIsShownAndItsActionGoesToTheHandler() {
        val action = Action()
        val data = MessageData("Maintenance", "Tonight 22-23h", action)
        val binding = bound(Message(data))

        // Data binding stores the binding on its root view under the dataBinding tag, so the view
        // can be traced back to it.
        assertSame(binding, binding.root.getTag(R.id.dataBinding))
        assertSame(data, binding.messageView.messageData)
        assertEquals(View.VISIBLE, (binding.messageView as ViewGroup).getChildAt(2).visibility)
        tapAction(binding)
        assertEquals(listOf(action), handled)
        // A false result means the binding does not handle the variable id 12.
        assertFalse(binding.setVariable(12, null))
    }

    @Test
    fun withoutAModelOrAnActionATapDoesNothing() {
        val empty = bound(null)
        // With no model, no data reaches the view.
        assertNull(empty.messageView.messageData)
        tapAction(empty)
        tapAction(bound(Message(MessageData("Note", "No action", null))))
        tapAction(bound(Message(null)))
        // None of the three taps, with no model, with no action or with no data, reached the
        // handler.
        assertEquals(0, handled.size)
    }
}
