/*
 * Keeps a disk cache of downloaded URLs in named subdirectories of CacheHelper.getCacheDir(),
 * naming each file by the MD5 hex of its URL plus a suffix holding the server's last-modified
 * millis and an encoded ETag. DownloadTask.run finds any cached file for its URL with
 * findCachedFile and turns that file's suffix into If-Modified-Since and If-None-Match headers. On
 * a 200 response it deletes the old file and streams the body into a newly named one. On 304, 404
 * or other codes it hands back the old file, and on failures it hands back null through the
 * callback. The delete helpers prune a directory against a list of URLs that should stay.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class FileCache {
    /**
     * Returns true only for a non-empty string that java.net.URL accepts; "abc" has no protocol,
     * so the constructor throws MalformedURLException and the result is false.
     */
    protected static boolean isUrl(String str) {
        if (str == null || str.length() <= 0) {
            return false;
        }
        try {
            new URL(str);
            return true;
        } catch (MalformedURLException unused) {
            return false;
        }
    }

    /**
     * Looks the key up in the default "adbdownloadcache" subdirectory.
     */
    protected static File getCachedFile(String str) {
        return findCachedFile(str, "adbdownloadcache");
    }

    /**
     * Creates the directory if it is missing, so a first call sees an empty listing and returns
     * null. Otherwise it returns the first listed entry whose name, up to its last dot, equals the
     * MD5 hex of str.
     */
    protected static File findCachedFile(String str, String str2) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        File dir = getOrCreateDir(str2);
        if (dir == null) {
            return null;
        }
        String[] list = dir.list();
        if (list == null || list.length <= 0) {
            String absolutePath = dir.getAbsolutePath();
            CacheHelper.logDebug();
            return null;
        }
        String md5 = md5(str);
        for (String str3 : list) {
            // 46 is the character code of '.', so this strips the "<millis>_<tag>" suffix and
            // leaves the hash part of the name.
            if (str3.substring(0, str3.lastIndexOf(46)).equals(md5)) {
                return new File(dir, str3);
            }
        }
        CacheHelper.logDebug();
        return null;
    }

    /**
     * Deletes every file in the directory whose hash part matches none of the given URLs. An empty
     * list clears the whole directory, and the list must not be null.
     */
    protected static void deleteStaleFiles(String str, List<String> list) {
        if (list.size() <= 0) {
            deleteAllFiles(str);
            return;
        }
        File dir = getOrCreateDir(str);
        if (dir == null) {
            return;
        }
        File[] listFiles = dir.listFiles();
        File file;
        if (listFiles != null && listFiles.length > 0) {
            // Hashes each URL once up front, so each file name is compared against plain strings
            // rather than rehashing per file.
            ArrayList arrayList = new ArrayList();
            for (String url : list) {
                arrayList.add(md5(url));
            }
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                file = listFiles[i];
                String name = file.getName();
                // Takes the name up to its first dot; for "abc.120_t" the key is "abc".
                if (!arrayList.contains(name.substring(0, name.indexOf(".")))) {
                    if (file.delete()) {
                        CacheHelper.logDebug();
                    } else {
                        CacheHelper.logError();
                    }
                }
            }
        }
    }

    /**
     * Deletes each entry of the directory; File.delete fails on a non-empty subdirectory, and that
     * case is logged as an error and skipped.
     */
    protected static void deleteAllFiles(String str) {
        File dir = getOrCreateDir(str);
        if (dir == null) {
            return;
        }
        File[] listFiles = dir.listFiles();
        File file;
        if (listFiles != null && listFiles.length > 0) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                file = listFiles[i];
                if (file.delete()) {
                    CacheHelper.logDebug();
                } else {
                    CacheHelper.logError();
                }
            }
        }
    }

    /**
     * mkdir creates only the last path level, so if the cache root itself is missing this logs and
     * returns null, and every caller then gives up.
     */
    private static File getOrCreateDir(String str) {
        File file = new File(CacheHelper.getCacheDir(), str);
        if (file.exists()) {
            return file;
        }
        if (file.mkdir()) {
            return file;
        }
        CacheHelper.logError();
        return null;
    }

    /**
     * Returns false for an empty key, when no cached file matches, or when the delete itself
     * fails.
     */
    protected static boolean deleteCachedFile(String str, String str2) {
        if (str == null || str.length() <= 0) {
            CacheHelper.logError();
            return false;
        }
        File findCachedFile = findCachedFile(str, str2);
        if (findCachedFile != null) {
            return findCachedFile.delete();
        }
        return false;
    }

    /**
     * Returns the text after the last dot, so "/c/abc.120_t" gives "120_t". With no dot,
     * lastIndexOf gives -1 and the whole string comes back.
     */
    private static String getSuffix(String str) {
        if (str != null && str.length() > 0) {
            return str.substring(str.lastIndexOf(".") + 1);
        }
        CacheHelper.logError();
        return null;
    }

    /**
     * Requires exactly two parts. String.split drops trailing empty strings, so "120_" gives one
     * part, and a tag containing '_' gives three; both return null.
     */
    private static String[] splitMeta(String str) {
        if (str == null || str.length() <= 0) {
            CacheHelper.logError();
            return null;
        }
        String[] split = str.split("_");
        if (split.length != 2) {
            CacheHelper.logError();
            return null;
        }
        return split;
    }

    /**
     * Hashes the UTF-8 bytes and renders the 16-byte digest as 32 lowercase hex characters. An
     * empty or null input returns null.
     */
    private static String md5(String str) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            int length = digest.length;
            int i = 0;
            while (i < length) {
                // Masking with 255 turns the signed byte into 0..255, so byte -1 becomes "ff" and
                // byte 10 becomes "a", which the loop below pads to "0a".
                String toHexString = Integer.toHexString(digest[i] & 255);
                while (toHexString.length() < 2) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("0");
                    stringBuilder2.append(toHexString);
                    toHexString = stringBuilder2.toString();
                }
                stringBuilder.append(toHexString);
                i++;
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            CacheHelper.log(new Object[]{e.getMessage()});
            return null;
        } catch (UnsupportedEncodingException e2) {
            CacheHelper.log(new Object[]{e2.getMessage()});
            return null;
        }
    }

    static String getTagFromPath(String str) {
        if (str == null || str.length() <= 0) {
            CacheHelper.logError();
            return null;
        }
        // The tag is the part after '_' in the suffix, still in its encoded form; run decodes it
        // with CacheHelper.decodeTag.
        String[] meta = splitMeta(getSuffix(str));
        if (meta != null && meta.length >= 2) {
            return meta[1];
        }
        CacheHelper.logError();
        return null;
    }

    /**
     * Returns 0 when the suffix cannot be split, and run treats that as no If-Modified-Since
     * header. A non-numeric first part makes Long.parseLong throw NumberFormatException, which
     * this method does not catch.
     */
    static long getLastModifiedFromPath(String str) {
        if (str == null || str.length() <= 0) {
            CacheHelper.logError();
            return 0L;
        }
        String[] meta = splitMeta(getSuffix(str));
        if (meta != null && meta.length > 0) {
            return Long.parseLong(meta[0]);
        }
        CacheHelper.logError();
        return 0L;
    }

    // Cache file name: <md5 of url>.<last modified millis>_<tag>
    static File createCacheFile(String str, Date date, String str2, String str3) {
        if (str == null || str.length() <= 0) {
            CacheHelper.logError();
            return null;
        }
        if (str2 == null || str2.length() <= 0) {
            CacheHelper.logError();
            return null;
        }
        File dir = getOrCreateDir(str3);
        if (dir == null) {
            return null;
        }
        String md5 = md5(str);
        if (md5 == null || md5.length() <= 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder().append(dir.getPath()).append(File.separator)
                .append(md5(str)).append(".").append(date.getTime()).append("_").append(str2);
        return new File(stringBuilder.toString());
    }

    /**
     * Receives the fresh file, the previously cached file, or null when nothing is usable.
     */
    protected interface DownloadCallback {
        void onResult(File file);
    }

    static final class DownloadTask implements Runnable {
        private final String url;
        private final DownloadCallback callback;
        private final int connectTimeout;
        private final int readTimeout;
        private final String dirName;

        /**
         * The two int arguments and the byte are not used; both timeouts become 10000 ms.
         */
        DownloadTask(String str, DownloadCallback downloadCallback, int i, int i2, String str2, byte b) {
            this(str, downloadCallback, 10000, 10000, str2);
        }

        private DownloadTask(String str, DownloadCallback downloadCallback, int i, int i2, String str2) {
            this.url = str;
            this.callback = downloadCallback;
            this.connectTimeout = i;
            this.readTimeout = i2;
            this.dirName = str2;
        }

        @Override
        public final void run() {
            if (this.url == null) {
                CacheHelper.logDebug();
                if (this.callback != null) {
                    this.callback.onResult(null);
                }
                return;
            }
            if (!FileCache.isUrl(this.url)) {
                CacheHelper.logDebug();
                if (this.callback != null) {
                    this.callback.onResult(null);
                }
                return;
            }
            File file = FileCache.findCachedFile(this.url, this.dirName);
            // HTTP date headers use English day and month names in GMT, which Locale.US and the
            // GMT zone pin down regardless of device settings.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            HttpURLConnection connection = ConnectionFactory.openConnection(this.url);
            if (connection == null) {
                if (this.callback != null) {
                    this.callback.onResult(null);
                }
                return;
            }
            connection.setConnectTimeout(this.connectTimeout);
            connection.setReadTimeout(this.readTimeout);
            // Turns the cached file's suffix into conditional headers; a last-modified of 0 or a
            // null tag leaves that header out.
            if (file != null) {
                String tag = CacheHelper.decodeTag(FileCache.getTagFromPath(file.getPath()));
                long lastModified = FileCache.getLastModifiedFromPath(file.getPath());
                if (lastModified != 0L) {
                    connection.setRequestProperty("If-Modified-Since", format.format(lastModified));
                }
                if (tag != null) {
                    connection.setRequestProperty("If-None-Match", tag);
                }
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                connection.connect();
                // 304 means the server considers the cached copy current, so the existing file,
                // possibly null, is returned without touching disk.
                if (connection.getResponseCode() == 304) {
                    CacheHelper.logDebug();
                    if (this.callback != null) {
                        this.callback.onResult(file);
                    }
                    return;
                }
                // 404 and any other non-200 code also fall back to whatever file was cached
                // before.
                if (connection.getResponseCode() == 404) {
                    CacheHelper.logDebug();
                    if (this.callback != null) {
                        this.callback.onResult(file);
                    }
                    return;
                }
                if (connection.getResponseCode() != 200) {
                    int responseCode = connection.getResponseCode();
                    connection.getResponseMessage();
                    Integer.valueOf(responseCode);
                    CacheHelper.logError();
                    if (this.callback != null) {
                        this.callback.onResult(file);
                    }
                    return;
                }
                // The old file is removed first because the new name carries a different
                // last-modified or tag, so both would otherwise match the same URL hash.
                if (file != null) {
                    FileCache.deleteCachedFile(this.url, this.dirName);
                }
                // getLastModified returns 0 when the header is absent, so the name gets "0_" and
                // the next request sends no If-Modified-Since.
                Date date = new Date(connection.getLastModified());
                String headerField = connection.getHeaderField("ETag");
                String tag = headerField != null ? CacheHelper.encodeTag(headerField) : headerField;
                File newFile = FileCache.createCacheFile(this.url, date, tag, this.dirName);
                if (newFile == null) {
                    if (this.callback != null) {
                        this.callback.onResult(null);
                    }
                    return;
                }
                // Copies the body in 4096-byte chunks until read reports end of stream with -1.
                inputStream = connection.getInputStream();
                outputStream = new FileOutputStream(newFile);
                byte[] buffer = new byte[4096];
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                }
                CacheHelper.logDebug();
                if (this.callback != null) {
                    this.callback.onResult(newFile);
                }
            } catch (SocketTimeoutException e) {
                CacheHelper.logError();
                if (this.callback != null) {
                    this.callback.onResult(null);
                }
            } catch (IOException e) {
                e.getLocalizedMessage();
                CacheHelper.logError();
                if (this.callback != null) {
                    this.callback.onResult(null);
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                CacheHelper.logError();
                if (this.callback != null) {
                    this.callback.onResult(null);
                }
            } catch (Error e) {
                e.getLocalizedMessage();
                CacheHelper.logError();
                if (this.callback != null) {
                    this.callback.onResult(null);
                }
            } finally {
                // Runs for every path inside the try, including the early returns for 304 and 404,
                // so streams are closed and the connection is released each time.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    e.getLocalizedMessage();
                    CacheHelper.logError();
                }
            }
        }
    }
}
