// Stand-in for Firebase Installations' StateListener, under the name o.appendCompletedChunk carried it
// as: told each state an installation entry reaches, and each failure; answers whether it is done.
package o;

public interface resetAndStart {
    boolean IconCompatParcelizer(_cloneFormat entry);

    boolean IconCompatParcelizer(Exception exception);
}
