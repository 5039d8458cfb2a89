package o;

import java.util.List;

/**
 * A group of map items shown as one marker; its marker image is labelled with how many it holds.
 */
public class setEncodeFaceImage<T> {
    public final List<T> items;

    public setEncodeFaceImage(List<T> items) {
        this.items = items;
    }
}
