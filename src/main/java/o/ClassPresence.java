package o;

public final class ClassPresence {
    /**
     * Set once per instance: true when the device quirk registry (QuirkRegistry) has a ParcelImpl entry.
     */
    public final boolean present = QuirkRegistry.get(ParcelImpl.class) != null;
}
