package hr.telleza.android.crypto;

/** Whether the request writers keep a log of what they write (off; nothing in the app turns it on). */
public final class LogConfig {
    public static boolean enabled;

    private LogConfig() {
    }
}
