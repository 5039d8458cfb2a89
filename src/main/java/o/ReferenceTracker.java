/*
 * Deprecated holder of two nested interfaces and a static set whose entries are held weakly.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ReferenceTracker
{
    private static final Set LISTENERS = Collections.newSetFromMap(new WeakHashMap<>());
    @Deprecated
    public interface Observer extends ObserverBase {

    }
    @Deprecated
    public interface ResultCallback extends ResultCallbackBase {

    }
}
