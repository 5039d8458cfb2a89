package app;

import java.util.List;
import java.util.Set;

import o.Converter;

/**
 * Stand-in for a command library's parameter builder contract (outside code, not served), carried
 * under this name: name, description, converter and collection kind, then the built parameter.
 */
public interface ParameterBuilder<T> {
    ParameterBuilder converter(Converter converter);

    ParameterBuilder<T> name(String name);

    ParameterBuilder<T> description(String description);

    ParameterBuilder<Set<T>> asSet();

    ParameterBuilder<List<T>> asList();

    Object build();
}
