// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers.iban;

import com.microblink.entities.parsers.Mod97;
import com.microblink.entities.parsers.Parser;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IbanParser extends Parser<Parser.Result> {
    private static final Pattern IBAN = Pattern.compile("[A-Z]{2}\\d{2}(?: ?[A-Z0-9]){11,30}");

    public IbanParser() {
        super(new Parser.Result());
    }

    /** An IBAN (spaces dropped) whose check digits hold: country and check moved to the end, MOD 97 is 1. */
    @Override
    protected String find(String text) {
        Matcher matcher = IBAN.matcher(text);
        while (matcher.find()) {
            String iban = matcher.group().replace(" ", "");
            if (Mod97.remainder(iban.substring(4) + iban.substring(0, 4)) == 1) {
                return iban;
            }
        }
        return null;
    }
}
