/*
 * Group view that holds a data binding, a lazy value and a deferred asynchronous view model.
 * binding() exposes the data binding as a nullable value. onDestroy is annotated as an ON_DESTROY
 * lifecycle callback and only runs the group's own teardown.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import androidx.databinding.ViewDataBinding

import kotlinx.coroutines.Deferred

import o.AEAsyncResult
import o.AEAsyncViewModel
import o.AEDataSource
import o.AEElement
import o.AEGroupModel
import o.AEGroupViewModel
import androidx.lifecycle.Lifecycle as ComponentLifecycle
import androidx.lifecycle.OnLifecycleEvent as LifecycleCallback

/**
 * Group view that holds a deferred asynchronous result.
 */
open class AEGroupAsyncView : AEGroupAbstractView<AEGroupModel, AEGroupViewModel<AEGroupModel>>() {

    private lateinit var dataBinding: ViewDataBinding
    lateinit var lazyAsync: Lazy<*>
    private lateinit var asyncView: Deferred<AEAsyncViewModel<out AEAsyncResult>>

    /**
     * The isInitialized check returns null before dataBinding is assigned, instead of throwing the
     * lateinit access error.
     */
    final override fun binding(): ViewDataBinding? =
        if (::dataBinding.isInitialized) dataBinding else null

    final override fun onLoad() {
        super.onLoad()
        null!!
    }

    @LifecycleCallback(ComponentLifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
    }

    final override val element: AEElement
        get() = null!!

    final override val dataSource: AEDataSource
        get() = null!!
}
