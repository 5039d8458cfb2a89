/*
 * Abstract data-binding base that exposes a RequestInfo field; it passes zero local fields to
 * ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RequestInfoBinding extends ViewDataBinding
{
    public final RequestInfo requestInfo;
    
    protected RequestInfoBinding(final Object bindingComponent, final View view, final RequestInfo requestInfo) {
        super(bindingComponent, view, 0);
        this.requestInfo = requestInfo;
    }
}
