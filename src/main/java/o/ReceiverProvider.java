/*
 * Supplies a RootDetector through resultReceiver to code that needs one.
 */
package o;

public interface ReceiverProvider {
    RootDetector resultReceiver();
}
