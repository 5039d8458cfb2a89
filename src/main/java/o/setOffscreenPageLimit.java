/*
 * Runnable that sets the observer's MediaMetadataCompat flag to true and then calls its read(), so
 * read already sees the flag set.
 */
package o;

public final class setOffscreenPageLimit implements Runnable {
    public final setViewPagerObserver pageObserver;

    @Override
    public final void run() {
        setViewPagerObserver setviewpagerobserver = this.pageObserver;
        setviewpagerobserver.MediaMetadataCompat = true;
        setviewpagerobserver.read();
    }

    public setOffscreenPageLimit(setViewPagerObserver setviewpagerobserver) {
        this.pageObserver = setviewpagerobserver;
    }
}
