/*
 * An IOException subtype that adds no fields or behavior of its own.
 */
package app;

import java.io.IOException;

public final class AppIOException extends IOException {
}
