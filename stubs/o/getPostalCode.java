// Stand-in for a JWT library's JWE header (jjwt's JweHeader), under the name the app carried it as;
// not served. The key request only carries it.
package o;

public interface getPostalCode {
}
