/*
 * Runs emulator checks in a fixed order and stops at the first hit: precomputed flags first, then
 * installed package names, then groups of file paths. Each hit is reported with a code and the
 * index that matched. The returned array records which stage fired, and write passes the check's
 * name to the base class for its description.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public final class EmulatorCheck extends DetectionCheck {
    private Context context;

    public EmulatorCheck(Context context, boolean z) {
        super(z);
        this.context = context;
    }

    /**
     * The array holds flagged, package found and file found, in that order. At most one entry is
     * true, because each later stage runs only when the earlier ones found nothing.
     */
    public final Boolean[] read() {
        boolean debugEnabled = DebugFlags.enabled;
        int i = 0;
        boolean flagged;
        while (true) {
            if (i >= EmulatorSignatures.flags.length) {
                flagged = false;
                break;
            } else if (EmulatorSignatures.flags[i]) {
                // Reports code 2007 with the index of the first set flag; for example, index 3
                // gives ("2007", "3").
                report("2007", String.valueOf(i));
                flagged = true;
                break;
            } else {
                i++;
            }
        }
        boolean packageFound = !flagged && hasEmulatorPackage();
        // Path groups are tried in the order 2003, 2002, 2004, 2005. The short-circuit || stops at
        // the first group that has an existing file.
        boolean fileFound = !flagged && !packageFound
                && (anyFileExists(EmulatorSignatures.paths2003, 2003)
                || anyFileExists(EmulatorSignatures.paths2002, 2002)
                || anyFileExists(EmulatorSignatures.paths2004, 2004)
                || anyFileExists(EmulatorSignatures.paths2005, 2005));
        Boolean[] boolArr = {flagged, packageFound, fileFound};
        debugEnabled = DebugFlags.enabled;
        return boolArr;
    }

    public final String write() {
        return describe("EmulatorDetection");
    }

    private boolean hasEmulatorPackage() {
        Context context = this.context;
        // Without a context, no package lookup is possible, so this stage reports no hit.
        if (context == null) {
            boolean debugEnabled = DebugFlags.enabled;
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        String[] packageNames = EmulatorSignatures.packageNames;
        for (int i = 0; i < packageNames.length; i++) {
            try {
                // getPackageInfo throws when the package is not installed, so returning normally
                // means the package is present.
                packageManager.getPackageInfo(packageNames[i], 0);
                report("2001", String.valueOf(i));
                return true;
            } catch (Exception unused) {
                // package is not installed, try the next one
            }
        }
        return false;
    }

    private boolean anyFileExists(String[] strArr, int i) {
        for (int i2 = 0; i2 < strArr.length; i2++) {
            if (new File(strArr[i2]).exists()) {
                // The group number passed in becomes the report code, paired with the index of the
                // matching path.
                report(String.valueOf(i), String.valueOf(i2));
                return true;
            }
        }
        return false;
    }
}
