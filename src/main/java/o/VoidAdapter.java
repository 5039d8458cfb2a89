/*
 * A Guava AsyncFunction that discards its Void input and returns whatever future the owner's
 * factory creates, so a further async step can follow a Void future.
 */
package o;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class VoidAdapter implements AsyncFunction {
    public final ResultSource owner;

    public VoidAdapter(ResultSource resultSource) {
        this.owner = resultSource;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A non-null input that is not a Void throws ClassCastException; null passes the cast.
        Void unused = (Void) obj;
        return this.owner.factory.create();
    }
}
