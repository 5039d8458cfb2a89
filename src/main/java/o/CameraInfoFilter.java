package o;

import java.util.List;

/**
 * Keeps the cameras that fit a rule (such as a lens facing) out of a list of cameras.
 */
public interface CameraInfoFilter {
    FilterId DEFAULT_ID = FilterId.create(new Object());

    List<CameraDescriptor> filter(List<CameraDescriptor> cameras);

    FilterId getIdentifier();
}
