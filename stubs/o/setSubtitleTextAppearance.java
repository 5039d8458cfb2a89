// Stand-in for a camera library internal (CameraX's synchronized capture session base, not served),
// under the name the app carried it as: a capture session kept in a repository (write) that reports
// to the state callback of its owner (RemoteActionCompatParcelizer, null until the session is
// opened). When it has closed it leaves the repository, finishes, and tells the callback
// (o.setNavigationOnClickListener); when it finishes it tells the callback so.
package o;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class setSubtitleTextAppearance extends SessionStateCallback implements setLogoDescription {
    final setSwitchTypeface write;
    final Executor executor;
    final ScheduledExecutorService scheduledExecutor;
    final Handler handler;
    SessionStateCallback RemoteActionCompatParcelizer;

    protected setSubtitleTextAppearance(setSwitchTypeface repository, Executor executor,
            ScheduledExecutorService scheduledExecutor, Handler handler) {
        this.write = repository;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.handler = handler;
    }

    @Override
    public void MediaDescriptionCompat(setLogoDescription session) {
        new setNavigationOnClickListener(this, session).run();
    }

    @Override
    public void IconCompatParcelizer(setLogoDescription session) {
        Objects.requireNonNull(RemoteActionCompatParcelizer);
        RemoteActionCompatParcelizer.IconCompatParcelizer(session);
    }
}
