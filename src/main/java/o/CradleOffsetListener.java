package o;

/** Told when a cradle offset is ready (null when there were no parameters to make one from). */
public interface CradleOffsetListener {
    void onOffsetReady(CradleOffset offset);
}
