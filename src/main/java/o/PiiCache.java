/*
 * Process-wide singleton local database named "PII" with its own SQLite file. sharedInstance hands
 * back that same singleton.
 */
package o;

final class PiiCache extends LocalDatabase
{
    private static PiiCache instance;
    private static final Object LOCK;
    
    static {
        LOCK = new Object();
    }
    
    protected PiiCache() {
    }
    
    @Override
    protected final LocalDatabase sharedInstance() {
        return getInstance();
    }
    
    @Override
    protected final String getName() {
        return "PII";
    }
    
    protected static PiiCache getInstance() {
        // Locking on a private object makes the lazy creation happen once, even when several
        // threads call getInstance at the same time.
        synchronized (PiiCache.LOCK) {
            if (PiiCache.instance == null) {
                PiiCache.instance = new PiiCache();
            }
            return PiiCache.instance;
        }
    }
    
    @Override
    protected final String getDatabaseFileName() {
        return "ADBMobilePIICache.sqlite";
    }
}
