// Stand-in for Firebase's FirebaseApp, with the member names the app's code calls it by: an app has
// a name (write()) and the registry of the components registered on it. No Firebase runs here.
package com.google.firebase;

import o.ComponentRegistry;

public class FirebaseApp {
    private final String name;
    public final ComponentRegistry RemoteActionCompatParcelizer = new ComponentRegistry();

    public FirebaseApp(String name) {
        this.name = name;
    }

    public String write() {
        return this.name;
    }
}
