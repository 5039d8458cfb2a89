package o;

/**
 * The view model of the bound language selection layout: its detail button asks it to move the
 * selection on (updateState).
 */
public interface LanguageSelectViewModel {
    void updateState();
}
