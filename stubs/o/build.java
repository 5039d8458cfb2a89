// Stand-in for Google Play services' Preconditions (carried under this name), called members only.
package o;

public final class build {
    private build() {
    }

    /** checkState: throws IllegalStateException with the message when the state is false. */
    public static void MediaBrowserCompatCustomActionResultReceiver(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** checkNotNull: answers the reference, throwing NullPointerException when it is null. */
    public static <T> T RemoteActionCompatParcelizer(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
