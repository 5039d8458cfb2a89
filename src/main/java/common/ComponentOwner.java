package common;

import androidx.lifecycle.LifecycleOwner;

/**
 * A component with a lifecycle.
 */
public interface ComponentOwner extends LifecycleOwner {
}
