/*
 * An unchecked CancellationException subtype that adds no fields or constructors.
 */
package o;

import java.util.concurrent.CancellationException;

public final class OperationCancelledException extends CancellationException {
}
