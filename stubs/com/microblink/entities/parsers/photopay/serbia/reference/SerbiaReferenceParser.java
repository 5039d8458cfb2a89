// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers.photopay.serbia.reference;

import com.microblink.entities.parsers.Mod97;
import com.microblink.entities.parsers.Parser;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SerbiaReferenceParser extends Parser<Parser.Result> {
    /** Model (2 digits) and reference number (digits and dashes). */
    private static final Pattern REFERENCE = Pattern.compile("(?<!\\d)(\\d{2}) +(\\d[\\d-]{0,21})");

    public SerbiaReferenceParser() {
        super(new Parser.Result());
    }

    /**
     * The first "model number" pair; under model 97 the number's first two digits are the control
     * number of the rest (MOD 97-10), and a number that fails it is passed over.
     */
    @Override
    protected String find(String text) {
        Matcher matcher = REFERENCE.matcher(text);
        while (matcher.find()) {
            String number = matcher.group(2).replace("-", "");
            if (!"97".equals(matcher.group(1)) || number.length() > 2
                    && Mod97.remainder(number.substring(2) + number.substring(0, 2)) == 1) {
                return matcher.group(1) + " " + matcher.group(2);
            }
        }
        return null;
    }
}
