package o;

/**
 * A view contract that can be asked to reload what it shows.
 */
public interface Refreshable extends ViewContract {

    void refresh();
}
