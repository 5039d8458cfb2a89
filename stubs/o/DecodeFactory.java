// Stand-in for the owner of Glide's disk-cache provider (DecodeJob.DiskCacheProvider, package-private in
// the served Glide), under the name the embedded image loader carried it as: o.DecodeState keeps the
// request's provider.
package o;

public final class DecodeFactory {
    private DecodeFactory() {
    }

    /** Gives a decode of one request the disk cache it writes to. */
    public interface Provider {
    }
}
