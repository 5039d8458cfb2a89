// Stand-in for a config value of the Play-services SDK, under the name the app carried it as
// (o.Config): o.ConfigHolder carries one and reads none of its members.
package o;

public final class Config {
    public Config() {
    }
}
