package o;

import java.io.File;

/**
 * A string parameter that stands for a file: a NUL, RpcConfig.PREFIX_TAG and "jsonrpc_file:"
 * followed by the file's path. JsonWriter streams the file's content in its place.
 */
final class FileParameters {
    private static final String FILE_PREFIX = "\0" + RpcConfig.PREFIX_TAG + "jsonrpc_file:";

    private FileParameters() {
    }

    static boolean isFileParameter(String value) {
        return value != null && value.startsWith(FILE_PREFIX);
    }

    /** The file named after the marker; call only for a string isFileParameter accepts. */
    static File toFile(String value) {
        return new File(value.substring(FILE_PREFIX.length()));
    }
}
