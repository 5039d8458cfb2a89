package o;

import android.content.Context;

/**
 * Storage of the secure data files: the password protecting them and reading, writing, renaming
 * and deleting a named file in the app's storage.
 */
public interface LicensePlatesParser1 {
    char[] getPassword();

    boolean isReadable(String fileName, Context context);

    boolean deleteStoredFile(String fileName, Context context) throws getIban;

    byte[] readFileBytes(String fileName, Context context) throws getIban;

    boolean renameStoredFile(String fileName, String newName, Context context);

    void writeFileBytes(byte[] fileBytes, String fileName, Context context) throws getIban;
}
