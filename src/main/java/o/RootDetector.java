/*
 * Looks for signs that the device is rooted or that the process runs under a hooking framework,
 * and reports each hit as a code plus index through the inherited report method. start first scans
 * the current call stack, then runs the remaining checks either on the calling thread or on a
 * single-thread executor, and sends the results to a weakly held SecurityCheckCallback. The checks
 * form a chain: package lookup, then system app files, then su paths, binary directories,
 * read-write mounts and a "which su" call. Each stage runs only while every earlier stage found
 * nothing.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.DebugFlags;
import app.DetectionCheck;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class RootDetector extends DetectionCheck {

    /**
     * Union of the three indicator arrays kept in insertion order; the set drops duplicates, so
     * the index reported by checkPackages is a position in this merged set, not in any single
     * source array.
     */
    private static final Set<String> knownRootNames = new LinkedHashSet<>();

    /**
     * Weak reference, so the detector does not keep the callback alive; once it is collected,
     * results are still computed but not delivered.
     */
    private final WeakReference<SecurityCheckCallback> callbackRef;
    private final boolean runSync;
    private final Context context;
    /**
     * Set by checkHooks in start and read by collectResults, so a hook hit skips every later
     * stage.
     */
    private boolean detected;
    /**
     * Created only on the asynchronous path; each asynchronous start replaces the previous
     * reference, and stop shuts down the current one.
     */
    private ExecutorService executor;

    static {
        knownRootNames.addAll(Arrays.asList(RootIndicators.rootAppPackages));
        knownRootNames.addAll(Arrays.asList(RootIndicators.riskyAppPackages));
        knownRootNames.addAll(Arrays.asList(RootIndicators.hiderAppPackages));
    }

    RootDetector(
            final Context context,
            final boolean runSync,
            final boolean reportEnabled,
            final SecurityCheckCallback callback
    ) {
        super(reportEnabled);
        this.context = context;
        this.callbackRef = new WeakReference<>(callback);
        this.runSync = runSync;
    }

    /**
     * The hook scan always runs on the calling thread before either path, so detected is set
     * before collectResults reads it. On the synchronous path the callback gets onResults and then
     * onReport.
     */
    final void start() {
        boolean debug = DebugFlags.enabled;
        detected = checkHooks();

        if (runSync) {
            final Boolean[] result = collectResults();
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onResults(result);
                callbackRef.get().onReport(
                        describe("RootDetection"));
            }
        } else {
            executor = Executors.newSingleThreadExecutor();
            executor.submit(new ResultRunnable(
                    callbackRef,
                    isReportEnabled()));
        }
    }

    /**
     * The array order is root app, system app, su-related, hook; for example, when checkHooks
     * matched, the result is {false, false, false, true} and no other check runs.
     */
    private Boolean[] collectResults() {
        // Check for root apps
        boolean rootApp = false;
        if (!detected) {
            rootApp = checkPackages();
        }

        // Check for root system apps
        boolean systemApp = false;
        if (!detected && !rootApp) {
            systemApp = checkSystemApps();
        }

        // Check for su files, magisk folders, read-write mounts and "which su"
        boolean su = false;
        if (!detected && !rootApp && !systemApp) {
            su = checkSuFiles();
        }

        final Boolean[] result = {
                rootApp,
                systemApp,
                su,
                detected
        };
        boolean debug = DebugFlags.enabled;
        return result;
    }

    /**
     * getPackageInfo throws when a package is not installed, which is caught as not found. Unlike
     * the other checks this loop does not stop at the first hit, so every installed name is
     * reported with its index.
     */
    private boolean checkPackages() {
        boolean rootApp = false;
        final PackageManager pkgMgr = context.getPackageManager();
        int i = 0;
        for (final String pkgName : knownRootNames) {
            try {
                pkgMgr.getPackageInfo(pkgName, 0);
                report("1001", String.valueOf(i));
                rootApp = true;
            } catch (final Exception ignored) {
            }
            i++;
        }
        return rootApp;
    }

    /**
     * Stops at the first existing /system/app entry; any exception during the scan counts as not
     * found.
     */
    private boolean checkSystemApps() {
        try {
            int i = 0;
            for (final String packageName : RootIndicators.systemAppNames) {
                if (new File("/system/app/" + packageName).exists()) {
                    report("1002", String.valueOf(i));
                    return true;
                }
                i++;
            }
        } catch (final Exception ignored) {
            boolean debug = DebugFlags.enabled;
        }
        return false;
    }

    /**
     * Runs in order: listed su paths (code 1008), a magisk entry in each binary directory (1003),
     * read-write system mounts (1005) and finally "which su"; the first two stages return on the
     * first hit.
     */
    private boolean checkSuFiles() {
        int i = 0;
        for (final String pathname : RootIndicators.rootFilePaths) {
            if (new File(pathname).exists()) {
                report("1008", String.valueOf(i));
                return true;
            }
            i++;
        }

        i = 0;
        for (final String path : RootIndicators.binaryDirectories) {
            if (new File(path + "magisk").exists()) {
                report("1003", String.valueOf(i));
                return true;
            }
            i++;
        }

        // Check whether any of the listed mount points is mounted read-write
        final String[] mounts = readMounts();
        boolean rwPathFound = false;
        if (mounts != null) {
            final int apiLevel = Build.VERSION.SDK_INT;
            for (final String mount : mounts) {
                final String newMount = mount + mount.trim();
                final String[] mountArr = newMount.split(" ");
                // Lines with too few space-separated fields are skipped. Above API 23 the mount
                // point is field 2 and the options are field 5, wrapped in parentheses that are
                // stripped below; otherwise the fields are 1 and 3. For example, in "a b c d e f"
                // above API 23 the point is "c" and the options are "f".
                if (apiLevel > 23 && mountArr.length < 6) {
                    continue;
                }
                if (apiLevel <= 23 && mountArr.length < 4) {
                    continue;
                }

                String mountPoint;
                String mountOptions;
                if (apiLevel > 23) {
                    mountPoint = mountArr[2];
                    mountOptions = mountArr[5];
                } else {
                    mountPoint = mountArr[1];
                    mountOptions = mountArr[3];
                }

                // j is the position in systemMountPoints reported with code 1005; the loops
                // continue over every point and line, so several read-write mounts can each be
                // reported.
                int j = 0;
                for (final String point : RootIndicators.systemMountPoints) {
                    if (mountPoint.equalsIgnoreCase(point)) {
                        if (Build.VERSION.SDK_INT > 23) {
                            mountOptions = mountOptions.replace("(", "").replace(")", "");
                        }
                        // Split the mount options into string array
                        final String[] optionsArr = mountOptions.split(",");
                        for (final String opt : optionsArr) {
                            if (opt.equalsIgnoreCase("rw")) {
                                report("1005", String.valueOf(j));
                                rwPathFound = true;
                                break;
                            }
                        }
                    }
                    j++;
                }
            }
        }

        // Because of short-circuit evaluation, "which su" runs only when no read-write mount was
        // found.
        if (rwPathFound || checkWhichSu()) {
            return true;
        }
        return false;
    }

    /**
     * Any output line from "which su" counts as found; any throwable yields false, and the process
     * is destroyed in the finally block either way.
     */
    private boolean checkWhichSu() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            final BufferedReader in = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                report("1006", "0");
                in.close();
                return true;
            }
            return false;
        } catch (final Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * The exception is thrown and caught only to capture the current call stack. Each frame's
     * class and method names are matched against four fixed patterns, and the first match reports
     * code 1007 with index 0 to 3.
     */
    private boolean checkHooks() {
        try {
            throw new Exception("rfsrai");
        } catch (final Throwable e) {
            final StackTraceElement[] stackTrace = e.getStackTrace();
            for (final StackTraceElement stackTraceElement : stackTrace) {
                final String className = stackTraceElement.getClassName();
                final String methodName = stackTraceElement.getMethodName();
                if (className != null
                        && className.contains("com.saurik.substrate.MS$2")
                        && methodName.contains("invoked")
                ) {
                    report("1007", "0");
                    return true;
                }
                if (className != null
                        && className.contains("de.robv.android.xposed.XposedBridge")
                        && methodName.contains("main")
                ) {
                    report("1007", "1");
                    return true;
                }
                if (className != null
                        && className.contains("de.robv.android.xposed.XposedBridge")
                        && methodName.contains("handleHookedMethod")
                ) {
                    report("1007", "2");
                    return true;
                }
                if (className != null
                        && className.contains("com.topjohnwu.magisk")
                ) {
                    report("1007", "3");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs "mount" and reads its whole output as one token through the \A delimiter, then splits
     * it into lines; an IOException, or empty output raising NoSuchElementException, yields null.
     */
    private static String[] readMounts() {
        InputStream is;
        try {
            final Process p = Runtime.getRuntime().exec("mount");
            is = p.getInputStream();
            if (is == null) {
                return null;
            }
            final Scanner sc = new Scanner(is);
            return sc.useDelimiter("\\A").next().split("\n");
        } catch (final IOException | NoSuchElementException ignored) {
        }
        return null;
    }

    /**
     * Does nothing when no executor was created, as on the synchronous path, and swallows any
     * exception from shutdown.
     */
    final void stop() {
        try {
            boolean debug = DebugFlags.enabled;
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
            }
        } catch (final Exception ignored) {
            boolean debug = DebugFlags.enabled;
        }
    }

    /**
     * Runs collectResults on the executor thread; onReport follows onResults only while the
     * callback reference and the flag reference both still hold values.
     */
    final class ResultRunnable implements Runnable {
        private final WeakReference<SecurityCheckCallback> callbackRef;
        private final WeakReference<Boolean> flagRef;
        private RootDetector outer = RootDetector.this;

        ResultRunnable(final WeakReference<SecurityCheckCallback> callbackRef, final boolean flag) {
            this.callbackRef = callbackRef;
            this.flagRef = new WeakReference<>(flag);
        }

        @Override
        public final void run() {
            final Boolean[] result = outer.collectResults();
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onResults(result);
                if (flagRef != null && flagRef.get() != null) {
                    callbackRef.get().onReport(
                            outer.describe("RootDetection"));
                }
            }
        }
    }
}
