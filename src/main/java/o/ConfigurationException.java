/*
 * Unchecked exception carrying a message and, optionally, the causing throwable.
 */
package o;

public final class ConfigurationException extends RuntimeException {

    public ConfigurationException(String str) {
        super(str);
    }

    public ConfigurationException(String str, Throwable th) {
        super(str, th);
    }
}
