/*
 * Shared loading step for ad loaders: load turns the placement and config into an AdRequest and
 * passes it to the subclass's doLoad, which does the format-specific loading. A missing placement
 * stops the load and is reported through errorReporter instead.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

import app.adapi.AdConfig;
import app.adapi.AdLoadListener;
import app.adapi.AdLoader;
import app.adbase.AdErrors;
import app.adbase.ErrorReporter;
import app.adplacement.PlacementInfo;

public abstract class BaseAdLoader implements AdLoader {
    public Context context;
    public AdConfig adConfig;
    public PlacementInfo placementInfo;
    public ErrorReporter errorReporter;

    public BaseAdLoader(Context context, AdConfig adConfig, PlacementInfo placementInfo, ErrorReporter errorReporter) {
        this.context = context;
        this.adConfig = adConfig;
        this.placementInfo = placementInfo;
        this.errorReporter = errorReporter;
    }

    public void load(AdLoadListener adLoadListener) {
        // Without a placement no request is built and the listener is never called, so the caller
        // learns of the failure only through errorReporter.
        if (placementInfo == null) {
            errorReporter.handleError(AdErrors.configError(adConfig));
            return;
        }
        AdInfo adInfo = new AdInfo(placementInfo.adSpaceId, adConfig.format);
        AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
        doLoad(adLoadListener, adRequest);
    }

    public abstract void doLoad(AdLoadListener adLoadListener, AdRequest adRequest);
}
