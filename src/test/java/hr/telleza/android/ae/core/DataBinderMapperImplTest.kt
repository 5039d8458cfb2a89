package hr.telleza.android.ae.core

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.GroupConstraintBindingImpl
import app.GroupConstraintLayout
import o.DividerHorizontalBinding
import o.GroupVerticalBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun dataBindingUtilBuildsTheAeCoreBindingOfALayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val binding = DataBindingUtil.inflate<GroupConstraintBindingImpl>(
            inflater, R.layout.view_adaptive_group_constraint, null, false
        )

        assertTrue(binding is GroupConstraintBindingImpl)
        assertTrue(binding.container is GroupConstraintLayout)
        assertSame(binding.root, binding.container)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }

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
