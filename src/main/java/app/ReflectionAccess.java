/*
 * Declares access to a type, class lookup by name, a flag-taking integer list and a Descriptor.
 */
package app;

import java.util.List;

import o.Descriptor;

public interface ReflectionAccess {
    public Class<?> getType();

    public ClassInfo findClass(String name);

    public List<Integer> listIntegers(boolean flag);

    public Descriptor getDescriptor();
}
