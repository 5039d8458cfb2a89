/*
 * Collects a parameter's name, description, optional converter and collection kind through chained
 * setters, and build turns them into a CommandParameter. Setters may be called in any order and
 * more than once, and the last call wins; asSet and asList overwrite each other. The element type
 * is fixed at construction and must not be null.
 */
package app;

import o.Converter;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class DefaultParameterBuilder<T> implements ParameterBuilder {

    private boolean flag;

    private String name;

    private String description;

    private final Class<T> type;

    /**
     * Null means a single value. asSet or asList set it to Set or List, and build then wraps the
     * converter for that kind.
     */
    private Class<? extends Collection<T>> collectionType;

    /**
     * Converter set through converter(). When it is null, build falls back to Converters.forType
     * on the element type.
     */
    private Converter<T, ?> image;

    public DefaultParameterBuilder(Class<T> type)
    {
        if(type == null)
            throw new IllegalArgumentException("Type cannot be null.");
        else
        {
            this.type = type;
            return;
        }
    }

    @Override
    public final ParameterBuilder converter(Converter converter)
    {
        image = converter;
        return this;
    }

    @Override
    public final ParameterBuilder<T> name(String name)
    {
        this.name = name;
        return this;
    }

    @Override
    public final ParameterBuilder<Set<T>> asSet()
    {
        collectionType = (Class) Set.class;
        return this;
    }

    @Override
    public final Object build()
    {

        if(type == null)
            throw new IllegalArgumentException("Type must be set.");
        Converter converter = image;
        // The element converter is chosen first and wrapped afterwards, so a converter set through
        // converter() is also applied to each element of a list or set.
        if(converter == null)
            converter = Converters.forType(type);
        if(collectionType != null)
        {
            // Only List and its subtypes get listOf; any other collection type, which here can
            // only be Set, gets setOf.
            if(List.class.isAssignableFrom(collectionType))
                converter = Converters.listOf(converter);
            else
                converter = Converters.setOf(converter);
        }
        boolean required = flag;
        return new CommandParameter<>(name, description, required, type, collectionType, converter);

    }

    @Override
    public final ParameterBuilder<T> description(String description)
    {
        this.description = description;
        return this;
    }

    @Override
    public final ParameterBuilder<List<T>> asList()
    {
        collectionType = (Class) List.class;
        return this;
    }

}
