/*
 * Starts a service from an Intent through one shared instance and reports the outcome as an int
 * code. startSafely first rewrites the intent's class name using a name resolved through the
 * package manager and cached. It then starts the service through WakeLockHelper when the WAKE_LOCK
 * permission is held, or through Context.startService otherwise.
 */
package common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayDeque;
import java.util.Queue;

public class ServiceLauncher {
    private static ServiceLauncher instance;
    final Queue<Intent> pendingIntents;
    Boolean cachedValue;
    /**
     * Stays null until a service in the caller's own package resolves, so resolution is retried on
     * each call until then.
     */
    private String serviceName;
    Boolean wakeLockGranted;

    private ServiceLauncher() {
        this.serviceName = null;
        this.wakeLockGranted = null;
        this.cachedValue = null;
        this.pendingIntents = new ArrayDeque<Intent>();
    }

    static synchronized ServiceLauncher getInstance() {
        if (instance == null) {
            instance = new ServiceLauncher();
        }
        return instance;
    }

    // Returns -1 on success, otherwise 401, 402 or 404.
    final int startSafely(Context context, Intent intent) {
        String className = resolveServiceName(context, intent);
        if (className != null) {
            intent.setClassName(context.getPackageName(), className);
        }
        ComponentName name;
        try {
            // SecurityException maps to 401 and IllegalStateException to 402; a null ComponentName
            // means no matching service was found and maps to 404.
            name = hasWakeLockPermission(context) ? WakeLockHelper.startWakefulService(context, intent) : context.startService(intent);
        } catch (SecurityException e) {
            return 401;
        } catch (IllegalStateException e) {
            return 402;
        }
        if (name == null) {
            return 404;
        }
        return -1;
    }

    private String resolveServiceName(Context context, Intent intent) {
        String name;
        synchronized (this) {
            name = serviceName;
            if (name == null) {
                ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
                if (info != null && info.serviceInfo != null) {
                    PackageItemInfo serviceInfo = info.serviceInfo;
                    if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                        // A name starting with a dot is relative to the package, so package "a.b"
                        // and ".Svc" give "a.b.Svc".
                        if (serviceInfo.name.startsWith(".")) {
                            serviceName = new StringBuilder()
                                    .append(context.getPackageName()).append(serviceInfo.name).toString();
                        } else {
                            serviceName = serviceInfo.name;
                        }
                        return serviceName;
                    }
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    return null;
                }
                return null;
            }
        }
        return name;
    }

    final boolean hasWakeLockPermission(Context context) {
        if (wakeLockGranted == null) {
            // Zero equals PackageManager.PERMISSION_GRANTED; the answer is kept for the life of
            // the instance and never rechecked.
            wakeLockGranted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        return wakeLockGranted;
    }
}
