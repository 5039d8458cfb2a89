// Stand-in for the camera library's processing request as the app carried it (only named).
package core;

public interface ProcessingRequest {
}
