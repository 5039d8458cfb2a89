package app;

import java.util.Collection;

import o.Converter;

/**
 * Stand-in for a command library's parameter (outside code, not served). The app named it Parameter,
 * but app.Parameter is already the activation's request-parameter alias (app/Parameter.kt), so it
 * stands under this name. It keeps what its builder set.
 */
public final class CommandParameter<T> {
    public final String name;
    public final String description;
    public final boolean required;
    public final Class<T> type;
    public final Class<? extends Collection<T>> collectionType;
    public final Converter converter;

    public CommandParameter(String name, String description, boolean required, Class<T> type,
                     Class<? extends Collection<T>> collectionType, Converter converter) {
        this.name = name;
        this.description = description;
        this.required = required;
        this.type = type;
        this.collectionType = collectionType;
        this.converter = converter;
    }
}
