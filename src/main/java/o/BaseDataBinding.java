package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding
{
    public final AngleView angle;
    
    protected BaseDataBinding(final Object o, final View view, final AngleView angle) {
        // 0 means this binding observes no fields.
        super(o, view, 0);
        this.angle = angle;
    }
}
