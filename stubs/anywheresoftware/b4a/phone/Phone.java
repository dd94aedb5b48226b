// Stand-in for the B4A Phone library: device settings and the screen's wake lock.
package anywheresoftware.b4a.phone;

import android.provider.Settings;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {
    /** A value of Settings.Secure, such as "android_id"; "" when it has none. */
    public String GetSettings(String name) {
        String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        return v == null ? "" : v;
    }

    public int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static class PhoneWakeState {
        /** Keeps the screen of the activity in front on. */
        public static void KeepAlive(BA ba, boolean brightScreen) {
            BA front = ba.activityBA();
            if (front != null)
                front.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        public static void ReleaseKeepAlive() {
        }
    }
}
