// Stand-in for the base of Adobe's mobile analytics SDK's on-device hit stores (carried under this
// name), called members only: a store names its shared instance, its name and its database file.
package o;

abstract class LocalDatabase {
    protected LocalDatabase() {
    }

    /** The store's one shared instance. */
    protected abstract LocalDatabase sharedInstance();

    /** The store's name, used in its log lines. */
    protected abstract String getName();

    /** The name of the store's database file. */
    protected abstract String getDatabaseFileName();
}
