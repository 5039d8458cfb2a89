// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers.amount;

import com.microblink.entities.parsers.Parser;
import java.util.regex.Pattern;

public class AmountParser extends Parser<Parser.Result> {
    /** Digits, optionally grouped by dots or spaces, and two decimals after a comma or a dot. */
    private static final Pattern AMOUNT = Pattern.compile("\\d{1,3}(?:[. ]?\\d{3})*[.,]\\d{2}(?!\\d)");

    public AmountParser() {
        super(new Parser.Result());
    }

    @Override
    protected String find(String text) {
        return firstMatch(AMOUNT, text);
    }
}
