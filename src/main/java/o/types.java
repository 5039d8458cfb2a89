/*
 * Message builder whose two constructors both pass _deserializeFromEmptyString.zza to
 * ProtoMessageBuilder.
 */
package o;

public final class types extends app.ProtoMessageBuilder {
    private types() {
        super(_deserializeFromEmptyString.zza);
    }

    types(constructMap constructmap) {
        super(_deserializeFromEmptyString.zza);
    }
}
