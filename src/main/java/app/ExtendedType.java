/*
 * Marker interface that extends BaseType without adding any members.
 */
package app;

public interface ExtendedType extends BaseType {
}
