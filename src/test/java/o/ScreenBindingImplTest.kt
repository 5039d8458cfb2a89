package o

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenBindingImplTest {

    @Test
    fun theSecuritySettingsLayoutGetsItsBindingWithTheRowsContainer() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.screen, null, false)

        assertTrue(binding is ScreenBindingImpl)
        val container = (binding as ScreenBinding).itemsContainer
        assertSame(container, binding.root.findViewById<LinearLayout>(R.id.itemsContainer))
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}
