package app;

import java.util.function.Consumer;

/**
 * Host of a logo description: it updates itself from the host it is given (HostUpdateTask passes
 * the host itself), and its listener takes each captured description (LogoDescriptionTask).
 */
public abstract class DescriptionHost {
    public Consumer<LogoDescription> listener;

    public abstract void update(DescriptionHost host);
}
