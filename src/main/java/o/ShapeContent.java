package o;

import java.util.List;

/**
 * One piece of a drawn shape layer (a path, a fill, a trim): it has a name, and once the layer
 * is built it is told which contents come before and after it, so that it can pick up the trims
 * and modifiers that apply to it.
 */
public interface ShapeContent {
    String getName();

    void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);
}
