package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The back stack of one fragment manager as element screens watch it: its fragments, and the
 * listeners told of each change of the stack (the list is created by the first who adds one).
 */
public final class FragmentStackManager {
    private static final Map<FragmentManager, FragmentStackManager> MANAGERS = new WeakHashMap<>();

    public interface StackListener {
        void onStackChanged();
    }

    public ArrayList<StackListener> backStackListeners;

    public final FragmentStore fragmentStore;

    private FragmentStackManager(FragmentManager manager) {
        fragmentStore = new FragmentStore(manager);
        manager.addOnBackStackChangedListener(() -> {
            if (backStackListeners != null) {
                for (StackListener listener : new ArrayList<>(backStackListeners)) {
                    listener.onStackChanged();
                }
            }
        });
    }

    /** One per fragment manager. */
    public static synchronized FragmentStackManager of(FragmentManager manager) {
        FragmentStackManager stack = MANAGERS.get(manager);
        if (stack == null) {
            stack = new FragmentStackManager(manager);
            MANAGERS.put(manager, stack);
        }
        return stack;
    }

    /** The fragments the manager holds, in the order they were added. */
    public static final class FragmentStore {
        private final FragmentManager manager;

        FragmentStore(FragmentManager manager) {
            this.manager = manager;
        }

        public List<Fragment> fragments() {
            return manager.getFragments();
        }
    }
}
