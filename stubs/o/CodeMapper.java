// Stand-in for a Play services value mapping, under the name the app carried it as: turns a 0-based
// position into its 1-based code; a negative position gives the first code, 1.
package o;

public final class CodeMapper {
    private CodeMapper() {
    }

    public static int map(int position) {
        return position >= 0 ? position + 1 : 1;
    }
}
