/*
 * Exposes a Scope whose int values run from 0 to 3, NONE through COMBINED.
 */
package o;

public interface ScopeProvider {

    public enum Scope {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);
        
        public final int value;

        Scope(int value) {
            this.value = value;
        }
    }

    Scope getScope();
}
