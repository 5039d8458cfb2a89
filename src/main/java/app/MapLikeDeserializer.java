/*
 * Abstract base that holds a listener holder, a feature array, an enabled flag and an integer id,
 * each in a final field set once by the constructor. The getters return these values, with the
 * array returned as is. clear and getKey pass straight through to the holder. Subclasses implement
 * register, which receives a client of type A and a Void-typed source.
 */
package app;

import o.ApiFeature;
import o.ArraySerializerBase;

public abstract class MapLikeDeserializer<A extends ApiDescriptor.BaseClient, L> {
  private final ListenerHolder holder;
  
  private final boolean enabled;
  
  private final ApiFeature[] capabilities;
  
  private final int id;
  
  public void clear() {
    this.holder.clear();
  }
  
  public ListenerHolder.Key<L> getKey() {
    return this.holder.getKey();
  }
  
  public final boolean isEnabled() {
    return this.enabled;
  }
  
  public final int getId() {
    return this.id;
  }
  
  public ApiFeature[] getCapabilities() {
    return this.capabilities;
  }
  
  protected MapLikeDeserializer(ListenerHolder<L> holder, ApiFeature[] capabilities, boolean enabled, int id) {
    this.holder = holder;
    this.capabilities = capabilities;
    this.enabled = enabled;
    this.id = id;
  }
  
  protected abstract void register(A client, ArraySerializerBase<Void> source);
}
