// Stand-in for the B4A runtime's ServiceHelper: what an activity asks of the starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** No starter service runs first, so the caller waits for its layout itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            BA.applicationContext = activity.getApplicationContext();
            return true;
        }
    }
}
