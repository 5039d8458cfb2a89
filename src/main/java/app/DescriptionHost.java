package app;

/**
 * Updates itself from the host it is given (HostUpdateTask passes the host itself).
 */
public interface DescriptionHost {
    void update(DescriptionHost host);
}
