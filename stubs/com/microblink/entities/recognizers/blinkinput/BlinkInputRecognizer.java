// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. Its processors' parsers read the text RecognizerRunnerView.recognizeString hands on.
package com.microblink.entities.recognizers.blinkinput;

import com.microblink.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.entities.recognizers.Recognizer;

public class BlinkInputRecognizer extends Recognizer<BlinkInputRecognizer.Result> {
    private final ParserGroupProcessor[] processors;

    public BlinkInputRecognizer(ParserGroupProcessor... processors) {
        super(new Result());
        this.processors = processors;
    }

    public ParserGroupProcessor[] getProcessors() {
        return processors;
    }

    public static class Result extends Recognizer.Result {}
}
