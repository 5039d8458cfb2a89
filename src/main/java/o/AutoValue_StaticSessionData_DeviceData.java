/*
 * Click listener that passes its shouldAllowAlphaCharacters item and its diskSpace, item first, to
 * diskSpace.onItemClick each time the view is clicked; the view is not passed on.
 */
package o;

import android.view.View;

public final class AutoValue_StaticSessionData_DeviceData implements View.OnClickListener {
    // Fields
    private shouldAllowAlphaCharacters characters;
    private diskSpace space;

    // Constructor

    public AutoValue_StaticSessionData_DeviceData(shouldAllowAlphaCharacters characters, diskSpace space) {
        this.characters = characters;
        this.space = space;
    }

    @Override
    public final void onClick(View view) {
        diskSpace.onItemClick(this.characters, this.space);
    }
}
