package o;

import android.graphics.ImageFormat;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Helper class used internally to pick a supported resolution. */
final class ResolutionSelector {
    final CameraInfoProvider observer;
    final int format;
    final int mode;
    // The target aspect ratio to be used for resolution filtering.
    final Rational aspectRatio;
    // Whether the target aspect ratio's width is at least its height (true when there is none).
    final boolean isWide;
    final SizeFinder sizeFinder;

    /**
     * Uses the aspect ratio of targetSize, else that of the largest supported JPEG size. It is
     * null when there are none.
     */
    ResolutionSelector(CameraInfoProvider observer, Size targetSize) {
        this.observer = observer;
        format = observer.getFormat();
        mode = observer.getMode();

        // Take the aspect ratio of the given size, else of the largest supported JPEG size.
        if (targetSize != null) {
            aspectRatio = new Rational(targetSize.getWidth(), targetSize.getHeight());
        } else {
            List<Size> allSizes = observer.getSupportedSizes(ImageFormat.JPEG);
            if (allSizes.isEmpty()) {
                aspectRatio = null;
            } else {
                Size maxSize = Collections.max(allSizes,
                        new SizeComparator());
                aspectRatio = new Rational(maxSize.getWidth(), maxSize.getHeight());
            }
        }

        // A missing ratio counts as wide. For example, 4032x3024 is wide and 1080x1920 is tall.
        isWide = aspectRatio == null || aspectRatio.getNumerator() >= aspectRatio.getDenominator();
        sizeFinder = new SizeFinder(observer, aspectRatio);
    }

    // Returns the sizes configured for the given format, or null if there are none.
    private static List<Size> getSupportedSizesFor(int imageFormat, ResolutionsConfig resolutionsConfig) {
        // The first entry with a matching format wins. A null result makes the caller fall back to
        // the observer's sizes.
        List<Pair<Integer, Size[]>> outputFormats = resolutionsConfig.getSupportedResolutions();

        // Find out the sizes according to the format.
        Size[] sizesArray = null;
        if (outputFormats != null) {
            for (Pair<Integer, Size[]> format : outputFormats) {
                if (format.first == imageFormat) {
                    sizesArray = format.second;
                    break;
                }
            }
        }

        return sizesArray != null ? Arrays.asList(sizesArray) : null;
    }

    // (1) Get the supported sizes
    // (2) Sort them in ascending order.
    final List<Size> getSupportedSizes(UseCaseSettings fields) {
        int imageFormat = fields.getInputFormat();
        // (1)
        List<Size> supportedSizes = getSupportedSizesFor(imageFormat, (ResolutionsConfig) fields);
        if (supportedSizes == null) {
            supportedSizes = observer.getSupportedSizes(imageFormat);
        }

        // Copied so that sorting never writes through to the configured array or the observer's
        // list.
        List<Size> availableSizes = new ArrayList<>(supportedSizes);

        // (2)
        Collections.sort(availableSizes,
                new SizeComparator(true));

        if (availableSizes.isEmpty()) {
            return availableSizes;
        }

        return availableSizes;
    }

    /**
     * Walks from the end and removes the trailing run of sizes that are narrower or shorter than
     * givenSize. It stops at the first size that fits, then reverses the rest. For example, with
     * [a, b, c] and only c too small, the result is [b, a], or [b, a, c] when preserving.
     */
    static void filterAboveSize(List<Size> availableSizes, Size givenSize, boolean preserve) {
        List<Size> toRemove = new ArrayList<>();
        for (int i = availableSizes.size() - 1; i >= 0; i--) {
            Size availableSize = availableSizes.get(i);
            if (availableSize.getWidth() < givenSize.getWidth()
                    || availableSize.getHeight() < givenSize.getHeight()) {
                toRemove.add(0, availableSize);
            } else {
                break;
            }
        }
        // removeAll also drops any equal size found earlier in the list.
        availableSizes.removeAll(toRemove);
        Collections.reverse(availableSizes);

        // When preserving, the removed sizes are appended again at the end.
        if (preserve) {
            availableSizes.addAll(toRemove);
        }
    }

    /**
     * Removes the leading run of sizes wider or taller than givenSize. Because of add(0, ...) they
     * are re-appended in reverse. For example, [a, b, c] with a and b too large gives [c, b, a]
     * when preserving.
     */
    static void filterBelowSize(List<Size> availableSizes, Size givenSize, boolean preserve) {
        List<Size> toRemove = new ArrayList<>();
        for (int i = 0; i < availableSizes.size(); i++) {
            Size availableSize = availableSizes.get(i);
            if (availableSize.getWidth() > givenSize.getWidth()
                    || availableSize.getHeight() > givenSize.getHeight()) {
                toRemove.add(0, availableSize);
            } else {
                break;
            }
        }
        availableSizes.removeAll(toRemove);

        // When preserving, the removed sizes are appended again at the end.
        if (preserve) {
            availableSizes.addAll(toRemove);
        }
    }

    /**
     * Index 0 is the primary ratio and 1 the secondary. Any other index returns null.
     */
    static Rational getAspectRatioByIndex(int aspectRatioIndex, boolean isWide) {
        switch (aspectRatioIndex) {
            case 0:
                return isWide ? AspectRatioUtil.PRIMARY_WIDE : AspectRatioUtil.PRIMARY_TALL;
            case 1:
                return isWide ? AspectRatioUtil.SECONDARY_WIDE : AspectRatioUtil.SECONDARY_TALL;
            default:
                return null;
        }
    }

    /**
     * The two default ratios always come first. A size adds its own ratio only if no listed ratio
     * accepts it, so the order of allSizes decides which ratios appear.
     */
    static List<Rational> getAspectRatios(List<Size> allSizes) {
        List<Rational> aspectRatios = new ArrayList<>();

        // Add the two default wide ratios first.
        aspectRatios.add(AspectRatioUtil.PRIMARY_WIDE);
        aspectRatios.add(AspectRatioUtil.SECONDARY_WIDE);

        for (Size size : allSizes) {
            boolean separateAspectRatio = true;
            Rational aspectRatio = new Rational(size.getWidth(), size.getHeight());
            if (aspectRatios.contains(aspectRatio)) {
                separateAspectRatio = false;
            } else {
                for (Rational existingAspectRatio : aspectRatios) {
                    if (AspectRatioUtil.isAcceptableSize(size, existingAspectRatio)) {
                        separateAspectRatio = false;
                        // when it is acceptable, no need to check the rest aspect ratios.
                        break;
                    }
                }
            }

            if (separateAspectRatio) {
                aspectRatios.add(aspectRatio);
            }
        }

        return aspectRatios;
    }

    // Groups all sizes by the aspect ratios from getAspectRatios(); a size may be put into
    // several groups.
    static Map<Rational, List<Size>> groupSizesByAspectRatio(List<Size> allSizes) {
        // HashMap keys have no defined order. A size joins every group that accepts it, and groups
        // without sizes stay in the map.
        Map<Rational, List<Size>> aspectRatioSizeListMap = new HashMap<>();

        List<Rational> aspectRatios = getAspectRatios(allSizes);

        for (Rational aspectRatio : aspectRatios) {
            aspectRatioSizeListMap.put(aspectRatio, new ArrayList<>());
        }

        // Put the allSizes into the aspectRatioSizeListMap according to their aspect ratio.
        for (Size size : allSizes) {
            for (Rational key : aspectRatioSizeListMap.keySet()) {
                if (AspectRatioUtil.isAcceptableSize(size, key)) {
                    aspectRatioSizeListMap.get(key).add(size);
                }
            }
        }

        return aspectRatioSizeListMap;
    }
}
