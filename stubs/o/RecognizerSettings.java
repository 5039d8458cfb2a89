// Stand-in for the scanning SDK's recognizer settings (Microblink, outside code, not served), under the
// name the app carried it as; only handed out by o.LicenceRecognizer.
package o;

public interface RecognizerSettings {
}
