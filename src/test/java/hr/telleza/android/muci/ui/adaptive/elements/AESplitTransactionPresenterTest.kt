/*
 * Checks the split transaction element for a total of 100 shared between a remainder and category
 * rows. The presenter lists the given amount split plus one empty row and shows what the remainder
 * keeps. It caps and validates each row's amount against the minimum and hides the add button when
 * no room is left. It asks the host to choose a category through a SplitCategoryAction and takes
 * the choice back as request parameters. It then fills one category and amount pair per split.
 * Amounts are shown in the model's format, with two decimals and a comma, but are sent with a dot.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import common.ParameterList
import common.SplitCategory
import common.SplitCategoryAction
import common.SplitEntry
import common.SplitTransactionModel
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.RequestParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AESplitTransactionPresenterTest {

    /**
     * The split without an amount, "food", is the remainder; the sent parameters show it takes
     * index 0. "rent" at 40 is the one listed row, and "fun" is free for a new row. minAmount 5
     * bounds both the rows and the remainder.
     */
    private class Model : SplitTransactionModel {
        override var value: String? = "100"
        override val splits = listOf(SplitEntry("food", null), SplitEntry("rent", BigDecimal("40")))
        override val categories = listOf(
            SplitCategory("food", "Food", null), SplitCategory("rent", "Rent", null), SplitCategory("fun", "Fun", null)
        )
        /**
         * dec 2, decSym "," and grpSym "." turn 40 into "40,00"; the group symbol never appears
         * because every amount here is below 1000.
         */
        override val format = AmountFormat().apply { dec = 2; decSym = ","; grpSym = "." }
        override val itemFormat: AmountFormat? = null
        override val maxSplits = 3
        override val splitCapacity = 5
        override val minAmount = BigDecimal("5")
        override val amountValue = "100"
        override val categoryKey = "category"
        override val amountKey = "amount"
        override val categoryAction = SplitCategoryAction()
        override val categoryHint = "Choose a category"
        override val minAmountError = "At least 5"
        override val name = "split"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** Screen host that records the actions its elements run. */
    class Host : AEContext() {
        val actions = mutableListOf<Action>()
        override fun getComponents(): AEComponents = throw UnsupportedOperationException()
        override fun handleAction(action: Action) {
            actions += action
        }
    }

    @Test
    fun theAmountIsSplitIntoCategoriesWithinTheLimitsAndTheRemainderKeepsTheRest() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the presenter inflates its views, so themed widgets find their
        // attributes.
        activity.setTheme(R.style.AppTheme)
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val presenter = AESplitTransactionPresenter(host, Model(), FrameLayout(activity))
        presenter.bind()
        activity.setContentView(presenter.binding.root)
        val list = presenter.binding.splitList
        // Measuring and laying out the list at a fixed 900 × 2000 makes the RecyclerView create
        // and bind the view holders that row(i) looks up.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 900, 2000)
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as AESplitTransactionPresenter.SplitAdapter.SplitViewHolder).binding

        // the given split and one empty row (three rows counting the remainder); the remainder keeps the rest
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Rent", row(0).categoryLabel.text.toString())
        assertEquals("Choose a category", row(1).categoryLabel.text.toString())
        assertEquals("40,00", row(0).amountInput.text.toString())
        // While row 1 is empty the remainder keeps 100 − 40 = 60.
        assertEquals("60,00", presenter.binding.remainderAmount.text.toString())
        assertEquals(View.VISIBLE, presenter.binding.addSplitButton.visibility)

        // a row may not take more than leaves the remainder its minimum (100 - 40 - 5 = 55)
        row(1).amountInput.setText("70")
        // 70 is over the cap of 55, so the input is reset to "0" rather than clamped to 55.
        assertEquals("0", row(1).amountInput.text.toString())
        row(1).amountInput.setText("3")
        // 3 is below the minimum of 5, so the row shows the model's minAmountError.
        assertEquals("At least 5", row(1).amountLayout.error)
        row(1).amountInput.setText("52")
        assertNull(row(1).amountLayout.error)
        // With 52 in row 1 the remainder keeps 100 − 40 − 52 = 8.
        assertEquals("8,00", presenter.binding.remainderAmount.text.toString())
        // too little left for another row
        assertEquals(View.GONE, presenter.binding.addSplitButton.visibility)
        // a row without a category is not valid
        assertFalse(presenter.isValid())

        // tapping the row's category asks the screen to choose one for row 2
        row(1).categoryLabel.performClick()
        // single() also checks that exactly one action was handed to the host.
        val asked = host.actions.single() as SplitCategoryAction
        // The index sent is "2" although the row sits at adapter position 1, because the remainder
        // holds index 0 and rent index 1. The category id is null because none has been chosen
        // yet.
        assertEquals(listOf("st/splitIndex" to "2", "st/splitCategoryId" to null), asked.parsers!!.map { it.key to it.value })

        // the chosen category comes back as parameters
        presenter.onParametersReceived(ParameterList().apply {
            add(RequestParameter("st/splitIndex", "2"))
            add(RequestParameter("st/splitCategoryId", "fun"))
        })
        assertTrue(presenter.isValid())
        // Keys are categoryKey and amountKey with "#index" appended, the remainder comes first,
        // and amounts are written with a dot and two decimals.
        val sent = presenter.fillParameters(ParameterList()).map { it.key to it.value }
        assertEquals(
            listOf("category#0" to "food", "amount#0" to "8.00", "category#1" to "rent", "amount#1" to "40.00", "category#2" to "fun", "amount#2" to "52.00"),
            sent
        )
    }
}
