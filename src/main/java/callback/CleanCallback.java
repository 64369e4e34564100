package callback;

import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;

import result.CleanResult;

/**
 * Told when a file clean is done. The clean reports its result through onCleaned, which users
 * may also override as onComplete or onCleanFinished.
 */
public abstract class CleanCallback {

    /**
     * Calls onComplete, then onCleanFinished, with the same arguments; overriding onCleaned itself
     * skips both.
     */
    public void onCleaned(CleanResult result, SpecificInfo info) {
        onComplete(result, info);
        onCleanFinished(result, info);
    }

    public void onComplete(CleanResult result, SpecificInfo info) {
    }

    public void onCleanFinished(CleanResult result, SpecificInfo info) {
    }
}
