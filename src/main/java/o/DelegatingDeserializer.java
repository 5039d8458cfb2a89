/*
 * An ApiCall whose run gets the action from its reader and executes it with the client and result
 * sink; constructor arguments go to ApiCall.
 */
package o;

final class DelegatingDeserializer extends ApiCall {
    final ApiCall.Reader reader;

    DelegatingDeserializer(ApiCall.Reader delegate, VersionedName[] versionedNames, boolean z, int i) {
        super(versionedNames, z, i);
        this.reader = delegate;
    }

    @Override
    protected final void run(Api.Client client, ResultSink sink) {
        ApiCall.Reader.getAction(this.reader).execute(client, sink);
    }
}
