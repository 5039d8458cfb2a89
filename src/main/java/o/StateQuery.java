/*
 * Interface offering two parameterless boolean state checks.
 */
package o;

public interface StateQuery
{
    boolean isActive();
    
    boolean isReady();
}
