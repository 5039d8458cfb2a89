package o;

public final class MapDeserializerMapReferringAccumulator extends StdValueInstantiator {
    private MapDeserializerMapReferringAccumulator() {
        super(getMapClass.INSTANCE);
    }

    MapDeserializerMapReferringAccumulator(constructMap constructmap) {
        this();
    }

    public final MapDeserializerMapReferringAccumulator IconCompatParcelizer(_firstHyphenOrUnderscore _firsthyphenorunderscore) {
        addOnNewIntentListener();
        getMapClass.access$1900((getMapClass) this.MediaBrowserCompatCustomActionResultReceiver, (JsonNodeDeserializerArrayDeserializer) _firsthyphenorunderscore.addOnMultiWindowModeChangedListener());
        return this;
    }
}
