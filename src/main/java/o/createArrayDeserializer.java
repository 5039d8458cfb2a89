/*
 * Gives access to an Activity and a string-keyed store of createCollectionLikeDeserializer objects
 * fetched by class. It also starts an Intent for a result code.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public interface createArrayDeserializer {
    Activity getActivity();

    <T extends createCollectionLikeDeserializer> T get(String str, Class<T> cls);

    void add(String str, createCollectionLikeDeserializer createcollectionlikedeserializer);

    void startActivityForResult(Intent intent, int i);
}
