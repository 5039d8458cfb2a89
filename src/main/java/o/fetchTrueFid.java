/*
 * Checked-change listener for one list position. It stores the owning formatId, the index, the
 * list and the template at construction. On each toggle it passes them, with the new checked
 * state, to the static formatId.handleCheckedChange.
 */
package o;

import android.widget.CompoundButton;

import java.util.List;

public final class fetchTrueFid implements CompoundButton.OnCheckedChangeListener {
    private int position;
    private List items;
    private formatId owner;
    private BaseRecognizerTemplate template;

    public fetchTrueFid(formatId settingsActivity, int i, List list, BaseRecognizerTemplate recognizer) {
        owner = settingsActivity;
        position = i;
        items = list;
        template = recognizer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        formatId.handleCheckedChange(owner, position, items, template, z);
    }
}
