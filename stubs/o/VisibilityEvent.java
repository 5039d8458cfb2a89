// Stand-in for a library's visibility event (not served), under the name the app carried it as
// (o.VisibilityEvent): what a host's dispatcher is handed. It carries nothing that the app reads.
package o;

public class VisibilityEvent {
}
