/*
 * Registry filter that accepts exactly the entries whose flag field is true.
 */
package o;

public final class ReadFlagFilter implements FlagRegistry.Filter {
    @Override
    public final boolean accept(FlagRegistry.Entry entry) {
        return entry.flag;
    }
}
