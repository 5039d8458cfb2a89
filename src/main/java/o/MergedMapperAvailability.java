/*
 * Records, when each instance is built, whether QuirkRegistry returns a non-null
 * MergedDataBinderMapper.
 */
package o;

public final class MergedMapperAvailability {

    public final boolean available = QuirkRegistry.get(MergedDataBinderMapper.class) != null;
}
