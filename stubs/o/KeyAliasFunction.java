// Stand-in for jjwt's Function, under the name the app carried it as.
package o;

public interface KeyAliasFunction<T, R> {
    R apply(T input);
}
