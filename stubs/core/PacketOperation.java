package core;

/** Stand-in for a step of the camera library's image-capture pipeline: turns one packet into another. */
public interface PacketOperation {
    Object apply(Object input);
}
