package o;

/**
 * Holds a start and end; no order between them is enforced.
 */
public final class Status
{
    public int end;
    public int start;
}
