/*
 * Declares no members; it only binds isBinary's type parameter to itself.
 */
package o;

public class serialize extends isBinary<serialize> {

}
