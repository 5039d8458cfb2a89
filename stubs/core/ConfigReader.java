// Stand-in for the camera library's readable configuration as the app carried it: answers option queries
// from the configuration it hands out.
package core;

public interface ConfigReader extends OptionConfig {
    OptionConfig getConfig();
}
