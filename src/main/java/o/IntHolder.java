/*
 * Marker interface extending ValueHolder without adding members.
 */
package o;

public interface IntHolder extends ValueHolder
{
}
