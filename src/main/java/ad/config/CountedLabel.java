/*
 * Pairs an integer code with a text label in public, mutable fields.
 */
package ad.config;

public class CountedLabel {
    public int code;
    public String label;

    public CountedLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
