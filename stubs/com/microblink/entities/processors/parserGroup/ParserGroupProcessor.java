// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Its parsers read the text RecognizerRunnerView.recognizeString hands on.
package com.microblink.entities.processors.parserGroup;

import com.microblink.entities.parsers.Parser;

public class ParserGroupProcessor {
    private final Parser<?>[] parsers;

    public ParserGroupProcessor(Parser<?>... parsers) {
        this.parsers = parsers;
    }

    public Parser<?>[] getParsers() {
        return parsers;
    }
}
