/*
 * Declares a single callback taking no arguments and returning nothing.
 */
package o;

public interface Loader
{

    public abstract void deriveFieldName();
}
