/*
 * Base for decorator views, built on the abstract element view and also serving as a named view
 * source. It holds at most one data binding and one message listener. binding asserts that the
 * binding has been assigned, and validate reports false.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elementsvm.AEAbstractView

import o.AEDataSource
import o.AEDecoratorModel
import o.AEElement
import o.AEMessage
import o.AENamed
import o.AERule
import o.AEViewModel
import o.AEViewSource

/**
 * Base view for decorators built on [AEAbstractView].
 */
open class AEDecoratorView<MODEL : AEDecoratorModel, VIEW_MODEL : AEViewModel<MODEL>> protected constructor() :
    AEAbstractView<MODEL, VIEW_MODEL>(null!!, null!!), AENamed, AEViewSource {

    private var dataBinding: ViewDataBinding? = null
    lateinit var lazyItem: Lazy<*>
    /**
     * Null until setMessageListener is called.
     */
    private var messageListener: ((String, AEMessage) -> Unit)? = null
    lateinit var item: AEElement

    override fun onInit() {
        super.onInit()
        null!!
    }

    /**
     * Reading this while dataBinding is still null throws NullPointerException.
     */
    final override val binding: ViewDataBinding
        get() = dataBinding!!

    override fun onDestroy() {
        null!!
    }

    /**
     * Overwrites the stored listener, so only the most recent one is kept.
     */
    final override fun setMessageListener(listener: (String, AEMessage) -> Unit) {
        messageListener = listener
    }

    final override val name: String
        get() = null!!

    final override val element: AEElement
        get() = null!!

    final override val dataSource: AEDataSource
        get() = null!!

    final override val isReadable: Boolean
        get() = null!!

    final override val isWritable: Boolean
        get() = null!!

    final override fun applyState(enabled: Boolean, keys: Array<String>?) {
        null!!
    }

    final override fun refresh() {
        null!!
    }

    /**
     * Returns false for every target and every rule list, including a null list.
     */
    final override fun validate(target: String, rules: List<AERule>?): Boolean = false

    companion object
}
