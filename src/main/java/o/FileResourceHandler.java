package o;

import java.io.File;

public final class FileResourceHandler implements DataDecoder {
    /**
     * Accepts every input. Passing anything that is not a File fails with ClassCastException.
     */
    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        File file = (File) obj;
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) {
        return new FileHandleResource((File) obj);
    }
}
