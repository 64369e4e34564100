/*
 * Measures device storage by walking the StorageManager volume list through reflection and summing
 * used and total bytes over mounted volumes of type 0 and 1. getUsageRatio turns the sums into a
 * fraction, and getStorageInfo turns them into display strings. formatNumber and formatUnit scale
 * with the same loop, so a number and its unit always match. queryTotalBytes supplies the size of
 * type-1 volumes on Android O and above.
 */
package app.boost;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import com.evbevan.booster.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageUtil {

    /**
     * Indexed by how many times formatNumber and formatUnit divided by the base, from 0 for bytes
     * up to 4 at most.
     */
    public static final int[] unitNames = new int[]{R.string.b, R.string.k, R.string.m, R.string.g, R.string.t};

    /**
     * Returns only the unit text: 2,500,000 with base 1000 divides twice to 2.5, giving index 2
     * and unitNames[2]. The test is strict, so exactly 1000 stays at index 0.
     */
    public static String formatUnit(float number, float base, Context context) {
        int index = 0;
        while (number > base && index < 4) {
            number /= base;
            ++index;
        }
        return String.format(Locale.getDefault(), "%s", context.getString(unitNames[index]));
    }

    public static String formatNumber(float number, float base) {
        int index = 0;

        while (number > base && index < 4) {
            number /= base;
            ++index;
        }

        // Rounds to a whole number, so 2.5 prints as 3; division stops at index 4, so 5e15 bytes
        // prints as 5000.
        return String.format(Locale.getDefault(), "%.0f", number);
    }


    /**
     * Returns used over total as a fraction of 1; any exception thrown inside the try lands in the
     * catch and yields 0.
     */
    public static float getUsageRatio(Context context) {

        StorageManager storageManager = context.getSystemService(StorageManager.class);

        int sdkVersion = Build.VERSION.SDK_INT;

        long total = 0;
        long used = 0;

        try {
            Method getVolumesMethod = StorageManager.class.getDeclaredMethod("getVolumes");
            // Each element is reached only by reflection, through its public type field and its
            // getFsUuid, isMountedReadable and getPath methods. Volumes of other types, or volumes
            // that are not mounted, add nothing.
            List<Object> storageVolumeList = (List<Object>) getVolumesMethod.invoke(storageManager);
            for (Object storageVolume : storageVolumeList) {
                Class<?> storageVolumeClass = storageVolume.getClass();
                Field typeField = storageVolumeClass.getField("type");
                int type = typeField.getInt(storageVolume);
                // For type 1, size comes from StorageStatsManager on O and above, from
                // getPrimaryStorageSize on N_MR1, and otherwise stays 0. A 0, or the -1 of a failed
                // query, falls back to the filesystem total.
                if (type == 1) {
                    long size = 0;
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        Method getFsUuidMethod = storageVolumeClass.getDeclaredMethod("getFsUuid");
                        String fsUuid = (String) getFsUuidMethod.invoke(storageVolume);
                        size = StorageUtil.queryTotalBytes(context, fsUuid);
                    } else if (sdkVersion >= Build.VERSION_CODES.N_MR1) {
                        Method getPrimaryStorageSizeMethod = StorageManager.class.getMethod("getPrimaryStorageSize");
                        size = (long) getPrimaryStorageSizeMethod.invoke(storageManager);
                    }

                    boolean isMounted = (boolean) storageVolumeClass.getDeclaredMethod("isMountedReadable").invoke(storageVolume);

                    if (isMounted) {

                        File file = (File) storageVolumeClass.getDeclaredMethod("getPath").invoke(storageVolume);

                        if (size <= 0)
                            size = file.getTotalSpace();

                        // When size comes from the stats query it can exceed the filesystem total,
                        // and the difference counts as used: a 128 GB size with 30 GB free gives
                        // 98 GB used.
                        used += size - file.getFreeSpace();

                        total += size;
                    }

                } else if (type == 0) {
                    boolean isMounted = (boolean) storageVolumeClass.getDeclaredMethod("isMountedReadable").invoke(storageVolume);

                    if (isMounted) {
                        File file = (File) storageVolumeClass.getDeclaredMethod("getPath").invoke(storageVolume);
                        used += file.getTotalSpace() - file.getFreeSpace();

                        total += file.getTotalSpace();
                    }
                }
            }
            // With one mounted 64 GB volume and 16 GB free this is 0.75. If no volume was counted,
            // total is 0 and 0f/0f gives NaN, not 0.
            return (float) used / (float) total;

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return 0;
    }

    /**
     * Sums the same way as getUsageRatio and returns the used number, the used unit, the total
     * number behind a slash, and the total unit, all scaled by 1000. On any exception every slot
     * stays null, since all four are set only after the walk.
     */
    public static String[] getStorageInfo(Context context) {
        String[] result = new String[4];

        StorageManager storageManager = context.getSystemService(StorageManager.class);

        int sdkVersion = Build.VERSION.SDK_INT;

        long total = 0;
        long used = 0;

        try {
            Method getVolumesMethod = StorageManager.class.getDeclaredMethod("getVolumes");
            List<Object> storageVolumeList = (List<Object>) getVolumesMethod.invoke(storageManager);

            for (Object storageVolume : storageVolumeList) {
                Class<?> storageVolumeClass = storageVolume.getClass();
                Field typeField = storageVolumeClass.getField("type");
                int type = typeField.getInt(storageVolume);
                if (type == 1) {
                    long size = 0;
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        Method getFsUuidMethod = storageVolumeClass.getDeclaredMethod("getFsUuid");
                        String fsUuid = (String) getFsUuidMethod.invoke(storageVolume);
                        size = StorageUtil.queryTotalBytes(context, fsUuid);
                    } else if (sdkVersion >= Build.VERSION_CODES.N_MR1) {
                        Method getPrimaryStorageSizeMethod = StorageManager.class.getMethod("getPrimaryStorageSize");
                        size = (long) getPrimaryStorageSizeMethod.invoke(storageManager);
                    }

                    boolean isMounted = (boolean) storageVolumeClass.getDeclaredMethod("isMountedReadable").invoke(storageVolume);

                    if (isMounted) {

                        File file = (File) storageVolumeClass.getDeclaredMethod("getPath").invoke(storageVolume);

                        if (size <= 0)
                            size = file.getTotalSpace();

                        used += size - file.getFreeSpace();

                        total += size;

                    }
                } else if (type == 0) {
                    boolean isMounted = (boolean) storageVolumeClass.getDeclaredMethod("isMountedReadable").invoke(storageVolume);

                    if (isMounted) {
                        File file = (File) storageVolumeClass.getDeclaredMethod("getPath").invoke(storageVolume);
                        used += file.getTotalSpace() - file.getFreeSpace();

                        total += file.getTotalSpace();
                    }
                }
            }
            result[0] = StorageUtil.formatNumber(used, 1000f);
            result[1] = StorageUtil.formatUnit(used, 1000f, context);
            // For 48 GB used of 64 GB this yields "48", the unitNames[3] text, "/64" and the
            // unitNames[3] text again.
            result[2] = '/' + StorageUtil.formatNumber(total, 1000f);
            result[3] = StorageUtil.formatUnit(total, 1000f, context);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static long queryTotalBytes(Context context, String fsUuid) {
        try {
            // A null fsUuid stands for the default volume. Text that is not a UUID makes
            // fromString throw IllegalArgumentException, which this catch does not list, so it
            // reaches the caller's catch. The listed failures return -1, which the caller replaces
            // with the filesystem total.
            UUID id = fsUuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(fsUuid);
            return context.getSystemService(StorageStatsManager.class).getTotalBytes(id);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException exception) {
            exception.printStackTrace();
        }
        return -1;
    }

}
