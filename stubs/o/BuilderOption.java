// Stand-in for jjwt's builder option (a parameter extractor of a JWK builder), under the name the app carried it as.
package o;

public interface BuilderOption {
}
