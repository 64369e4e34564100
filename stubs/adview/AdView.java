// Stand-in for Vungle's AdContract.AdView (Vungle SDK internals, imported as adview.AdView): the play listener type.
package adview;

public interface AdView {
    interface AdPlayListener {
    }
}
