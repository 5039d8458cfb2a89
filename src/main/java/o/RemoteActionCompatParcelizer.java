/*
 * Static helpers take untyped objects, cast them to MediaDescription or its Builder, and read or
 * set the media URI; any other type raises ClassCastException.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class RemoteActionCompatParcelizer {
    public static Uri getMediaUri2(Object description) {
        return ((MediaDescription)description).getMediaUri();
    }

    public static class IconCompatParcelizer {
        public static void setMediaUri2(Object builder, Uri value) {
            ((MediaDescription.Builder)builder).setMediaUri(value);
        }
    }
}
