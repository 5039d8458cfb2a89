package app;

/**
 * Hears the clicks on its items, by index (FileIndexClickListener hands them on).
 */
public interface ItemClickHost {
    void onItemClick(int index);

    static void handleItemClick(ItemClickHost host, int index) {
        host.onItemClick(index);
    }
}
