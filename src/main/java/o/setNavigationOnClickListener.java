/*
 * Runnable that detaches an appearance from both collections of its owning setSwitchTypeface, then
 * passes the stored description to the appearance and to the appearance's
 * RemoteActionCompatParcelizer field.
 */
package o;

import java.util.Objects;

public final class setNavigationOnClickListener implements Runnable {
    public final setSubtitleTextAppearance logoInfo;
    public final setLogoDescription subtitleAppearance;

    @Override
    public final void run() {
        setSubtitleTextAppearance appearance = this.logoInfo;
        setLogoDescription description = this.subtitleAppearance;
        setSwitchTypeface owner = appearance.write;
        // Remove the appearance from both of the owner's collections
        synchronized (owner.MediaBrowserCompatSearchResultReceiver) {
            owner.IconCompatParcelizer.remove(appearance);
            owner.read.remove(appearance);
        }
        // Runs after the lock is released, so neither call below executes while holding the
        // owner's lock.
        appearance.IconCompatParcelizer(description);
        // Fails with NullPointerException before the final call if the field was never set.
        Objects.requireNonNull(appearance.RemoteActionCompatParcelizer);
        appearance.RemoteActionCompatParcelizer.MediaDescriptionCompat(description);
    }

    public setNavigationOnClickListener(setSubtitleTextAppearance appearance, setLogoDescription description) {
        this.logoInfo = appearance;
        this.subtitleAppearance = description;
    }
}
