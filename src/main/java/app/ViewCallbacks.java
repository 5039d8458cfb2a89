package app;

/**
 * The listeners a PDF viewer reports to.
 */
final class ViewCallbacks {
    LoadListener loadListener;
    ErrorListener errorListener;
}
