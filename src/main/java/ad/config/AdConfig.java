/*
 * Configuration model that Gson fills from JSON by the SerializedName keys. Nullable arrays and
 * view_limit stay null when absent, and enabled stays false when missing.
 */
package ad.config;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class AdConfig {

    @SerializedName("aggregation_filters")
    @Nullable
    public String[] aggregationFilters;

    @SerializedName("aggregation_time_windows")
    @Nullable
    public int[] aggregationTimeWindows;

    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("view_limit")
    @Nullable
    public ViewLimit viewLimit;

    /**
     * Three integer counts read from the device, wifi and mobile keys; a missing key leaves 0.
     */
    public static class ViewLimit {

        @SerializedName("device")
        public int device;

        @SerializedName("wifi")
        public int wifi;

        @SerializedName("mobile")
        public int mobile;
    }
}
