package app;

/** A named attribute of a Record with the type of its value (Record.get answers it as that type). */
public final class Attribute<T> {
    public final String name;
    public final Class<T> type;

    public Attribute(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }
}
