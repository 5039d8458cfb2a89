/*
 * Declares one operation that turns a KeyMaterial into KeyBytes.
 */
package hr.telleza.android.crypto;

import shared.KeyBytes;
import shared.KeyMaterial;

public interface EntryDecoder {

    KeyBytes decode(KeyMaterial encryptionKey);

}
