/*
 * Enabled check whose isEnabled always returns true, with no conditions.
 */
package ads.policy;

public class AlwaysEnabled implements EnabledCheck {

    @Override
    public boolean isEnabled() {
        return true;
    }
}
