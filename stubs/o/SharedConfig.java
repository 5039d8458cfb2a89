// Stand-in for a Firebase measurement flag group, under the name the app carried it as (see SharedConfigs).
package o;

public final class SharedConfig {
    SharedConfig() {
    }
}
