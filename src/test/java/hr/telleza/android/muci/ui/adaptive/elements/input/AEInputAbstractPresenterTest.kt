/*
 * Checks the shared validation path of input presenters: a field that its state source reports as
 * disabled counts as valid without its rules being run. A minimal subclass wraps an EditText in an
 * InputLayout. It records every performCommand call and answers any Validate command with false. A
 * recorded command or a false result would therefore show that the rules ran.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ElementState
import common.InflatedLayoutBinding
import o.CharacterFilter
import o.InputCommand
import o.InputLayout
import o.InputModel
import o.InputRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEInputAbstractPresenterTest {

    /**
     * Host whose getComponents throws, so a test that tries to build child groups fails at once.
     */
    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Input model whose only varying field is the state source that the presenter reads its
     * enabled state from.
     */
    private class Model(override val stateSource: String?) : InputModel {
        override val name = "iban"
        override var value: String? = null
        override val helperText = "Your IBAN"
        override val focusable = true
        override val characterFilter: CharacterFilter? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** An input field whose validation step fails, as a field with a broken rule does. */
    private class Field(host: AEContext, model: Model, parent: ViewGroup) :
        AEInputAbstractPresenter<Model>(host, model, parent) {
        /**
         * Built directly instead of inflated, so the test needs no layout resource.
         */
        val layout = InputLayout(parent.context).apply { addView(EditText(context)) }
        override val binding = InflatedLayoutBinding(layout)
        /**
         * Every command with its rules, in call order; an empty list means validation never
         * reached performCommand.
         */
        val commands = mutableListOf<Pair<InputCommand?, List<InputRule>?>>()

        override fun inputLayout() = layout

        override fun performCommand(command: InputCommand?, rules: List<InputRule>?) {
            commands += command to rules
            (command as? InputCommand.Validate)?.callback?.invoke(false)
        }
    }

    private lateinit var host: Host
    private lateinit var parent: FrameLayout

    @Before
    fun startHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        parent = FrameLayout(activity)
    }

    /** A field its state source disables is valid at once, without running its rules (an active one: AEInputTextPresenterTest). */
    @Test
    fun aDisabledFieldIsValidAtOnceWithoutRunningItsRules() {
        // Whatever this rule matches, the Field answers false, so a true result can only come from
        // the disabled shortcut.
        val rules = listOf(InputRule("^HR\\d{19}$", "Not an IBAN"))
        var result: Boolean? = null
        // Stored before the field is created, so the disabled state is already in the store when
        // the field reads it.
        host.stateStore().setState("ibanEnabled", ElementState(false))
        val disabled = Field(host, Model("ibanEnabled"), parent)
        disabled.validate(rules) { result = it }
        // The result is true, not just non-null, and the callback ran before validate returned.
        assertEquals(true, result)
        assertTrue(disabled.commands.isEmpty())
    }
}
