package hr.telleza.android.ae.core

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.GroupConstraintBindingImpl
import app.GroupConstraintLayout
import o.DividerHorizontalBinding
import o.GroupVerticalBinding
import org.junit.Assert.assertNotNull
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
    fun everyAeCoreLayoutGetsItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val layouts = listOf(
            R.layout.element_ae_group_async, R.layout.element_ae_group_horizontal,
            R.layout.element_ae_group_vertical, R.layout.element_ae_unknown_vm,
            R.layout.view_adaptive_broadcast_receiver, R.layout.view_adaptive_group_async,
            R.layout.view_adaptive_group_constraint, R.layout.view_adaptive_group_horizontal,
            R.layout.view_adaptive_group_validator, R.layout.view_adaptive_group_vertical,
            R.layout.view_adaptive_unknown
        )
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, null, false)
            assertNotNull(binding)
            assertSame(binding, DataBindingUtil.getBinding(binding.root))
        }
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
