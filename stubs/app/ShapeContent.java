// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// a piece of drawn content of a shape layer (a fill, a group): its name and the contents around it.
package app;

import java.util.List;

public interface ShapeContent {
    String getName();

    void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);
}
