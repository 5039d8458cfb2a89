// Stand-in for material's TextWatcherAdapter, under the name the app carried it as: a text watcher
// that does nothing until a method is overridden; it is the served
// com.google.android.material.internal.TextWatcherAdapter.
package o;

import com.google.android.material.internal.TextWatcherAdapter;

public class findAnnotatedContentSerializer extends TextWatcherAdapter {
}
