package o;

import java.util.List;

/**
 * Loads ListElement items; one setItems overload takes plain strings.
 */
public interface ListLoader {
    void addItems(List<? extends ListElement> list);

    void load(String str, List<? extends ListElement> list, boolean z);

    void setItems(List<? extends ListElement> list, boolean z);

    void setItems(List<String> list);
}
