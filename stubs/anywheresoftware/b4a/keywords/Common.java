// Stand-in for the B4A runtime's Common: the keywords that B4A code calls without a prefix.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.InputStream;
import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Density is fixed at 1 in this stub, unlike B4A, where it holds the device's scale.
     * DipToCurrent and GetDeviceLayoutValues here read the real density from the display metrics
     * instead.
     */
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final DateTime DateTime = new DateTime();
    public static final Bit Bit = new Bit();
    public static final Regex Regex = new Regex();
    public static final B4AApplication Application = new B4AApplication();
    private static ProgressDialog progress;

    public static void LogImpl(String id, String message, int color) {
        BA.LogInfo(message);
    }

    private static Context front(BA ba) {
        BA a = ba == null ? null : ba.activityBA();
        return a != null ? a.context : BA.applicationContext;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = new ProgressDialog(front(ba));
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null && progress.isShowing())
            progress.dismiss();
        progress = null;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows the question and returns the button pressed: POSITIVE, NEGATIVE or CANCEL. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(front(ba)).setMessage(message).setTitle(title).setCancelable(true);
        if (positive.length() > 0)
            b.setPositiveButton(positive, answer);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, answer);
        if (negative.length() > 0)
            b.setNegativeButton(negative, answer);
        if (icon != null)
            b.setIcon(new BitmapDrawable(front(ba).getResources(), icon));
        Msgbox.showAndWait(b.create());
        return result[0];
    }

    /** One tick box per key, ticked where the value is true; the ticks are written back into the map. */
    public static void InputMap(final Map map, CharSequence title, BA ba) {
        final Object[] keys = map.getObject().keySet().toArray();
        String[] names = new String[keys.length];
        final boolean[] ticks = new boolean[keys.length];
        for (int i = 0; i < keys.length; i++) {
            names[i] = String.valueOf(keys[i]);
            ticks[i] = BA.ObjectToBoolean(map.Get(keys[i]));
        }
        AlertDialog d = new AlertDialog.Builder(front(ba)).setTitle(title)
                .setMultiChoiceItems(names, ticks, new DialogInterface.OnMultiChoiceClickListener() {
                    public void onClick(DialogInterface dialog, int which, boolean checked) {
                        ticks[which] = checked;
                    }
                })
                .setPositiveButton("OK", null).create();
        Msgbox.showAndWait(d);
        for (int i = 0; i < keys.length; i++)
            map.Put(keys[i], ticks[i]);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws Exception {
        InputStream in = File.OpenInput(dir, name).getObject();
        try {
            CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
            w.setObject(BitmapFactory.decodeStream(in));
            return w;
        } finally {
            in.close();
        }
    }

    /** The image scaled to fit width x height, its proportions kept when keepAspectRatio is set. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String name, int width, int height, boolean keepAspectRatio) throws Exception {
        CanvasWrapper.BitmapWrapper w = LoadBitmap(dir, name);
        Bitmap b = w.getObject();
        if (width > 0 && height > 0) {
            float sx = (float) width / b.getWidth(), sy = (float) height / b.getHeight();
            if (keepAspectRatio)
                sx = sy = Math.min(sx, sy);
            w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * sx)), Math.max(1, Math.round(b.getHeight() * sy)), true));
        }
        return w;
    }

    private static void start(BA ba, Object target, boolean service) throws ClassNotFoundException {
        BA front = ba.activityBA();
        Context c = front != null ? front.context : BA.applicationContext;
        Intent i;
        if (target instanceof Intent) {
            i = (Intent) target;
        } else {
            Class<?> cls = target instanceof Class ? (Class<?>) target
                    : Class.forName("com.syledor.app.gca." + String.valueOf(target).toLowerCase(BA.cul));
            i = new Intent(c, cls);
        }
        if (front == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (service)
            c.startService(i);
        else
            c.startActivity(i);
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        start(ba, activity, false);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        start(ba, service, true);
    }

    /** Runs the messages of the main looper that are already due, without waiting for others. */
    public static void DoEvents() {
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            head.setAccessible(true);
            for (int n = 0; n < 100; n++) {
                Message m = (Message) head.get(Looper.myQueue());
                if (m == null || m.getTarget() == null || m.getWhen() > SystemClock.uptimeMillis())
                    return;
                Msgbox.runNextMessage();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The format argument is ignored in this stub, unlike B4A, which applies it to smart strings.
     * Numbers become text through BA.NumberToString and anything else through String.valueOf.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int Asc(char c) {
        return c;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = front(ba).getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }
}
