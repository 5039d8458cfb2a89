package o;

public interface BooleanCallback extends Callback {
    void onResult(boolean value);
}
