/*
 * Empty final class with no state or behaviour; its instances carry only object identity.
 */
package app;

public final class ListenerToken {
}
