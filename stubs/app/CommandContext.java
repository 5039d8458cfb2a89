// Stand-in for Play services measurement's command evaluation context, under the name the app carried it as.
package app;

public interface CommandContext {
}
