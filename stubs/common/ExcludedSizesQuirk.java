package common;

import o.QuirkRegistry;

/**
 * Stand-in for CameraX's quirk of devices that report output sizes they can't give (outside code,
 * not served; no camera device runs here): the device's quirk registry holds it, with the issue that
 * the device has, when a device has one.
 */
public final class ExcludedSizesQuirk {
    public enum Issue { JPEG_SIZE, JPEG_SIZE_LIMIT, SQUARE_SIZE, HIGH_RESOLUTION, RESOLUTION_LIMIT, MAX_JPEG_SIZE }

    final Issue issue;

    public ExcludedSizesQuirk(Issue issue) {
        this.issue = issue;
    }

    private static boolean has(Issue issue) {
        ExcludedSizesQuirk quirk = QuirkRegistry.get(ExcludedSizesQuirk.class);
        return quirk != null && quirk.issue == issue;
    }

    public static boolean hasJpegSizeIssue() {
        return has(Issue.JPEG_SIZE);
    }

    public static boolean hasJpegSizeLimit() {
        return has(Issue.JPEG_SIZE_LIMIT);
    }

    public static boolean hasSquareSizeIssue() {
        return has(Issue.SQUARE_SIZE);
    }

    public static boolean hasHighResolutionIssue() {
        return has(Issue.HIGH_RESOLUTION);
    }

    public static boolean hasResolutionLimit() {
        return has(Issue.RESOLUTION_LIMIT);
    }

    public static boolean hasMaxJpegSizeIssue() {
        return has(Issue.MAX_JPEG_SIZE);
    }
}
