// Stand-in for the holder of a Firebase measurement flag group (not served), under the name the app's
// copy reaches it by (o.AnyGetterWriter touches it after an update): there is nothing to flush here.
package o;

final class EmptyAnnotations {
    private EmptyAnnotations() {
    }

    static void flush() {
    }
}
