/*
 * Abstract data-binding base for a panel layout that observes no fields. It keeps a container, a
 * separator, a panel view, a content view, three action views and three transition bindings. The
 * static inflate runs BindingSetup.ensureInitialized, inflates the fixed layout resource with no
 * parent and no binding component, and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ContentView;

public abstract class FirebaseCrashlyticsNdkSignalHandlerInstaller extends ViewDataBinding {
    public final LinearLayout container;
    private PanelView panel;
    public final ActionView primaryAction;
    public final ContentView contentView;
    public final View separator;
    public final ActionView secondaryAction;
    public final ActionView tertiaryAction;
    public final TransitionBinding transition;
    public final TransitionBinding transition2;
    public final TransitionBinding transition3;

    /**
     * Arguments arrive in an order that differs from the field order: the separator comes before
     * the container, and the content view sits between the first and second action views.
     */
    protected FirebaseCrashlyticsNdkSignalHandlerInstaller(Object obj, View view, View view2, LinearLayout linearLayout, PanelView panelView, ActionView callback, ContentView contentView, ActionView callback2, ActionView callback3, TransitionBinding transitionBinding, TransitionBinding transitionBinding2, TransitionBinding transitionBinding3) {
        super(obj, view, 0);
        this.separator = view2;
        this.container = linearLayout;
        this.panel = panelView;
        this.primaryAction = callback;
        this.contentView = contentView;
        this.secondaryAction = callback2;
        this.tertiaryAction = callback3;
        this.transition = transitionBinding;
        this.transition2 = transitionBinding2;
        this.transition3 = transitionBinding3;
    }

    public static FirebaseCrashlyticsNdkSignalHandlerInstaller inflate(LayoutInflater inflater) {
        BindingSetup.ensureInitialized();
        return (FirebaseCrashlyticsNdkSignalHandlerInstaller) ViewDataBinding.inflateInternal(inflater, 2131558785, null, false, null);
    }
}
