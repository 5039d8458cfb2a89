// Stand-in for the device-security SDK's emulator signature lists as the app carried them. The lists
// are hidden data of the SDK that is not in the tree, so they stay empty and the checks built on them
// find nothing.
package app;

public final class EmulatorSignatures {
    public static final boolean[] flags = new boolean[0];
    public static final String[] packageNames = new String[0];
    public static final String[] paths2002 = new String[0];
    public static final String[] paths2003 = new String[0];
    public static final String[] paths2004 = new String[0];
    public static final String[] paths2005 = new String[0];

    private EmulatorSignatures() {
    }
}
