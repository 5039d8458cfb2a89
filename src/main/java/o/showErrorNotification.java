/*
 * Pairs two byte arrays; the constructor stores the given references without copying them.
 */
package o;

final class showErrorNotification
{
    final byte[] first;
    final byte[] second;
    
    showErrorNotification(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }
}
