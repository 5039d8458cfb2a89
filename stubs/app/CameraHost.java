// Stand-in for the camera library's camera implementation (carried under this name): the attach
// state of its use cases, and the capture session that it rebuilds from the active ones.
package app;

import java.util.LinkedHashSet;
import java.util.Set;

public class CameraHost {
    public final UseCaseState useCaseState = new UseCaseState();
    /** The use cases the current capture session runs. */
    public final Set<String> sessionUseCases = new LinkedHashSet<>();

    public void updateSession() {
        sessionUseCases.clear();
        sessionUseCases.addAll(useCaseState.active);
    }

    public static final class UseCaseState {
        final Set<String> active = new LinkedHashSet<>();

        public void markInactive(String useCase) {
            active.remove(useCase);
        }
    }
}
