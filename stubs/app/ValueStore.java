// Stand-in for a Firebase measurement flag group, under the name the app carried it as (see ValueStoreHolder).
package app;

public final class ValueStore {
    ValueStore() {
    }
}
