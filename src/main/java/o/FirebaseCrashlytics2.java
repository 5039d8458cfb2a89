package o;

/**
 * LicenseKeys.Base entry whose getKey returns the fixed key "eenc/rsaKeyId".
 */
public final class FirebaseCrashlytics2 extends LicenseKeys.Base {
    private final String key = "eenc/rsaKeyId";

    public FirebaseCrashlytics2() {
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
