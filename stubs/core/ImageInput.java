// Stand-in for the camera library's processing input (image plus its request) as the app carried it (only named).
package core;

public interface ImageInput {
}
