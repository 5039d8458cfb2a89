package o;

/**
 * A marker that PropertyValueAny carries; it declares no members.
 */
interface startBuilding {
}
