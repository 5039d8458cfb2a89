/*
 * Checks a selector view fed a scan overlay whose template holds a plain template parser and a
 * reference parser that carries one account parser. Choices arrive by posting an account parser to
 * the view model's loader. Only a key that matches a reference parser sets the shown label, the
 * view's value and the overlay's selectedKey. After such a choice, collectFields lists the
 * template parsers' keys followed by the chosen parser's account parsers. The host takes
 * components from the app's adaptive presenter factory and ignores every action.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.AccountParser
import shared.ElementData
import shared.ItfReferenceParser
import shared.ParserList
import shared.ScanOverlay
import shared.ScanTemplate
import shared.TemplateParser

@RunWith(RobolectricTestRunner::class)
class AESimpleListSelectorViewTest {

    class Host : AEContext() {
        override fun getComponents() = AEComponents(adaptive.AdaptivePresenterFactory)
        override fun handleAction(action: Action) = Unit
    }

    /**
     * Account parser stub identified only by its key; the same type is used to post a choice to
     * the loader.
     */
    private class Account(override val key: String) : AccountParser

    @Test
    fun aChosenParserShowsItsTemplateLabelBecomesTheValueAndHandsOnItsAccountParsers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val iban = Account("iban")
        val overlay = ScanOverlay(ScanTemplate(listOf(
            TemplateParser("plain"),
            ItfReferenceParser("slip", "Payment slip", listOf(iban)),
        )))
        val data = ElementData(aid = "selector", name = "parser", source = overlay)

        // Its view model comes from the app's adaptive screen module.
        val view = AESimpleListSelectorView(host, data, FrameLayout(activity))
        view.setup()
        // Before anything is posted, no parser is chosen.
        assertNull(view.getValue())

        // A parser naming a template parser that is no reference parser changes nothing.
        view.viewModel.value.loader.post(Account("plain"))
        assertNull(view.getValue())
        // The detector label stays empty when nothing valid was chosen.
        assertEquals("", view.binding.detectorView.text.toString())

        // "slip" is the key of the reference parser, so this choice is taken.
        view.viewModel.value.loader.post(Account("slip"))
        assertEquals("Payment slip", view.binding.detectorView.text.toString())
        assertEquals("slip", view.getValue())
        assertEquals("slip", overlay.selectedKey)
        // Trace: template keys "plain" and "slip" come first, then "iban", the account parser of
        // the chosen "slip", collected into an empty ParserList.
        assertEquals(listOf("plain", "slip", "iban"), view.collectFields(ParserList()).map { it.key })
    }
}
