// Stand-in for the B4A Phone library: device settings and the screen's wake lock.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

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
        private static WeakReference<Activity> kept;

        /** Keeps the screen of the activity in front on. */
        public static void KeepAlive(BA ba, boolean brightScreen) {
            BA front = ba.activityBA();
            if (front != null) {
                front.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                kept = new WeakReference<Activity>(front.activity);
            }
        }

        /** Lets the screen that KeepAlive kept on turn off again. */
        public static void ReleaseKeepAlive() {
            Activity a = kept == null ? null : kept.get();
            if (a != null)
                a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            kept = null;
        }
    }
}
