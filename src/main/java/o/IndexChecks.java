package o;

/**
 * Index checks of the list views of this package: each throws IndexOutOfBoundsException (or
 * IllegalArgumentException for a bad size) with a message that names the index and the size.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** An element index must lie in [0, size). */
    public static int checkElement(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElement(index, size, desc));
        }
        return index;
    }

    /** A position may also be size (just past the last element). */
    public static int checkPosition(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPosition(index, size, desc));
        }
        return index;
    }

    /** start and end must be positions with start <= end. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = badPosition(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badPosition(end, size, "end index");
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    private static String badElement(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }

    private static String badPosition(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
