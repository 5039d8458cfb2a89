// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.entities.recognizers;

public abstract class Recognizer<T extends Recognizer.Result> {
    private final T result;

    protected Recognizer(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public static abstract class Result {
        public enum State { Empty, Uncertain, Valid, StageValid }

        /** No recogniser runs here, so a result stays empty. */
        public State getResultState() {
            return State.Empty;
        }
    }
}
