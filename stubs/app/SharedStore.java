// Stand-in for a Firebase measurement flag group, under the name the app carried it as (see StoreHolder).
package app;

public final class SharedStore {
    SharedStore() {
    }
}
