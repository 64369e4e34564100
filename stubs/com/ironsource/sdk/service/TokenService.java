// Stand-in for com.ironsource.sdk.service.e (IronSource SDK internals, obfuscated, not served):
// updateData() keeps the data it is started with.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public class TokenService {
    public JSONObject data;

    public void updateData(JSONObject data) {
        this.data = data;
    }
}
