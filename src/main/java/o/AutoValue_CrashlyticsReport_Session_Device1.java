/*
 * Click listener that calls onFieldClicked on the AEInputDateSelectorPresenter given to its
 * constructor whenever the view is clicked; the view itself is not used.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter;

public final class AutoValue_CrashlyticsReport_Session_Device1 implements View.OnClickListener {
    private AEInputDateSelectorPresenter presenter;

    public AutoValue_CrashlyticsReport_Session_Device1(AEInputDateSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onFieldClicked();
    }
}
