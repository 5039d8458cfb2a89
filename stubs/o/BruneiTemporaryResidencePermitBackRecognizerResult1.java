// Stand-in for Joda-Time's AbstractConverter as the app carried it: the base of the date-time converters;
// by default a converter names no supported type. Joda-Time is served, but the app names this copy.
package o;

public abstract class BruneiTemporaryResidencePermitBackRecognizerResult1 {
    protected BruneiTemporaryResidencePermitBackRecognizerResult1() {
    }

    /** The type of object this converter converts, or null for none. */
    public Class<?> getSupportedType() {
        return null;
    }
}
