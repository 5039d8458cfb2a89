/*
 * Adjusts the list of output sizes reported for one camera and image format. filterSizes copies
 * the input array into a mutable list, first appends extra sizes when the ExtraOutputSizeQuirk
 * registry entry is present, then strips the sizes listed by the first matching ExcludedSizesQuirk
 * condition, and returns a new array. Because removal runs after addition, a size added in one
 * call can be removed again in the same call.
 */
package common;

import android.util.Size;

import o.QuirkRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CameraSizeFilter {
   /**
    * Looked up once per instance; when it is null, addExtraSizes adds nothing.
    */
   private final ExtraOutputSizeQuirk extensionSupport = QuirkRegistry.get(ExtraOutputSizeQuirk.class);
   private final CameraIdInfo cameraIdInfo;
   private final String cameraId;

   public CameraSizeFilter(String cameraId) {
      this.cameraId = cameraId;
      // removeSizes reads the id from this object rather than from the cameraId field.
      this.cameraIdInfo = new CameraIdInfo(cameraId);
   }

   public final Size[] filterSizes(Size[] sizes, int format) {
      // Arrays.asList returns a fixed-size list, so it is wrapped in an ArrayList so that add and
      // remove work; the caller's array is left unchanged.
      List list = new ArrayList<>(Arrays.asList(sizes));
      this.addExtraSizes(list, format);
      this.removeSizes(list, format);
      list.isEmpty();
      return (Size[])list.toArray(new Size[0]);
   }

   /**
    * Only format 34 on a device for which isAffectedDevice is true gains six fixed sizes. They are
    * appended even if already present, so duplicates can appear.
    */
   private void addExtraSizes(List<Size> sizes, int format) {
      if (this.extensionSupport != null) {
         Size[] extra;
         if (format == 34 && ExtraOutputSizeQuirk.isAffectedDevice()) {
            extra = new Size[]{new Size(1920, 1080), new Size(1440, 1080), new Size(1280, 720), new Size(960, 720), new Size(864, 480), new Size(720, 480)};
         } else {
            extra = new Size[0];
         }

         if (extra.length > 0) {
            sizes.addAll(Arrays.asList(extra));
         }

      }
   }

   // formats: 34 = PRIVATE, 35 = YUV_420_888, 256 = JPEG
   private void removeSizes(List<Size> sizes, int format) {
      CameraIdInfo info = this.cameraIdInfo;
      // Only the first condition in the chain below that holds picks the exclusion list, and later
      // conditions are not consulted. A registered quirk with no condition true yields an empty
      // list.
      ExcludedSizesQuirk quirk = (ExcludedSizesQuirk)QuirkRegistry.get(ExcludedSizesQuirk.class);
      List excluded;
      if (quirk == null) {
         excluded = new ArrayList<>();
      } else {
         String id = info.cameraId;
         if (ExcludedSizesQuirk.hasJpegSizeIssue()) {
            excluded = new ArrayList<>();
            if (id.equals("0") && format == 256) {
               excluded.add(new Size(4160, 3120));
               excluded.add(new Size(4000, 3000));
            }
         } else if (ExcludedSizesQuirk.hasJpegSizeLimit()) {
            excluded = new ArrayList<>();
            if (id.equals("0") && format == 256) {
               excluded.add(new Size(4160, 3120));
               excluded.add(new Size(4000, 3000));
            }
         } else if (ExcludedSizesQuirk.hasSquareSizeIssue()) {
            excluded = new ArrayList<>();
            if (id.equals("0") && (format == 34 || format == 35)) {
               excluded.add(new Size(720, 720));
               excluded.add(new Size(400, 400));
            }
         } else if (ExcludedSizesQuirk.hasHighResolutionIssue()) {
            excluded = new ArrayList<>();
            if (id.equals("0")) {
               // For camera "0" this branch excludes eight sizes for PRIVATE and seven for YUV,
               // and none for any other format.
               if (format != 34) {
                  if (format == 35) {
                     excluded.add(new Size(4128, 2322));
                     excluded.add(new Size(3088, 3088));
                     excluded.add(new Size(3264, 2448));
                     excluded.add(new Size(3264, 1836));
                     excluded.add(new Size(2048, 1536));
                     excluded.add(new Size(2048, 1152));
                     excluded.add(new Size(1920, 1080));
                  }
               } else {
                  excluded.add(new Size(4128, 3096));
                  excluded.add(new Size(4128, 2322));
                  excluded.add(new Size(3088, 3088));
                  excluded.add(new Size(3264, 2448));
                  excluded.add(new Size(3264, 1836));
                  excluded.add(new Size(2048, 1536));
                  excluded.add(new Size(2048, 1152));
                  excluded.add(new Size(1920, 1080));
               }
            } else if (id.equals("1") && (format == 34 || format == 35)) {
               excluded.add(new Size(3264, 2448));
               excluded.add(new Size(3264, 1836));
               excluded.add(new Size(2448, 2448));
               excluded.add(new Size(1920, 1920));
               excluded.add(new Size(2048, 1536));
               excluded.add(new Size(2048, 1152));
               excluded.add(new Size(1920, 1080));
            }
         } else if (ExcludedSizesQuirk.hasResolutionLimit()) {
            excluded = new ArrayList<>();
            if (id.equals("0")) {
               // Here YUV loses only the three smallest sizes, while PRIVATE loses the same eight
               // sizes as in the branch above.
               if (format != 34) {
                  if (format == 35) {
                     excluded.add(new Size(2048, 1536));
                     excluded.add(new Size(2048, 1152));
                     excluded.add(new Size(1920, 1080));
                  }
               } else {
                  excluded.add(new Size(4128, 3096));
                  excluded.add(new Size(4128, 2322));
                  excluded.add(new Size(3088, 3088));
                  excluded.add(new Size(3264, 2448));
                  excluded.add(new Size(3264, 1836));
                  excluded.add(new Size(2048, 1536));
                  excluded.add(new Size(2048, 1152));
                  excluded.add(new Size(1920, 1080));
               }
            } else if (id.equals("1") && (format == 34 || format == 35)) {
               excluded.add(new Size(2576, 1932));
               excluded.add(new Size(2560, 1440));
               excluded.add(new Size(1920, 1920));
               excluded.add(new Size(2048, 1536));
               excluded.add(new Size(2048, 1152));
               excluded.add(new Size(1920, 1080));
            }
         } else if (ExcludedSizesQuirk.hasMaxJpegSizeIssue()) {
            excluded = new ArrayList<>();
            if (id.equals("0") && format == 256) {
               excluded.add(new Size(9280, 6944));
            }
         } else {
            excluded = Collections.emptyList();
         }
      }

      // Skipping removeAll for an empty list saves a pass over sizes without changing the result.
      if (excluded.isEmpty()) {
         return;
      }

      // removeAll drops every occurrence of each excluded size, so a duplicate from addExtraSizes
      // goes too. Example: for format 34 on camera "0", with extra sizes added and the
      // high-resolution condition holding, 1920x1080 is added and then removed, together with any
      // copy that was already in the input.
      sizes.removeAll(excluded);
   }
}
