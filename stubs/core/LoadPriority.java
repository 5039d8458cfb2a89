// Stand-in for Glide's Priority as the app carried it: how soon a load should run.
package core;

public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
