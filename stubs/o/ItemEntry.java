// Stand-in for a library's list entry, under the name the app carried it as (o.ItemEntry): only its
// type is named (o.NamedItems keeps a list of them).
package o;

public final class ItemEntry {
}
