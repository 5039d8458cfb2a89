package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a map's UI settings (IUiSettingsDelegate): each setter switches one setting,
 * named by its transaction code.
 */
public interface UiSettingsDelegate extends IInterface {
    void setSetting18Enabled(boolean enabled) throws RemoteException;

    void setSetting7Enabled(boolean enabled) throws RemoteException;

    void setSetting3Enabled(boolean enabled) throws RemoteException;
}
