/*
 * Runnable that attaches a batch of use cases to a camera and moves the camera toward an open
 * capture session. Each use case not yet attached is marked read in the camera's attach state. If
 * any were new, camera control is activated when the earlier attach-state query was empty; configs
 * and the session are then refreshed, and the camera opens or reopens depending on its state. A
 * preview's resolution becomes the metering aspect ratio, and the control's use count is
 * decremented on every exit.
 */
package o;

import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class UseCaseAttacher implements Runnable {
    public final CameraImpl camera;
    public final List useCases;

    @Override // java.lang.Runnable
    public final void run() {
        CameraImpl cameraImpl = camera;
        List list = useCases;
        try {
            // Computed before the loop marks anything, so it reflects whether the filtered
            // attach-state query was empty before this batch.
            boolean isEmpty = Collections.unmodifiableCollection(cameraImpl.attachState.getLambdas(new ReadEntryFilter())).isEmpty();
            ArrayList arrayList = new ArrayList();
            Rational rational = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CameraImpl.UseCaseInfo useCaseInfo = (CameraImpl.UseCaseInfo) it.next();
                ResourceStateMap attachState = cameraImpl.attachState;
                String useCaseId = useCaseInfo.getId();
                // Skips ids whose entry already exists with isRead set, so a use case attached
                // earlier, or listed twice, is handled only once.
                if (!attachState.entries.containsKey(useCaseId) ? false : attachState.entries.get(useCaseId).isRead) {
                    continue;
                } else {
                    cameraImpl.attachState.getOrCreate(useCaseInfo.getId(), useCaseInfo.getSessionConfig(), useCaseInfo.getUseCaseConfig()).isRead = true;
                    arrayList.add(useCaseInfo.getId());
                    // Only a preview use case with a known resolution sets the ratio; if there are
                    // several, the last one in the list wins. For example, 1920x1080 gives
                    // Rational(1920, 1080).
                    if (useCaseInfo.getUseCaseType() == PreviewUseCase.class) {
                        Size resolution = useCaseInfo.getResolution();
                        if (resolution != null) {
                            rational = new Rational(resolution.getWidth(), resolution.getHeight());
                        }
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                new StringBuilder("Use cases [").append(TextUtils.join(", ", arrayList)).append("] now ATTACHED").toString();
                cameraImpl.toString();
                // Camera control is activated and its use count raised, under the control's lock,
                // only when the earlier query was empty.
                if (isEmpty) {
                    cameraImpl.cameraControl.setActive(true);
                    CameraControl control = cameraImpl.cameraControl;
                    synchronized (control.lock) {
                        control.useCount++;
                    }
                }
                cameraImpl.notifyStateAttached();
                // Use-case configs and the session config are refreshed before the capture session
                // is reset.
                cameraImpl.updateUseCaseConfigs();
                cameraImpl.updateSessionConfig();
                cameraImpl.resetCaptureSession(false);
                if (cameraImpl.state == CameraImpl.State.OPENED) {
                    cameraImpl.openCaptureSession();
                } else {
                    // INITIALIZED and PENDING_OPEN try to open the device. CLOSING switches to
                    // REOPENING and, if the old session has not finished closing and there is no
                    // device error, goes straight back to OPENED on the existing device. Other
                    // states are left as they are.
                    switch (cameraImpl.state) {
                        case INITIALIZED:
                        case PENDING_OPEN:
                            cameraImpl.tryOpenDevice(false);
                            break;
                        case CLOSING:
                            cameraImpl.setState(CameraImpl.State.REOPENING, null, true);
                            if (!cameraImpl.isSessionCloseComplete() && cameraImpl.deviceError == 0) {
                                if (cameraImpl.cameraDevice != null) {
                                    cameraImpl.setState(CameraImpl.State.OPENED, null, true);
                                    cameraImpl.openCaptureSession();
                                } else {
                                    // An incomplete session close requires an open device, so a
                                    // null device throws here; the finally block still runs.
                                    throw new IllegalStateException("Camera Device should be open if session close is not complete");
                                }
                            }
                            break;
                        default:
                            StringBuilder sb = new StringBuilder("open() ignored due to being in state: ");
                            sb.append(cameraImpl.state);
                            sb.toString();
                            cameraImpl.toString();
                            break;
                    }
                }
                if (rational != null) {
                    // Set after the open logic, and only when a preview supplied a resolution.
                    cameraImpl.cameraControl.meteringControl.previewAspectRatio = rational;
                }
            }
        } finally {
            // Runs on every exit, including exceptions and batches with no new use cases.
            cameraImpl.cameraControl.decrementUseCount();
        }
    }

    public UseCaseAttacher(CameraImpl cameraImpl, List list) {
        this.camera = cameraImpl;
        this.useCases = list;
    }
}
