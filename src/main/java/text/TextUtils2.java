package text;

public class TextUtils2 {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
