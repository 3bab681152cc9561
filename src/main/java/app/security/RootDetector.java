package app.security;

import android.content.Context;
import android.content.pm.PackageManager;

import app.util.Strings;

import java.io.File;
import java.util.List;

public class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public boolean isBinaryPresent(String binary) {
        boolean found = false;
        // Every listed directory is checked even after a hit, so each match is logged. The result
        // is true if any one of them exists.
        for (String path : ga.a_2.a()) {
            String fullPath = Strings.concat(path, binary);
            if (new File(path, binary).exists()) {
                ha.a_2.c(fullPath + " binary detected!");
                found = true;
            }
        }
        return found;
    }



    /**
     * A package counts as installed when getPackageInfo does not throw NameNotFoundException.
     * Every name in the list is checked.
     */
    public final boolean isRootAppInstalled(List<String> rootApps) {
        PackageManager pm = context.getPackageManager();
        boolean found = false;

        for (String packageName : rootApps) {
            try {
                pm.getPackageInfo(packageName, 0);
                ha.a_2.a(packageName + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return found;
    }
}
