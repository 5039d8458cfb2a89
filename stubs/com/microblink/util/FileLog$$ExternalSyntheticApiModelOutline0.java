// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.util;

/** A compiler outline class of the SDK; its call here has nothing to do. */
public final class FileLog$$ExternalSyntheticApiModelOutline0 {
    private FileLog$$ExternalSyntheticApiModelOutline0() {}

    public static void m$1() {}
}
