// Stand-in for the camera library's option configuration as the app carried it: options looked up by key.
package core;

import java.util.Set;

public interface OptionConfig {
    /** Key of one option. */
    interface Key {
    }

    /** Callback handed each option found by findOptions. */
    interface KeyMatcher {
    }

    /** Priority an option was set with. */
    interface Priority {
    }

    boolean contains(Key key);

    void findOptions(String prefix, KeyMatcher matcher);

    Priority getPriority(Key key);

    Set getPriorities(Key key);

    Set listOptions();

    Object retrieve(Key key);

    Object retrieve(Key key, Object defaultValue);

    Object retrieveWithPriority(Key key, Priority priority);
}
