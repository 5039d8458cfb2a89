/*
 * Lists camera ids from the repository's lookup, optionally narrowed by a CameraFilter. Without a
 * filter, every id is returned in lookup order. With a filter, each id is turned into a
 * CameraInfo, the filter runs over that list, and the ids of the entries it keeps are returned.
 * Lookup failures become InitializationException, and a CameraAccessError is first converted by
 * ErrorConverter.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class SuggestionResolver {
    static List<String> resolve(CameraRepository repository, CameraFilter filter) throws InitializationException {
        try {
            ArrayList arrayList = new ArrayList();
            List<String> asList = Arrays.asList(repository.lookup.getCameraIds());
            if (filter == null) {
                for (String str : asList) {
                    arrayList.add(str);
                }
                return arrayList;
            }
            // A camera id that the filter cannot match is skipped before filtering.
            String skippedId = null;
            try {
                Number lensFacing = filter.getLensFacing();
                CameraLookup lookup = repository.lookup;
                // This check runs only when the filter asks for a lens facing and both ids "0" and
                // "1" exist. For example, asking for facing 1 while camera "0" already reports
                // facing 1 drops "1", and asking for 0 while "1" reports 0 drops "0".
                if (lensFacing != null && asList.contains("0") && asList.contains("1")) {
                    if (lensFacing.intValue() == 1 && lookup.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                        skippedId = "1";
                    } else if (lensFacing.intValue() == 0 && lookup.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                        skippedId = "0";
                    }
                }
            } catch (IllegalStateException unused) {
            }
            // If the check above threw IllegalStateException, skippedId stays null and every id is
            // kept.
            ArrayList arrayList2 = new ArrayList();
            for (String id : asList) {
                if (!id.equals(skippedId)) {
                    arrayList2.add(repository.getCameraInfo(id));
                }
            }
            for (CameraInfo cameraInfo : filter.filter(arrayList2)) {
                // Each CameraInfo the filter returns is cast to CameraInfoImpl to read its camera
                // id.
                arrayList.add(((CameraInfoImpl) cameraInfo).getCameraId());
            }
            return arrayList;
        } catch (CameraAccessError e) {
            throw new InitializationException(ErrorConverter.toUnavailable(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
