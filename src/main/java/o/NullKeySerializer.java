package o;

public final class NullKeySerializer extends ComponentBase
{

    NullKeySerializer(ComponentHost host)
    {
        super(host);
    }

    /**
     * Always reports disabled, whatever host is passed in.
     */
    @Override
    protected final boolean isEnabled()
    {
        return false;
    }
}
