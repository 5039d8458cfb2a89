package o;

/** The kind of address an entry is (handed to an EntryListener with the entry). */
public final class AddressType {
    private AddressType() {
    }

    public enum Kind {
    }
}
