package app;

import java.util.Collection;

import o.Converter;

/**
 * Stand-in for a command library's parameter (outside code, not served), carried under this name: it
 * keeps what its builder set.
 */
public final class Parameter<T> {
    public final String name;
    public final String description;
    public final boolean required;
    public final Class<T> type;
    public final Class<? extends Collection<T>> collectionType;
    public final Converter converter;

    public Parameter(String name, String description, boolean required, Class<T> type,
                     Class<? extends Collection<T>> collectionType, Converter converter) {
        this.name = name;
        this.description = description;
        this.required = required;
        this.type = type;
        this.collectionType = collectionType;
        this.converter = converter;
    }
}
