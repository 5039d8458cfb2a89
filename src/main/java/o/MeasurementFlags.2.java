package o;

public final class MeasurementFlags implements FlagSource {
    public static final Flag LOG_EVENT_AND_BUNDLE_V2;

    static {
        LOG_EVENT_AND_BUNDLE_V2 = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement")).configure().createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the current flag value. The flag's declared default is true.
        return ((Boolean)MeasurementFlags.LOG_EVENT_AND_BUNDLE_V2.get()).booleanValue();
    }
}
