package o;

import android.content.Context;

/**
 * What a notification handler may use: the context, and opening a screen by its number.
 */
public interface ModuleSetupContext {
    Context getContext();

    void IconCompatParcelizer(int screen);
}
