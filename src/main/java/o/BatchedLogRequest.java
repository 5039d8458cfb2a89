/*
 * Holds a list of log requests as one batch. equals treats it as equal to any LogRequestBatch
 * whose getLogRequests() returns an equal list. hashCode derives from the same list, so equal
 * batches hash alike.
 */
package o;

import java.util.List;

public final class BatchedLogRequest
  extends LogRequestBatch
{
  private final List<LogRequest> logRequests;
  
  public BatchedLogRequest(List<LogRequest> logRequests)
  {
    this.logRequests = logRequests;
  }
  
  public final List<LogRequest> getLogRequests()
  {
    return logRequests;
  }
  
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("BatchedLogRequest{logRequests=");
    builder.append(logRequests);
    builder.append("}");
    return builder.toString();
  }
  
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ((other instanceof LogRequestBatch))
    {
      LogRequestBatch batch = (LogRequestBatch)other;
      return logRequests.equals(batch.getLogRequests());
    }
    return false;
  }
  
  public final int hashCode()
  {
    // equals and hashCode both dereference logRequests, so they need a non-null list.
    return logRequests.hashCode() ^ 0xF4243;
  }
}
