/*
 * Lazily created singleton that preloads native ads for the first two native positions and binds
 * them into a custom layout. load creates a slot per position on first use and, when the slot is
 * empty, calls fill to request enough ads to bring it to two. The loader's listener appends each
 * ad as it arrives. obtainAd takes the first ad of the matching slot, binds it into the caller's
 * container via populateView, removes it and refills. The application context stored by load
 * serves both requests and inflation, so load must run before any ad can be shown.
 */
package ad.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evbevan.booster.R;
import com.evbevan.booster.ad.NativePos;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import util.SizeUtils;

import navigation.ActivityNavigator;

public class NativeAdManager {
    public static NativeAdManager instance;
    public Context appContext;
    public List<NativeAdSlot> slots = new ArrayList();
    /**
     * Index of the slot chosen by the latest obtainAd, or -1 when none held an ad; overwritten on
     * every call.
     */
    public int selectedIndex = -1;

    public NativeAdManager() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * An inner class so fill can reach the manager's appContext. Its loader is replaced on every
     * request.
     */
    public class NativeAdSlot {
        public AdLoader loader;
        public NativePos position;
        public List<NativeAd> ads = new ArrayList();
        public int maxCount = 1;

        public NativeAdSlot(NativePos nativePos) {
            this.position = nativePos;
        }

