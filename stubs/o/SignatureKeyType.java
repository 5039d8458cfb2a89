// Stand-in for jjwt's spec type of a signature key, under the name the app carried it as.
package o;

public interface SignatureKeyType {
}
