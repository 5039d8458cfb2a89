// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Reads a frame's text with a plain rule (see Parser.read).
package com.microblink.entities.parsers.raw;

import com.microblink.entities.parsers.Parser;

public class RawParser extends Parser<Parser.Result> {
    public RawParser() {
        super(new Parser.Result());
    }

    /** Any text that is not blank, trimmed. */
    @Override
    protected String find(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
