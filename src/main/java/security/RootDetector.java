/*
 * Runs a fixed sequence of device-integrity checks and returns a severity code, recording a short
 * code for each hit in the shared detectionLog string. The checks stop at the first hit. Every
 * stored pattern, path and package name is held as hex text and decoded through StringDecoder or
 * TextDecoder just before use. The detect method drives the sequence and must run first, because
 * it resets detectionLog and sets appContext, which isAnyPackageInstalled reads. Most checks
 * return 1 at the first indicator: files under known directories, build tags, installed packages,
 * system property values and writable mount options.
 */
package security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public final class RootDetector {
    private static Context appContext = null;
    /**
     * Holds the hyphen-terminated codes of the last detect call, such as "E01-" or "R05-", plus
     * whatever EnvironmentCheck.code and ResultCodes.passed append; it is cleared at the start of
     * each call.
     */
    private static String detectionLog = "";
    /**
     * Index 0 is matched against Build.TAGS and index 1 is the path that hasMarkerFile tests; the
     * other entries are not read in this class.
     */
    private static String[] encodedValues = {"431128126A44460D24", "5B182C573555461D22294335661C34400F08392606331A387B", "451B3F1C37454646353E5A265B5A25580D092126", "451B631D2E5F470C3E2D1D355A5531581D483A6D1F2F00", "420D3E0C3555451D236252344146205B074F27361D2B4D263B2B", "1F06241B341F", "1F06241B685D501C2335406F", "1F06241B3F1F580D243F4A331A", "1F06241B3F1F590933235F6F5447255441", "1F06241B685C540B3F201C214152201F", "1F06241B3F1F511B7F215634464A371F", "1F0D2B18345C5C0936635D29571C29551A542D305D", "1F042C1A285C1A09242D576F", "480D29573455461B312050"};
    /**
     * The three package lists are checked in order by detect, and each one has its own log code:
     * R08, R09 and R0A.
     */
    private static String[] packageNamesA = {"451B631D2E5F470C3E2D1D355A5531581D483A6D1F2F00", "551C2415221E401B7E285A2F47572A5140523B25072810243A665C5A4D", "451B3F1C37454646353E5A265B5A25580D092126", "420D3E0C3555451D236252344146205B074F27361D2B4D263B2B", "420D3E0C3555451D23624A34475234541C4E3C375C2D0C28", "451B630A22475A043C294A6E585C27", "5B1B241E265D1B1D27225B2F5F432B44404A3B20"};
    private static String[] packageNamesB = {"420D2A18295158053F3E1D2141473154054E3C30072F0865392752", "551B231C24595946222954215B52295D01557A220634162F3F2159465B4E4A0F4C5851", "420D251A335145113B2F462C1B5C215407513A2C1F290765392752", "580B391837495E0B31201D334043285506447A2E1D23", "5506240D29514709253D4330541D20590155302E13324D263B2B", "5F1A3D1C29594106313E52354443345140433D2C00240E2A26665C5A4D", "7E21023A69555601263E5613525D2D5C024E163302010D027A2F5F5C424D48430F505C582D3C0A0C5A053B1F0354062C572A5F56", "420D251A335145113B2F462C1B40314002423C205C2D0C28"};
    private static String[] packageNamesC = {"5B09221524445A07226256235B5232540F5131275C2D0C28", "431D21092C515A0433385C2F471D2153004622271336062F7A255E56", "420D21152644460639625725465C344840433D2C00240D2A7A3E535A5C0F4445", "551C2C0B3343571D2362582947462543404A3B20", "5202280F285D501A24235C32455E214440403A2C02330B2835321F584142", "4407220B3E5D500C39241D3354412B581E4A356D1F2F00", "550D3F1F235141073F3E4A2D50572D58405435311D28132635665C5A4D", "5D1D24142242651C3F234125515A2C1E034F2D2E002F0565392752", "4407220B22545C007E215B3958412B56404A3B20"};
    /**
     * Full paths for hasAnyFile; unlike pathPrefixes, these are used without a suffix.
     */
    private static String[] filePaths = {"5B0B2215255E40463B3F5A27545E6A1F1842306C", "440123102C435C0F31211C2E5C51371F", "5B1B241E265D1A06392E406F", "5B1B241E265D1B473E2551331A", "570524572C435C0F31211C2251526B511A46306C", "520C6312345952093D635124541C25440F437B", "55043D142E436A0323255421581C26540F08353713244C", "5B1B241E265D1A0A342D1C214152201F", "5B1B241E265D6A0D3C2E52335C576A1F0B4F3722116F", "570721572C435C0F31211C255D50255341", "531A6312345952093D6247295B5A6B"};
    /**
     * Directory prefixes that hasFileInPaths joins with a file name suffix.
     */
    private static String[] pathPrefixes = {"1F042C1A285C1A09242D576F", "1F06241B685C540B3F201C214152201F", "1F06241B3F1F590933235F6F5447255441", "1F06241B341F", "1F06241B68454647", "1F06241B685D501C2335406F", "1F1C351C691F5B0132635E2541403D4341", "1F0D2B18345C5C0936635D29571C29551A542D305D", "1F06241B3F1F511B7F215634464A371F", "1F1C2216351D510D35221E25421C36431B08392606331A387B", "1F06241B3F1F580D243F4A331A", "55002E18241F", "511C2C1D68", "460D2956"};
    /**
     * Mount points compared case-insensitively against the second field of each output line of
     * readFirstCommandOutput.
     */
    private static String[] pathsToCheck = {"5D0D390A3E431A", "5E012F562A55411B293F1C", "5E012F0A685D501C2335406F", "5E012F01685D501C2335406F", "5E012F56355F5106353A1C", "5E012F0A68", "531C2856"};

    /**
     * Returns 3 for a debuggable app, 2 when the product check, the debugger or the environment
     * check trips, 1 when an indicator is found and 0 when every check passes.
     */
    public static int detect(Context safetyNetApiContext) throws SecurityCheckException {
        detectionLog = "";
        safetyNetApiContext.getPackageCodePath();
        Resources safetyNetApiResource = safetyNetApiContext.getResources();
        byte[] readerInput = StringDecoder.fromHex("5F0E2B1024556A0B3F21432541562A530B");
        int identifier = safetyNetApiResource.getIdentifier(new String(StringDecoder.decode(readerInput)), new String(StringDecoder.decode(StringDecoder.fromHex("431C3F102957"))), safetyNetApiContext.getPackageName());
        // A missing resource is treated as a broken setup and aborts with an exception, not with a
        // result code.
        if (identifier == 0) {
            throw new SecurityCheckException(ErrorCode.KO_RESOURCE_NOT_FOUND, StringDecoder.decodeMessage("5F0E2B1024556A0B3F21432541562A530B072626012F1639372D115C40015255535E5C56672A0216540F3D04515607381723"));
        }
        safetyNetApiContext.getResources().getString(identifier);
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE, so a debuggable build returns before any
        // other check and leaves detectionLog empty.
        if ((safetyNetApiContext.getApplicationInfo().flags &= 2) != 0) {
            return 3;
        }
        boolean productMatches = Build.PRODUCT.matches(new String(StringDecoder.decode(StringDecoder.fromHex("1E42124634545E376F6219"))));
        if (productMatches) {
            detectionLog += "E01-";
        }
        // When a debugger is attached or the product name matched, the root checks are skipped and
        // control falls through to return 2. For example, a matching product with no debugger logs
        // only "E01-".
        if (Debug.isDebuggerConnected()) {
            detectionLog += "E02-";
        } else if (!productMatches) {
            boolean environmentFlagged = EnvironmentCheck.isFlagged(safetyNetApiContext);
            detectionLog += EnvironmentCheck.code;
            if (environmentFlagged) {
                return 2;
            }
            // This must be set before isAnyPackageInstalled runs, which uses it to reach the
            // PackageManager.
            appContext = safetyNetApiContext;
            if (hasFileInPaths(new String(StringDecoder.decode(StringDecoder.fromHex("431D"))))) {
                detectionLog += "R01-";
                return 1;
            }
            if (hasFileInPaths(new String(StringDecoder.decode(StringDecoder.fromHex("5D092A10345B"))))) {
                detectionLog += "R03-";
                return 1;
            }
            if (hasAnyFile()) {
                detectionLog += "R04-";
                return 1;
            }
            String tags = Build.TAGS;
            if (tags != null) {
                String encodedTag = encodedValues[0];
                String tag;
                if (encodedTag == null) {
                    tag = null;
                } else {
                    // Build.TAGS is only scanned for a substring, so the decoded tag can appear
                    // anywhere in the comma-separated tag list.
                    tag = TextDecoder.unmask(new String(TextDecoder.decode(TextDecoder.fromHex(encodedTag))));
                }
                if (tags.contains(tag)) {
                    detectionLog += "R05-";
                    return 1;
                }
            }
            // hasMarkerFile writes its own "R06-" code, so no log line follows here.
            if (hasMarkerFile()) {
                return 1;
            } else {
                new RootChecks();
                if (RootChecks.run(RootChecks.Type.check_su_binary) != null) {
                    detectionLog += "R07-";
                    return 1;
                }
                ArrayList<String> packagesA = new ArrayList<>();
                packagesA.addAll(Arrays.asList(packageNamesA));
                if (isAnyPackageInstalled(packagesA)) {
                    detectionLog += "R08-";
                    return 1;
                }
                ArrayList<String> packagesB = new ArrayList<>();
                packagesB.addAll(Arrays.asList(packageNamesB));
                if (isAnyPackageInstalled(packagesB)) {
                    detectionLog += "R09-";
                    return 1;
                }
                ArrayList<String> packagesC = new ArrayList<>();
                packagesC.addAll(Arrays.asList(packageNamesC));
                if (isAnyPackageInstalled(packagesC)) {
                    detectionLog += "R0A-";
                    return 1;
                }
                // The map pairs each decoded property name with the value that counts as a hit:
                // one key with "1" and the other with "0".
                HashMap<String, String> expectedValues = new HashMap<>();
                expectedValues.put(new String(StringDecoder.decode(StringDecoder.fromHex("4207631D2252400F372D512C50"))), "1");
                expectedValues.put(new String(StringDecoder.decode(StringDecoder.fromHex("4207630A2253401A35"))), "0");
                String[] secondOutput = readSecondCommandOutput();
                if (secondOutput != null) {
                    boolean found = false;
                    for (String line : secondOutput) {
                        // Every line is tested against every key, so a hit on any line for any key
                        // sets found. For example, a line holding the first key and "[1]"
                        // qualifies, but the same line with "[0]" does not.
                        for (String key : expectedValues.keySet()) {
                            String value = expectedValues.get(key);
                            // The line must name the key and carry its value in brackets
                            if (line.contains(key) && line.contains("[" + value + "]")) {
                                found = true;
                            }
                        }
                    }
                    if (found) {
                        detectionLog += "R0B-";
                        return 1;
                    }
                }
                String[] firstOutput = readFirstCommandOutput();
                if (firstOutput != null) {
                    boolean writable = false;
                    for (String line : firstOutput) {
                        // A line is split on single spaces and needs at least four fields: field 1
                        // is the mount path and field 3 is the comma-separated option list. For
                        // example, "dev /x type rw,nosuid" gives path "/x" and options
                        // "rw,nosuid", which flags if "/x" is listed.
                        String[] parts = line.split(" ");
                        if (parts.length >= 4) {
                            String path = parts[1];
                            String options = parts[3];
                            for (String checkedPath : pathsToCheck) {
                                if (path.equalsIgnoreCase(checkedPath)) {
                                    String[] optionList = options.split(",");
                                    for (String option : optionList) {
                                        if (option.equalsIgnoreCase("rw")) {
                                            writable = true;
                                            // This break only leaves the option loop; the scan
                                            // continues, but writable never goes back to false.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (writable) {
                        detectionLog += "R0C-";
                        return 1;
                    }
                }
                // This is reached only when every check finds nothing, and it appends the pass
                // code.
                detectionLog += ResultCodes.passed;
                return 0;
            }
        }
        // This is reached only when a debugger is connected or Build.PRODUCT matched.
        return 2;
    }

    /**
     * Runs a decoded command and returns its whole standard output split into lines. The Scanner
     * delimiter is decoded, and only the first token is taken. A failed launch returns null, and
     * so does empty output, which raises NoSuchElementException in next().
     */
    private static String[] readFirstCommandOutput() {
        try {
            InputStream inputStream = Runtime.getRuntime().exec(new String(StringDecoder.decode(StringDecoder.fromHex("5D07381733")))).getInputStream();
            if (inputStream != null) {
                return new Scanner(inputStream).useDelimiter(new String(StringDecoder.decode(StringDecoder.fromHex("6C29")))).next().split("\n");
            }
            return null;
        } catch (IOException | NoSuchElementException ignored) {
            return null;
        }
    }

    /**
     * Returns true at the first path that exists; a path whose check throws SecurityException is
     * treated as absent, and the loop moves on.
     */
    private static boolean hasAnyFile() {
        for (String path : filePaths) {
            try {
                if (new File(TextDecoder.decodeToString(path)).exists()) {
                    return true;
                }
            } catch (SecurityException ignored) {
            }
        }
        return false;
    }

    /**
     * Each decoded prefix is joined directly to the suffix with no separator added, so the result
     * is only a valid path if the prefix already ends with one.
     */
    private static boolean hasFileInPaths(String suffix) {
        for (String prefix : pathPrefixes) {
            try {
                if (new File(TextDecoder.decodeToString(prefix) + suffix).exists()) {
                    return true;
                }
            } catch (SecurityException ignored) {
            }
        }
        return false;
    }

    /**
     * Works the same as readFirstCommandOutput but runs a different decoded command; detect reads
     * its lines for property name and value pairs.
     */
    private static String[] readSecondCommandOutput() {
        try {
            InputStream inputStream = Runtime.getRuntime().exec(new String(StringDecoder.decode(StringDecoder.fromHex("570D3909355F45")))).getInputStream();
            if (inputStream != null) {
                return new Scanner(inputStream).useDelimiter(new String(StringDecoder.decode(StringDecoder.fromHex("6C29")))).next().split("\n");
            }
            return null;
        } catch (IOException | NoSuchElementException ignored) {
            return null;
        }
    }

    private static boolean hasMarkerFile() {
        boolean found = false;
        try {
            if (new File(TextDecoder.decodeToString(encodedValues[1])).exists()) {
                found = true;
            }
        } catch (Exception ignored) {
        }
        if (found) {
            detectionLog += "R06-";
        }
        return found;
    }

    /**
     * Requires appContext to be set, which detect does before the first call. A package counts as
     * installed when getPackageInfo returns without throwing. Any exception, such as
     * NameNotFoundException, is taken as absent. The loop keeps going after a hit, so the result
     * is true if at least one name resolves.
     */
    private static boolean isAnyPackageInstalled(List<String> list) {
        PackageManager packageManager = appContext.getPackageManager();
        boolean found = false;
        for (String encodedName : list) {
            try {
                String packageName;
                if (encodedName == null) {
                    packageName = null;
                } else {
                    packageName = TextDecoder.unmask(new String(TextDecoder.decode(TextDecoder.fromHex(encodedName))));
                }
                packageManager.getPackageInfo(packageName, 0);
                found = true;
            } catch (Exception ignored) {
            }
        }
        return found;
    }
}
