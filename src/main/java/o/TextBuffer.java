package o;

import java.util.List;

public final class TextBuffer extends emptyAndGetCurrentSegment<Integer, Integer> {
    public TextBuffer(List<hasAsValueAnnotation<Integer>> list) {
        super(list);
    }

    @Override
    public final completeAndCoalesce<Integer, Integer> RemoteActionCompatParcelizer() {
        return new getCurrentSegmentLength(this.write);
    }
}
