/*
 * Callback contract whose single method receives an UnknownSerializer on completion.
 */
package o;

interface CalendarSerializer<TResult> {
    void onComplete(UnknownSerializer callbackManager);
}
