// Stand-in for a Play services internal: a registration with a service that ServiceRegistrationCreator reads (an operation, its request and two binders).
// It keeps what it is given; no caller reads it back yet.
package o;

import android.os.IBinder;

public final class ServiceRegistration {
    final int value;
    final RegistrationData data;
    final IBinder binder;
    final IBinder binder1;

    ServiceRegistration(int value, RegistrationData data, IBinder binder, IBinder binder1) {
        this.value = value;
        this.data = data;
        this.binder = binder;
        this.binder1 = binder1;
    }
}
