/*
 * A single-method factory that builds a BindingListener for one local field of a binding, using
 * the given reference queue.
 */
package internal;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface BindingListenerFactory {
    BindingListener createListener(ViewDataBinding bindingComponent, int localFieldId,
            ReferenceQueue<ViewDataBinding> referenceQueue);
}
