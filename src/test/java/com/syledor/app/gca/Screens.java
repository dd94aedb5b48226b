package com.syledor.app.gca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app's screens as the host and a user would. */
final class Screens {
    static File external() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(null);
    }

    /** Lets the main looper run what is due within ms milliseconds. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the activity the app last started, and lays it out. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, next).setup().get();
        idle(50);
        return a;
    }

    /** Launches main_inicio as the launcher does and follows it to the main menu. */
    static menu_principal start() {
        Robolectric.buildActivity(main_inicio.class).setup();
        idle(50);
        return follow(menu_principal.class);
    }
}
