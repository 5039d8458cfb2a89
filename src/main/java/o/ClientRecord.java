/*
 * Pairs a Client, which is passed through Preconditions.checkNotNull, with an integer id; both are
 * fixed at construction.
 */
package o;

final class ClientRecord {
    private final Client client;
    private final int id;

    ClientRecord(Client client2, int n) {
        Preconditions.checkNotNull(client2);
        client = client2;
        id = n;
    }

    final Client getClient() {
        return client;
    }

    final int getId() {
        return id;
    }
}
