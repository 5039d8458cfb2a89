package o;

import java.util.List;

/**
 * The recognizer settings of a country configuration (o.setTraceFile offers them): each row's
 * switch (o.fetchTrueFid) turns its recognizer template on or off.
 */
public final class formatId {

    public formatId() {
    }

    /**
     * A row's switch changed: the template of that row is enabled or disabled as the switch now
     * stands; its observers hear of it.
     */
    static void handleCheckedChange(formatId owner, int position, List items, BaseRecognizerTemplate template, boolean checked) {
        template.enabled.IconCompatParcelizer(Boolean.valueOf(checked));
    }
}
