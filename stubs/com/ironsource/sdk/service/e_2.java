// Stand-in for com.ironsource.sdk.service.e (IronSource SDK internals, obfuscated, not served):
// a() keeps the data it is started with.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public class e_2 {
    public JSONObject data;

    public void a(JSONObject data) {
        this.data = data;
    }
}
