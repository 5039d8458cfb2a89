package o;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Files bitmaps by their byte size. A request takes the smallest pooled bitmap that holds at least
 * the bytes asked for (at most eight times as many) and reconfigures it; eviction takes the least
 * recently used one.
 */
final class SizeStrategy implements PoolStrategy {
    private static final int MAX_SIZE_MULTIPLE = 8;
    private final TreeMap<Integer, ArrayDeque<Bitmap>> bySize = new TreeMap<>();
    private final List<Bitmap> lru = new ArrayList<>();

    @Override
    public void put(Bitmap bitmap) {
        int size = bitmap.getAllocationByteCount();
        ArrayDeque<Bitmap> group = bySize.get(size);
        if (group == null) {
            group = new ArrayDeque<>();
            bySize.put(size, group);
        }
        group.addLast(bitmap);
        lru.add(bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        int size = width * height * bytesPerPixel(config);
        Map.Entry<Integer, ArrayDeque<Bitmap>> entry = bySize.ceilingEntry(size);
        if (entry == null || entry.getKey() > size * MAX_SIZE_MULTIPLE) {
            return null;
        }
        Bitmap result = entry.getValue().removeLast();
        if (entry.getValue().isEmpty()) {
            bySize.remove(entry.getKey());
        }
        lru.remove(result);
        result.reconfigure(width, height, config);
        return result;
    }

    @Override
    public Bitmap removeLast() {
        if (lru.isEmpty()) {
            return null;
        }
        Bitmap removed = lru.remove(0);
        int size = removed.getAllocationByteCount();
        ArrayDeque<Bitmap> group = bySize.get(size);
        if (group != null) {
            for (Iterator<Bitmap> it = group.iterator(); it.hasNext(); ) {
                if (it.next() == removed) {
                    it.remove();
                    break;
                }
            }
            if (group.isEmpty()) {
                bySize.remove(size);
            }
        }
        return removed;
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return "[" + bitmap.getAllocationByteCount() + "]";
    }

    @Override
    public String logDimensions(int width, int height, Bitmap.Config config) {
        return "[" + width * height * bytesPerPixel(config) + "]";
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    private static int bytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 8;
        }
        return 4;
    }
}
