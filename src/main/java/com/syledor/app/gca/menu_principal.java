/*
 * Runs the app's main menu screen, bridging the Android activity lifecycle to named event
 * handlers. onCreate installs a BALayout, WaitForLayout polls until it has a size, and
 * afterFirstLayout raises "globals", "activity_create" and "activity_resume", which reach the
 * static underscore methods. Those methods work on views through mostCurrent. They show one of
 * several overlapping panels according to marker files in the external Controle_Acesso/Config
 * folder, and tint views from color_config.dat. Downloads share one httpjob: each completion
 * enters _jobdone, which saves the body and starts the next named job, so the LISTAS, SALOES,
 * MAPAS, CRONOGRAMAS, LINKS and CHECKLISTDIA files and their entries arrive one at a time, as do
 * the Cupons images.
 */
package com.syledor.app.gca;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menu_principal extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below reads its views through this field, so those
	 * handlers only work while some instance is current.
	 */
	public static menu_principal mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. onCreate resets it, so each new
	 * instance waits for its own first layout, and WaitForLayout returns early once it is set, so
	 * afterFirstLayout cannot run twice for the same layout.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first "activity_create" of this process has been raised. afterFirstLayout
     * passes it as the firstTime argument and then clears it, so an instance created later in the
     * same process sees false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate in the process and kept across
	 * instances. All lifecycle hooks, event raising and the paused flag go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this activity's layout. It stays null until
	 * afterFirstLayout runs, which onResume relies on to tell a fully started instance from one
	 * still waiting for its layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it still exists and is not the new instance, so at most one copy of this screen stays alive;
     * because the reference is weak, it does not keep the old activity from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises "activity_pause" but leaves processBA unpaused and
     * mostCurrent set, and logs that the activity is not actually paused.
     */
    public static boolean dontPause;

    /**
     * Sets up the window and the empty root layout. Handler startup is deferred to
     * afterFirstLayout because the layout has no size yet at this point, and the create handler
     * positions panels from measured sizes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and loads this class's handler
        // methods; later creations reuse it and instead finish any earlier instance still recorded
        // in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.syledor.app.gca", "com.syledor.app.gca.menu_principal");
            processBA.loadHtSubs(this.getClass());
            // Records the display density once per process so layout sizes can be scaled to the
            // device.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu_principal).");
                p.finish();
            }
        }
        // The instance counts as paused until afterFirstLayout unpauses it after the create event
        // has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features and flags have to be applied before setContentView, which is why these
        // two calls come before the layout is installed.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the previous instance's dispatcher, so shared code sees no activity dispatcher
        // until afterFirstLayout publishes this instance's.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The same WaitForLayout object is handed to the starter helper; this code posts it with a
        // 5 ms delay only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms on the main handler until the root layout has a width. It returns without
     * rescheduling when layout already completed or no instance is current, so a poll left over
     * after onPause cleared mostCurrent simply stops.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout parameters to the measured size. The flag is then set before calling
            // afterFirstLayout, so a second poll arriving later returns at its first check.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Finishes startup once the layout has a size, and does nothing for an instance that is no
     * longer current. Order matters: the activity dispatcher is created and published, the
     * activity wrapper is built, process globals and then "globals" run, and only then
     * "activity_create". _activity_create loads the layout into wrapper objects that _globals
     * allocates.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.syledor.app.gca", "com.syledor.app.gca.menu_principal");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event is first forwarded to the shell with this instance's
        // objects, and the activity wrapper is re-initialized for it afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.syledor.app.gca.menu_principal", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        // Must precede "activity_create": _globals allocates the wrapper, List and helper objects
        // that LoadLayout and the create handler fill in, so skipping it would leave those fields
        // null.
        initializeGlobals();

        BA.LogInfo("** Activity (menu_principal) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the first create, so instances created later receive firstTime
        // false.
        isFirst = false;
        // If another instance became current while the create handler ran, this instance skips its
        // resume step.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu_principal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the framework to rebuild the options menu now that addMenuItem may have been called
        // during create. The call is made by reflection on SDK level 11 and above, and any failure
        // is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Calls the static initializeProcessGlobals of the package's "main" class by reflection. Any
     * failure, including an absent class or method, is rethrown unchecked and aborts startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The subExists lookup is cached in onKeySubExist; null means it has not been checked yet.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs the "activity_keypress" handler for one key code. A null or true result counts as
     * consumed. False on BACK finishes the activity here, and false on any other key returns false
     * so onKeyDown passes the key to the platform.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }

    }
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // started the activity.
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu_principal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu_principal) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered in previousOne, so a later onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        // previousOne is cleared on any destroy, whichever instance it refers to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		// Becomes current again. The resume event is posted only when activityBA exists; on the
		// very first resume it is still null and afterFirstLayout raises "activity_resume" itself,
		// so the event is not raised twice.
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //null until the first layout has been completed
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event for one specific instance. It is dropped when that instance is gone or
     * another one became current before it ran. Otherwise it unpauses processBA and raises
     * "activity_resume" with this instance's activity wrapper as sender.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
        public void run() {
            menu_principal mc = mostCurrent;
        	if (mc == null || mc != activity.get())
        		return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu_principal) Resume **");
            if (mc != mostCurrent)
        		return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
    @Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul to match the lower-case names under which
			// handlers are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * Click listener for one options item. It raises "<eventName>_click" with the item's title as
 * sender and always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * Returns this class as the event target given to httpjob, so completions of the shared
     * downloader call back into _jobdone here.
     */
    public static Class<?> getObject() {
		return menu_principal.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Passes the result to processBA first, then lets the hook see the request and result codes;
	 * the returned intent is not given to the hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", handled by _globals, which allocates the per-instance wrapper fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
public ImageViewWrapper _imageview1 = null;
/**
 * A single httpjob is reused for every download. Each step re-initializes it under a new job name
 * before starting, so one request of a chain is pending at a time, and _jobdone tells the steps
 * apart by _jobname.
 */
public httpjob downloader = null;
public static boolean _config_download_listas = false;
public static boolean _config_download_saloes = false;
public static boolean _config_download_mapas = false;
public static boolean _config_download_cronogramas = false;
/**
 * First line of site_config.dat, set when the list download starts. It is the path segment of
 * every URL in the LISTAS to CHECKLISTDIA chain.
 */
public static String _nome_cliente = "";
/**
 * The _arquivo_ lists hold the lines of downloaded index files. For cronogramas, mapas, links and
 * cidades, _jobdone removes the head after each item arrives and then requests the new head.
 */
public List _arquivo_lista = null;
public List _arquivo_saloes = null;
public List _arquivo_mapas = null;
public List _arquivo_cronogramas = null;
public List _arquivo_links = null;
public List _arquivo_checklistdia = null;
public List _arquivo_cidades = null;
/**
 * Sorted file names found in Cupons/Imagens once the image chain ends; _conta_promos indexes the
 * one on screen.
 */
public List _lista_promos = null;
public WebViewWrapper _wv_download = null;
public ButtonWrapper _btn_voltar = null;
public ImageViewWrapper _iv_tutorial = null;
public static int _conta_proximo = 0;
public PanelWrapper _pnl_principal = null;
public stringfunctions stringHelper = null;
public File.TextWriterWrapper configWriter = null;
/**
 * Theme colour components, set to 50, 173, 215 and then overwritten from color_config.dat. _cor_g
 * alone also selects the logo and the _cor_*_p companion colour.
 */
public static int _cor_r = 0;
public static int _cor_g = 0;
public static int _cor_b = 0;
/**
 * Companion colour components, chosen by _tb_apertado from _cor_g.
 */
public static int _cor_r_p = 0;
public static int _cor_g_p = 0;
public static int _cor_b_p = 0;
/**
 * Index into _lista_promos of the image shown in _iv_promocao. It is reset to 0 when a new set
 * finishes downloading and moved by the arrow handlers.
 */
public static int _conta_promos = 0;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button4 = null;
public ButtonWrapper _btn_download = null;
public ButtonWrapper _button5 = null;
public LabelWrapper _lbl_ok_entendi = null;
public PanelWrapper _pnl_ok_entendi = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public RuntimePermissions permissions = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
/**
 * Working queue of list names ticked in the InputMap dialog; the list, SALOES-item and
 * CHECKLISTDIA-item downloads each consume its head.
 */
public List selectedLists = null;
/**
 * Unchanged copy of the same ticked names. Before the SALOES and CHECKLISTDIA item phases,
 * selectedLists is refilled from it, so every phase walks the same names in the same order.
 */
public List chosenLists = null;
public PanelWrapper _pnl_duvidas = null;
public SpinnerWrapper _sp_duvidas = null;
public PanelWrapper _pnl_back_btn_voltar = null;
public static boolean _continua_politica = false;
public PanelWrapper _pnl_politica = null;
public CompoundButtonWrapper.CheckBoxWrapper _chk_politica = null;
public ButtonWrapper _btn_politica = null;
public WebViewWrapper _wv_politica = null;
public LabelWrapper _lbl_opc = null;
public ButtonWrapper _btn_opc = null;
public PanelWrapper _pnl_lateral = null;
public ImageViewWrapper _imageview7 = null;
public PanelWrapper _pnl_promocao = null;
public ButtonWrapper _btn_voltar_promocao = null;
public SpinnerWrapper _sp_cidade = null;
/**
 * Path segment of every download URL in the Cupons chain; _globals sets it to a constant.
 */
public static String _pr_code = "";
public ImageViewWrapper _iv_promocao = null;
public ImageViewWrapper _iv_seta_esquerda = null;
public ImageViewWrapper _iv_seta_direita = null;
public PanelWrapper _pnl_clique_cupons = null;
public dateutils _dateutils = null;
public httputils2service _httpservice = null;
public main _main = null;
public configuracoes _configuracoes = null;
public controle_acesso _controle_acesso = null;
public carrega_lista _carrega_lista = null;
public corrige_tela _corrige_tela = null;
public main_inicio _main_inicio = null;
public gerenciamento _gerenciamento = null;
public config_gerais _config_gerais = null;
public login _login = null;
public cadastro _cadastro = null;
public hora_evento _hora_evento = null;
public starter _starter = null;
public utils _utils = null;
/**
 * Builds the screen: loads the "Menu_principal" layout, resets the lists, adjusts and stacks the
 * panels at the origin and hides the optional ones. It then loads the theme colour and logo, and
 * shows one starting panel chosen from marker files. It assumes _globals already ran for
 * mostCurrent.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// stringHelper is initialized before any code can call _split, _mid or _right on it.
mostCurrent.stringHelper._initialize(processBA);
// Loading the layout binds the view wrappers allocated in _globals; every view access below
// depends on it.
mostCurrent._activity.LoadLayout("Menu_principal",mostCurrent.activityBA);
mostCurrent._wv_politica.LoadUrl("https://privacy.example/politica");
_config_download_cronogramas = anywheresoftware.b4a.keywords.Common.False;
_config_download_listas = anywheresoftware.b4a.keywords.Common.False;
_config_download_mapas = anywheresoftware.b4a.keywords.Common.False;
_config_download_saloes = anywheresoftware.b4a.keywords.Common.False;
// Each list is initialized before getSize or Add is called on it. _jobdone later replaces several
// of them with freshly read files.
mostCurrent._arquivo_cronogramas.Initialize();
mostCurrent._arquivo_lista.Initialize();
mostCurrent._arquivo_mapas.Initialize();
mostCurrent._arquivo_saloes.Initialize();
mostCurrent._arquivo_links.Initialize();
mostCurrent._arquivo_checklistdia.Initialize();
mostCurrent._arquivo_cidades.Initialize();
mostCurrent._lista_promos.Initialize();
mostCurrent.selectedLists.Initialize();
mostCurrent.chosenLists.Initialize();
{
// Passes every direct child of the activity to _ajusta_views. With step fixed at 1, only the first
// loop condition matters: three views give limit 2 and i runs 0, 1, 2, while no views give limit
// -1 and the body never runs.
final int step = 1;
final int limit = (int) (mostCurrent._activity.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._activity.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
{
// The same adjustment is applied to each following panel's children, and each panel is then moved
// to the top-left corner, so all panels overlay the same area.
final int step = 1;
final int limit = (int) (mostCurrent._pnl_ok_entendi.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._pnl_ok_entendi.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_ok_entendi.setLeft((int) (0));
mostCurrent._pnl_ok_entendi.setTop((int) (0));
mostCurrent._lbl_ok_entendi.setText(BA.ObjectToCharSequence("O ponto de interrogação em cada uma das telas contém dicas sobre como utilizar o GCA!"));
_conta_proximo = (int) (0);
{
final int step = 1;
final int limit = (int) (mostCurrent._pnl_politica.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._pnl_politica.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_politica.setLeft((int) (0));
mostCurrent._pnl_politica.setTop((int) (0));
{
final int step = 1;
final int limit = (int) (mostCurrent._pnl_principal.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._pnl_principal.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_principal.setLeft((int) (0));
mostCurrent._pnl_principal.setTop((int) (0));
// The main panel starts hidden; the marker-file check further down decides which panel becomes
// visible.
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step = 1;
final int limit = (int) (mostCurrent._pnl_clique_cupons.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._pnl_clique_cupons.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_clique_cupons.setLeft((int) (0));
mostCurrent._pnl_clique_cupons.setTop((int) (0));
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step = 1;
final int limit = (int) (mostCurrent._pnl_duvidas.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._pnl_duvidas.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_duvidas.setLeft((int) (0));
mostCurrent._pnl_duvidas.setTop((int) (0));
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step = 1;
final int limit = (int) (mostCurrent._pnl_promocao.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._pnl_promocao.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_promocao.setLeft((int) (0));
mostCurrent._pnl_promocao.setTop((int) (0));
mostCurrent._pnl_promocao.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step = 1;
final int limit = (int) (mostCurrent._pnl_lateral.getNumberOfViews()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = mostCurrent._pnl_lateral.GetView(i);
mostCurrent._corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_lateral.setLeft((int) (0));
mostCurrent._pnl_lateral.setTop((int) (0));
mostCurrent._pnl_lateral.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Defaults are set before the file is read, so a failed directory check or a file with other than
// one line leaves 50, 173, 215 in place.
_cor_r = (int) (50);
_cor_g = (int) (173);
_cor_b = (int) (215);
_cor_r_p = (int) (50);
_cor_g_p = (int) (200);
_cor_b_p = (int) (215);
final List _file_rio = new List();
List _file_k = new List();
_file_k.Initialize();
_file_rio.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","")) {
// An absent color_config.dat is created and then filled with the current defaults, written as
// "50;173;215".
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat")==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent.configWriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent.configWriter.Close();
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
// The file is expected to hold exactly one line with at least three ';'-separated numbers. For
// example, "30;163;90" yields r 30, g 163 and b 90, after which the logo and companion colour
// follow the 163 case.
_file_k = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat");
anywheresoftware.b4a.keywords.Common.LogImpl("3458881",BA.NumberToString(_file_k.getSize()),0);
if (_file_k.getSize()==1) {
List _res4 = mostCurrent.stringHelper._split(BA.ObjectToString(_file_k.Get((int) (0))),";");
_cor_r = (int)(BA.ObjectToNumber(_res4.Get((int) (0))));
_cor_g = (int)(BA.ObjectToNumber(_res4.Get((int) (1))));
_cor_b = (int)(BA.ObjectToNumber(_res4.Get((int) (2))));
 }else {
_file_rio.Add((Object)("50"));
_file_rio.Add((Object)("173"));
_file_rio.Add((Object)("215"));
 };
 };
 };
// The colour must be settled before _tb_apertado and _carrega_logo_interrogacao run, because both
// choose their result from _cor_g.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
_tb_apertado();
_carrega_logo_interrogacao();
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._button5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_download.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_politica.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._pnl_duvidas.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._pnl_lateral.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._pnl_promocao.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._lbl_opc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._iv_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Chooses the starting panel. With ycilop_virp.dat and inter_config.dat present, the main panel
// shows and _pnl_clique_cupons fades in on top over 1000 ms. With only ycilop_virp.dat,
// _pnl_ok_entendi shows. With neither, _pnl_politica shows and the others stay hidden.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ycilop_virp.dat")) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","inter_config.dat")) {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_clique_cupons.BringToFront();
mostCurrent._pnl_clique_cupons.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
List _site_config = new List();
_site_config.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")) {
_site_config = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat");
 };
// Both arrows stay disabled until a set of images has been downloaded and shown.
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns true to consume the key and false to pass it on; for BACK, false also makes
 * HandleKeyDelayed finish the activity. The branch depends on which panel is visible, checked in
 * order: main panel, _pnl_politica, _pnl_promocao, then anything else. Keys other than BACK reach
 * the final false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._pnl_principal.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
// With the coupon hint over the main panel, BACK only closes the hint and re-enables the panel
// under it.
if (mostCurrent._pnl_clique_cupons.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._pnl_principal.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Modal confirmation. NEGATIVE keeps the screen, POSITIVE finishes it and returns false, and any
// other result, such as cancelling the dialog, is treated like NEGATIVE.
final int _res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Você deseja voltar?"),BA.ObjectToCharSequence("A T E N Ç Ã O"),"Sim","","Não",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 }else {
// With the side panel open, BACK closes it: the main panel slides back to x 0 over 500 ms and the
// side panel fades out over 1000 ms.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }else if(mostCurrent._pnl_politica.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// BACK from _pnl_politica returns to the main panel when ycilop_virp.dat exists, and otherwise
// finishes the activity.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ycilop_virp.dat")) {
mostCurrent._pnl_politica.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_principal.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else if(mostCurrent._pnl_promocao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// BACK from _pnl_promocao clears the image, restores the white background and FILL gravity, and
// empties the city spinner before showing the main panel.
mostCurrent._iv_promocao.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._iv_promocao.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._iv_promocao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_promocao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp_cidade.Clear();
 };
 }else {
// In any other state, such as _pnl_duvidas showing, BACK returns to the main panel.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Releases the wake lock taken in _activity_resume.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
// Keeps the device awake with a bright screen while this screen is in front; _activity_pause
// releases the lock.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
// Repeats the colour loading of _activity_create on every resume, so a color_config.dat changed
// while the screen was in the background is applied on return. The tinted views differ slightly:
// resume colours _btn_voltar_promocao, while create colours _btn_politica and _pnl_promocao.
_cor_r = (int) (50);
_cor_g = (int) (173);
_cor_b = (int) (215);
_cor_r_p = (int) (50);
_cor_g_p = (int) (200);
_cor_b_p = (int) (215);
final List _file_rio = new List();
List _file_k = new List();
_file_k.Initialize();
_file_rio.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","")) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat")==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent.configWriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent.configWriter.Close();
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
_file_k = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat");
anywheresoftware.b4a.keywords.Common.LogImpl("3524318",BA.NumberToString(_file_k.getSize()),0);
if (_file_k.getSize()==1) {
List _res4 = mostCurrent.stringHelper._split(BA.ObjectToString(_file_k.Get((int) (0))),";");
_cor_r = (int)(BA.ObjectToNumber(_res4.Get((int) (0))));
_cor_g = (int)(BA.ObjectToNumber(_res4.Get((int) (1))));
_cor_b = (int)(BA.ObjectToNumber(_res4.Get((int) (2))));
 }else {
_file_rio.Add((Object)("50"));
_file_rio.Add((Object)("173"));
_file_rio.Add((Object)("215"));
 };
 };
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
_tb_apertado();
_carrega_logo_interrogacao();
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._button4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._button5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_download.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar_promocao.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._pnl_duvidas.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._pnl_lateral.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._lbl_opc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
return "";
}
/**
 * Pattern shared by most main-panel buttons. While the side panel is hidden, the click performs
 * its action. While the side panel is open, the click only closes it: the main panel slides back
 * to x 0 over 500 ms and the side panel fades over 1000 ms.
 */
public static String  _btn_download_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_click_download_listas();
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Toggles the side panel. Opening shows it and slides the main panel right by the side panel's
 * width over 500 ms. Closing slides the main panel back and fades the side panel over 500 ms.
 */
public static String  _btn_opc_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_lateral.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),mostCurrent._pnl_lateral.getWidth(),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Records the answer given on _pnl_politica. With _chk_politica checked, it creates
 * ycilop_virp.dat if absent, submits the id fragment through _wv_download and shows either
 * _pnl_ok_entendi or the main panel. Unchecked, it deletes the marker if present, submits a
 * refusal tagged RECUSADO DEPOIS or RECUSADO INICIO, and finishes the activity.
 */
