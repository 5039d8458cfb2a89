/*
 * Builds an AppScopedComponent when create is called. It reads a string from the stored
 * FirebaseApp, looks up the RegisteredComponent in that app's component registry, and passes both
 * values with the stored Context to the constructor. Each call returns a new instance.
 */
package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class ComponentProvider implements InstanceFactory {
    private FirebaseApp firebaseApp;
    private Context context;

    public ComponentProvider(FirebaseApp app, Context context) {
        this.firebaseApp = app;
        this.context = context;
    }

    @Override
    public final Object create() {
        FirebaseApp firebaseApp = this.firebaseApp;
        Context context = this.context;
        String str = firebaseApp.write();
        ComponentRegistry components = firebaseApp.RemoteActionCompatParcelizer;
        return new AppScopedComponent(context, str, (RegisteredComponent) components.get(RegisteredComponent.class));
    }
}
