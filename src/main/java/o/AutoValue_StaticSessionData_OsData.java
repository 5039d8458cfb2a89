/*
 * Click listener that hands the stored model to model.onViewClick on each click, without the
 * clicked view.
 */
package o;

import android.view.View;

public final class AutoValue_StaticSessionData_OsData implements View.OnClickListener {
    // Fields
    private model modelData;

    // Constructor
    public AutoValue_StaticSessionData_OsData(model modelData) {
        this.modelData = modelData;
    }


    @Override
    public final void onClick(View view) {
        model.onViewClick(this.modelData);
    }
}
