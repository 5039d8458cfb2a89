// Stand-in for a JSON library's base of item sets, under the name the app carried it as (o.ItemSetBase):
// o.ItemSet extends it and calls none of its members.
package o;

public abstract class ItemSetBase {
}
