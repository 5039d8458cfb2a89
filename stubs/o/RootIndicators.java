// Stand-in for the device-security SDK's root indicator lists as the app carried them (o.RootDetector
// reads them). The lists are data of the SDK that is not in the tree, so they stay empty and the
// checks built on them find nothing (as app.EmulatorSignatures).
package o;

final class RootIndicators {
    static final String[] rootAppPackages = new String[0];
    static final String[] riskyAppPackages = new String[0];
    static final String[] hiderAppPackages = new String[0];
    static final String[] systemAppNames = new String[0];
    static final String[] rootFilePaths = new String[0];
    static final String[] binaryDirectories = new String[0];
    static final String[] systemMountPoints = new String[0];

    private RootIndicators() {
    }
}
