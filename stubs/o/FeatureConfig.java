// Stand-in for a flag set of the Play-services measurement SDK, under the name the app carried it as
// (o.FeatureConfig): the compiled-in default and whether the feature is on (read by o.ConfigHolder).
package o;

public interface FeatureConfig {
    boolean compiled();

    boolean isActive();
}
