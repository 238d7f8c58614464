package elbenex.pkgcheck;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageChecker {

    /**
     * Check if a calling context is system
     * @param base base callContext
     * @return TRUE if is system
     */
    public static boolean isSystemContext(Context base) {
        // base must be non-null. This call is outside the try and is not guarded.
        return isSystemPackage(base.getPackageManager(), base.getPackageName());
    }

    /**
     * Check if a package is system
     * @return TRUE if is system package
     */
    public static boolean isSystemPackage(PackageManager pm, String pkg_name) {
        try {
            if (TextUtils.isEmpty(pkg_name))
                return false;

            // A name whose part before ':' is "android.uid.system" is accepted without a
            // PackageManager lookup.
            String[] args = pkg_name.split(":");
            if (args.length > 0 && TextUtils.equals(args[0], "android.uid.system"))//if this is shared app
                return true;

            ApplicationInfo ai = pm.getApplicationInfo(pkg_name, 0);
            if ((ai.isSystemApp() || ai.isUpdatedSystemApp() || ai.isPrivilegedApp() || ai.isSignedWithPlatformKey()))
                return true;

            return false;
        } catch (Exception ex) {
            // Any failure, such as an unknown package name, counts as not system.
            ex.printStackTrace();
        }
        return false;
    }
}
