package o;

/**
 * List of AE action rows (name kept as its callers give it): a click on a row is handed to it with
 * the row's action.
 */
public interface setRamUsed {
    void onItemClick(shouldAllowAlphaCharacters action);

    final class ClickHandler {
        private ClickHandler() {
        }

        public static void onItemClick(setRamUsed target, shouldAllowAlphaCharacters action) {
            target.onItemClick(action);
        }
    }
}
