// Stand-in for the config of the Play-services measurement SDK, under the name the app carried it as
// (o.ComponentConfig): o.ComponentHost carries one for its components, which read none of its members.
package o;

public class ComponentConfig {
    public ComponentConfig() {
    }
}
