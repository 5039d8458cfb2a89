/*
 * IncludeFilter subclass that adds nothing and only forwards its ValueFilter.
 */
package app;

final class ContentFilterInclude extends IncludeFilter {
    public ContentFilterInclude(ValueFilter filter) {
        super(filter);
    }
}
