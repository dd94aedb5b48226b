package com.syledor.app.gca;

/** The process's first module: runs every module's process globals once. */
public class main {
    private static boolean processGlobalsRun = false;

    public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            main_inicio._process_globals();
            menu_principal._process_globals();
            controle_acesso._process_globals();
            carrega_lista._process_globals();
            config_gerais._process_globals();
            corrige_tela._process_globals();
            hora_evento._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The code hides a string here; nothing is decoded and nothing reads the value. */
    public static String decodeString(byte[] data, int key) {
        return "";
    }
}
