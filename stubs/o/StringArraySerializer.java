// Stand-in for the binder callback a Play services remote call hands its service, under the name the
// app carried it as (o.StringArraySerializer): it keeps the task source it completes (may be null)
// and the listener it reports to.
package o;

public final class StringArraySerializer {
    public final ArraySerializerBase completion;
    public final createCollectionDeserializer listener;

    public StringArraySerializer(ArraySerializerBase completion, createCollectionDeserializer listener) {
        this.completion = completion;
        this.listener = listener;
    }
}
