package app;

/**
 * Keeps the one name NameProvider reads on every call.
 */
public final class NameStore {
    private static final NameStore INSTANCE = new NameStore();

    private volatile String name;

    private NameStore() {
    }

    public static NameStore getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
