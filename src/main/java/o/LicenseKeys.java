package o;

/**
 * Names of the keys the app keeps its licence and encryption values under. Each Base answers one
 * key name (see FirebaseCrashlytics2, the key id of the encryption key).
 */
public final class LicenseKeys {
    private LicenseKeys() {
    }

    /** One named key; subclasses answer their own key name. */
    public abstract static class Base {
        public abstract String getKey();
    }
}
