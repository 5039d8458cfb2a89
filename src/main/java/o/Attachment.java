package o;

/**
 * A file attached to a content screen: its name, its MIME type and where it lies.
 */
public class Attachment {
    public final String name;
    public final String mimeType;
    public String url;

    public Attachment(String name, String mimeType, String url) {
        this.name = name;
        this.mimeType = mimeType;
        this.url = url;
    }
}
