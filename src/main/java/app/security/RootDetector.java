/*
 * Looks for signs of root on the device. isBinaryPresent hands a binary name to the RootBeer
 * library, and isRootAppInstalled asks the PackageManager whether any of the given packages is
 * installed; both use the Context kept from construction.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.util.QLog;

import java.io.File;
import java.util.List;

public class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public boolean isBinaryPresent(String binary) {
        return new RootBeer(context).checkForBinary(binary);
    }



    public final boolean isRootAppInstalled(List<String> rootApps) {
        PackageManager pm = context.getPackageManager();
        boolean found = false;

        // The loop does not stop at the first hit, so each installed package in the list is
        // logged; an empty list returns false.
        for (String packageName : rootApps) {
            try {
                pm.getPackageInfo(packageName, 0);
                QLog.e(packageName + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return found;
    }
}
