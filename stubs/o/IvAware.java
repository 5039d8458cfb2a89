// Stand-in for jjwt's key that carries an initialization vector, under the name the app carried it as.
package o;

public interface IvAware<P> {
    byte[] getIv();
}
