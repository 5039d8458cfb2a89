// Stand-in for the Play-services measurement SDK's flag set behind o.AnnotationFlags: no flag service
// stands here, so every flag keeps the value it is built with (all off by default).
package o;

public final class AnnotationsSource implements AnnotationFlags {
    private final boolean compiled;
    private final boolean available;
    private final boolean ready;
    private final boolean supported;
    private final boolean enabled;

    public AnnotationsSource() {
        this(false, false, false, false, false);
    }

    public AnnotationsSource(boolean compiled, boolean available, boolean ready, boolean supported, boolean enabled) {
        this.compiled = compiled;
        this.available = available;
        this.ready = ready;
        this.supported = supported;
        this.enabled = enabled;
    }

    @Override
    public boolean validate() {
        return compiled;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean isSupported() {
        return supported;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
