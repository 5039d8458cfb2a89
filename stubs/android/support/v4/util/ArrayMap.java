// Stand-in for the pre-androidx support library's ArrayMap (com.android.support, not on Maven
// Central), which pdfium-android 1.9.0 was built against: the androidx class it became, under
// the old name, as Jetifier would map it.
package android.support.v4.util;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
