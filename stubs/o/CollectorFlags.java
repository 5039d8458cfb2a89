// Stand-in for a flag set of the Play-services measurement SDK, under the name the app carried it as
// (o.CollectorFlags): whether collection is on, and a refresh of the flag (read by o.CollectorHolder).
package o;

public interface CollectorFlags {
    boolean isEnabled();

    void refresh();
}
