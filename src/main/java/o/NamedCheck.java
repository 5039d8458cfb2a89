/*
 * Contract for a check that runs against a CheckContext and reports its name.
 */
package o;

public interface NamedCheck {
    void check(CheckContext context);

    String getName();
}
