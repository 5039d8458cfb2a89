// Stand-in for Joda-Time's DateTimeParser as the app carried it (estimated parsed length, and a parse of
// a String into a DateTimeParserBucket answering the new position); Joda-Time is served, but the app
// calls this copy under its own member names.
package o;

import org.joda.time.format.DateTimeParserBucket;

public interface CroatiaCombinedRecognizer {
    int getLength();

    int write(DateTimeParserBucket bucket, String text, int position);
}
