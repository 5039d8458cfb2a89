/*
 * Gives callers access to a tag holder and a lifecycle owner holder.
 */
package app;

public interface HolderProvider {
  TagHolder getTagHolder();
  
  LifecycleOwnerHolder getLifecycleOwner();
}
