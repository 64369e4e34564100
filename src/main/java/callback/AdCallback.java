package callback;

/**
 * Outcome of a full-screen ad: onClose when it was shown and closed, onFailed when it could not be
 * shown. Users that name the failure otherwise override one of the methods onFailed calls.
 */
public interface AdCallback {

    void onClose();

    /**
     * Calls the five hooks in this order; all are empty by default, so a failure does nothing
     * unless one is overridden.
     */
    default void onFailed() {
        onShowFailed();
        onReset();
        onAdFinished();
        onComplete();
        onFinish();
    }

    default void onShowFailed() {
    }

    default void onReset() {
    }

    default void onAdFinished() {
    }

    default void onComplete() {
    }

    default void onFinish() {
    }
}
