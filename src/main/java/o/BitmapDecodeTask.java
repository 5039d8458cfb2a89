/*
 * Downloads an image request's bytes, decodes them into a Bitmap and completes the holder's result
 * with either the bitmap or the exception that stopped it. The request and holder are fixed at
 * construction, so each task serves one download.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.net.URL;

public final class BitmapDecodeTask implements Runnable {
    private ImageDownload request;
    private BitmapResultHolder callback;

    public BitmapDecodeTask(final ImageDownload r, final BitmapResultHolder ms) {
        this.request = r;
        this.callback = ms;
    }

    @Override
    public final void run() {
        ImageDownload downloadRequest = this.request;
        BitmapResultHolder holderCallback = this.callback;
        try {
            if (Log.isLoggable("FirebaseMessaging", 4)) {
                URL obj = downloadRequest.url;
            }
            byte[] data = downloadRequest.downloadBytes();
            Bitmap results = BitmapFactory.decodeByteArray(data, 0, data.length);
            // decodeByteArray returns null for bytes it cannot decode; throwing here sends that
            // case to the catch below with the URL in the message.
            if (results == null) {
                StringBuilder sb = new StringBuilder("Failed to decode image: ");
                sb.append(downloadRequest.url);
                throw new IOException(sb.toString());
            } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                URL obj2 = downloadRequest.url;
            }
        holderCallback.result.setResult(results);
        } catch (Exception e) {
            holderCallback.result.setException(e);
        }
    }
}
