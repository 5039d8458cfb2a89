// Stand-in for Firebase measurement's value supplier interface, under the name the app carried it as.
package o;

public interface ObjectSupplier {
    Object get();
}
