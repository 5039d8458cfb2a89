// Stand-in for the device-security SDK's check base as the app carried it: a check records its
// findings (code and detail) when reporting is on, and describes them under its name.
package app;

import java.util.ArrayList;
import java.util.List;

public abstract class DetectionCheck {
    private final boolean reportEnabled;
    private final List<String> findings = new ArrayList<>();

    protected DetectionCheck(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    /** Whether findings are recorded (and a report of them wanted). */
    protected final boolean isReportEnabled() {
        return reportEnabled;
    }

    /** Records the finding [code] with its [detail] (an index into the check's list), when reporting is on. */
    protected final void report(String code, String detail) {
        if (reportEnabled) {
            findings.add(code + ":" + detail);
        }
    }

    /** The check's name followed by its findings, e.g. "EmulatorDetection[2001:3]". */
    protected final String describe(String name) {
        return name + findings;
    }
}
