/*
 * Abstract data-binding base holding a content view, an action view and two indicator views, with
 * no observable fields. Its static inflate first runs BindingSetup.ensureInitialized. It then
 * inflates the fixed layout resource without attaching it to a parent and without a binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ContentView;

public abstract class FirebaseCrashlyticsNdkExternalSyntheticLambda0 extends ViewDataBinding {
    private ActionView action;
    public final ContentView contentView;
    public final IndicatorView indicator;
    public final IndicatorView secondaryIndicator;

    protected FirebaseCrashlyticsNdkExternalSyntheticLambda0(Object obj, View view, ContentView contentView, ActionView callback, IndicatorView indicatorView, IndicatorView indicatorView2) {
        super(obj, view, 0);
        this.contentView = contentView;
        this.action = callback;
        this.indicator = indicatorView;
        this.secondaryIndicator = indicatorView2;
    }

    public static FirebaseCrashlyticsNdkExternalSyntheticLambda0 inflate(LayoutInflater inflater) {
        BindingSetup.ensureInitialized();
        // The cast fails if that layout resource is bound to a different class.
        return (FirebaseCrashlyticsNdkExternalSyntheticLambda0) ViewDataBinding.inflateInternal(inflater, 2131558784, null, false, null);
    }
}
