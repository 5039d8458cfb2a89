// Stand-in for jjwt's Header (the header of a parsed JWT), under the name the app carried it as:
// only whether it is the header of an encrypted token (JWE) or of a signed one (JWS).
package o;

public interface KeySpecInput {
    boolean isEncrypted();
}
