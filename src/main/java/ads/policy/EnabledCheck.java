package ads.policy;

/**
 * Tells whether a feature is enabled.
 */
public interface EnabledCheck {
    /**
     * Takes no arguments, so the answer cannot depend on the caller.
     */
    boolean isEnabled();
}
