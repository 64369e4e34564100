/*
 * Reads the white_apps XML resource and returns the packages it lists that have type 1 and are
 * installed on this device. The root element must be whiteApps; each whiteApp child is read
 * through the WhiteApp styleable attributes.
 */
package app.notification;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import com.evbevan.booster.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WhiteAppsParser {
    public static List<String> readWhiteApps(Context context) throws IOException,
            XmlPullParserException {
        String nodeName="whiteApps";
        XmlResourceParser parser = context.getResources().getXml(R.xml.white_apps);
        AttributeSet attr = Xml.asAttributeSet(parser);
        int type;
        // Skips the prolog until the first start tag or the end of the document.
        while ((type=parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        // A resource with no element, or with a different root, closes the parser and throws;
        // LoadInstalledAppsTask then builds no app rows.
        if (type != XmlPullParser.START_TAG) {
            parser.close();
            throw new XmlPullParserException("No start tag found");
        }
        String tagName = parser.getName();
        if (!tagName.equals(nodeName)) {
            parser.close();
            throw new XmlPullParserException(
                    "Unexpected start tag: found "+tagName+", expected "+nodeName);
        }
        // The root's depth lets the next loop stop only at the root's own end tag, not at the end
        // tag of a nested element.
        int parentDepth = parser.getDepth();

        ArrayList<String> whiteApps = new ArrayList<String>();
        // Keeps going past end tags deeper than the root, and also stops at END_DOCUMENT if the
        // root is never closed.
        while (((type=parser.next()) != XmlPullParser.END_TAG
                || parser.getDepth() > parentDepth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("whiteApp".equals(name)) {
                    // attr follows the parser, so these are the attributes of the current whiteApp
                    // element.
                    TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.WhiteApp);
                    // A missing type reads as 0, so that entry is skipped.
                    int whiteType = typedArray.getInt(R.styleable.WhiteApp_whiteAppType, 0);

                    boolean isIncluded = false;
                    String pkg = typedArray.getString(R.styleable.WhiteApp_whiteAppPackage);
                    if (whiteType == 1) {
                        // Only packages that are installed on the device are listed
                        if (pkg != null && !pkg.isEmpty()) {
                            try {
                                PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
                                // A package that isn't installed throws NameNotFoundException and
                                // stays excluded.
                                isIncluded = info != null;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isIncluded) {
                            whiteApps.add(pkg);
                        }
                    }
                    // Recycled for every whiteApp element, whether or not its package was added.
                    typedArray.recycle();
                }
            }
        }
        parser.close();
        return whiteApps;
    }
}
