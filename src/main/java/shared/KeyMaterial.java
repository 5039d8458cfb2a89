package shared;

/**
 * A key kept by the secure storage: the key bytes it was made from.
 */
public final class KeyMaterial {

    public final KeyBytes key;

    public KeyMaterial(KeyBytes key) {
        this.key = key;
    }
}
