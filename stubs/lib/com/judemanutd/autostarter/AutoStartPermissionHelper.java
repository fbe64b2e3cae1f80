// Stand-in for the AutoStarter library (JitPack only, not served by Maven Central): finds the
// vendor's auto-start settings screen (Huawei, Oppo, Xiaomi) and opens it.
package com.judemanutd.autostarter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AutoStartPermissionHelper {
    private static final AutoStartPermissionHelper INSTANCE = new AutoStartPermissionHelper();

    /**
     * This stub knows only Huawei, Oppo and Xiaomi screens, so on other makers
     * isAutoStartPermissionAvailable gives false. The AutoStarter library also covers makers such
     * as Vivo, Asus and Samsung.
     */
    private static final String[][] SCREENS = {
        {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
        {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
        {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
    };

    public static AutoStartPermissionHelper getInstance() {
        return INSTANCE;
    }

    private Intent screen(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        for (String[] s : SCREENS) {
            if (!maker.equals(s[0])) continue;
            Intent intent = new Intent().setComponent(new ComponentName(s[1], s[2]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(intent, 0) != null) return intent;
        }
        return null;
    }

    public boolean isAutoStartPermissionAvailable(Context context) {
        return screen(context) != null;
    }

    public boolean getAutoStartPermission(Context context) {
        Intent intent = screen(context);
        if (intent == null) return false;
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
