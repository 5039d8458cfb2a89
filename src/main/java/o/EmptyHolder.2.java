package o;

public interface EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder() {
    };
}
