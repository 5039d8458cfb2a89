// Stand-in for protobuf-lite's enum verifier (Internal.EnumVerifier), under the name the app carried it
// as (o.NumberVerifier): tells whether a wire number names a known constant of an enum.
package o;

public interface NumberVerifier {
    boolean write(int number);
}
