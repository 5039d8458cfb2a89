/*
 * Marker interface that adds no members to BruneiTemporaryResidencePermitFrontRecognizer1.
 */
package o;

public interface extractIssuingAgencyNativeGet extends BruneiTemporaryResidencePermitFrontRecognizer1 {
}
