/*
 * Abstract data-binding base exposing three text views and no observable local fields; subclasses
 * implement setPresenter to supply the DetailsPresenter held in the protected presenter field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SessionFiles1 extends ViewDataBinding {
    public final TextField firstText;
    public final TextField secondText;
    public final TextField thirdText;
    protected DetailsPresenter presenter;

    protected SessionFiles1(final Object o, final View view, final TextField firstText, final TextField secondText, final TextField thirdText) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setPresenter(final DetailsPresenter p0);
}
