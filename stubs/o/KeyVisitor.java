// Stand-in for jjwt's key visitor, under the name the app carried it as: one visit per key kind.
package o;

public interface KeyVisitor<T> {
    T visitIvKey(IvKey<?> key);

    T visitSignatureKey(SignatureKey<?> key);
}
