package o;

public interface ValueSupplier {
    public Object get();
}
