/*
 * Base class for command dispatchers. Subclasses implement dispatch. commandFor looks the name up
 * with CommandKeys.fromName and checks the result against the commands list, which only decides
 * which exception is thrown.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler {
    final List commands = new ArrayList();

    protected CommandHandler() {
    }

    // Always throws: known commands are reported as not implemented, all others as not supported.
    final CommandResult commandFor(String command) {
        if (this.commands.contains(CommandKeys.fromName(command))) {
            String valueOf = String.valueOf(command);
            // A name whose text is empty gets the bare prefix as its message. Any other name is
            // appended, as in "Command not implemented: foo". String.valueOf turns a null name
            // into "null".
            throw new UnsupportedOperationException(valueOf.length() != 0 ? "Command not implemented: ".concat(valueOf) : new String("Command not implemented: "));
        }
        throw new IllegalArgumentException("Command not supported");
    }

    public abstract CommandResult dispatch(String str, CommandContext context, List list);
}
