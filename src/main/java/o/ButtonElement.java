package o;

/**
 * An action button element as its item bindings see it: each item binds a model with its label, its
 * text and whether it is checked.
 */
public class ButtonElement {

    public static class Item {

        /** What one action item shows: the label, the text (none when null) and the checked state. */
        public static class BindingModel {
            public String label;
            public String text;
            public boolean checked;

            public BindingModel(String label, String text, boolean checked) {
                this.label = label;
                this.text = text;
                this.checked = checked;
            }
        }
    }
}
