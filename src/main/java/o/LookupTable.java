package o;

/**
 * A table of entries of type T that can be looked up; {@link RestrictionLookup} is one over keyed
 * entries.
 */
public interface LookupTable<T> {
}