public static String  _btn_politica_click() throws Exception{
String[] _ident = null;
String _idt_nr = "";
int _i = 0;
String _urlzinho = "";
String _urlzinho2 = "";
final Phone _p = new Phone();
_ident = new String[(int) (6)];
java.util.Arrays.fill(_ident,"");
_idt_nr = "";
// Builds the six-character id fragment: _mid is called with start positions 1 to 6 and length 1,
// and the pieces are joined in that order.
final String _androidid = _p.GetSettings("android_id");
{
final int step = 1;
final int limit = (int) (_ident.length-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_ident[_i] = mostCurrent.stringHelper._mid(_androidid,(int) (_i+1),(int) (1));
 }
};
{
final int step = 1;
final int limit = (int) (_ident.length-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_idt_nr = _idt_nr+_ident[_i];
 }
};
if (mostCurrent._chk_politica.getChecked()) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ycilop_virp.dat")==anywheresoftware.b4a.keywords.Common.False) { 
// Opening the output without append and closing it at once creates an empty marker file; other
// code only checks whether it exists.
mostCurrent.configWriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ycilop_virp.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent.configWriter.Close();
 };
_urlzinho2 = "https://docs.google.com/forms/d/e/POLICY_FORM_ID/formResponse?entry.438720874="+_idt_nr+"&submit=Submit";
// The form submission is a plain page load in the hidden web view; its outcome is not checked.
mostCurrent._wv_download.LoadUrl(_urlzinho2);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","inter_config.dat")) {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A main panel whose left edge is above 0 is still shifted by an open side panel, so the side
// panel is made visible again.
if (mostCurrent._pnl_principal.getLeft()>0) { 
mostCurrent._pnl_lateral.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ycilop_virp.dat")) {
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ycilop_virp.dat");
// The prefix tells a refusal after an earlier acceptance, when the marker existed, from a refusal
// at the very start.
_urlzinho = "https://docs.google.com/forms/d/e/POLICY_FORM_ID/formResponse?entry.438720874=RECUSADO DEPOIS"+_idt_nr+"&submit=Submit";
mostCurrent._wv_download.LoadUrl(_urlzinho);
 }else {
_urlzinho = "https://docs.google.com/forms/d/e/POLICY_FORM_ID/formResponse?entry.438720874=RECUSADO INICIO"+_idt_nr+"&submit=Submit";
mostCurrent._wv_download.LoadUrl(_urlzinho);
 };
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_voltar_click() throws Exception{
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Leaves _pnl_promocao: clears the shown image, restores the white background and FILL gravity,
 * hides the coupon hint and empties the city spinner.
 */
public static String  _btn_voltar_promocao_click() throws Exception{
mostCurrent._iv_promocao.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._iv_promocao.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._iv_promocao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pnl_promocao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp_cidade.Clear();
return "";
}
/**
 * Same side-panel check as _btn_download_click; the action is _click_controle_acesso.
 */
public static String  _button1_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_click_controle_acesso();
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_click_gerenciamento();
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button3_click() throws Exception{
// Opens Configuracoes at once, without the side-panel check that the other buttons use.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Configuracoes"));
return "";
}
public static String  _button4_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Config_gerais"));
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Closes _pnl_ok_entendi. With _checkbox1 ticked, it creates inter_config.dat, so later starts
 * skip this panel. It then shows the main panel with the coupon hint on top, and alerts when
 * site_config.dat is absent or empty.
 */
public static String  _button5_click() throws Exception{
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","inter_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.configWriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","inter_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent.configWriter.Close();
 };
 };
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_clique_cupons.BringToFront();
List _siteconfig = new List();
_siteconfig.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")) {
_siteconfig = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat");
 };
