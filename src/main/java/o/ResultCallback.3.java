/*
 * Callback contract: reset, receive a String or Boolean array, send, store and complete.
 */
package o;

interface ResultCallback {
    void reset();

    void receive(String str);

    void receive(Boolean[] boolArr);

    void send(String str);

    void store(Boolean[] boolArr);

    void complete();
}
