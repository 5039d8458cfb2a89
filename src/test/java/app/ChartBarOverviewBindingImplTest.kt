package app

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ChartBarOverviewHorizontalBinding
import o.ChartBarOverviewHorizontalBindingImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChartBarOverviewBindingImplTest {

    @Test
    fun bothBarOverviewLayoutsGetTheirBindingsWithTheChartAsRoot() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val vertical = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.ae_element_chart_bar_overview, null, false)
        val horizontal = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.ae_element_chart_bar_overview_horizontal, null, false)

        assertTrue(vertical is ChartBarOverviewBindingImpl)
        assertSame(vertical.root, (vertical as ChartBarOverviewBinding).chartView)
        assertFalse(vertical.chartView.orientationStart)
        assertTrue(horizontal is ChartBarOverviewHorizontalBindingImpl)
        // The horizontal binding's own step names reach the ViewDataBinding steps.
        assertTrue(horizontal.setVariable(20, null))
        horizontal.executePendingBindings()
        assertFalse(horizontal.hasPendingBindings())
        assertTrue((horizontal as ChartBarOverviewHorizontalBinding).chartLayout.orientationStart)
    }
}
