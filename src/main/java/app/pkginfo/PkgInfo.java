/*
 * Describes one package, either installed or an archive file, and converts it to the SDK's AppInfo
 * or to a JSON object with short keys. When the certificate SHA-1 is missing or empty, toJson
 * fills it in through collectSignatures, but only for packages up to 300 MiB. Larger packages get
 * an empty string, and because toJson treats empty as missing, every later call repeats the size
 * check. collectSignatures parses each signature as an X.509 certificate and hashes its encoded
 * form.
 */
package app.pkginfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.trustlook.sdk.data.AppCertificate;
import com.trustlook.sdk.data.AppInfo;

import util.SizeUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PkgInfo {
    public String pkgName;
    public String pkgPath;
    public String md5;
    public long pkgSize;
    public int versionCode;
    public String versionName;
    public String appName;
    public String sha1Hex;
    /**
     * Passed on to AppInfo as the system-app flag.
     */
    public boolean pkgFlag;


    public AppInfo toAppInfo() {
        AppInfo info = new AppInfo(pkgName,md5);
        info.setApkPath(pkgPath);
        info.setSize(pkgSize);
        info.setSystemApp(pkgFlag);
        info.setCertSha1(sha1Hex);
        info.setAppName(appName);
        return info;
    }

    public JSONObject toJson(Context context, boolean installed) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("nm", pkgName);
            jObj.put("md5", md5);
            jObj.put("sz", pkgSize);
            // Putting null under a key removes that key, so the output never contains src.
            jObj.put("src", null);
            jObj.put("vc", versionCode);
            jObj.put("vn", versionName);
            if (sha1Hex == null || "".equals(sha1Hex)) {
                // Size in MiB as a float. For example, 314572800 bytes gives exactly 300.0, which
                // still qualifies for the lookup.
                float pkSizeInM = pkgSize / 1024.0f / 1024.0f;
                if (pkSizeInM <= 300) {
                    collectSignatures(context, this, installed);
                } else {
                    // An empty string, unlike null, is kept by put, so cs1 appears in the JSON as
                    // empty text.
                    sha1Hex = "";
                }
            }
            jObj.put("cs1", sha1Hex);
            new StringBuilder(",").append(jObj.toString());
        } catch (JSONException e) {
            // JSON errors are swallowed, and the object is returned with whatever keys were added
            // before the failure.
            e.getMessage();
        }
        return jObj;
    }


    public PkgInfo(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Reads the package's signing certificates and stores the SHA-1 hex of the encoded certificate
     * in pkgInfo.sha1Hex.
     */
    public static void collectSignatures(Context context, PkgInfo pkgInfo, boolean installed) {
        String packageName = pkgInfo.pkgName;
        ArrayList<AppCertificate> certificates = new ArrayList<>();
        PackageInfo packageInfo;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            PackageManager pm = context.getPackageManager();
            // When installed is false, the package is looked up by name among installed packages.
            // When true, it is parsed from the archive at pkgPath.
            if (!installed)
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            else
                packageInfo = pm.getPackageArchiveInfo(pkgInfo.pkgPath, PackageManager.GET_SIGNATURES);

            // getPackageArchiveInfo returns null for an archive it cannot parse, which leaves
            // sha1Hex unchanged.
            if (packageInfo != null) {
                Signature[] sigs = packageInfo.signatures;
                // When there are several signatures, each one overwrites sha1Hex, so the last
                // certificate's hash is the one kept.
                for (Signature sig : sigs) {
                    byte[] bytes = sig.toByteArray();
                    X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(bytes));
                    AppCertificate certItem = new AppCertificate();
                    certItem.pem_issuer = cert.getIssuerDN().toString();
                    // Validity bounds are in seconds since the epoch. The serial number is in
                    // lowercase hex.
                    certItem.pem_start = cert.getNotBefore().getTime() / 1000;
                    certItem.pem_expire = cert.getNotAfter().getTime() / 1000;
                    certItem.pem_serial = cert.getSerialNumber().toString(16);
                    certificates.add(certItem);

                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    md.update(cert.getEncoded());
                    pkgInfo.sha1Hex = SizeUtils.toHex(md.digest());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (CertificateException e) {
        } catch (Exception ex) {
            // Every exception is swallowed and sha1Hex keeps its earlier value. If that value was
            // null, toJson then drops cs1 entirely.
            ex.getMessage();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PkgInfo{");
        sb.append("pkgName='").append(pkgName).append('\'');
        sb.append(", pkgPath='").append(pkgPath).append('\'');
        sb.append(", md5='").append(md5).append('\'');
        sb.append(", pkgSize=").append(pkgSize);
        // The pkgSource slot always prints the literal text null. The version fields and the
        // certificate hash are not printed.
        sb.append(", pkgSource='").append((String) null).append('\'');
        sb.append(", appName='").append(appName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
