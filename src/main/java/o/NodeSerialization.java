/*
 * Wraps a ComponentHost and lets callers pause and resume that host's worker. Every
 * EnvironmentProvider getter throws instead of returning a value, so only the pause and resume
 * methods do work.
 */
package o;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

class NodeSerialization implements EnvironmentProvider {
    /**
     * Shared with subclasses, which use it to notify the host.
     */
    protected final ComponentHost node;

    @Override
    @Pure
    public final FloatNode getFloatNode() {
        // Throwing null raises a NullPointerException, so this getter and its siblings never
        // return.
        throw null;
    }

    @Override
    @Pure
    public final BaseType getBaseType() {
        throw null;
    }

    @Override
    @Pure
    public final FieldVisibility getFieldVisibility() {
        throw null;
    }

    @Override
    @Pure
    public final NullProvider getNullProvider() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    NodeSerialization(ComponentHost node) {
        Checks.verify(node);
        // Assigned only after the verify call returns.
        this.node = node;
    }

    public void pauseNode() {
        // Delegates straight to the host's worker, and no paused state is kept here.
        this.node.getWorker().pause();
    }

    public void resumeNode() {
        this.node.getWorker().resume();
    }
}
