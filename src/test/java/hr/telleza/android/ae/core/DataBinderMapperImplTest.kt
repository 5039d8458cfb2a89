package hr.telleza.android.ae.core

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import o.DividerHorizontalBinding
import o.GroupVerticalBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun aLayoutInflatedUnderThePresentersNameGetsTheMappersBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val vertical = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            inflater, hr.telleza.android.ae.core.elements.R.layout.group_vertical, null, false
        )
        val horizontal = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            inflater, hr.telleza.android.ae.core.elements.R.layout.group_horizontal, null, false
        )

        assertTrue(vertical is DividerHorizontalBinding)
        assertTrue(horizontal is GroupVerticalBinding)
    }
}
