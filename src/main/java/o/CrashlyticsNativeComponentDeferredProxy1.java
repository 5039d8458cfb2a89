package o;

/**
 * An owner of dialog actions: a dialog button runs the owner's action.
 */
public class CrashlyticsNativeComponentDeferredProxy1 {

    /**
     * An action that a dialog button runs for its owner.
     */
    public interface write {
        void run(CrashlyticsNativeComponentDeferredProxy1 owner);
    }

    static void RemoteActionCompatParcelizer(CrashlyticsNativeComponentDeferredProxy1 owner, write action) {
        action.run(owner);
    }
}
