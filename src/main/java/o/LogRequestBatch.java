package o;

import java.util.List;

/**
 * A batch of log requests.
 */
public abstract class LogRequestBatch {
    public abstract List<LogRequest> getLogRequests();
}
