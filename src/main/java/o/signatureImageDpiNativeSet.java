/*
 * Makes map marker icons. A cluster's icon is an oval badge with its item count: a TextView is
 * styled, drawn into a bitmap and turned into a MapBitmapDescriptor. Counts above the first bucket
 * are rounded down to a bucket value, so many cluster sizes share one cached bitmap. A single item
 * always gets one lazily built default icon. Colors, stroke, text size and the default icon all
 * come from the setExtractFullName style built from the context in the constructor.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.MarkerIconFactory;
import core.MapBitmapDescriptor;

public final class signatureImageDpiNativeSet<T extends ClusterItem> implements setExtractDateOfBirth<T> {
    /**
     * Ascending thresholds; 10 is the first bucket, and counts from 10 up are shown with a "+"
     * suffix.
     */
    private static final int[] BUCKETS;
    /**
     * Keyed by the count after bucketing, so each count below 10 and each bucket value is rendered
     * at most once.
     */
    private final SparseArray<MapBitmapDescriptor> imageCache;
    private final Context context;
    private setExtractFullName style;
    private MapBitmapDescriptor defaultImage;

    @Override
    public final MapBitmapDescriptor getGroupIcon(final setEncodeFaceImage<T> group) {
        int count = group.items.size();
        // Rounds the count down to the largest bucket that does not exceed it.
        if (count > signatureImageDpiNativeSet.BUCKETS[0]) {
            int index = 0;
            while (true) {
                if (index >= signatureImageDpiNativeSet.BUCKETS.length - 1) {
                    count = signatureImageDpiNativeSet.BUCKETS[signatureImageDpiNativeSet.BUCKETS.length - 1];
                    break;
                }
                final int next = index + 1;
                if (count < signatureImageDpiNativeSet.BUCKETS[next]) {
                    count = signatureImageDpiNativeSet.BUCKETS[index];
                    break;
                }
                index = next;
            }
        }
        MapBitmapDescriptor image;
        if ((image = this.imageCache.get(count)) == null) {
            final TextView textView = (TextView)LayoutInflater.from(this.context).inflate(2131558642, null);
            final GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(this.style.backgroundColor);
            drawable.setStroke(this.style.strokeWidth, this.style.strokeColor);
            textView.setBackground(drawable);
            textView.setTextColor(this.style.textColor);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the style's textSize is read as raw pixels.
            textView.setTextSize(0, this.style.textSize);
            String text;
            // For example, 7 gives "7", while 10 and a bucketed 50 give "10+" and "50+".
            if (count < signatureImageDpiNativeSet.BUCKETS[0]) {
                text = String.valueOf(count);
            }
            else {
                final StringBuilder sb = new StringBuilder();
                sb.append(String.valueOf(count));
                sb.append("+");
                text = sb.toString();
            }
            textView.setText((CharSequence)text);
            // Measure specs of 0 are UNSPECIFIED, so the view takes its natural size. Laying it
            // out at that size gives draw real bounds; a view not in a window would otherwise have
            // zero size and render nothing.
            textView.measure(0, 0);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            final Bitmap bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            textView.draw(new Canvas(bitmap));
            image = MarkerIconFactory.current().fromBitmap(bitmap);
            // Stored under the bucketed count, so later groups that round to the same value reuse
            // this descriptor.
            this.imageCache.put(count, image);
        }
        return image;
    }

    @Override
    public final MapBitmapDescriptor getItemIcon(final T t) {
        if (this.defaultImage == null) {
            // Built once on first use and returned for every single item.
            this.defaultImage = MarkerIconFactory.current().fromIcon(this.style.defaultIcon);
        }
        return this.defaultImage;
    }

    public signatureImageDpiNativeSet(final Context context) {
        super();
        this.imageCache = (SparseArray<MapBitmapDescriptor>)new SparseArray();
        this.context = context;
        this.style = new setExtractFullName(new setExtractFullName.Builder(context), (byte) 0);
    }

    static {
        // Must stay in ascending order, because the bucketing loop stops at the first threshold
        // the count falls below.
        BUCKETS = new int[] { 10, 20, 50, 100, 500, 1000, 5000, 10000, 20000 };
    }
}
