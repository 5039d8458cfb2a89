package app;

/**
 * The kinds of storage a user can grant or deny consent for, under the keys a consent bundle
 * uses. ORDER is the order in which an encoded consent string lists them.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ORDER = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
