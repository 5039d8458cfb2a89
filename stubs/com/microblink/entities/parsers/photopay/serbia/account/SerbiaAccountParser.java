// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers.photopay.serbia.account;

import com.microblink.entities.parsers.Mod97;
import com.microblink.entities.parsers.Parser;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SerbiaAccountParser extends Parser<Parser.Result> {
    /** Bank (3 digits), account (up to 13), control number (2), dashes optional. */
    private static final Pattern ACCOUNT = Pattern.compile("(?<!\\d)(\\d{3})-?(\\d{1,13})-?(\\d{2})(?!\\d)");

    public SerbiaAccountParser() {
        super(new Parser.Result());
    }

    /** The first account number whose control number holds, as bank-account(13 digits)-control. */
    @Override
    protected String find(String text) {
        Matcher matcher = ACCOUNT.matcher(text);
        while (matcher.find()) {
            String account = String.format("%13s", matcher.group(2)).replace(' ', '0');
            if (Mod97.remainder(matcher.group(1) + account + matcher.group(3)) == 1) {
                return matcher.group(1) + "-" + account + "-" + matcher.group(3);
            }
        }
        return null;
    }
}
