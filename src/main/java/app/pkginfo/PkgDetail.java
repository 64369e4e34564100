package app.pkginfo;

/**
 * Package name plus certificate fields kept as strings, and a count.
 */
public class PkgDetail {
    public String pkgName;
    public String pemIssuer;
    public String pemStart;
    public String pemExpire;
    public String pemSerial;

    public int count;

    public PkgDetail(String pkgName) {
        this.pkgName = pkgName;
    }
}
