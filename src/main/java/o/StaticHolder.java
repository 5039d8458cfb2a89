/*
 * Has only a private constructor, so no code outside it can create instances.
 */
package o;

public class StaticHolder {
    private StaticHolder() {
    }
}
