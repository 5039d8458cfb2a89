package o;

/**
 * Something that is switched on and off by the tasks posted to it (DeactivateTask,
 * NameTransformerNopTransformer); it keeps the last state set.
 */
public class NameTransformerChained {
    private boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void write(boolean active) {
        setActive(active);
    }
}
