package com.syledor.app.gca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as the host and a user would. */
final class Screens {
    static File external() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(null);
    }

    static File folder(String name) {
        File f = new File(external(), "Controle_Acesso/" + name);
        f.mkdirs();
        return f;
    }

    static void write(String folder, String name, String text) throws Exception {
        Files.write(new File(folder(folder), name).toPath(), text.getBytes("UTF-8"));
    }

    static String read(String folder, String name) throws Exception {
        return new String(Files.readAllBytes(new File(folder(folder), name).toPath()), "UTF-8");
    }

    /** Lets the main looper run what is due within ms milliseconds. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds (work on other threads included), at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        if (!condition.getAsBoolean())
            throw new AssertionError("timed out");
    }

    /** Opens the activity the app last started, and lays it out. */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, next).setup().get();
        idle(50);
        return a;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches main_inicio as the launcher does and follows it to the main menu. */
    static menu_principal start() {
        Robolectric.buildActivity(main_inicio.class).setup();
        idle(50);
        return follow(menu_principal.class);
    }

    /** Clicks the view and lets the looper run. */
    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
        view.getObject().performClick();
        idle(50);
    }

    /** Presses back, answers the dialogs it opens with the given buttons, and lets the looper run. */
    static void back(Activity a, int... answers) {
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        for (int button : answers)
            answer(button);
        idle(50);
    }

    static int color(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
        return ((android.graphics.drawable.ColorDrawable) view.getObject().getBackground()).getColor();
    }

    /** Queues the press of a button (AlertDialog.BUTTON_POSITIVE, ...) on the next dialog the app shows. */
    static void answer(final int button) {
        new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
    }

    /** Queues ticks on the items of the next InputMap and its OK. */
    static void tick(final String... items) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ListView list = d.getListView();
            List<String> wanted = Arrays.asList(items);
            for (int i = 0; i < list.getCount(); i++)
                if (wanted.contains(String.valueOf(list.getItemAtPosition(i))))
                    list.performItemClick(list, i, i);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
    }

    static String lastDialogMessage() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Serves the folder on loopback as the download server (https://HOST/PATH is root/HOST/PATH). */
    static HttpServer serve(final File root) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File f = new File(root, exchange.getRequestURI().getPath());
            byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            exchange.sendResponseHeaders(f.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("httputils2.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /**
     * Presses the buttons in turn, one on each next dialog with that button that the app shows, whenever it shows
     * (also a dialog that opens later, on a screen's start or a download's end, or several in one sub).
     */
    static void answerEach(final int... buttons) {
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        final Handler main = new Handler(Looper.getMainLooper());
        Thread t = new Thread(() -> {
            AlertDialog last = before;
            for (int i = 0, n = 0; i < buttons.length && n < 4000; n++) {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                Button b = d == null || d == last || !d.isShowing() ? null : d.getButton(buttons[i]);
                if (b != null && b.getVisibility() == View.VISIBLE) {
                    last = d;
                    i++;
                    main.post(b::performClick);
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Queues tick(items) once an InputMap shows that opens later (as when a download ends): a thread waits for it. */
    static void tickWhenShown(final String... items) {
        new Thread(() -> {
            for (int i = 0; i < 1000; i++) {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                if (d != null && d.isShowing() && d.getListView() != null) {
                    tick(items);
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }).start();
    }

    /** Queues the presses of buttons on the next dialogs, one dialog after another (each press queues the next). */
    static void answerInTurn(final int... buttons) {
        new Handler(Looper.getMainLooper()).post(press(buttons, 0));
    }

    private static Runnable press(final int[] buttons, final int i) {
        return () -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[i]).performClick();
            if (i + 1 < buttons.length)
                new Handler(Looper.getMainLooper()).post(press(buttons, i + 1));
        };
    }
}
