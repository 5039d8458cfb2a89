/*
 * Immutable event value pairing an event code with the output surface it concerns, compared by
 * value against any OutputSurface.Event. The constructor rejects a null surface, which lets equals
 * and hashCode call into it without null checks.
 */
package o;

public final class OutputSurfaceEvent extends OutputSurface.Event {
    private final int eventCode;
    private final OutputSurface surfaceOutput;

    public OutputSurfaceEvent(int code, OutputSurface surfaceOutput) {
        // The event code is always 0; the argument is not stored.
        this.eventCode = 0;
        if (surfaceOutput == null) {
            throw new NullPointerException("Null surfaceOutput");
        }
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final int getEventCode() {
        return this.eventCode;
    }

    @Override
    public final OutputSurface getSurfaceOutput() {
        return this.surfaceOutput;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=" + this.eventCode + ", surfaceOutput=" + this.surfaceOutput + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputSurface.Event) {
            OutputSurface.Event other = (OutputSurface.Event) obj;
            if (this.eventCode != other.getEventCode() || !this.surfaceOutput.equals(other.getSurfaceOutput())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With eventCode 0 the first term is 1000003 * 1000003, which overflows int and wraps to
        // -721379959 before being XORed with the surface hash.
        return ((this.eventCode ^ 1000003) * 1000003) ^ this.surfaceOutput.hashCode();
    }
}
