/*
 * Callback that receives one key, value and AddressType.Kind per entry.
 */
package o;

public interface EntryListener
{
    void onEntry(final String key,
                 final String value,
                 final AddressType.Kind kind);
}
