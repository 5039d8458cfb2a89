/*
 * Static factories that return new BiometricPrompt objects and java.nio.file exceptions, so
 * callers get them through a method call instead of naming the constructors. Each factory forwards
 * its arguments unchanged to one constructor.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

import javax.crypto.Cipher;

public final class KeyStoreApiHelper {

    public static BiometricPrompt.CryptoObject newCryptoObject(Cipher cipher)
    {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static FileSystemException newFileSystemException(String s) {
        return new FileSystemException(s);
    }

    /**
     * Returns an unconfigured builder; the caller still has to set the title and callbacks before
     * calling build().
     */
    public static BiometricPrompt.Builder newBiometricPromptBuilder(Context context)
    {
        return new BiometricPrompt.Builder(context);
    }

    /**
     * The three strings go, in order, to the file, other-file and reason parameters of
     * FileSystemException.
     */
    public static FileSystemException newFileSystemExceptionDetailed(String s, String s2, String s3) {
        return new FileSystemException(s, s2, s3);
    }

    public static FileSystemLoopException newFileSystemLoopException(String s) {
        return new FileSystemLoopException(s);
    }

    public static void placeholder() {
        return;
    }

    public static void placeholder1() {
        return;
    }

    public static void placeholder2() {
        return;
    }

    public static void placeholder3() {
        return;
    }

    /**
     * Same argument order as newFileSystemExceptionDetailed: file, other file, reason.
     */
    public static NoSuchFileException newNoSuchFileException(String s, String s2, String s3) {
        return new NoSuchFileException(s, s2, s3);
    }
}
