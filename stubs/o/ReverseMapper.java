// Stand-in for a second Play services value mapping, under the name the app carried it as: the same
// 0-based position to 1-based code mapping as CodeMapper, to which it hands on.
package o;

public final class ReverseMapper {
    private ReverseMapper() {
    }

    public static int map(int position) {
        return CodeMapper.map(position);
    }
}
