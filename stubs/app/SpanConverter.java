// Stand-in for Joda-Time's converter of objects to durations (DurationConverter), under the name the app
// carried it as; the app calls none of its own members.
package app;

import org.joda.time.convert.Converter;

interface SpanConverter extends Converter {
}
