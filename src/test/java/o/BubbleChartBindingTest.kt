package o

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BubbleChartBindingTest {

    @Test
    fun theBubbleChartLayoutGetsItsBindingWithTheChartAsRoot() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.ae_element_chart_bubble, null, false)

        assertTrue(binding is BubbleChartBinding)
        assertSame(binding.root, (binding as AbstractBubbleChartBinding).chart)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // Only the presenter variable (20) belongs to this layout.
        assertFalse(binding.setVariable(16, null))
    }
}
