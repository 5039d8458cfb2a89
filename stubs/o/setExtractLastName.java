// Stand-in for an exception of a library the app carried inside itself (the census sorts it under
// the scanning SDK), under the name the app carried it as: a checked exception with a message and
// an optional cause (o.extractLastNameNativeGet extends it).
package o;

public class setExtractLastName extends Exception {
    public setExtractLastName(String message) {
        super(message);
    }

    public setExtractLastName(String message, Throwable cause) {
        super(message, cause);
    }
}