        /**
         * Does nothing once the slot holds maxCount ads. Otherwise it builds a new AdLoader and
         * asks for the shortfall in one loadAds call.
         */
        public void fill() {
            if (this.ads.size() >= this.maxCount) {
                return;
            }
            StringBuilder message = ActivityNavigator.newStringBuilder("Start Load Native ");
            message.append(this.position);
            message.toString();
            int ordinal = this.position.ordinal();
            // Ordinals 0 and 1 each have their own ad unit id; any other position gets an empty
            // one.
            String adUnitId = ordinal != 0 ? ordinal != 1 ? "" : "YOUR_NATIVE_AD_UNIT_ID_2" : "YOUR_NATIVE_AD_UNIT_ID_1";
            // Request only as many ads as it takes to hold two
            int size = 2 - this.ads.size();
            // For example, a slot holding one ad requests one more, and an empty slot requests
            // two.
            if (size < 1) {
                return;
            }
            this.loader = new AdLoader.Builder(NativeAdManager.this.appContext, adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
                public void onNativeAdLoaded(@NonNull @NotNull NativeAd nativeAd) {
                    StringBuilder loadedMessage = ActivityNavigator.newStringBuilder("onNativeAdLoaded\uff1a ");
                    loadedMessage.append(NativeAdSlot.this.position);
                    loadedMessage.toString();
                    // Ads arrive one per listener call and queue in order; obtainAd takes them
                    // from the front.
                    NativeAdSlot.this.ads.add(nativeAd);
                }
            }).withAdListener(new AdListener() {
                @Override // com.google.android.gms.ads.AdListener
                public void onAdClicked() {
                    super.onAdClicked();
                    // Click events are named per position, as NativeClick_ followed by the
                    // position's name.
                    StringBuilder event = ActivityNavigator.newStringBuilder("NativeClick_");
                    event.append(NativeAdSlot.this.position.toString());
                    SizeUtils.logEvent(event.toString());
                }

                @Override // com.google.android.gms.ads.AdListener
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override // com.google.android.gms.ads.AdListener
                public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loadAdError.getMessage();
                    loadAdError.getCode();
                }

                @Override // com.google.android.gms.ads.AdListener
                public void onAdImpression() {
                    super.onAdImpression();
                    // Each impression logs the shared total event and a per-position show event.
                    SizeUtils.logEvent("NativeSum");
                    StringBuilder event = ActivityNavigator.newStringBuilder("NativeShow_");
                    event.append(NativeAdSlot.this.position.toString());
                    SizeUtils.logEvent(event.toString());
                }

                @Override // com.google.android.gms.ads.AdListener
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override // com.google.android.gms.ads.AdListener
                public void onAdOpened() {
                    super.onAdOpened();
                }
            }).build();
            // The count asks for several ads in one request, and each still arrives through
            // onNativeAdLoaded.
            this.loader.loadAds(new AdRequest.Builder().build(), size);
        }
    }

    /**
     * The first call creates the manager; the second null check inside the class lock covers
     * threads that raced past the first.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    public void load(Context context, NativePos nativePos) {
        // Kept for fill's requests and for populateView's inflation.
        this.appContext = context.getApplicationContext();
        // Slots for the first two native positions are created once, each holding up to two ads
        if (this.slots.isEmpty()) {
            // Only NativePos.values()[0] and [1] get slots, matching the two ordinals that fill
            // has ad unit ids for.
            for (int i = 0; i < 2; i++) {
                NativeAdSlot nativeAdSlot = new NativeAdSlot(NativePos.values()[i]);
                nativeAdSlot.maxCount = 2;
                this.slots.add(nativeAdSlot);
            }
        }
        int index = -1;
        // The last matching slot wins, since the scan never stops early.
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i).position == nativePos) {
                index = i;
            }
        }
        // A slot with any queued ad is left alone; obtainAd tops it up after each show.
        if (this.slots.get(index).ads.size() > 0) {
            return;
        }
        this.slots.get(index).fill();
        StringBuilder message = new StringBuilder("laod:");
        message.append(nativePos);
        message.toString();
    }

    public void loadAd(Context context, NativePos nativePos) {
        load(context, nativePos);
    }

    public void preload(Context context, NativePos nativePos) {
        load(context, nativePos);
    }

    /**
     * Only loads, like load; putting an ad on screen is done by obtainAd.
     */
    public void showAd(Context context, NativePos nativePos) {
        load(context, nativePos);
    }

    /**
     * Inflates the custom native layout, replaces the container's children with it, and binds
     * headline, media, body, call to action and icon. A null container leaves the view bound but
     * unattached. Any exception is swallowed, so a missing view id or a wrong view type stops
     * binding partway without reaching the caller.
     */
    public void populateView(ViewGroup viewGroup, NativeAd nativeAd) {
        try {
            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this.appContext).inflate(R.layout.admob_cus_native_ad, null);
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(nativeAdView);
            }
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            // Media is stretched to fill its view rather than keeping its aspect ratio.
            nativeAdView.getMediaView().setImageScaleType(ImageView.ScaleType.FIT_XY);
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // Optional assets are hidden when absent.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.GONE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.GONE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // An icon whose drawable is null leaves the icon view as the layout defines it.
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else if (nativeAd.getIcon().getDrawable() != null) {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            // These assets are never bound, so their views are hidden whenever the layout has
            // them.
            if (nativeAdView.getPriceView() != null) {
                nativeAdView.getPriceView().setVisibility(View.GONE);
            }
            if (nativeAdView.getStoreView() != null) {
                nativeAdView.getStoreView().setVisibility(View.GONE);
            }
            if (nativeAdView.getStarRatingView() != null) {
                nativeAdView.getStarRatingView().setVisibility(View.GONE);
            }
            if (nativeAdView.getAdvertiserView() != null) {
                nativeAdView.getAdvertiserView().setVisibility(View.GONE);
            }
            // The ad is registered only after every asset view is set, so the view knows which
            // children to track.
            nativeAdView.setNativeAd(nativeAd);
            VideoController videoController = nativeAd.getMediaContent().getVideoController();
            // Video end is observed but triggers nothing beyond the default.
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Picks the last slot for the position that holds an ad, binds its first ad into viewGroup,
     * dequeues it and refills. For example, a slot with two ads shows the first, keeps one, and
     * fill requests one more. Returns the shown ad, or null when no slot had an ad or when
     * dequeuing or refilling threw.
     */
    public NativeAd obtainAd(ViewGroup viewGroup, NativePos nativePos) {
        this.selectedIndex = -1;
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i).position == nativePos && this.slots.get(i).ads.size() > 0) {
                this.selectedIndex = i;
            }
        }
        int index = this.selectedIndex;
        if (index < 0) {
            return null;
        }
        final NativeAdSlot nativeAdSlot = this.slots.get(index);
        NativeAd nativeAd = null;
        try {
            if (nativeAdSlot.ads.size() > 0) {
                NativeAd firstAd = nativeAdSlot.ads.get(0);
                populateView(viewGroup, firstAd);
                // Removed before fill so the shortfall counts this ad as gone.
                nativeAdSlot.ads.remove(0);
                nativeAdSlot.fill();
                nativeAd = firstAd;
            } else {
                nativeAdSlot.fill();
            }
            return nativeAd;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public NativeAd showNativeAd(ViewGroup viewGroup, NativePos nativePos) {
        return obtainAd(viewGroup, nativePos);
    }

    /**
     * Same as showNativeAd; both delegate to obtainAd.
     */
    public NativeAd show(ViewGroup viewGroup, NativePos nativePos) {
        return obtainAd(viewGroup, nativePos);
    }
}
