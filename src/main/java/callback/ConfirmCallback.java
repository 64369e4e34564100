package callback;

/**
 * Answer of a two-button dialog: onConfirm for the confirming button, onCancel for the other.
 * Users that name the answers by what they do override onClean / showAd (confirm) or onExit
 * (cancel) instead.
 */
public abstract class ConfirmCallback {

    /**
     * onClean runs before showAd; a subclass that overrides onConfirm skips both.
     */
    public void onConfirm() {
        onClean();
        showAd();
    }

    public void onCancel() {
        onExit();
    }

    public void onClean() {
    }

    public void onExit() {
    }

    public void showAd() {
    }

    public void onAdLoadFailed() {
    }
}
