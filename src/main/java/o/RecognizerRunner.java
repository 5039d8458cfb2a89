/*
 * Hands image bytes with string metadata and detector results to an implementation, and loads a
 * bitmap from a picture URI string.
 */
package o;

import android.graphics.Bitmap;

import java.util.List;

public interface RecognizerRunner {

    void submitImage(
            byte[] imageData, String imageMetadata,
            String detectorResults, boolean acceptedCondition);

    void submitResults(
            List<String> detectorResultsList);

    Bitmap loadBitmap(String pictureUri, boolean isFrame);
}
