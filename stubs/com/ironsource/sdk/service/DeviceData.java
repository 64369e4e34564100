// Stand-in for com.ironsource.sdk.service.b (IronSource SDK internals, obfuscated, not served):
// collect() builds the device data the service is started with.
package com.ironsource.sdk.service;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceData {
    public static JSONObject collect(Context context) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("packageName", context.getPackageName());
        data.put("sdkInt", Build.VERSION.SDK_INT);
        return data;
    }
}
