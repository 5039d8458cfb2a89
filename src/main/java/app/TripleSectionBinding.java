/*
 * Holds the views of a layout with one inclusion section and three transition sections. Only the
 * transition sections are public fields. The inclusion section is kept in a private field. The
 * constructor tells ViewDataBinding that this binding observes no local fields.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleSectionBinding extends ViewDataBinding {
    private InclusionSection inclusion;
    public final TransitionSection firstTransition;
    public final TransitionSection secondTransition;
    public final TransitionSection thirdTransition;

    protected TripleSectionBinding(Object obj, View view, InclusionSection inclusionhint, TransitionSection transition1, TransitionSection transition2, TransitionSection transition3) {
        super(obj, view, 0);
        this.inclusion = inclusionhint;
        this.firstTransition = transition1;
        this.secondTransition = transition2;
        this.thirdTransition = transition3;
    }

}
