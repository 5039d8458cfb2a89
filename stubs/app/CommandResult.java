// Stand-in for Play services measurement's command result value, under the name the app carried it as.
package app;

public interface CommandResult {
}
