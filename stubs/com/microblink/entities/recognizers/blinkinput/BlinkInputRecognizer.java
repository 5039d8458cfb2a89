// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.entities.recognizers.blinkinput;

import com.microblink.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.entities.recognizers.Recognizer;

public class BlinkInputRecognizer extends Recognizer<BlinkInputRecognizer.Result> {
    private final ParserGroupProcessor[] processors;

    public BlinkInputRecognizer(ParserGroupProcessor... processors) {
        super(new Result());
        this.processors = processors;
    }

    public static class Result extends Recognizer.Result {}
}
