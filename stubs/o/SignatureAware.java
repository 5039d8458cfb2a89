// Stand-in for jjwt's marker of a key that carries a signature, under the name the app carried it as.
package o;

public interface SignatureAware<P> {
}
