package o;

/**
 * The value a o.LayoutBindingBase binds through setRamUsed.
 */
public final class RamUsage {
}
