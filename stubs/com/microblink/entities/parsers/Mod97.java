// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers;

/** ISO 7064 MOD 97-10, the check of IBANs and Serbian account and reference numbers. */
public final class Mod97 {
    private Mod97() {}

    /** The remainder of the number that digits spell (letters count A=10 ... Z=35) divided by 97. */
    public static int remainder(String digits) {
        int rest = 0;
        for (int i = 0; i < digits.length(); i++) {
            int value = Character.digit(digits.charAt(i), 36);
            rest = (value > 9 ? rest * 100 + value : rest * 10 + value) % 97;
        }
        return rest;
    }
}
