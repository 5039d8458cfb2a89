// Stand-in for the device-security SDK's debug switch as the app carried it: off unless set.
package app;

public final class DebugFlags {
    public static boolean enabled;

    private DebugFlags() {
    }
}
