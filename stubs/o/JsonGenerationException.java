// Stand-in for androidx core's ContentInfoCompat (the content handed to an OnReceiveContentListener),
// under the name the app carried it as. It holds the served androidx ContentInfoCompat.
package o;

import androidx.core.view.ContentInfoCompat;

public final class JsonGenerationException {
    private final ContentInfoCompat content;

    public JsonGenerationException(ContentInfoCompat content) {
        this.content = content;
    }

    public ContentInfoCompat getContent() {
        return content;
    }
}
