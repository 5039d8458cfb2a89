package o;

/**
 * Told when what it listens to has been updated.
 */
public interface UpdateListener {
    void onUpdate();
}
