// Stand-in for a JSON library internal under the name the app carried it as: a test of whether an
// int lies in the range its implementation accepts (o._readAndUpdateStringKeyMap implements it).
package o;

public interface configureFromDoubleCreator {
    boolean isInRange(int value);
}
