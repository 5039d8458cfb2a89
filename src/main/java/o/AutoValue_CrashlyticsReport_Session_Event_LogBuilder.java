/*
 * Click listener that keeps a setRamUsed and a shouldAllowAlphaCharacters item and, on each click,
 * passes both in that order to setRamUsed.ClickHandler.onItemClick; the view is unused.
 */
package o;

import android.view.View;

public final class AutoValue_CrashlyticsReport_Session_Event_LogBuilder implements View.OnClickListener {
    // Fields
    private setRamUsed ramUsed;
    private shouldAllowAlphaCharacters characters;

    // Constructor

    public AutoValue_CrashlyticsReport_Session_Event_LogBuilder(setRamUsed ramUsed, shouldAllowAlphaCharacters characters) {
        this.ramUsed = ramUsed;
        this.characters = characters;
    }


    @Override
    public final void onClick(View view) {
        setRamUsed.ClickHandler.onItemClick(this.ramUsed, this.characters);
    }
}
