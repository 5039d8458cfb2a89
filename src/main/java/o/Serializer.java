/*
 * Abstract writer whose subclasses decide how a value of type S is written.
 */
package o;

public abstract class Serializer<S>
{
    public abstract void write(final S value);
}
