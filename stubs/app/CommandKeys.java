// Stand-in for Play services measurement's command key table, under the name the app carried it as:
// a key stands for a command name, and two keys of the same name are equal.
package app;

public final class CommandKeys {
    private final String name;

    private CommandKeys(String name) {
        this.name = name;
    }

    /** The key of the command [name]. */
    public static CommandKeys fromName(String name) {
        return new CommandKeys(name);
    }

    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommandKeys && ((CommandKeys) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
