// Stand-in for androidx.profileinstaller's ProfileVersion, under the name o.ProfileInstallRequest carried
// it as: the ART profile format version each Android release reads.
package o;

public final class ProfileMagic {
    public static final byte[] API_24_25 = {'0', '0', '1', 0};
    public static final byte[] API_26 = {'0', '0', '5', 0};
    public static final byte[] API_27 = {'0', '0', '9', 0};
    public static final byte[] API_28_30 = {'0', '1', '0', 0};
    public static final byte[] API_31_33 = {'0', '1', '5', 0};

    private ProfileMagic() {
    }
}
