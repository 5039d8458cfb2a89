/*
 * Declares, on top of StoreHandler, operations that create or load a MessageDigest or Mac against
 * a KeyValueStore, encode either one as a string, and write string entries into a store.
 */
package app;

import java.security.MessageDigest;

import javax.crypto.Mac;

public interface CryptoStoreHandler extends StoreHandler {
    String encodeDigest(MessageDigest messageDigest);

    void storeDigestEntry(KeyValueStore store, String str);

    MessageDigest createDigest(KeyValueStore store, Object obj);

    Mac createMac(KeyValueStore store, Object obj);

    String encodeMac(Mac mac);

    Mac loadMac(KeyValueStore store, Object obj);

    void storeEntry(KeyValueStore store, String str);
}
