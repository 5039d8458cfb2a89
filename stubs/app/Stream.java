// Stand-in for the embedded HTTP client's HTTP/2 stream (OkHttp's Http2Stream): its id and the window
// of bytes it may still write; threads that wait for window space wait on the stream itself.
package app;

public final class Stream {
    public final int id;
    public long windowSize;

    public Stream(int id, long windowSize) {
        this.id = id;
        this.windowSize = windowSize;
    }
}
