/*
 * Abstract, stateless contract that is comparable to itself. It exposes two boolean queries,
 * long-returning methods (one taking an instant and an int, one taking two instants) and a
 * setExtractRace accessor. BruneiIdBackRecognizerTemplate compares the no-argument long of one of
 * these objects to decide which fields it supports.
 */
package o;

public abstract class BruneiIdBackRecognizer1 implements Comparable<BruneiIdBackRecognizer1> {
    public abstract boolean IconCompatParcelizer();
    public abstract long MediaBrowserCompatCustomActionResultReceiver();
    public abstract long MediaBrowserCompatCustomActionResultReceiver(long instant, int value);
    public abstract boolean RemoteActionCompatParcelizer();
    public abstract long read(long minuendInstant, long subtrahendInstant);
    public abstract setExtractRace write();
}
