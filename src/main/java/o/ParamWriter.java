/*
 * Sends a default-built RemoteRequest to the service and passes along a ResultCallback built from
 * the stored client and the completion source.
 */
package o;

public final class ParamWriter implements RemoteCall
{
    public final ApiClient name;
    
    @Override
    public final void accept(final Object service, final Object completion) {
        ((RemoteService)service).call(new RemoteRequest.Builder().build(), new ResultCallback(this.name, (CompletionSource)completion));
    }
    
    public ParamWriter(final ApiClient name) {
        super();
        this.name = name;
    }
}
