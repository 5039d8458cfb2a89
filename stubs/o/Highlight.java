// Stand-in for MPAndroidChart's Highlight, under the name the app carried it as: one highlighted value
// handed to a renderer to draw; the renderers here read nothing of it yet.
package o;

public class Highlight {
}
