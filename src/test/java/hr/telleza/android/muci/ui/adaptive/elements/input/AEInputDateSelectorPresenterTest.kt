/*
 * Checks that a date selector shows its label and helper text, rejects a picked date that breaks
 * its maxDate rule, and publishes an accepted date on the MAIN channel. A subscriber registered
 * for the field's name records each published value by event key. The presenter is bound and the
 * main looper idled before the binding is read. The shown text follows datePattern, while the
 * published value uses ISO form.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.CalendarDate
import common.DateSelectorModel
import common.EventSubscriber
import common.ValidationRule
import o.CharacterFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AEInputDateSelectorPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * Required, and not after 2008-01-01; the dd.MM.yyyy pattern only shapes what is shown.
     */
    private class Model : DateSelectorModel {
        override val name = "birthDate"
        override var value: String? = null
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val helperText = "As in your ID"
        override val focusable = true
        override val characterFilter: CharacterFilter? = null
        override val label = "Birth date"
        override val datePattern = "dd.MM.yyyy"
        override val rules = listOf(
            ValidationRule("required", null, "Required"),
            ValidationRule("maxDate", "2008-01-01", "You must be 18")
        )
        override val initialValue: String? = null
        override val action: app.Action? = null
        override val showAsDialog = true
        override val compactPicker = false
    }

    /**
     * Last published data for each key; a missing key means nothing was published under it.
     */
    private val published = mutableMapOf<String, String?>()
    /**
     * Held in a field, so the subscriber stays reachable while the bus holds it.
     */
    private val mainListener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) {
            published[key] = data
        }
    }

    @Test
    fun showsItsLabelAndHandsAPickedDateWithinItsBoundsToTheScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        host.eventBus().channel("MAIN").subscribe(mainListener, "birthDate")
        val presenter = AEInputDateSelectorPresenter(host, Model(), FrameLayout(activity))
        presenter.bind()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = presenter.binding
        assertEquals("Birth date", binding.inputLayout.hint)
        assertEquals("As in your ID", binding.inputLayout.helperText)
        // With no value yet, the required rule fails.
        assertFalse(presenter.isValid())

        // 2010-05-04 is later than the 2008-01-01 bound, so the maxDate message shows and nothing
        // is published.
        binding.dateInput.pick(CalendarDate(LocalDate.of(2010, 5, 4)))
        assertEquals("You must be 18", binding.inputLayout.error)
        assertFalse("birthDate" in published)

        // 1990-05-04 meets both rules.
        binding.dateInput.pick(CalendarDate(LocalDate.of(1990, 5, 4)))
        assertTrue(presenter.isValid())
        // Shown as 04.05.1990 through dd.MM.yyyy, while the screen receives 1990-05-04.
        assertEquals("04.05.1990", binding.dateInput.text.toString())
        assertEquals("1990-05-04", published["birthDate"])
    }
}
