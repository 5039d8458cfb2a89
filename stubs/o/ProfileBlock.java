// Stand-in for androidx.profileinstaller's DexProfileData, under the name o.ProfileInstallRequest (the
// device profile writer) carried it as: the profile data of one dex file. Member-less: no caller reads one.
package o;

public final class ProfileBlock {
}
