/*
 * Declares a binder interface that adds no methods of its own.
 */
package o;

import android.os.IInterface;

public interface ValueService extends IInterface
{
}
