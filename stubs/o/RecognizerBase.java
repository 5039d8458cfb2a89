// Stand-in for the scanning SDK's recognizer base (Microblink, outside code, not served), under the
// name the app carried it as: a recognizer of results of type T. The SDK stand-in rebuilds no recogniser.
package o;

public interface RecognizerBase<T> {
}
