/*
 * Builds an ahead-of-time profile from app assets and writes it to outputFile. The constructor
 * picks magic bytes by SDK level. openProfileAsset and readProfile read the profile asset,
 * loadBlocks combines given blocks with the metadata asset into blocks, encodeProfile turns blocks
 * into encodedProfile, and saveToFile writes those bytes out. Each step consumes the previous
 * step's field, so they must run in that order. Failures are reported through callback or executor
 * codes instead of being thrown, apart from the aotSupported check.
 */
package o;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ProfileInstallRequest
{
    /**
     * Set only by loadBlocks on success; encodeProfile and saveToFile clear it.
     */
    ProfileBlock[] blocks;
    /**
     * Filled by encodeProfile; saveToFile returns false while it is null and clears it afterwards.
     */
    private byte[] encodedProfile;
    /**
     * Never set to true in this class; encodeProfile and saveToFile throw unless outside code has
     * set it before they run.
     */
    boolean aotSupported = false;
    final AssetManager assets;
    final Executor executor;
    final ProfileResults.Callback callback;
    /**
     * Null outside SDK 24–33, and encodeProfile then does nothing.
     */
    final byte[] magicBytes;
    private final String metadataAssetPath;
    private final String profileAssetPath;
    private final String profileKey;
    final File outputFile;
    
    public ProfileInstallRequest(final AssetManager assets, final Executor executor, final ProfileResults.Callback callback, final String profileKey, final String profileAssetPath, final String metadataAssetPath, final File outputFile) {
        this.assets = assets;
        this.executor = executor;
        this.callback = callback;
        this.profileKey = profileKey;
        this.profileAssetPath = profileAssetPath;
        this.metadataAssetPath = metadataAssetPath;
        this.outputFile = outputFile;
        byte[] array = null;
        magicLookup: {
            // SDK levels outside 24–33 skip the switch, leaving array null; for example SDK 34
            // gives null and SDK 29 gives API_28_30.
            if (Build.VERSION.SDK_INT < 24 || Build.VERSION.SDK_INT > 33) {
                break magicLookup;
            }
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25: {
                    array = ProfileMagic.API_24_25;
                    break;
                }
                case 26: {
                    array = ProfileMagic.API_26;
                    break;
                }
                case 27: {
                    array = ProfileMagic.API_27;
                    break;
                }
                case 28:
                case 29:
                case 30: {
                    array = ProfileMagic.API_28_30;
                    break;
                }
                case 31:
                case 32:
                case 33: {
                    array = ProfileMagic.API_31_33;
                    break;
                }
                default: {
                    array = null;
                    break;
                }
            }
        }
        this.magicBytes = array;
    }
    
    private InputStream openAssetStream(final AssetManager assetManager, final String name) throws IOException {
        InputStream inputStream = null;
        try {
            // A missing asset returns null here instead of throwing; if the exception message
            // mentions "compressed", onResultCode(5) is also sent.
            inputStream = assetManager.openFd(name).createInputStream();
        }
        catch (FileNotFoundException ex) {
            final String message = ex.getMessage();
            if (message != null && message.contains("compressed")) {
                this.callback.onResultCode(5, null);
            }
        }
        return inputStream;
    }
    
    /**
     * Returns null after any failure; an IOException is reported as code 7.
     */
    final InputStream openProfileAsset(final AssetManager assetManager) {
        InputStream openAssetStream = null;
        try {
            openAssetStream = this.openAssetStream(assetManager, this.profileAssetPath);
        }
        catch (FileNotFoundException ex) {
            this.callback.onError(6, ex);
            return openAssetStream;
        }
        catch (IOException ex2) {
            this.callback.onError(7, ex2);
            return openAssetStream;
        }
        return openAssetStream;
    }
    
    /**
     * Reads the profile-section header, then the section for profileKey. inputStream must be
     * non-null because finally closes it, and failures return null after code 7 (I/O) or code 8
     * (IllegalStateException).
     */
    final ProfileBlock[] readProfile(final InputStream inputStream) {
        try {
            return ProfileCodec.readSection(inputStream, ProfileCodec.readHeader(inputStream, ProfileCodec.SECTION_PROFILE), this.profileKey);
        }
        catch (IOException ex) {
            this.callback.onError(7, ex);
            return null;
        }
        catch (IllegalStateException ex2) {
            this.callback.onError(8, ex2);
            return null;
        }
        finally {
            try {
                inputStream.close();
            }
            catch (IOException ex3) {
                this.callback.onError(7, ex3);
            }
        }
    }
    
    final ProfileInstallRequest loadBlocks(final ProfileBlock[] array, final byte[] array2) {
        // Try-with-resources skips close when the stream is null, so a missing metadata asset
        // falls through to return null.
        try (final InputStream openAssetStream = this.openAssetStream(this.assets, this.metadataAssetPath)) {
            if (openAssetStream != null) {
                // The header is read first so that encodeBlocks starts at the section body; blocks
                // is replaced only if encodeBlocks returns without throwing.
                this.blocks = ProfileCodec.encodeBlocks(openAssetStream, ProfileCodec.readHeader(openAssetStream, ProfileCodec.SECTION_META), array2, array);
                return this;
            }
        }
        catch (FileNotFoundException ex3) {
            this.callback.onError(9, ex3);
        }
        catch (IOException ex) {
            this.callback.onError(7, ex);
        }
        catch (IllegalStateException ex2) {
            // Only this branch clears blocks; after an I/O error any earlier blocks stay.
            this.blocks = null;
            this.callback.onError(8, ex2);
        }
        return null;
    }
    
    public final ProfileInstallRequest encodeProfile() {
        final ProfileBlock[] profileBlocks = this.blocks;
        final byte[] magic = this.magicBytes;
        // With no blocks or no magic bytes, the call returns this and leaves encodedProfile
        // unchanged.
        if (profileBlocks != null && magic != null) {
            if (!this.aotSupported) {
                throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
            }
            try (final ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                ProfileCodec.writeHeader(outputStream, magic);
                // A false result is reported as code 5, and encodedProfile is left as it was.
                if (!ProfileCodec.writeBlocks(outputStream, magic, profileBlocks)) {
                    this.callback.onError(5, null);
                    this.blocks = null;
                    return this;
                }
                this.encodedProfile = outputStream.toByteArray();
            }
            catch (IOException ex) {
                this.callback.onError(7, ex);
            }
            catch (IllegalStateException ex2) {
                this.callback.onError(8, ex2);
            }
            // Reached after success or after a caught error, so blocks is consumed either way.
            this.blocks = null;
        }
        return this;
    }
    
    public final boolean saveToFile() {
        final byte[] profile = this.encodedProfile;
        if (profile == null) {
            return false;
        }
        if (!this.aotSupported) {
            throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
        }
        try {
            try (final InputStream inputStream = new ByteArrayInputStream(profile);
                 final OutputStream outputStream = new FileOutputStream(this.outputFile)) {
                // Copies in 512-byte chunks until read returns -1; an empty profile writes
                // nothing, but the FileOutputStream has already created or truncated the file.
                final byte[] b = new byte[512];
                while (true) {
                    final int read = inputStream.read(b);
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(b, 0, read);
                }
                // Results go to executor as ResultNotifier tasks that carry this, a code and the
                // exception: 1 for success, 6 for a file that can't be opened, 7 for other I/O
                // errors.
                this.executor.execute(new ResultNotifier(this, 1, null));
            }
            return true;
        }
        catch (FileNotFoundException ex) {
            this.executor.execute(new ResultNotifier(this, 6, ex));
            return false;
        }
        catch (IOException ex2) {
            this.executor.execute(new ResultNotifier(this, 7, ex2));
            return false;
        }
        finally {
            // Cleared on success and on failure alike, so a second saveToFile returns false until
            // encodeProfile runs again.
            this.encodedProfile = null;
            this.blocks = null;
        }
    }
}
