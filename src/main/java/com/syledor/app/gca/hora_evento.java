package com.syledor.app.gca;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The schedule of the loaded list (controle_acesso._spin_data_ano/_mes/_dia/_hora/_minuto and
 * _spin_evento): when an event's minute has come, tells the user its name once and records its row
 * in _spin_evento_realizado, then sets itself to wake at the next pending event.
 */
public class hora_evento extends Service {
    public static Class<?> getObject() {
        return hora_evento.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.applicationContext = getApplicationContext();
        main.initializeProcessGlobals();
        if (controle_acesso._cronograma_eventos)
            _service_start();
        return START_NOT_STICKY;
    }

    /** A schedule field as a number; the first row's year keeps the byte order mark of a UTF-8 schedule file. */
    private static int field(List column, int row) {
        return (int) BA.ObjectToNumber(BA.ObjectToString(column.Get(row)).replace("\ufeff", ""));
    }

    public static String _service_start() {
        long now = anywheresoftware.b4a.keywords.DateTime.getNow();
        long next = Long.MAX_VALUE;
        for (int i = 0; i < controle_acesso._spin_evento.getSize(); i++) {
            String evento = BA.ObjectToString(controle_acesso._spin_evento.Get(i));
            if (controle_acesso._spin_evento_realizado.IndexOf(i) >= 0)
                continue;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(field(controle_acesso._spin_data_ano, i), field(controle_acesso._spin_data_mes, i) - 1, field(controle_acesso._spin_data_dia, i),
                    field(controle_acesso._spin_data_hora, i), field(controle_acesso._spin_data_minuto, i));
            if (c.getTimeInMillis() <= now) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(evento), Common.True);
                controle_acesso._spin_evento_realizado.Add(i);
            } else {
                next = Math.min(next, c.getTimeInMillis());
            }
        }
        if (next != Long.MAX_VALUE) {
            Context ctx = BA.applicationContext;
            PendingIntent p = PendingIntent.getService(ctx, 0, new Intent(ctx, hora_evento.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, next, p);
        }
        return "";
    }
}
