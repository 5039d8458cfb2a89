/*
 * Loads org.json.JSONString when the class is initialised, but only if ClassSupport reports it as
 * available.
 */
package o;

public class JsonStringCompat<T> extends JsonCompatBase<T> {
    static {
        if (ClassSupport.isAvailable("org.json.JSONString"))
            ClassSupport.load("org.json.JSONString");
    }
}
