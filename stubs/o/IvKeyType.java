// Stand-in for jjwt's spec type of a key with an initialization vector, under the name the app carried it as.
package o;

public interface IvKeyType {
}
