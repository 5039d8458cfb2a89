/*
 * Declares reset() and getResult() for supplying a SurnameResult.
 */
package o;

public interface SurnameProvider {

    void reset();

    SurnameResult getResult();

}
