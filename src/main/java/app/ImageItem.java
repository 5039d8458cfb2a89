/*
 * Describes one image entry with a fixed id, index, title, description and path, plus a bitmap
 * field that can be set after construction.
 */
package app;

import android.graphics.Bitmap;

public final class ImageItem {
    public final int id;
    public final int index;
    public final String title;
    public final String description;
    private final String path;
    public Bitmap bitmap;

    public ImageItem(int id, int index, String title, String description, String path) {
        this.id = id;
        this.index = index;
        this.title = title;
        this.description = description;
        this.path = path;
    }
}
