/*
 * Two operations returning UnknownSerializer results: one yields a modifyType, the other takes an
 * Activity and modifyType and yields Void.
 */
package o;

import android.app.Activity;

public interface TypeModifier {
    UnknownSerializer<modifyType> IconCompatParcelizer();

    UnknownSerializer<Void> MediaBrowserCompatCustomActionResultReceiver(Activity activity, modifyType type);
}
