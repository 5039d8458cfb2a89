// Stand-in for protobuf-lite's text printer of message fields (not served), under the name the app
// carried it as: o.FieldSet prints its fields through it, one line each, indented. Called members only.
package o;

public final class FieldPrinter {
    private FieldPrinter() {
    }

    /**
     * Appends a line with the field's name and value at the indent; text and bytes are quoted, and
     * a nested field set is printed in braces two spaces deeper.
     */
    public static void printField(StringBuilder sb, int indent, String name, Object value) {
        sb.append('\n');
        indent(sb, indent);
        sb.append(name);
        if (value instanceof FieldSet) {
            sb.append(" {");
            ((FieldSet) value).printWithIndent(sb, indent + 2);
            sb.append('\n');
            indent(sb, indent);
            sb.append('}');
        } else if (value instanceof ByteData) {
            sb.append(": \"").append(((ByteData) value).toStringUtf8()).append('"');
        } else if (value instanceof String) {
            sb.append(": \"").append(value).append('"');
        } else {
            sb.append(": ").append(value);
        }
    }

    private static void indent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
    }
}
