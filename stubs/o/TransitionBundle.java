// Stand-in for a camera library internal (CameraX's capture bundle, not served), under the name the
// app carried it as: the stages (items) that one capture request is made of.
package o;

import java.util.List;

public interface TransitionBundle {
    List<TransitionItem> getItems();
}
