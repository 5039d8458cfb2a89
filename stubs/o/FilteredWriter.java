// Stand-in for a Firebase measurement internal (not served), under the name the app carried it as
// (o.FilteredWriter): the writer of filtered events that a task hands to the measurement service. It
// carries nothing that the app reads.
package o;

public class FilteredWriter {
}
