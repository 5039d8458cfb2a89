/*
 * A ValueSupplier of Object that also reports an integer width and height.
 */
package app;

public interface SizedSource extends ValueSupplier<Object> {
    int getWidth();

    int getHeight();
}
