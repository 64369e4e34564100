/*
 * Pairs a package name with a version string; only the name is set at construction.
 */
package app.pkginfo;

public class PkgVersionInfo {
    public String pkgName;
    public String version;

    public PkgVersionInfo(String pkgName) {
        this.pkgName = pkgName;
    }
}
