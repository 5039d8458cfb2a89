/*
 * Mutable holder for an int result code and two string fields, with a toString that prints all
 * three and quotes the strings.
 */
package o;

public final class SafetynetResponse {

    public int responseValidation;
    public String ctsProfileMatch;
    public String basicIntegrity;

    public SafetynetResponse(int responseValidation, String ctsProfileMatch, String basicIntegrity) {
        this.responseValidation = responseValidation;
        this.ctsProfileMatch = ctsProfileMatch;
        this.basicIntegrity = basicIntegrity;
    }

    @Override
    public final String toString() {
        // A null string prints as null inside the quotes.
        return "ValidateSafetynetResponse{responseValidation=" + this.responseValidation + ", ctsProfileMatch='" + this.ctsProfileMatch + "', basicIntegrity='" + this.basicIntegrity + "'}";
    }
}
