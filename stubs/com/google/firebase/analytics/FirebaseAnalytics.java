// Stand-in for Firebase Analytics, called members only: the analytics handle and its measurement
// side, which reads the app instance id. No analytics runs here, so no app instance id is ever
// assigned and reading it answers null.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    private final Measurement measurement = new Measurement();

    public static Measurement zza(FirebaseAnalytics analytics) {
        return analytics.measurement;
    }

    public static final class Measurement {
        private volatile String appInstanceId;

        public String read() {
            return appInstanceId;
        }
    }
}
