/*
 * Abstract source of an Android Context and of a Delegate that may be null.
 */
package o;

import android.content.Context;

import javax.annotation.Nullable;

abstract class ContextProvider {
    abstract Context getContext();

    @Nullable
    abstract Delegate getDelegate();
}