if (_siteconfig.getSize()<=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Você ainda não configurou seu código de download!"+"\n"+"Configure o código de download no botão configurações"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Chooses the logo by matching _cor_g against 173, 163, 0, 117, 13, 103, 10 and 182, which are
 * cases 0 to 7. The default 173 selects logo_gca_telas.png, and a value matching none leaves the
 * logo unchanged. Each asset is loaded only if present, resized to the view while keeping its
 * aspect ratio, and centred.
 */
public static String  _carrega_logo_interrogacao() throws Exception{
switch (BA.switchObjectToInt(_cor_g,(int) (BA.numberCast(double.class, "173")),(int) (BA.numberCast(double.class, "163")),(int) (BA.numberCast(double.class, "0")),(int) (BA.numberCast(double.class, "117")),(int) (BA.numberCast(double.class, "13")),(int) (BA.numberCast(double.class, "103")),(int) (BA.numberCast(double.class, "10")),(int) (BA.numberCast(double.class, "182")))) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// the question-mark icon is only checked for; its image is not applied here
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_azul.png");
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_dourado.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_dourado.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_dourado.png");
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_preto.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_preto.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_preto.png");
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_roxo.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_roxo.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_roxo.png");
 break; }
case 4: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_vinho.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_vinho.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_vinho.png");
 break; }
