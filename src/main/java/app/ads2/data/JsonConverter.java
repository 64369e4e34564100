package app.ads2.data;

import com.google.gson.Gson;

/**
 * Turns stored ad records to and from JSON.
 */
public class JsonConverter {
    /**
     * One Gson instance serves every conversion.
     */
    public final Gson gson = new Gson();
}
