/*
 * A marker interface that adds nothing to VisibilityCheck except its own type.
 */
package o;

public interface FieldVisibility extends VisibilityCheck {
}
