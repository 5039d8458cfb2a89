/*
 * Reads, writes, renames and deletes whole files in the app's private files directory through
 * Context. It also returns a password held as a setDateFormats. Read, write and delete failures
 * are wrapped in getIban with code -1, while isReadable and renameStoredFile report failure as
 * false. Renaming first calls isReadable, so it depends on a full readFileBytes succeeding.
 */
package hr.telleza.android.crypto;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import o.LicensePlatesParser1;
import o.getIban;
import o.setDateFormats;

/**
 * Implements the storage operations on files in the app's private storage.
 */
@SuppressWarnings("WeakerAccess")
public final class SecureFileStore implements LicensePlatesParser1 {

    /**
     * Set only by the constructor; getPassword hands back the char array derived from it.
     */
    private setDateFormats keyMaterial;

    /**
     * {@inheritDoc}
     */
    @Override
    public final char[] getPassword() {
        return keyMaterial.RemoteActionCompatParcelizer();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isReadable(String fileName, Context context) {
        try {
            // Readability means a complete read succeeds, so this loads the whole file into memory
            // and discards it.
            readFileBytes(fileName, context);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean deleteStoredFile(String fileName, Context context) throws getIban {
        try {
            return context.deleteFile(fileName);
        } catch (Exception e) {
            throw new getIban(-1, e);
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] readFileBytes(String fileName, Context context) throws getIban {
        InputStream inputStream = null;
        try {
            // The name is resolved inside the private files directory; a missing file throws
            // FileNotFoundException, which becomes getIban(-1).
            inputStream = new BufferedInputStream(context.openFileInput(fileName));
            // The buffer size comes from available(), treated as the whole file length; an empty
            // file yields a zero-length array.
            int fileLength = inputStream.available();
            byte[] bytes = new byte[fileLength];
            inputStream.read(bytes, 0, fileLength);

            return bytes;
        } catch (Exception e) {
            throw new getIban(-1, e);
        } finally {
            // Close runs on both success and failure; a close error is ignored so it cannot
            // replace the returned bytes or the getIban already thrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {}
            }
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean renameStoredFile(String fileName, String newName, Context context) {
        if (!isReadable(fileName, context)) {
            return false;
        }

        try {
            File original = context.getFileStreamPath(fileName);
            File renamed = new File(original.getParent(), newName);
            // Any existing file with the target name is deleted first, so the renamed file takes
            // its place.
            if (renamed.exists()) {
                context.deleteFile(newName);
            }
            original.renameTo(renamed);
        } catch (Exception e) {
            return false;
        }

        return true;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeFileBytes(byte[] fileBytes, String fileName, Context context) throws getIban {
        OutputStream outputStream = null;
        try {
            // MODE_PRIVATE truncates an existing file and limits access to this app.
            outputStream = new BufferedOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStream.write(fileBytes, 0, fileBytes.length);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            throw new getIban(-1, e);
        } finally {
            // Also closes the stream when write or flush threw before the explicit close.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {}
            }
        }
    }

    public SecureFileStore(char[] password) {
        keyMaterial = setDateFormats.read(password);
    }

}
