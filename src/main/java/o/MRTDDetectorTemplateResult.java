package o;

/**
 * Results of a machine-readable-zone detector template.
 */
public final class MRTDDetectorTemplateResult {
    private MRTDDetectorTemplateResult() {
    }

    /**
     * Wraps one item of type T that a specification lists.
     */
    public interface ItemWrapper<T> {
    }
}
