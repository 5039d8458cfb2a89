/*
 * When run, hands the stored LogoDescription to the DescriptionHost's listener, so the delivery
 * can be queued on another thread.
 */
package app;

import java.util.Objects;

public final class LogoDescriptionTask implements Runnable {
    public final DescriptionHost host;
    public final LogoDescription logoDescription;

    @Override
    public final void run() {
        DescriptionHost descriptionHost = this.host;
        LogoDescription description = this.logoDescription;
        // The listener is read when run executes, not at construction. If it is null then,
        // NullPointerException is thrown and nothing is delivered.
        Objects.requireNonNull(descriptionHost.listener);
        descriptionHost.listener.accept(description);
    }

    public LogoDescriptionTask(DescriptionHost descriptionHost, LogoDescription description) {
        this.host = descriptionHost;
        this.logoDescription = description;
    }
}
