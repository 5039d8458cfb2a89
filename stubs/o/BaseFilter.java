// Stand-in for a library's base of filters, under the name the app carried it as (o.BaseFilter):
// o.KeyCodeFilter extends it and calls none of its members.
package o;

public abstract class BaseFilter {
}
