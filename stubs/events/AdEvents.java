// Stand-in for Vungle's ad event contracts (Vungle SDK internals, imported as events.AdEvents).
package events;

public interface AdEvents {
    interface LeaveAppListenerContract {
        void onLeftApplication();
    }
}
