/*
 * Checks a text input presenter. It covers validation against a regex rule, publishing of valid
 * values on MAIN with the configured prefix, masking of the shown text, and a required field that
 * trims its input. Each test binds a fresh presenter to a host committed as a fragment and then
 * idles the main looper. MAIN events for the key phone are recorded in a map. The shown text,
 * error and helper text are read through the presenter's binding after each setText.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ElementAction
import common.AEComponents
import common.AEContext
import common.EventSubscriber
import common.LengthRule
import common.TextFilter
import common.TextInputElement
import common.ValidationRule
import o.CharacterFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEInputTextPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Only the validations, prefix, mask and trimming vary between tests; maxLength 12 and the
     * other fields stay fixed.
     */
    private class Model(
        override val validations: List<ValidationRule>,
        override val prefix: String? = null,
        override val mask: String? = null,
        override val trimInput: Boolean = false
    ) : TextInputElement {
        override val name = "phone"
        override var value: String? = null
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val helperText = "Your mobile number"
        override val focusable = true
        override val characterFilter: CharacterFilter? = null
        override val hint = "Phone"
        override val maxLines: Int? = null
        override val maxLength: Int? = 12
        override val inputType = 1
        override val suffix: String? = null
        override val regex: String? = null
        override val filters: List<TextFilter>? = null
        override val initialValue: String? = null
        override val copyPasteEnabled = true
        override val contentDescription = "Phone"
        override val showsCharacterCounter = false
        override val lengthRule: LengthRule? = null
        override val dataSource: Any? = null
        override val action: ElementAction? = null
    }

    private lateinit var host: Host
    private lateinit var parent: FrameLayout
    private val published = mutableMapOf<String, String?>()
    private val mainListener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) {
            published[key] = data
        }
    }

    @Before
    fun startHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        parent = FrameLayout(activity)
        // Subscribed before any presenter exists, so the first value published is caught.
        host.eventBus().channel("MAIN").subscribe(mainListener, "phone")
    }

    /**
     * Idling after bind lets the work posted while binding finish before the test types.
     */
    private fun bound(model: Model): AEInputTextPresenter =
        AEInputTextPresenter(host, model, parent).also {
            it.bind()
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun showsItsLabelAndHandsAValidValueToTheScreenWithItsPrefix() {
        // The regex needs a 9 followed by 7 or 8 digits; the +385 prefix appears only in the
        // published value.
        val presenter = bound(Model(listOf(ValidationRule("regex", "^9\\d{7,8}$", "Not a mobile number")), prefix = "+385"))
        val binding = presenter.binding
        assertEquals("Phone", binding.inputLayout.hint)
        assertEquals("Your mobile number", binding.inputLayout.helperText)

        binding.inputEditText.setText("12")
        // 12 fails the regex, so the error shows and nothing is published.
        assertEquals("Not a mobile number", binding.inputLayout.error)
        assertEquals(false, "phone" in published)

        // 91234567 is a 9 and then seven digits, so it matches: the error clears, the helper text
        // returns and +385 is put in front of the published value.
        binding.inputEditText.setText("91234567")
        assertNull(binding.inputLayout.error)
        assertEquals("Your mobile number", binding.inputLayout.helperText)
        assertEquals("+38591234567", published["phone"])
    }

    @Test
    fun aMaskedFieldGroupsWhatIsTypedAndKeepsItUnmasked() {
        // Each ? in the mask takes one typed character, and the spaces are inserted between
        // groups.
        val presenter = bound(Model(emptyList(), mask = "??? ??? ???"))
        presenter.binding.inputEditText.setText("091234567")
        // Nine digits fill the three groups, so 091234567 shows as 091 234 567.
        assertEquals("091 234 567", presenter.binding.inputEditText.text.toString())
        // The published value leaves out the mask's spaces.
        assertEquals("091234567", published["phone"])
    }

    @Test
    fun aRequiredTrimmedFieldShowsNoErrorWhenTheScreenStartsButFailsTheFormCheck() {
        val presenter = bound(Model(listOf(ValidationRule("required", null, "Required")), trimInput = true))
        // A screen-initialised event does not show the required error on a field that has not been
        // touched.
        host.eventBus().channel("SCREEN_LIFECYCLE").publish("SCREEN_INITIALIZED", "true", null)
        assertNull(presenter.binding.inputLayout.error)
        // Nothing has been typed yet, so there is no current value.
        assertNull(presenter.currentValue())

        // Three spaces trim to an empty value, which fails the required rule.
        presenter.binding.inputEditText.setText("   ")
        var valid: Boolean? = null
        // With null rules, the field's own validations are the ones applied.
        presenter.validate(null) { valid = it }
        assertEquals(false, valid)
        // The form check shows the error that the start-up event did not.
        assertEquals("Required", presenter.binding.inputLayout.error)
    }
}
