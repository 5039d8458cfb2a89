/*
 * Abstract class adding nothing to BruneiMilitaryIdBackRecognizerTemplate.
 */
package o;

public abstract class extractRankNativeGet extends BruneiMilitaryIdBackRecognizerTemplate {
}
