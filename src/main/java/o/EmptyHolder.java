package o;

public class EmptyHolder extends Holder
{
    protected EmptyHolder() {
        super(null);
    }
}
