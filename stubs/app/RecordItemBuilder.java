// Stand-in for the protobuf-lite generated builder of app.RecordItem (the protobuf runtime is not in
// the build): it starts from RecordItem's default instance; build() gives the item as made so far.
package app;

public final class RecordItemBuilder extends ProtoMessageBuilder {
    RecordItemBuilder() {
        super(RecordItem.DEFAULT_INSTANCE);
    }
}
