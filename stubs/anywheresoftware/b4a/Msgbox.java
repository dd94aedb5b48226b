// Stand-in for the B4A runtime's Msgbox: modal dialogs that hold the calling sub until they close.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog current;

    /** Closes the dialog that is open, as a pause does. */
    public static void dismiss(boolean force) {
        if (current != null && current.isShowing()) {
            isDismissing = true;
            current.dismiss();
        }
        current = null;
    }

    /** Runs the main looper's next message, waiting for one to be due. */
    public static void runNextMessage() {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Message m = (Message) next.invoke(Looper.myQueue());
            m.getTarget().dispatchMessage(m);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Shows the dialog and runs the main looper's messages until it closes. */
    public static void showAndWait(Dialog dialog) {
        current = dialog;
        dialog.show();
        while (dialog.isShowing())
            runNextMessage();
        if (current == dialog)
            current = null;
    }
}
