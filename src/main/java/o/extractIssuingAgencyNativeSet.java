/*
 * Stateless shared instance joining one base class and five interfaces. Its only behaviour of its
 * own is getType, which always returns null, so callers get no class from it.
 */
package o;

final class extractIssuingAgencyNativeSet
            extends BruneiTemporaryResidencePermitBackRecognizerResult1
            implements extractDriverRestrictionsNativeGet, extractIssuingAgencyNativeGet,
            BruneiTemporaryResidencePermitFrontRecognizerTemplateResult, setExtractDriverRestrictions,
            ColombiaDlFrontRecognizer {

        static final extractIssuingAgencyNativeSet INSTANCE = new extractIssuingAgencyNativeSet();

        protected extractIssuingAgencyNativeSet() {
        }

        @Override
        public final Class<?> getType() {
            return null;
        }
    }
