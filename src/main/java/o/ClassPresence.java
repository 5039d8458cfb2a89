package o;

public final class ClassPresence {
    /**
     * Set once per instance: true when CameraQuirks has a ParcelImpl entry.
     */
    public final boolean present = CameraQuirks.get(ParcelImpl.class) != null;
}
