/*
 * Final class with no members, so its instances carry no state.
 */
package o;

public final class PropertyValueMap {
}
