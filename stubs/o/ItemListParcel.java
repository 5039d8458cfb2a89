// Stand-in for a Play services internal: a versioned list of parcelled items that ItemListParcelCreator reads.
// It keeps what it is given; no caller reads it back yet.
package o;

public final class ItemListParcel {
    final int version;
    final java.util.List<ParcelItem> items;

    ItemListParcel(int version, java.util.List<ParcelItem> items) {
        this.version = version;
        this.items = items;
    }
}
