/*
 * NullNode subclass that passes its host up and is never deferred.
 */
package o;

public final class NullKeySerializer extends NullNode
{

    NullKeySerializer(ComponentHost host)
    {
        super(host);
    }

    @Override
    protected final boolean isDeferred()
    {
        return false;
    }
}
