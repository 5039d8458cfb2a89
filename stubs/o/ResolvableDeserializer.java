// Stand-in for Play services' deferred lifecycle helper, under the name the app carried it as
// (o.ResolvableDeserializer): it keeps the lifecycle delegate once it is made, the actions queued until
// then, and the saved state. o.PendingActionsListener hands a new delegate the queued actions;
// o.SettableAnyProperty applies an activity with its state to the delegate.
package o;

import android.os.Bundle;
import java.util.LinkedList;

public class ResolvableDeserializer {
    private PropertyHolder delegate;
    private final LinkedList<SettableAnyPropertyAnySetterReferring> pendingActions = new LinkedList<>();
    private Bundle savedState;

    static PropertyHolder getDelegate(ResolvableDeserializer helper) {
        return helper.delegate;
    }

    static void setDelegate(ResolvableDeserializer helper, PropertyHolder delegate) {
        helper.delegate = delegate;
    }

    static LinkedList<SettableAnyPropertyAnySetterReferring> getPendingActions(ResolvableDeserializer helper) {
        return helper.pendingActions;
    }

    static void clearSavedState(ResolvableDeserializer helper, Bundle state) {
        helper.savedState = state;
    }
}
