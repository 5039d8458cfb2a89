// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers.regex;

import com.microblink.entities.parsers.Parser;
import java.util.regex.Pattern;

public class RegexParser extends Parser<Parser.Result> {
    private final Pattern pattern;
    private boolean useSieve;

    /** An invalid pattern throws IllegalArgumentException (PatternSyntaxException), as the SDK's does. */
    public RegexParser(String regex) {
        super(new Parser.Result());
        this.pattern = Pattern.compile(regex);
    }

    public void setUseSieve(boolean useSieve) {
        this.useSieve = useSieve;
    }

    /** The first part of the text that the pattern matches. */
    @Override
    protected String find(String text) {
        return firstMatch(pattern, text);
    }
}
