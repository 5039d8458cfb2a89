// Stand-in for a Play services internal: a connection's telemetry configuration that ResolveCreator reads (the root configuration, two flags, two method-key lists and a count).
// It keeps what it is given; no caller reads it back yet.
package o;

public final class ConnectionConfig {
    final RootConfig rootConfig;
    final boolean firstFlag;
    final boolean secondFlag;
    final int[] firstArray;
    final int count;
    final int[] secondArray;

    ConnectionConfig(RootConfig rootConfig, boolean firstFlag, boolean secondFlag, int[] firstArray, int count, int[] secondArray) {
        this.rootConfig = rootConfig;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArray = firstArray;
        this.count = count;
        this.secondArray = secondArray;
    }
}
