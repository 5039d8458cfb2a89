/*
 * Holds two Getter pools, one Scope pool and a 32-slot Scope array, all created with each holder.
 */
package o;

public final class PoolHolder {
    ObjectPools.Pool<Getter> getterPool1 = new ObjectPools.BasicPool<>();
    ObjectPools.Pool<Getter> getterPool2 = new ObjectPools.BasicPool<>();
    ObjectPools.Pool<Scope> scopePool = new ObjectPools.BasicPool<>();
    Scope[] scopeArray = new Scope[32];
}
