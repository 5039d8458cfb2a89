/*
 * Component that reports whether it is locked and can be unlocked.
 */
package o;

import app.Component;

public interface Lockable extends Component
{
    boolean isLocked();

    void unlock();
}
