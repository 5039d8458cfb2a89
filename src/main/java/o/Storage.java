/*
 * Declares string-keyed get and put, plus a checked StorageException whose code is 1000 unless the
 * third constructor supplies one.
 */
package o;

public interface Storage {
    Object get(String key);

    void put(String key, Object value);

    public static final class StorageException extends Exception {
        /**
         * Null when the third constructor is passed a null code.
         */
        public Integer code;
        private String message;

        public StorageException(String message) {
            super(message);
            this.code = 1000;
            this.message = message;
        }

        public StorageException(String message, Throwable cause) {
            super(message, cause);
            this.code = 1000;
            this.message = message;
        }

        public StorageException(Integer code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }
    }
}
