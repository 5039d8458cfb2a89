// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No camera or OCR engine is rebuilt: the text of a frame reaches the
// parsers through RecognizerRunnerView.recognizeString, and each parser keeps the first part of
// it that its plain rule (find) accepts.
package com.microblink.entities.parsers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Parser<T extends Parser.Result> {
    private final T result;

    protected Parser(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    /** Reads one frame's text: the result holds what find accepts, or is empty again. */
    public void read(String text) {
        result.value = text == null ? null : find(text);
    }

    /** What this parser accepts in text, or null. The base reads nothing. */
    protected String find(String text) {
        return null;
    }

    /** The first match of pattern in text, or null. */
    protected static String firstMatch(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    public static class Result {
        public enum State { Empty, Uncertain, Valid }

        String value;

        /** Valid once a frame's text held what the parser looks for. */
        public State getResultState() {
            return value == null ? State.Empty : State.Valid;
        }

        @Override
        public String toString() {
            return value == null ? "" : value;
        }
    }
}
