// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers.email;

import com.microblink.entities.parsers.Parser;
import java.util.regex.Pattern;

public class EmailParser extends Parser<Parser.Result> {
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    public EmailParser() {
        super(new Parser.Result());
    }

    @Override
    protected String find(String text) {
        return firstMatch(EMAIL, text);
    }
}
