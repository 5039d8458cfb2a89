// Stand-in for a Firebase measurement flag's default provider, under the name the app carried it as.
package o;

public interface DefaultProvider {
    Object provide();
}
