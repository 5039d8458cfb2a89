/*
 * Two-method contract: an int length, and a write step taking a Joda-Time parser bucket, text and
 * an int, which returns an int.
 */
package o;

import org.joda.time.format.DateTimeParserBucket;

public interface extractResidenceNativeSet {

    int getLength();

    int write(DateTimeParserBucket charSequence, CharSequence text, int i);
}
