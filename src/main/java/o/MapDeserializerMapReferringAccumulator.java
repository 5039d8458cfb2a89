/*
 * Builder for getMapClass messages that starts from getMapClass.INSTANCE; IconCompatParcelizer
 * calls copyOnWrite, casts the result of its argument's addOnMultiWindowModeChangedListener to
 * JsonNodeDeserializerArrayDeserializer, hands it to getMapClass.access$1900 and returns the
 * builder for chaining.
 */
package o;

public final class MapDeserializerMapReferringAccumulator extends app.ProtoMessageBuilder {
    private MapDeserializerMapReferringAccumulator() {
        super(getMapClass.INSTANCE);
    }

    MapDeserializerMapReferringAccumulator(constructMap constructmap) {
        this();
    }

    public final MapDeserializerMapReferringAccumulator IconCompatParcelizer(_firstHyphenOrUnderscore _firsthyphenorunderscore) {
        copyOnWrite();
        getMapClass.access$1900((getMapClass) this.message, (JsonNodeDeserializerArrayDeserializer) _firsthyphenorunderscore.addOnMultiWindowModeChangedListener());
        return this;
    }
}
