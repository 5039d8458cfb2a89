// Stand-in for a Firebase measurement internal (not served), under the name the app carried it as
// (o.CursorHost): the host whose event processor its queued tasks hand visibility targets to. No
// measurement service runs here; the processor is what the host is given.
package o;

public final class CursorHost {
    private final Processor processor;

    public CursorHost(Processor processor) {
        this.processor = processor;
    }

    static Processor getProcessor(CursorHost host) {
        return host.processor;
    }

    /** Takes visibility targets, new ones and those already holding a value. */
    public interface Processor {
        void begin();

        void processNew(VisibilityInfo visibility, FilteredWriter writer);

        void processExisting(VisibilityInfo visibility, FilteredWriter writer);
    }
}
