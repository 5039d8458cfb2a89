package o;

/**
 * What one load of an account repository yields (o.AccountRepository hands it on in a LoadResult).
 */
public class LoadedData {
    public LoadedData() {
    }
}
