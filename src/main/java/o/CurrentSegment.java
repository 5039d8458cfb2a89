/*
 * Runtime trim-path content for an animation layer. It builds float animations for the trim start,
 * end and offset from the model's keyframes, registers them with the layer and subscribes to each
 * one. When any of the three changes, onValueChanged forwards the notification to every listener
 * in children, so dependent content can react.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class CurrentSegment implements Content, KeyframeAnimation.AnimationListener {
    public final boolean enabled;
    public final KeyframeAnimation<?, Float> end;
    final TrimPath.Type mode;
    public final KeyframeAnimation<?, Float> offset;
    public final KeyframeAnimation<?, Float> start;
    final List<KeyframeAnimation.AnimationListener> children = new ArrayList();
    private final String name;

    /**
     * Adding the animations to container.animations lets the layer drive them. Registering this as
     * a listener on each one is what makes change forwarding work.
     */
    public CurrentSegment(Layer container, TrimPath trimPath) {
        this.name = trimPath.name;
        this.enabled = trimPath.enabled;
        this.mode = trimPath.type;
        this.start = new FloatAnimation(trimPath.start.keyframes);
        this.end = new FloatAnimation(trimPath.end.keyframes);
        this.offset = new FloatAnimation(trimPath.offset.keyframes);
        container.animations.add(this.start);
        container.animations.add(this.end);
        container.animations.add(this.offset);
        this.start.listeners.add(this);
        this.end.listeners.add(this);
        this.offset.listeners.add(this);
    }

    /**
     * Does nothing, so the surrounding content lists are ignored.
     */
    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        // Uses an index loop over children; if the list is empty, changes are not forwarded
        // anywhere.
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).onValueChanged();
        }
    }
}
