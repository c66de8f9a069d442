// Stand-in for B4A's Application keyword (outside code): the package's version and name.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    private static android.content.pm.PackageInfo info() throws Exception {
        return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0);
    }
    public static String getVersionName() throws Exception { return info().versionName; }
    public static int getVersionCode() throws Exception { return info().versionCode; }
    public static String getPackageName() { return BA.packageName; }
}
