/*
 * Lifecycle helper stored on an activity's host fragment under "ConnectionlessLifecycleHelper"
 * that collects API keys and registers itself with an ApiManager. attach reuses the fragment's
 * helper or creates one, adds the key and registers at once. onStart and onResume register again
 * only while keys are pending, onStop unregisters, and failures and resolutions go straight to the
 * manager.
 */
package o;

import android.app.Activity;
import com.google.android.gms.common.GoogleApiAvailability;

public final class BasicDeserializerFactory1 extends FragmentLifecycleHelper {
    private final CompactSet pending = new CompactSet<>();
    private final ApiManager property;

    BasicDeserializerFactory1(HostFragment fragment, ApiManager property, GoogleApiAvailability availability) {
        super(fragment, availability);
        this.property = property;
        // Storing itself on the fragment lets a later attach for the same activity find this
        // instance rather than build another.
        this.fragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    // Registers with the manager once there are pending keys.
    private final void processPending() {
        if (!this.pending.isEmpty()) {
            this.property.register(this);
        }
    }

    public static void attach(Activity activity, ApiManager property, ServiceKey key) {
        HostFragment fragment = getFragment(activity);
        BasicDeserializerFactory1 factory = fragment.getCallback("ConnectionlessLifecycleHelper", BasicDeserializerFactory1.class);
        if (factory == null) {
            factory = new BasicDeserializerFactory1(fragment, property, GoogleApiAvailability.getInstance());
        }
        // The check comes before the add, so a null key never enters the pending set.
        Checks.checkNotNull(key, "ApiKey cannot be null");
        factory.pending.add(key);
        property.register(factory);
    }

    @Override
    public final void onStart() {
        super.onStart();
        processPending();
    }

    @Override
    protected final void handleConnectionFailure(ConnectionStatus result, int code) {
        this.property.onConnectionFailed(result, code);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.property.unregister(this);
    }

    @Override
    protected final void handleResolved() {
        this.property.onResolved();
    }

    @Override
    public final void onResume() {
        super.onResume();
        processPending();
    }

    final CompactSet getPending() {
        return this.pending;
    }
}
