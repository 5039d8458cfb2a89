/*
 * A stateless singleton whose getSupportedType reports BruneiMilitaryIdBackRecognizer1.class; the
 * rest of its behavior comes from its superclass and the interfaces it declares.
 */
package o;

final class shouldExtractIssuingAgency extends BruneiTemporaryResidencePermitBackRecognizerResult1 implements ColombiaDlFrontRecognizer, BruneiTemporaryResidencePermitFrontRecognizerTemplateResult, setExtractDriverRestrictions {
    /**
     * Created once in the static initializer; the protected constructor keeps other code from
     * making more instances.
     */
    static final shouldExtractIssuingAgency INSTANCE;

    protected shouldExtractIssuingAgency() {
    }

    @Override
    public final Class<?> getSupportedType() {
        return BruneiMilitaryIdBackRecognizer1.class;
    }

    static {
        INSTANCE = new shouldExtractIssuingAgency();
    }
}
