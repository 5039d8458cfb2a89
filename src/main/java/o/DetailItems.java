package o;

/**
 * The rows of a details list: a single text line, or a label with its value.
 */
public final class DetailItems {
    private DetailItems() {
    }

    public abstract static class Entry {
        public static final class TextLine extends Entry {
            public final String text;

            public TextLine(String text) {
                this.text = text;
            }
        }

        public static final class LabelValue extends Entry {
            public final String label;
            public final String value;

            public LabelValue(String label, String value) {
                this.label = label;
                this.value = value;
            }
        }
    }
}
