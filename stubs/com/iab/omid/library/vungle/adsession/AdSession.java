// Stand-in for com.iab.omid.library.vungle.adsession.AdSession (IAB Open Measurement SDK in Vungle, not served).
package com.iab.omid.library.vungle.adsession;

public class AdSession {
}
