/*
 * Single-method interface that supplies one boolean value to its readers.
 */
package o;

public interface BooleanSetting {
    boolean booleanValue();
}
