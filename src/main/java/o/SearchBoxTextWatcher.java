/*
 * Acts only after an edit completes. It updates the owner from its flags, passes the new length
 * when IconCompatParcelizer is set, and, when addOnContextAvailableListener is set, calls read()
 * or write() depending on the text.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchBoxTextWatcher implements TextWatcher {
    private _findPrimitive owner;

    SearchBoxTextWatcher(_findPrimitive owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.write(!this.owner.addOnMultiWindowModeChangedListener, false);
        if (this.owner.IconCompatParcelizer) {
            this.owner.RemoteActionCompatParcelizer(editable.length());
        }
        if (this.owner.addOnContextAvailableListener) {
            _findPrimitive primitive = this.owner;
            // For example, clearing the field gives length 0, so write() runs unless
            // ParcelableVolumeInfo is true.
            if (editable.length() != 0 || primitive.ParcelableVolumeInfo) {
                primitive.read();
            } else {
                primitive.write();
            }
        }
    }

    /**
     * Left empty, because all the work waits until the edit is complete.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