case 5: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_verde.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_verde.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_verde.png");
 break; }
case 6: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_pink.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_pink.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_pink.png");
 break; }
case 7: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_marrom.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_marrom.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_marrom.png");
 break; }
}
;
// When symbol_config.dat exists in Config, site_config.png from the same folder replaces whatever
// logo the switch chose.
final String _perms = mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","symbol_config.dat")) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_perms,"site_config.png")) {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(_perms,"site_config.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
 };
return "";
}
public static String  _chk_politica_checkedchange(boolean _checked) throws Exception{
// The button text follows the box, CONTINUAR when checked and SAIR when not, matching the two
// branches of _btn_politica_click.
if (mostCurrent._chk_politica.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btn_politica.setText(BA.ObjectToCharSequence("CONTINUAR"));
 }else {
mostCurrent._btn_politica.setText(BA.ObjectToCharSequence("SAIR"));
 };
return "";
}
/**
 * Opens _pnl_promocao and restarts the image download. The side panel is closed if open, every
 * file in Cupons/Imagens is deleted, and CIDADES.txt under _pr_code is requested as job "cidades",
 * whose completion fills the city spinner.
 */
public static String  _clicar_cupons() throws Exception{
List _filt_d = null;
int _conta_arq = 0;
String _urlzao = "";
_filt_d = new List();
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_promocao.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnl_promocao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// ListFiles replaces the list created above with the folder's file names, sorted ascending.
_filt_d = anywheresoftware.b4a.keywords.Common.File.ListFiles((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens"+""));
_filt_d.Sort(anywheresoftware.b4a.keywords.Common.True);
if (_filt_d.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_filt_d.getSize()-1);
for (_conta_arq = (int) (0) ; (step > 0 && _conta_arq <= limit) || (step < 0 && _conta_arq >= limit); _conta_arq = ((int)(0 + _conta_arq + step)) ) {
// Because every stored image is removed, the listing made when the next image chain ends contains
// only that chain's images.
anywheresoftware.b4a.keywords.Common.File.Delete((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens"+""),BA.ObjectToString(_filt_d.Get(_conta_arq)));
 }
};
 };
_urlzao = "https://downloads.example/"+_pr_code+"/CIDADES.txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download da lista de cidades disponíveis. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"cidades",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
return "";
}
/**
 * Opens Controle_Acesso only when site_config.dat has at least one line and the listas folder
 * holds at least one file; otherwise an alert names what is absent.
 */
public static String  _click_controle_acesso() throws Exception{
List _site_config = null;
List _filt_dd = null;
_site_config = new List();
_filt_dd = new List();
_site_config.Initialize();
_filt_dd.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")) {
_site_config = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat");
 };
_filt_dd = anywheresoftware.b4a.keywords.Common.File.ListFiles((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas"+""));
_filt_dd.Sort(anywheresoftware.b4a.keywords.Common.True);
if (_site_config.getSize()>0) { 
if (_filt_dd.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Controle_Acesso"));
// StartActivity only queues the start, so this flag is already set when the new screen's code
// runs.
controle_acesso._lista_carregada = anywheresoftware.b4a.keywords.Common.False;
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Não existe nenhuma lista no sistema!"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Você ainda não configurou seu código de download!"+"\n"+"Configure o código de download no botão configurações"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Starts the list download chain after two confirmations. It takes the client name from the first
 * line of site_config.dat and submits the id fragment and name through _wv_download. It then waits
 * 500 ms while processing events and requests LISTAS.txt as job "listas"; _jobdone carries on from
 * there. Without a site_config line it only shows an alert.
 */
public static String  _click_download_listas() throws Exception{
List _site_config = null;
String[] _ident = null;
String _idt_nr = "";
int _i = 0;
_site_config = new List();
final Phone _p = new Phone();
_ident = new String[(int) (6)];
java.util.Arrays.fill(_ident,"");
_idt_nr = "";
// Same six-character id fragment as in _btn_politica_click.
final String _androidid = _p.GetSettings("android_id");
{
final int step = 1;
final int limit = (int) (_ident.length-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_ident[_i] = mostCurrent.stringHelper._mid(_androidid,(int) (_i+1),(int) (1));
 }
};
{
final int step = 1;
final int limit = (int) (_ident.length-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_idt_nr = _idt_nr+_ident[_i];
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("31441813","Android Ident = "+_idt_nr,0);
// The download overwrites existing lists, so two confirmations are required, each answered with
// the "SIM" button. If the first dialog is declined, _res2 stays 0 and nothing happens.
final int _res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Confirma download de listas armazenadas? Listas pré-existentes serão sobrepostas! Gere os relatórios para não perder o trabalho executado!"),BA.ObjectToCharSequence("CUIDADO!"),"SIM","","NÃO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
int _res2 = (int) (0);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_res2 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("ATENÇÃO! SUAS LISTAS ESTÃO PRESTES A SEREM DEFINITIVAMENTE APAGADAS! DESEJA MESMO CONTINUAR?"),BA.ObjectToCharSequence("CUIDADO!"),"SIM","","NÃO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_res2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_site_config.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("31441823",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")),0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")) {
_site_config = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("31441829",BA.NumberToString(_site_config.getSize()),0);
if (_site_config.getSize()>0) { 
// Stored statically, so every later step of _jobdone builds its URLs from this name.
_nome_cliente = BA.ObjectToString(_site_config.Get((int) (0)));
String _urlzao = "https://docs.google.com/forms/d/e/DOWNLOAD_FORM_ID/formResponse?entry.1447526826="+_idt_nr+"&entry.926388728="+_nome_cliente+"&submit=Submit";
mostCurrent._wv_download.LoadUrl(_urlzao);
// Pauses 500 ms, still processing events, between the form load and the start of the list
// download.
_waitmillis((int) (500));
_urlzao = "https://downloads.example/"+_nome_cliente+"/LISTAS.txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configuracões de listas. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"listas",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
anywheresoftware.b4a.keywords.Common.LogImpl("31441848","texto download: "+_urlzao,0);
mostCurrent.downloader._download(_urlzao);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Configure o código de download no botão configurações"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Same checks as _click_controle_acesso, leading to Gerenciamento instead.
 */
public static String  _click_gerenciamento() throws Exception{
List _site_config = null;
List _filt_dd = null;
_site_config = new List();
_filt_dd = new List();
_site_config.Initialize();
_filt_dd.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")) {
_site_config = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat");
 };
_filt_dd = anywheresoftware.b4a.keywords.Common.File.ListFiles((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas"+""));
_filt_dd.Sort(anywheresoftware.b4a.keywords.Common.True);
if (_site_config.getSize()>0) { 
if (_filt_dd.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Gerenciamento"));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Não existe nenhuma lista no sistema!"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Você ainda não configurou seu código de download!"+"\n"+"Configure o código de download no botão configurações"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Allocates the wrapper objects and resets the static state for mostCurrent. It runs from the
 * "globals" event before "activity_create", so every handler can assume these fields are non-null.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent.downloader = new httpjob();
_config_download_listas = false;
_config_download_saloes = false;
_config_download_mapas = false;
_config_download_cronogramas = false;
_nome_cliente = "";
mostCurrent._arquivo_lista = new List();
mostCurrent._arquivo_saloes = new List();
mostCurrent._arquivo_mapas = new List();
mostCurrent._arquivo_cronogramas = new List();
mostCurrent._arquivo_links = new List();
mostCurrent._arquivo_checklistdia = new List();
mostCurrent._arquivo_cidades = new List();
mostCurrent._lista_promos = new List();
mostCurrent._wv_download = new WebViewWrapper();
mostCurrent._btn_voltar = new ButtonWrapper();
mostCurrent._iv_tutorial = new ImageViewWrapper();
_conta_proximo = (int) (0);
mostCurrent._pnl_principal = new PanelWrapper();
mostCurrent.stringHelper = new stringfunctions();
mostCurrent.configWriter = new File.TextWriterWrapper();
_cor_r = (int) (0);
_cor_g = (int) (0);
_cor_b = (int) (0);
_cor_r_p = (int) (0);
_cor_g_p = (int) (0);
_cor_b_p = (int) (0);
_conta_promos = (int) (0);
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._btn_download = new ButtonWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._lbl_ok_entendi = new LabelWrapper();
mostCurrent._pnl_ok_entendi = new PanelWrapper();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent.permissions = new RuntimePermissions();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent.selectedLists = new List();
mostCurrent.chosenLists = new List();
mostCurrent._pnl_duvidas = new PanelWrapper();
mostCurrent._sp_duvidas = new SpinnerWrapper();
mostCurrent._pnl_back_btn_voltar = new PanelWrapper();
_continua_politica = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnl_politica = new PanelWrapper();
mostCurrent._chk_politica = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btn_politica = new ButtonWrapper();
mostCurrent._wv_politica = new WebViewWrapper();
mostCurrent._lbl_opc = new LabelWrapper();
mostCurrent._btn_opc = new ButtonWrapper();
mostCurrent._pnl_lateral = new PanelWrapper();
mostCurrent._imageview7 = new ImageViewWrapper();
mostCurrent._pnl_promocao = new PanelWrapper();
mostCurrent._btn_voltar_promocao = new ButtonWrapper();
mostCurrent._sp_cidade = new SpinnerWrapper();
_pr_code = "";
_pr_code = "promoGCA";
mostCurrent._iv_promocao = new ImageViewWrapper();
mostCurrent._iv_seta_esquerda = new ImageViewWrapper();
mostCurrent._iv_seta_direita = new ImageViewWrapper();
mostCurrent._pnl_clique_cupons = new PanelWrapper();
return "";
}
/**
 * Tapping the logo only closes an open side panel.
 */
public static String  _imageview1_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Image buttons 2, 3, 5 and 6 mirror button1, button2, button4 and btn_download, with the same
 * side-panel check.
 */
public static String  _imageview2_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_click_controle_acesso();
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _imageview3_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_click_gerenciamento();
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _imageview5_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Config_gerais"));
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _imageview6_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_click_download_listas();
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _imageview7_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _iv_cupons_click() throws Exception{
_clicar_cupons();
return "";
}
/**
 * Shares the shown image's offer through a WhatsApp view intent, only when _lista_promos is
 * non-empty. The tag holds the image file name, split on "_x_": the second part is the phone and
 * the third, minus its last four characters, is the code. For "A_x_PHONE_x_PROMO10.png" that gives
 * phone "PHONE" and code "PROMO10", so the name must have at least three parts.
 */
public static String  _iv_promocao_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
List _lista = null;
String _phone = "";
String _mensa = "";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_lista = new List();
anywheresoftware.b4a.keywords.Common.LogImpl("33211270",BA.NumberToString(mostCurrent._lista_promos.getSize()),0);
if (mostCurrent._lista_promos.getSize()>0) { 
_lista = mostCurrent.stringHelper._split(BA.ObjectToString(mostCurrent._iv_promocao.getTag()),"_x_");
_phone = BA.ObjectToString(_lista.Get((int) (1)));
_mensa = "Olá! Tenho o GCA e consegui esse código de promoção: "+mostCurrent.stringHelper._left(BA.ObjectToString(_lista.Get((int) (2))),(long) (mostCurrent.stringHelper._len(BA.ObjectToString(_lista.Get((int) (2))))-4));
_i.Initialize(_i.ACTION_VIEW,("https://api.whatsapp.com/send?phone="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_phone))+"&text="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_mensa))+""));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 };
return "";
}
/**
 * Moves to the next image while _conta_promos is below the last index: with 3 images, indexes 0
 * and 1 advance, and index 2 disables the right arrow and shows a toast. The bitmap is reloaded by
 * name from Cupons/Imagens, and the tag is updated for _iv_promocao_click.
 */
public static String  _iv_seta_direita_click() throws Exception{
if (_conta_promos<mostCurrent._lista_promos.getSize()-1) { 
_conta_promos = (int) (_conta_promos+1);
anywheresoftware.b4a.keywords.Common.LogImpl("33342341","lista endereço: "+BA.ObjectToString(mostCurrent._lista_promos.Get((int) (0))),0);
mostCurrent._iv_promocao.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens"+""),BA.ObjectToString(mostCurrent._lista_promos.Get(_conta_promos))).getObject()));
mostCurrent._iv_promocao.setTag(mostCurrent._lista_promos.Get(_conta_promos));
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não existem mais promoções... aperte o botão esquerdo para voltar às promoções anteriores"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Mirror of the right arrow: it steps back while _conta_promos is above 0, and at 0 disables the
 * left arrow and shows a toast.
 */
public static String  _iv_seta_esquerda_click() throws Exception{
if (_conta_promos>0) { 
_conta_promos = (int) (_conta_promos-1);
anywheresoftware.b4a.keywords.Common.LogImpl("33276804","lista endereço: "+BA.ObjectToString(mostCurrent._lista_promos.Get((int) (0))),0);
mostCurrent._iv_promocao.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens"+""),BA.ObjectToString(mostCurrent._lista_promos.Get(_conta_promos))).getObject()));
mostCurrent._iv_promocao.setTag(mostCurrent._lista_promos.Get(_conta_promos));
mostCurrent._iv_promocao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não existem mais promoções... Aperte a seta da direita para ver as próximas promoções"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens _pnl_duvidas with eight topics. The texts must match the strings in _sp_duvidas_itemclick
 * exactly, since that switch picks the video by text.
 */
public static String  _iv_tutorial_click() throws Exception{
mostCurrent._pnl_duvidas.BringToFront();
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp_duvidas.Clear();
mostCurrent._pnl_duvidas.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_duvidas.Add("Download de Listas");
mostCurrent._sp_duvidas.Add("Controle de Acesso");
mostCurrent._sp_duvidas.Add("Edição de Listas");
mostCurrent._sp_duvidas.Add("Edição de Mesas");
mostCurrent._sp_duvidas.Add("Check List do dia do evento");
mostCurrent._sp_duvidas.Add("Gerando relatórios");
mostCurrent._sp_duvidas.Add("Excluindo Listas");
mostCurrent._sp_duvidas.Add("Personalização");
return "";
}
/**
 * Completion handler for the shared downloader. On success it switches on the job name; each
 * branch copies the response into a file, hides the progress dialog and starts the next job, so
 * each chain advances one request at a time. A failed job shows an error toast and starts nothing,
 * ending the chain at that step.
 */
public static String  _jobdone(httpjob _job) throws Exception{
List _rec_lista = null;
List _res2 = null;
List _conta_2 = null;
List _conta_3 = null;
List _conta_4 = null;
anywheresoftware.b4a.objects.collections.Map _results = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out2 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out3 = null;
String _urlzao = "";
int _ix = 0;
String _res3 = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out8 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out9 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out10 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out11 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out12 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out13 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out14 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out15 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out16 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out17 = null;
_rec_lista = new List();
_res2 = new List();
_conta_2 = new List();
_conta_3 = new List();
_conta_4 = new List();
_results = new anywheresoftware.b4a.objects.collections.Map();
_results.Initialize();
_rec_lista.Initialize();
_res2.Initialize();
_conta_2.Initialize();
_conta_3.Initialize();
_conta_4.Initialize();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.downloader._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("3786454","JobName: "+mostCurrent.downloader._jobname,0);
// Job names map to cases 0 to 14 in this order; a name not listed matches no case.
switch (BA.switchObjectToInt(mostCurrent.downloader._jobname,"cidades","cidade_sel_download","listas","cronogramas","mapas","saloes","links","checklistdia","cidades_download","lista_download","cronograma_download","salao_download","mapa_download","link_download","checklistdia_download")) {
case 0: {
_out2 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786461","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
_out3 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Case 0 saves CIDADES.txt in Cupons and turns its lines into the city spinner entries; the chain
// then waits until a city is picked in _sp_cidade_itemclick.
_out3 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons","CIDADES.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3786463","ok out"+BA.ObjectToString(_out3.IsInitialized()),0);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out3.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("3786465","file copy",0);
_out3.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("3786468","cidades is written to "+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons",0);
mostCurrent._arquivo_cidades = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons","CIDADES.txt");
_res2 = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons","CIDADES.txt");
mostCurrent._sp_cidade.Clear();
anywheresoftware.b4a.keywords.Common.LogImpl("3786472","tamanho arquivo_cidades: "+BA.NumberToString(mostCurrent._arquivo_cidades.getSize()),0);
if (mostCurrent._arquivo_cidades.getSize()>0) { 
mostCurrent._sp_cidade.AddAll(mostCurrent._arquivo_cidades);
 };
 break; }
case 1: {
_out3 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786488","DownloadReady cidade_sel_download: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// The tag set in _sp_cidade_itemclick is the picked city, used unchanged as the saved file name;
// _nome_arquivo throws before anything is written when that name would resolve outside Cupons.
_out3 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3786490","ok out2"+BA.ObjectToString(_out3.IsInitialized()),0);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out3.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("3786492","file copy2",0);
_out3.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("3786495","cidade_sel_download is written to "+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons",0);
mostCurrent._arquivo_cidades = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons",BA.ObjectToString(mostCurrent.downloader._tag));
_res2 = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons",BA.ObjectToString(mostCurrent.downloader._tag));
// The city file's lines are image names. _arquivo_cidades becomes their queue, and the first
// "<name>.png" is requested as "cidades_download"; an empty file ends with the success toast.
if (mostCurrent._arquivo_cidades.getSize()>0) { 
_urlzao = "https://downloads.example/"+_pr_code+"/"+BA.ObjectToString(mostCurrent._arquivo_cidades.Get((int) (0)))+".png";
anywheresoftware.b4a.keywords.Common.LogImpl("3786512",_urlzao,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das promoções. Faltam "+BA.NumberToString(mostCurrent._arquivo_cidades.getSize())+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"cidades_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_cidades.Get((int) (0)))+".png");
mostCurrent.downloader._download(_urlzao);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Promoções atualizadas com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
_out3 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786525","NextDownload: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 2 saves LISTAS.txt in Config and then offers its lines for selection.
_out3 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","LISTAS.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out3.getObject()));
_out3.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("3786532","listas.txt is written to "+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config",0);
mostCurrent._arquivo_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","LISTAS.txt");
_rec_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","LISTAS.txt");
if (mostCurrent._arquivo_lista.getSize()>0) { 
// A first line of "SEM_LISTAS", or an empty file, skips selection and goes straight to SALOES.txt.
if ((mostCurrent._arquivo_lista.Get((int) (0))).equals((Object)("SEM_LISTAS")) == false) { 
{
final int step = 1;
final int limit = (int) (_rec_lista.getSize()-1);
for (_ix = (int) (0) ; (step > 0 && _ix <= limit) || (step < 0 && _ix >= limit); _ix = ((int)(0 + _ix + step)) ) {
// Every listed name starts unticked in the map; duplicate lines collapse into one key.
_results.Put(_rec_lista.Get(_ix),(Object)(anywheresoftware.b4a.keywords.Common.False));
 }
};
// InputMap is modal and writes the ticks back into _results, which the loop below reads in the
// map's key order.
anywheresoftware.b4a.keywords.Common.InputMap(_results,BA.ObjectToCharSequence("Selecione quais listas deseja baixar"),mostCurrent.activityBA);
mostCurrent.selectedLists.Clear();
mostCurrent.chosenLists.Clear();
_res3 = "";
{
final anywheresoftware.b4a.BA.IterableList group = _results.Keys();
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_res3 = BA.ObjectToString(group.Get(index));
if (BA.ObjectToBoolean(_results.Get((Object)(_res3)))==anywheresoftware.b4a.keywords.Common.True) { 
// Ticked names go into both lists: selectedLists is the queue consumed by lista_download, and
// chosenLists is the copy used to refill it in later phases.
mostCurrent.selectedLists.Add((Object)(_res3));
mostCurrent.chosenLists.Add((Object)(_res3));
anywheresoftware.b4a.keywords.Common.LogImpl("3786557",_res3,0);
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("3786560","RES3: "+BA.NumberToString(mostCurrent.chosenLists.getSize()),0);
if (mostCurrent.selectedLists.getSize()>0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download da lista "+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"lista_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 }else {
// With nothing ticked, the chain stops here with a toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione ao menos uma lista!"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/SALOES.txt";
mostCurrent.downloader._initialize(processBA,"saloes",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de salões. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/SALOES.txt";
mostCurrent.downloader._initialize(processBA,"saloes",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de salões. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
_out8 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786595","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 3 saves CRONOGRAMAS.txt. Its lines are names fetched as "<name>.txt" through
// cronograma_download; a first line "SEM_CRONOGRAMAS" or an empty file moves on to LINKS.txt.
_out8 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","CRONOGRAMAS.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out8.getObject()));
_out8.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._arquivo_cronogramas = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","CRONOGRAMAS.txt");
if (mostCurrent._arquivo_cronogramas.getSize()>0) { 
if ((mostCurrent._arquivo_cronogramas.Get((int) (0))).equals((Object)("SEM_CRONOGRAMAS")) == false) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent._arquivo_cronogramas.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do cronograma "+BA.ObjectToString(mostCurrent._arquivo_cronogramas.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"cronograma_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_cronogramas.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/LINKS.txt";
mostCurrent.downloader._initialize(processBA,"links",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de links. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/LINKS.txt";
mostCurrent.downloader._initialize(processBA,"links",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de links. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
_out8 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786638","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 4 saves MAPAS.txt. Its lines are names fetched as "<name>.jpg" through mapa_download; a
// first line "SEM_MAPAS" or an empty file moves on to CRONOGRAMAS.txt.
_out8 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","MAPAS.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out8.getObject()));
_out8.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._arquivo_mapas = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","MAPAS.txt");
if (mostCurrent._arquivo_mapas.getSize()>0) { 
if ((mostCurrent._arquivo_mapas.Get((int) (0))).equals((Object)("SEM_MAPAS")) == false) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent._arquivo_mapas.Get((int) (0)))+".jpg";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do mapa "+BA.ObjectToString(mostCurrent._arquivo_mapas.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"mapa_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_mapas.Get((int) (0)))+".jpg");
mostCurrent.downloader._download(_urlzao);
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/CRONOGRAMAS.txt";
mostCurrent.downloader._initialize(processBA,"cronogramas",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de cronogramas. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/CRONOGRAMAS.txt";
mostCurrent.downloader._initialize(processBA,"cronogramas",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de cronogramas. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 5: {
_out8 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786680","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
_out8 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","SALOES.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out8.getObject()));
_out8.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._arquivo_saloes = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","SALOES.txt");
// The list downloads emptied selectedLists, so it is refilled from chosenLists before the SALOES
// item phase.
mostCurrent.selectedLists.Clear();
_res3 = "";
{
final int step = 1;
final int limit = (int) (mostCurrent.chosenLists.getSize()-1);
for (_ix = (int) (0) ; (step > 0 && _ix <= limit) || (step < 0 && _ix >= limit); _ix = ((int)(0 + _ix + step)) ) {
mostCurrent.selectedLists.Add(mostCurrent.chosenLists.Get(_ix));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("3786700","res3: "+BA.NumberToString(mostCurrent.chosenLists.getSize()),0);
// _res2 now refers to the same List as selectedLists, so the Set below rewrites the queue head in
// place. A head "LISTA_FESTA" (11 characters) keeps its last 6, "_FESTA", and becomes
// "SALAO_FESTA", which is both the requested name and the tag. chosenLists still holds the
// unchanged names.
_res2 = mostCurrent.selectedLists;
// Needs a non-empty SALOES.txt whose first line is not "SEM_SALOES", and at least one ticked list;
// otherwise MAPAS.txt is next.
if (mostCurrent._arquivo_saloes.getSize()>0 && mostCurrent.selectedLists.getSize()>0) { 
if ((mostCurrent._arquivo_saloes.Get((int) (0))).equals((Object)("SEM_SALOES")) == false) { 
// the list file name prefix (5 characters) is replaced by "SALAO"
_res2.Set((int) (0),(Object)("SALAO"+mostCurrent.stringHelper._right(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))),(long) (mostCurrent.stringHelper._len(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))))-5))));
anywheresoftware.b4a.keywords.Common.LogImpl("3786706","res2: "+BA.ObjectToString(_res2.Get((int) (0))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("3786719","res2: "+BA.ObjectToString(_res2.Get((int) (0))),0);
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do salão "+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"salao_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/MAPAS.txt";
mostCurrent.downloader._initialize(processBA,"mapas",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de mapas. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/MAPAS.txt";
mostCurrent.downloader._initialize(processBA,"mapas",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de mapas. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 6: {
_out9 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786751","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 6 saves LINKS.txt. Its lines are fetched as "<name>.txt" through link_download; a first
// line "SEM_LINKS" or an empty file moves on to CHECKLISTDIA.txt.
_out9 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","LINKS.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out9.getObject()));
_out9.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._arquivo_links = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","LINKS.txt");
if (mostCurrent._arquivo_links.getSize()>0) { 
if ((mostCurrent._arquivo_links.Get((int) (0))).equals((Object)("SEM_LINKS")) == false) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent._arquivo_links.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do link "+BA.ObjectToString(mostCurrent._arquivo_links.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"link_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_links.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/CHECKLISTDIA.txt";
mostCurrent.downloader._initialize(processBA,"checklistdia",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de check-list. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_urlzao = "https://downloads.example/"+_nome_cliente+"/CHECKLISTDIA.txt";
mostCurrent.downloader._initialize(processBA,"checklistdia",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de check-list. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 7: {
_out10 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786797","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
_out10 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","CHECKLISTDIA.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out10.getObject()));
_out10.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._arquivo_checklistdia = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","CHECKLISTDIA.txt");
// Refills the queue from chosenLists again, so the check-list phase walks the same ticked names
// from their unchanged form.
mostCurrent.selectedLists.Clear();
_res3 = "";
{
final int step = 1;
final int limit = (int) (mostCurrent.chosenLists.getSize()-1);
for (_ix = (int) (0) ; (step > 0 && _ix <= limit) || (step < 0 && _ix >= limit); _ix = ((int)(0 + _ix + step)) ) {
mostCurrent.selectedLists.Add(mostCurrent.chosenLists.Get(_ix));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("3786820","res3: "+BA.NumberToString(mostCurrent.chosenLists.getSize()),0);
// Same in-place renaming as in the SALOES phase: "LISTA_FESTA" becomes "CHECKLISTDIA_FESTA".
_res2 = mostCurrent.selectedLists;
if (mostCurrent._arquivo_checklistdia.getSize()>0 && mostCurrent.selectedLists.getSize()>0) { 
// The sentinel is the first line of CHECKLISTDIA.txt. A match ends the chain with the success
// toast; otherwise the renamed queue head is requested.
if ((mostCurrent._arquivo_checklistdia.Get((int) (0))).equals((Object)("SEM_CHECKLISTDIA")) == false) { 
_res2.Set((int) (0),(Object)("CHECKLISTDIA"+mostCurrent.stringHelper._right(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))),(long) (mostCurrent.stringHelper._len(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))))-5))));
anywheresoftware.b4a.keywords.Common.LogImpl("3786830","res2: "+BA.ObjectToString(_res2.Get((int) (0))),0);
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do check-list "+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"checklistdia_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Downloads realizados com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Downloads realizados com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 8: {
_out11 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786860","DownloadReady cidades_download: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 8 saves one image under its tag "<name>.png" in Cupons/Imagens. It then removes the queue
// head and requests the next image, or finishes the set.
_out11 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out11.getObject()));
_out11.Close();
// The head that just arrived is removed; the size guard keeps an already empty queue from failing.
if (mostCurrent._arquivo_cidades.getSize()>0) { 
mostCurrent._arquivo_cidades.RemoveAt((int) (0));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3786868",BA.NumberToString(mostCurrent._arquivo_cidades.getSize()),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._arquivo_cidades.getSize()>0) { 
_urlzao = "https://downloads.example/"+_pr_code+"/"+BA.ObjectToString(mostCurrent._arquivo_cidades.Get((int) (0)))+".png";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das promoções. Faltam "+BA.NumberToString(mostCurrent._arquivo_cidades.getSize())+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3786892",_urlzao,0);
mostCurrent.downloader._initialize(processBA,"cidades_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_cidades.Get((int) (0)))+".png");
mostCurrent.downloader._download(_urlzao);
 }else {
_urlzao = "";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3786899",_urlzao,0);
// When the queue is empty, the folder is listed and sorted, the first image is shown and tagged,
// and the right arrow is enabled. With a single image, index 0 is also the last, so both arrows
// are disabled.
if (mostCurrent._arquivo_cidades.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Downloads realizados com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
_conta_promos = (int) (0);
mostCurrent._lista_promos = anywheresoftware.b4a.keywords.Common.File.ListFiles((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens"+""));
mostCurrent._lista_promos.Sort(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("3786907","lista endereço: "+BA.ObjectToString(mostCurrent._lista_promos.Get((int) (0))),0);
mostCurrent._iv_promocao.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap((""+mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cupons/Imagens"+""),BA.ObjectToString(mostCurrent._lista_promos.Get((int) (0)))).getObject()));
mostCurrent._iv_promocao.setTag(mostCurrent._lista_promos.Get(_conta_promos));
mostCurrent._iv_promocao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_conta_promos==mostCurrent._lista_promos.getSize()-1) { 
mostCurrent._iv_seta_direita.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_seta_esquerda.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 break; }
case 9: {
_out12 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786923","NextDownload: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 9 saves one list under its tag in listas. It then removes the head and requests the new
// head or, once the queue is empty, SALOES.txt. The two checks cannot both fire, because starting
// a download does not change the queue size.
_out12 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out12.getObject()));
_out12.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("3786929","Res2.size: "+BA.NumberToString(mostCurrent.selectedLists.getSize()),0);
if (mostCurrent.selectedLists.getSize()>0) { 
mostCurrent.selectedLists.RemoveAt((int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent.selectedLists.getSize()>0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download da lista "+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"lista_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 };
if (mostCurrent.selectedLists.getSize()==0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/SALOES.txt";
mostCurrent.downloader._initialize(processBA,"saloes",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de salões. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 10: {
_out13 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3786980","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 10 does the same for schedules, saving into Cronogramas and moving on to LINKS.txt when its
// queue empties.
_out13 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cronogramas",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cronogramas",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out13.getObject()));
_out13.Close();
if (mostCurrent._arquivo_cronogramas.getSize()>0) { 
mostCurrent._arquivo_cronogramas.RemoveAt((int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._arquivo_cronogramas.getSize()>0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent._arquivo_cronogramas.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do cronograma "+BA.ObjectToString(mostCurrent._arquivo_cronogramas.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"cronograma_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_cronogramas.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 };
if (mostCurrent._arquivo_cronogramas.getSize()==0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/LINKS.txt";
mostCurrent.downloader._initialize(processBA,"links",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de links. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 11: {
_out14 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3787024","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 11 saves into the Salões folder. The next head is renamed with the SALAO prefix before
// being requested; once the queue empties, MAPAS.txt is next.
_out14 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Salões",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Salões",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out14.getObject()));
_out14.Close();
if (mostCurrent.selectedLists.getSize()>0) { 
mostCurrent.selectedLists.RemoveAt((int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent.selectedLists.getSize()>0) { 
_res2 = mostCurrent.selectedLists;
_res2.Set((int) (0),(Object)("SALAO"+mostCurrent.stringHelper._right(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))),(long) (mostCurrent.stringHelper._len(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))))-5))));
anywheresoftware.b4a.keywords.Common.LogImpl("3787054","res2.get(0): "+BA.ObjectToString(_res2.Get((int) (0))),0);
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do salão "+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"salao_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 };
if (mostCurrent.selectedLists.getSize()==0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/MAPAS.txt";
mostCurrent.downloader._initialize(processBA,"mapas",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de mapas. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 12: {
_out15 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3787084","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 12 saves into Mapas and moves on to CRONOGRAMAS.txt when its queue empties.
_out15 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Mapas",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Mapas",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out15.getObject()));
_out15.Close();
if (mostCurrent._arquivo_mapas.getSize()>0) { 
mostCurrent._arquivo_mapas.RemoveAt((int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._arquivo_mapas.getSize()>0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent._arquivo_mapas.Get((int) (0)))+".jpg";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do mapa "+BA.ObjectToString(mostCurrent._arquivo_mapas.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"mapa_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_mapas.Get((int) (0)))+".jpg");
mostCurrent.downloader._download(_urlzao);
 };
if (mostCurrent._arquivo_mapas.getSize()==0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/CRONOGRAMAS.txt";
mostCurrent.downloader._initialize(processBA,"cronogramas",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de cronogramas. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 13: {
_out16 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3787128","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 13 saves into Link and moves on to CHECKLISTDIA.txt when its queue empties.
_out16 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Link",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Link",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out16.getObject()));
_out16.Close();
if (mostCurrent._arquivo_links.getSize()>0) { 
mostCurrent._arquivo_links.RemoveAt((int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._arquivo_links.getSize()>0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent._arquivo_links.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do link "+BA.ObjectToString(mostCurrent._arquivo_links.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"link_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent._arquivo_links.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 };
if (mostCurrent._arquivo_links.getSize()==0) { 
_urlzao = "https://downloads.example/"+_nome_cliente+"/CHECKLISTDIA.txt";
mostCurrent.downloader._initialize(processBA,"checklistdia",getObject());
mostCurrent.downloader._tag = (Object)(_urlzao);
mostCurrent.downloader._download(_urlzao);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das configurações de check-list. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 14: {
_out17 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("3787170","DownloadReady: "+BA.ObjectToString(mostCurrent.downloader._tag),0);
// Case 14 saves into Checklistdia and renames the next head with the CHECKLISTDIA prefix. When the
// queue empties, the whole LISTAS chain ends with the success toast.
_out17 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Checklistdia",_nome_arquivo(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Checklistdia",BA.ObjectToString(mostCurrent.downloader._tag)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out17.getObject()));
_out17.Close();
if (mostCurrent.selectedLists.getSize()>0) { 
mostCurrent.selectedLists.RemoveAt((int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent.selectedLists.getSize()>0) { 
_res2 = mostCurrent.selectedLists;
_res2.Set((int) (0),(Object)("CHECKLISTDIA"+mostCurrent.stringHelper._right(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))),(long) (mostCurrent.stringHelper._len(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0))))-5))));
anywheresoftware.b4a.keywords.Common.LogImpl("3787200","res2.get(0): "+BA.ObjectToString(_res2.Get((int) (0))),0);
_urlzao = "https://downloads.example/"+_nome_cliente+"/"+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do check-list "+BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+". Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"checklistdia_download",getObject());
mostCurrent.downloader._tag = (Object)(BA.ObjectToString(mostCurrent.selectedLists.Get((int) (0)))+".txt");
mostCurrent.downloader._download(_urlzao);
 };
if (mostCurrent.selectedLists.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Downloads realizados com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
// Any failed request shows the error toast and hides the progress dialog without starting another
// job, so the chain stops at that step.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ERRO AO FAZER DOWNLOAD. VERIFIQUE O CÓDIGO DE DOWNLOAD E A CONEXÃO A INTERNET"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
_job._release();
return "";
}
/**
 * Side-menu labels close the side panel the same way the buttons do, then perform their action
 * without further checks.
 */
public static String  _lbl_configuracoes_click() throws Exception{
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Config_gerais"));
return "";
}
public static String  _lbl_controle_click() throws Exception{
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
_click_controle_acesso();
return "";
}
public static String  _lbl_cupons_click() throws Exception{
_clicar_cupons();
return "";
}
public static String  _lbl_download_click() throws Exception{
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
_click_download_listas();
return "";
}
public static String  _lbl_duvidas_click() throws Exception{
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_duvidas.BringToFront();
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sp_duvidas.Clear();
mostCurrent._pnl_duvidas.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_duvidas.Add("Download de Listas");
mostCurrent._sp_duvidas.Add("Controle de Acesso");
mostCurrent._sp_duvidas.Add("Edição de Listas");
mostCurrent._sp_duvidas.Add("Edição de Mesas");
mostCurrent._sp_duvidas.Add("Check List do dia do evento");
mostCurrent._sp_duvidas.Add("Gerando relatórios");
mostCurrent._sp_duvidas.Add("Excluindo Listas");
mostCurrent._sp_duvidas.Add("Personalização");
return "";
}
/**
 * Opens a WhatsApp chat with a constant number and greeting through an ACTION_VIEW intent.
 */
public static String  _lbl_faleconosco_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _mensa = "";
String _num = "";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_mensa = "Olá! Quero saber mais sobre o GCA!";
_num = "+5500000000000";
_i.Initialize(_i.ACTION_VIEW,("https://api.whatsapp.com/send?phone="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_num))+"&text="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_mensa))+""));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _lbl_gerenciamento_click() throws Exception{
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
_click_gerenciamento();
return "";
}
/**
 * When both markers exist, reopens _pnl_politica with the box already ticked, fading out an open
 * side panel. With only ycilop_virp.dat it shows _pnl_ok_entendi, and with neither marker it shows
 * _pnl_politica.
 */
public static String  _lbl_politica_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ycilop_virp.dat")) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent.permissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","inter_config.dat")) {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chk_politica.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_politica.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chk_politica.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._pnl_ok_entendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_politica.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _pnl_clique_cupons_click() throws Exception{
// Tapping the hint hides it and re-enables the main panel.
mostCurrent._pnl_clique_cupons.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_principal.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tapping the main panel closes an open side panel.
 */
public static String  _pnl_principal_click() throws Exception{
if (mostCurrent._pnl_lateral.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnl_lateral.SendToBack();
mostCurrent._pnl_principal.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._pnl_principal.getWidth(),mostCurrent._pnl_principal.getHeight());
mostCurrent._pnl_lateral.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Requests "<city>.txt" under _pr_code as "cidade_sel_download". The tag is the bare city name,
 * which case 1 of _jobdone uses as the saved file name and then rereads.
 */
public static String  _sp_cidade_itemclick(int _position,Object _value) throws Exception{
String _urlzao = "";
_urlzao = "https://downloads.example/"+_pr_code+"/"+BA.ObjectToString(mostCurrent._sp_cidade.getSelectedItem())+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download das promoções disponíveis. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.downloader._initialize(processBA,"cidade_sel_download",getObject());
mostCurrent.downloader._tag = (Object)(mostCurrent._sp_cidade.getSelectedItem());
mostCurrent.downloader._download(_urlzao);
return "";
}
/**
 * Opens the video for the picked topic through the YouTube app's UrlActivity component. These
 * strings must stay in step with those added in _iv_tutorial_click and _lbl_duvidas_click.
 */
public static String  _sp_duvidas_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._sp_duvidas.getSelectedItem(),"Download de Listas","Controle de Acesso","Edição de Listas","Edição de Mesas","Check List do dia do evento","Gerando relatórios","Excluindo Listas","Personalização")) {
case 0: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_1"));
 break; }
case 1: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_2"));
 break; }
case 2: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_3"));
 break; }
case 3: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_4"));
 break; }
case 4: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_5"));
 break; }
case 5: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_6"));
 break; }
case 6: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_7"));
 break; }
case 7: {
_i.Initialize(_i.ACTION_VIEW,("https://youtu.be/VIDEO_ID_8"));
 break; }
}
;
_i.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Sets the companion colour from _cor_g, using the same case order as _carrega_logo_interrogacao:
 * 163 gives 209, 200, 49. A value matching no case keeps whatever _cor_*_p held, which is 50, 200,
 * 215 after create or resume.
 */
public static String  _tb_apertado() throws Exception{
switch (BA.switchObjectToInt(_cor_g,(int) (BA.numberCast(double.class, "173")),(int) (BA.numberCast(double.class, "163")),(int) (BA.numberCast(double.class, "0")),(int) (BA.numberCast(double.class, "117")),(int) (BA.numberCast(double.class, "13")),(int) (BA.numberCast(double.class, "103")),(int) (BA.numberCast(double.class, "10")),(int) (BA.numberCast(double.class, "182")))) {
case 0: {
_cor_r_p = (int) (50);
_cor_g_p = (int) (200);
_cor_b_p = (int) (215);
 break; }
case 1: {
_cor_r_p = (int) (209);
_cor_g_p = (int) (200);
_cor_b_p = (int) (49);
 break; }
case 2: {
_cor_r_p = (int) (100);
_cor_g_p = (int) (100);
_cor_b_p = (int) (100);
 break; }
case 3: {
_cor_r_p = (int) (200);
_cor_g_p = (int) (117);
_cor_b_p = (int) (181);
 break; }
case 4: {
_cor_r_p = (int) (200);
_cor_g_p = (int) (13);
_cor_b_p = (int) (19);
 break; }
case 5: {
_cor_r_p = (int) (0);
_cor_g_p = (int) (200);
_cor_b_p = (int) (48);
 break; }
case 6: {
_cor_r_p = (int) (200);
_cor_g_p = (int) (10);
_cor_b_p = (int) (130);
 break; }
case 7: {
_cor_r_p = (int) (235);
_cor_g_p = (int) (218);
_cor_b_p = (int) (188);
 break; }
}
;
return "";
}
// busy-waits for the given time while still processing UI events
public static String  _waitmillis(int _millis) throws Exception{
long _endtime = 0L;
// The end time is computed once: with millis 500 and a clock reading T, the loop calls DoEvents
// until the clock reaches T + 500.
_endtime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_millis);
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_endtime) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Returns the name unchanged when, after canonical path resolution, it names an entry inside dir,
 * and throws IOException otherwise. "A.txt" passes, and "../A.txt" resolves beside the folder and
 * is rejected. "sub/../A.txt" resolves to dir/A.txt and is returned as given. The exception leaves
 * the calling _jobdone branch before its file is opened.
 */
private static String _nome_arquivo(String _dir, String _nome) throws java.io.IOException {
final java.io.File _base = new java.io.File(_dir).getCanonicalFile();
final java.io.File _alvo = new java.io.File(_base, _nome).getCanonicalFile();
if (!_alvo.getPath().startsWith(_base.getPath() + java.io.File.separator)) {
throw new java.io.IOException("Nome de arquivo inválido: " + _nome);
}
return _nome;
}
/**
 * Returns at once; this class sets up no process-level values here.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
