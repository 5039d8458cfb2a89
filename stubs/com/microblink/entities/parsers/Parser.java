// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.entities.parsers;

public abstract class Parser<T extends Parser.Result> {
    private final T result;

    protected Parser(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public static class Result {
        public enum State { Empty, Uncertain, Valid }

        /** No text is ever read here, so a parser's result stays empty. */
        public State getResultState() {
            return State.Empty;
        }

        @Override
        public String toString() {
            return "";
        }
    }
}
