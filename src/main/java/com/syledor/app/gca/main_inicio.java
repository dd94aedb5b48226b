/*
 * Runs the app's start screen on the B4A runtime, which forwards each Android lifecycle callback
 * to static handlers found by name, such as _activity_create and the click handlers. onCreate
 * builds the layout, WaitForLayout polls until it is measured, and afterFirstLayout raises
 * globals, activity_create and activity_resume in that order. _activity_create prepares the
 * Controle_Acesso folders and config files, then finishes and opens Menu_Principal. Other handlers
 * run licence registration: a code derived from the device id is checked locally, or a licence
 * file is fetched through httpJob and saved by _jobdone. The handlers share static fields and
 * reach views through mostCurrent.
 */
package com.syledor.app.gca;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * One instance is meant to be alive at a time; static fields carry state between instances and
 * between the Android callbacks and the static event handlers below.
 */
public class main_inicio extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers use to reach views. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set, so a handler that runs while the activity is
	 * paused sees null.
	 */
	public static main_inicio mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, and reset by each onCreate so that a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed as
	 * FirstTime and then cleared, so recreated instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built by the first onCreate and reused by later instances; all
	 * events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher built in afterFirstLayout; it stays null until then, and onResume
	 * relies on that to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, because window features and flags must be requested
	 * before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that the old and new instances do not both stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether activity_keypress exists: null means not yet looked up, and the lookup runs
     * on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The device's android_id, read in _activity_create. Its first six characters go into the licence
 * URL and the counter-password.
 */
public static String _android_ident = "";
public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter = null;
public static String _nome_cliente_verif = "";
public static anywheresoftware.b4a.net.SMTPWrapper _smtpwrapper = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public adr.stringfunctions.stringfunctions stringFunctions = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public static String _email_envia = "";
/**
 * Number derived from today's date minus the number in the last 8 characters of the code entered
 * in edittext2; registration needs it above zero.
 */
public static int _dif_data_expira = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.samples.httputils2.httpjob httpJob = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_download = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_download = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
/**
 * Client name, taken from et_download in _btn_download_click or from the first line of
 * site_config.dat in _lbl_valida_click.
 */
public static String _nome_cliente = "";
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
public static boolean _primeira_vez = false;
public uk.co.martinpearman.b4a.downloadmanager.B4ADownloadManager downloadManager = null;
/**
 * Id returned by DownloadManager.Enqueue; _downloadmanager1_downloadcomplete ignores completions
 * with any other id.
 */
public static long _downloadid = 0L;
public anywheresoftware.b4a.objects.collections.List _arquivo_lista = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_valida = null;
/**
 * Filled by _jobdone before _download_atualizacao reads it, together with _download_address.
 */
public static String _download_filename = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnl_registro = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_tutorial = null;
/**
 * Tutorial step counter. The tutorial handlers move it between 0 and 5, and it goes back to 0 when
 * the panels are reset.
 */
public static int _conta_proximo = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tutorial = null;
public static String _download_address = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_clique = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_ss_registro = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_clique_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_versao = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_back_btn_voltar = null;
public b4a.example.dateutils dateUtils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service httpService = null;
public com.syledor.app.gca.main mainHelper = null;
public com.syledor.app.gca.menu_principal _menu_principal = null;
public com.syledor.app.gca.configuracoes settingsModule = null;
public com.syledor.app.gca.controle_acesso _controle_acesso = null;
public com.syledor.app.gca.carrega_lista _carrega_lista = null;
public com.syledor.app.gca.corrige_tela _corrige_tela = null;
public com.syledor.app.gca.gerenciamento managementModule = null;
public com.syledor.app.gca.config_gerais _config_gerais = null;
public com.syledor.app.gca.login loginModule = null;
public com.syledor.app.gca.cadastro registrationModule = null;
public com.syledor.app.gca.hora_evento _hora_evento = null;
public com.syledor.app.gca.starter starterModule = null;
public com.syledor.app.gca.utils utilsModule = null;

/**
 * Calls initializeProcessGlobals on the class named main in the app's package, found by
 * reflection. Any failure, such as a missing class or a method that throws, is rethrown unchecked,
 * so startup stops instead of running without process globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }public static Class<?> getObject() {
		return main_inicio.class;
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the new intent instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

@Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and its table of handler subs. Later
		// instances reuse it and finish a stale paused instance, unless that instance is this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "com.syledor.app.gca.main_inicio");
			processBA.loadHtSubs(this.getClass());
	        anywheresoftware.b4a.BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main_inicio).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature throws if content was already set, so it has to come before
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        
        // Drops the link to the previous instance's BA; the new one is published in
        // afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also passed to the starter helper; when the helper returns true, the first layout
        // poll is posted here 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a non-zero width, then pins the
	 * layout params to the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {

		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have paused before it was measured, which clears mostCurrent;
			// polling stops then, and the next onResume or onCreate starts over.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing width and height to the measured pixels gives later layout code a stable size
			// to work against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
		
	}
    /**
     * Order matters: the activity BA and wrapper are built first, then process globals, then this
     * activity's globals, and only then activity_create and activity_resume, so that handlers find
     * their fields initialised.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was running; a stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "com.syledor.app.gca.main_inicio");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events go to the shell, and the activity wrapper is set up again for
        // it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "com.syledor.app.gca.main_inicio", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main_inicio) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create, so any recreation of the activity reports
		// FirstTime as false.
		isFirst = false;
		// activity_create can lead to a pause that clears mostCurrent; in that case the resume
		// below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main_inicio) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so that menu items
        // added during create are picked up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when the app has an
            // activity_actionbarhomeclick handler; reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu. With no items collected, false is returned
        // and no menu is shown.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the framework's locale so that it matches handler
			// names, for example mnuSave becomes the event mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action-bar home item; it raises
    // activity_actionbarhomeclick and consumes the selection.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu. Returning true keeps the menu shown whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so apps without one pay no dispatch cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item's title as the sender and always consumes the click.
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
    @Override
    public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
        // Key handling goes in this order: hook, then activity_keypress if it exists, then the
        // default Android handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
		    // On API 18 and above the back key is consumed at once and activity_keypress runs in a
		    // posted message, after onKeyDown has returned; other keys are handled synchronously.
		    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
     * Shared by the posted back-key path and the direct path for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. False for the back key finishes the
            // activity; false for any other key returns false, so super.onKeyDown handles it. For
            // example, after the user confirms leaving, _activity_keypress returns False and this
            // finishes the activity.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    if (res == null || res == true) {
                return true;
		    }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
		
    }
@Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    // Same rule as onKeyDown: a hook, then activity_keyup, where a null or true result consumes
    // the key.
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
	public void onPause() {
		super.onPause();
        // An instance that never reached afterFirstLayout, or that is no longer current, skips the
        // pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main_inicio) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main_inicio) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears previousOne, even if it was not the instance stored there.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a return from background the resume event is posted. On first start the resume comes
        // from afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			main_inicio mc = mostCurrent;
			// A pause or a new instance between the post and this run makes the message obsolete;
			// it then does nothing.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main_inicio) Resume **");
		    // setActivityPaused and logging can run other code, so the instance is checked again
		    // before the event is raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The framework receives the full result; the hook gets only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Dispatches to _globals, which creates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Raises one activity_permissionresult per permission with its name and whether it was granted; 0
 * is PackageManager.PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
		}
        
    }

/**
 * Reads the device id, then makes sure the folder tree under the app's external directory and the
 * empty config files exist. On FirstTime it creates every folder without checking; later it
 * creates only missing ones. In every case the activity then finishes itself and starts
 * Menu_Principal.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _lista2 = null;
anywheresoftware.b4a.phone.Phone _device = null;
anywheresoftware.b4a.objects.collections.List _lista_cronograma = null;
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista2 = new anywheresoftware.b4a.objects.collections.List();
_device = new anywheresoftware.b4a.phone.Phone();
_lista_cronograma = new anywheresoftware.b4a.objects.collections.List();
_lista_cronograma.Initialize();
_lista.Initialize();
_lista2.Initialize();
// Stored in a static field, so the licence handlers can use it after the activity is recreated
// without passing through here.
_android_ident = _device.GetSettings("android_id");
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Login");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Config");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/listas");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Sal\u00f5es");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Relatorios");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Fotos");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Mapas");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Cronogramas");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Confirmacao");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Link");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/bkp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Cupons/Imagens");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Checklistdia");
// Opening without append and closing at once leaves an empty site_config.dat. _lbl_valida_click
// then reads it as a list of zero lines.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
_textwriter.Close();
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","")==anywheresoftware.b4a.keywords.Common.False) { 
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","",anywheresoftware.b4a.keywords.Common.False).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
_textwriter.Close();
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Login","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Login");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Config","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Config");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/listas","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/listas");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Sal\u00f5es","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Sal\u00f5es");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Relatorios","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Relatorios");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Fotos","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Fotos");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Mapas","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Mapas");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Cronogramas","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Cronogramas");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Confirmacao","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Confirmacao");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/Link","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Link");
 };
// Cupons/Imagens and Checklistdia are created only when bkp is missing, so they are not recreated
// if they are removed on their own.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"Controle_Acesso/bkp","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/bkp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Cupons/Imagens");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_runtimepermissions.GetSafeDirDefaultExternal(""),"Controle_Acesso/Checklistdia");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
_textwriter.Close();
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","")==anywheresoftware.b4a.keywords.Common.False) { 
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","",anywheresoftware.b4a.keywords.Common.False).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
_textwriter.Close();
 };
 };
// Finish only queues the end of the activity, so StartActivity on the next line still runs.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Menu_Principal");
return "";
}
/**
 * Handles the back key only; other keys return false and get the default handling. The result
 * feeds HandleKeyDelayed.runDirectly: true consumes the key, and False lets it finish the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _msg = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// With the request panel open, back closes it, shows the registration panel and restarts the
// tutorial at step 0 without asking.
if (mostCurrent._panel1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
_conta_proximo = (int) (0);
return anywheresoftware.b4a.keywords.Common.True;
 };
// Msgbox2 is modal and waits for the answer, which then selects one of the three branches below.
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Voc\u00ea deseja voltar?"),BA.ObjectToCharSequence(""),"Sim","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
_conta_proximo = (int) (0);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 }
 };
return false;
}
/**
 * Releases the keep-alive that _activity_resume takes, so the screen-on state lasts only while the
 * activity is in front.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState _ws = null;
_ws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_ws.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState _ws = null;
_ws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
// The True argument asks to keep the screen bright as well as awake.
_ws.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Any touch on the activity background closes the overlays and clears the e-mail, name and
 * download fields, so anything typed there is lost.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._et_download.setText(BA.ObjectToCharSequence(""));
return "";
}
// Converts the leading binary digits of the string (3 or 4 of them) to a decimal number string.
public static String  _binarytonumber(String _binario,boolean _ipv6) throws Exception{
// Reads n+1 characters from the start and weights character m by 2 to the power (n-m). With _ipv6
// false, n is 2 and the weights are 4, 2 and 1, so "101" gives 4+0+1 = 5; with _ipv6 true the
// weights are 8, 4, 2 and 1.
int _numero = 0;
int[] _ary_numero = null;
int _m = 0;
int _n = 0;
_numero = 0;
_ary_numero = new int[(int) (4)];
;
_m = 0;
_n = 0;
if (_ipv6) { 
_n = (int) (3);
 }else {
_n = (int) (2);
 };
{
final int step11 = 1;
final int limit11 = _n;
// The loop bound is inclusive, so it runs for m = 0 to n, which is n+1 characters.
for (_m = (int) (0); (step11 > 0 && _m <= limit11) || (step11 < 0 && _m >= limit11); _m = ((int)(0 + _m + step11)) ) {
_ary_numero[_m] = (int) (mostCurrent.stringFunctions._val(mostCurrent.stringFunctions._mid(_binario,(int) (_m+1),(int) (1))));
// Power returns a double, which is cast back to int; for these small exponents the result is
// exact.
_ary_numero[_m] = (int) (_ary_numero[_m]*(anywheresoftware.b4a.keywords.Common.Power(2,-1*(_m-_n))));
_numero = (int) (_numero+_ary_numero[_m]);
 }
};
return BA.NumberToString(_numero);
}
/**
 * Starts the licence download for the client name. A name typed in et_download replaces
 * site_config.dat with that single line; an empty field keeps the current _nome_cliente. The
 * result arrives in _jobdone under the job name licenca.
 */
public static String  _btn_download_click() throws Exception{
String _url = "";
anywheresoftware.b4a.objects.collections.List _list_nome = null;
String[] _ary_digitos = null;
String _strdigitos = "";
int _m = 0;
_url = "";
_strdigitos = "";
_list_nome = new anywheresoftware.b4a.objects.collections.List();
_ary_digitos = new String[(int) (6)];
java.util.Arrays.fill(_ary_digitos,"");
_m = 0;
{
final int step5 = 1;
final int limit5 = (int) (5);
for (_m = (int) (0); (step5 > 0 && _m <= limit5) || (step5 < 0 && _m >= limit5); _m = ((int)(0 + _m + step5)) ) {
// Positions in _mid start at 1, so m+1 picks characters 1 to 6; an id starting "a1b2c3d4" gives
// "a1b2c3".
_ary_digitos[_m] = mostCurrent.stringFunctions._mid(_android_ident,(int) (_m+1),(int) (1));
_strdigitos = _strdigitos+_ary_digitos[_m];
 }
};
_list_nome.Initialize();
if (mostCurrent._et_download.getText().equals("")) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_nome_cliente = mostCurrent._et_download.getText();
_list_nome.Add((Object)(_nome_cliente));
// WriteList overwrites the file, so site_config.dat holds only the latest name.
anywheresoftware.b4a.keywords.Common.File.WriteList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat",_list_nome);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_url = "https://vendor.example/home/"+_nome_cliente+"/license_"+_strdigitos+".txt";
// The progress dialog cannot be cancelled by the user; _jobdone hides it on success and on
// failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando licen\u00e7a. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.httpJob._initialize(processBA,"licenca",main_inicio.getObject());
// The URL is kept as the job tag, and _jobdone logs it from there.
mostCurrent.httpJob._tag = (Object)(_url);
anywheresoftware.b4a.keywords.Common.LogImpl("","Download 1: "+_url,0);
mostCurrent.httpJob._download(_url);
return "";
}
/**
 * Moves the tutorial forward one step: 1 shows the first hint, 2 goes back to the registration
 * panel, 3 and 4 show the later hints, and any other value opens the request panel and restarts at
 * 0. From 4, for example, a click makes 5, which falls to the last branch.
 */
public static String  _btn_proximo_click() throws Exception{
_conta_proximo = (int) (_conta_proximo+1);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_conta_proximo),0);
if (_conta_proximo==1) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Clique em 'Solicitar Contra-Senha'"));
 }else if(_conta_proximo==2) { 
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_conta_proximo==3) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Insira um nome e um e-mail v\u00e1lido. Clique em 'ENVIAR' e aguarde o nosso retorno por e-mail, avisando sobre a libera\u00e7\u00e3o da licen\u00e7a."));
 }else if(_conta_proximo==4) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Ap\u00f3s receber o aviso por e-mail da libera\u00e7\u00e3o da licen\u00e7a, clique em 'Validar Licen\u00e7a'. Ser\u00e1 solicitado para reiniciar o app, fa\u00e7a-o."));
 }else {
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.False);
_conta_proximo = (int) (0);
 };
return "";
}
/**
 * Returns to the registration panel without resetting _conta_proximo, so the tutorial continues
 * from the same step.
 */
public static String  _btn_voltar_click() throws Exception{
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Registers the app from the code typed into edittext2. Its first 8 characters must equal the
 * counter-password derived from the device id, and the number in its last 8 characters must be
 * below the number derived from today's date. On success both parts go to license.dat and Login
 * starts; otherwise the field is cleared.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lista22 = null;
String _contra_senha = "";
_dif_data_expira = (int) (0);
_lista22 = new anywheresoftware.b4a.objects.collections.List();
_lista22.Initialize();
_contra_senha = "";
// The result has 8 characters, each from 0 to 7, for example "77556272" for an id starting
// "012345".
_contra_senha = _verifica_contrasenha(_android_ident);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("");
// The date is formatted with the format just set and parsed as a number, and the cast drops any
// fraction. parseDouble throws if the formatted text is not numeric.
double _data_atual_verif = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// The date number goes through the same derivation as the device id, so only its first six
// characters count. The 8-digit result fits in an int, since 77777777 is below 2^31, but leading
// zeros are lost: "01234567" becomes 1234567.
_data_atual_verif = (int)(Double.parseDouble(_verifica_contrasenha(BA.NumberToString((int) (_data_atual_verif)))));
_dif_data_expira = (int) (_data_atual_verif-mostCurrent.stringFunctions._val(mostCurrent.stringFunctions._right(mostCurrent._edittext2.getText(),(long) (8))));
// Plain string equality, so the first 8 characters must match exactly. The expiry test needs a
// strictly positive difference, so equal numbers fail.
if ((mostCurrent.stringFunctions._left(mostCurrent._edittext2.getText(),(long) (8))).equals(_contra_senha) && _dif_data_expira>0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Registro Efetuado com Sucesso!"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
// license.dat gets two lines: the code part first, then the date part.
_lista22.Add((Object)(mostCurrent.stringFunctions._left(mostCurrent._edittext2.getText(),(long) (8))));
_lista22.Add((Object)(mostCurrent.stringFunctions._right(mostCurrent._edittext2.getText(),(long) (8))));
anywheresoftware.b4a.keywords.Common.File.WriteList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","license.dat",_lista22);
mostCurrent._activity.Finish();
mostCurrent._activity.setTag((Object)("menu_login"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Login");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Contra-senha errada ou validade da c\u00f3pia expirada"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Sends a licence request. It builds the six id characters and a date number, checks the e-mail
 * and the name, and loads the form-submission URL in webview1, then resets the panels and clears
 * both fields. The e-mail test is checked before the name test, so a bad e-mail is reported even
 * when the name is also empty.
 */
public static String  _button2_click() throws Exception{
int _data_sol = 0;
String _name_cliente = "";
String _endereco_email = "";
String[] _ary_digitos = null;
String _strdigitos = "";
int _m = 0;
String _url = "";
_ary_digitos = new String[(int) (6)];
java.util.Arrays.fill(_ary_digitos,"");
_data_sol = 0;
_name_cliente = "";
_endereco_email = "";
_m = 0;
{
final int step5 = 1;
final int limit5 = (int) (5);
// Same first-six-characters rule as in _btn_download_click, done here in two loops.
for (_m = (int) (0); (step5 > 0 && _m <= limit5) || (step5 < 0 && _m >= limit5); _m = ((int)(0 + _m + step5)) ) {
_ary_digitos[_m] = mostCurrent.stringFunctions._mid(_android_ident,(int) (_m+1),(int) (1));
 }
};
_strdigitos = "";
{
final int step7 = 1;
final int limit7 = (int) (5);
for (_m = (int) (0); (step7 > 0 && _m <= limit7) || (step7 < 0 && _m >= limit7); _m = ((int)(0 + _m + step7)) ) {
_strdigitos = _strdigitos+_ary_digitos[_m];
 }
};
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("");
// Parsed like the date in _button1_click; a non-numeric formatted date makes parseDouble throw
// before any request is sent.
_data_sol = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_endereco_email = mostCurrent._edittext3.getText();
_name_cliente = mostCurrent._edittext4.getText();
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("",_endereco_email) && _name_cliente.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enviando solicita\u00e7\u00e3o. Por favor, aguarde..."),anywheresoftware.b4a.keywords.Common.True);
// Name and e-mail are encoded so that characters like '&', '+' or '#' stay part of their values.
_url = ""+_strdigitos+"&entry.443112476="+BA.NumberToString(_data_sol)+"&entry.1424343644="+java.net.URLEncoder.encode(_name_cliente,"UTF-8")+"&entry.1132940155="+java.net.URLEncoder.encode(_endereco_email,"UTF-8")+"&submit=Submit";
// The request goes out as the WebView's page load; no reply is read here.
mostCurrent._webview1.LoadUrl(_url);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("",_endereco_email)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite um e-mail v\u00e1lido"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite o seu nome / nome da sua empresa"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Queues the APK download with the Android DownloadManager into the Config folder under
 * _download_filename, shown in the Downloads app. The id is kept for
 * _downloadmanager1_downloadcomplete. The progress dialog stays up until that handler sees a
 * successful status.
 */
public static String  _download_atualizacao() throws Exception{
uk.co.martinpearman.b4a.downloadmanager.RequestWrapper _r = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo Download da Atualiza\u00e7\u00e3o do Aplicativo. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
_r = new uk.co.martinpearman.b4a.downloadmanager.RequestWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("",_download_address,0);
_r.Initialize(_download_address);
_r.setDescription("DownloadManager demo");
anywheresoftware.b4a.keywords.Common.LogImpl("",_download_filename,0);
// The destination is given as a file URI built from the external app directory.
_r.setDestinationUri(("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config",_download_filename)));
_r.setTitle(_download_filename);
_r.setVisibleInDownloadsUi(anywheresoftware.b4a.keywords.Common.True);
_downloadid = mostCurrent.downloadManager.Enqueue(processBA,_r.getObject());
return "";
}
/**
 * Handles only the completion of the download this activity queued. It reads the status row for
 * that id, logs the status, and on success checks the package before opening the installer. The
 * cursor is closed and the receiver unregistered after that id is handled, so later completions
 * are not delivered here.
 */
public static String  _downloadmanager1_downloadcomplete(long _id) throws Exception{
uk.co.martinpearman.b4a.downloadmanager.QueryWrapper _q = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _status = 0;
int _reason = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (_downloadid==_id) { 
_q = new uk.co.martinpearman.b4a.downloadmanager.QueryWrapper();
_q.Initialize();
_q.SetFilterById(_downloadid);
_c = mostCurrent.downloadManager.Query(processBA,_q.getObject());
// No row means the DownloadManager no longer knows the request, for example because it was
// cancelled in the Downloads app.
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_status = _c.GetInt("status");
anywheresoftware.b4a.keywords.Common.LogImpl("","Download Status = "+utils._getstatusname(mostCurrent.activityBA,_status),0);
// 16 = failed, 4 = paused
if (_status==16 || _status==4) { 
_reason = _c.GetInt("reason");
anywheresoftware.b4a.keywords.Common.LogImpl("","Status Reason = "+utils._geterrorname(mostCurrent.activityBA,_reason),0);
 };
// 8 = successful
if (_status==8) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The installer is opened only if the file has this app's package name and the same signatures as
// the installed app.
if (_isSignedLikeThisApp(anywheresoftware.b4a.keywords.Common.File.Combine(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config",_download_filename))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Download realizado com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
// Msgbox is modal, so the installer intent is sent only after the user closes the notice.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Ap\u00f3s instala\u00e7\u00e3o, abra novamente o arquivo para as atualiza\u00e7\u00f5es terem efeito!"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config",_download_filename));
// The APK MIME type makes the VIEW intent go to the package installer.
_i.SetType("application/vnd.android.package-archive");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Downloaded package does not match this app's package name or signature.",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo de atualiza\u00e7\u00e3o inv\u00e1lido."),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","The DownloadManager has no trace of our request, it could have been cancelled by the user using the Android Downloads app or an unknown error has occurred.",0);
 };
_c.Close();
mostCurrent.downloadManager.UnregisterReceiver(processBA);
 };
return "";
}
// Checks that the archive at the given path belongs to this app and is signed with the same certificates.
private static boolean _isSignedLikeThisApp(String _path) {
// getPackageArchiveInfo returns null for a file that cannot be parsed as a package, which fails
// the check at once.
android.content.pm.PackageManager _pm = BA.applicationContext.getPackageManager();
String _pkg = BA.applicationContext.getPackageName();
android.content.pm.PackageInfo _archive = _pm.getPackageArchiveInfo(_path, android.content.pm.PackageManager.GET_SIGNATURES);
// Rejects archives with no signatures or with another package name before the installed app is
// looked up.
if (_archive == null || _archive.signatures == null || _archive.signatures.length == 0 || !_pkg.equals(_archive.packageName)) {
return false;
}
try {
android.content.pm.PackageInfo _installed = _pm.getPackageInfo(_pkg, android.content.pm.PackageManager.GET_SIGNATURES);
// Arrays.equals compares the signature arrays element by element, so the count and the order must
// match as well.
return _installed.signatures != null && java.util.Arrays.equals(_installed.signatures, _archive.signatures);
} catch (android.content.pm.PackageManager.NameNotFoundException e) {
return false;
}
}
/**
 * Runs on each afterFirstLayout, before activity_create. It replaces every view wrapper with a
 * fresh object and resets per-activity statics such as _conta_proximo, _nome_cliente and
 * _downloadid. A download queued by an earlier instance therefore no longer matches _downloadid.
 */
public static String  _globals() throws Exception{
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_android_ident = "";
mostCurrent.stringFunctions = new adr.stringfunctions.stringfunctions();
// stringFunctions must be initialised before any _mid, _left, _right or _val call; the licence
// handlers depend on it.
mostCurrent.stringFunctions._initialize(processBA);
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_email_envia = "";
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent.httpJob = new anywheresoftware.b4a.samples.httputils2.httpjob();
_nome_cliente = "";
mostCurrent._et_download = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_download = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
_primeira_vez = false;
mostCurrent.downloadManager = new uk.co.martinpearman.b4a.downloadmanager.B4ADownloadManager();
mostCurrent._arquivo_lista = new anywheresoftware.b4a.objects.collections.List();
_download_address = "";
_download_filename = "";
_downloadid = 0L;
mostCurrent._lbl_valida = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_registro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_tutorial = new anywheresoftware.b4a.objects.PanelWrapper();
_conta_proximo = 0;
mostCurrent._lbl_tutorial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._iv_clique = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_ss_registro = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_clique_2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_versao = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_back_btn_voltar = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Receives every finished httpJob. Name and tag are read from mostCurrent.httpJob, the object this
 * activity's handlers start, so they describe _job when the job came from here. licenca saves the
 * licence file, teste_acesso only logs, and atualizacoes checks for a new version. Any failure
 * shows an error toast, and the job is always released.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _iden_android = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.keywords.Common.LogImpl("","JobName: "+mostCurrent.httpJob._jobname,0);
if (_job._success) { 
mostCurrent.httpJob._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("","JobName: "+mostCurrent.httpJob._jobname,0);
// licenca maps to case 0, teste_acesso to 1 and atualizacoes to 2; any other job name matches no
// case and falls through to the release.
switch (BA.switchObjectToInt(mostCurrent.httpJob._jobname,"licenca","teste_acesso","atualizacoes")) {
case 0: {
_iden_android = BA.ObjectToString(mostCurrent.httpJob._tag);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("","NextDownload: "+BA.ObjectToString(mostCurrent.httpJob._tag),0);
// The response body is copied as is over license.dat, since append is false, and the user is asked
// to restart so the new file takes effect.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","license.dat",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Reinicie o sistema!"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("","license.dat is written to "+_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config",0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("","NextDownload: "+BA.ObjectToString(mostCurrent.httpJob._tag),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("","teste_acesso.txt feito download",0);
 break; }
case 2: {
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("","DownloadReady: "+BA.ObjectToString(mostCurrent.httpJob._tag),0);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ATUALIZACOES.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The version is read from the second line of the saved file, index 1. A file with fewer than two
// lines counts as having no update.
mostCurrent._arquivo_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","ATUALIZACOES.txt");
if (mostCurrent._arquivo_lista.getSize()>1) { 
// Exact string comparison with versionName: any difference, even a trailing space, counts as a new
// version, for example "2.3" against an installed "2.2".
if ((mostCurrent._arquivo_lista.Get((int) (1))).equals((Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionName())) == false) { 
_download_address = "https://vendor.example/home/app_gca.apk";
_download_filename = "app_gca.apk";
// Only a POSITIVE answer to the modal dialog starts the APK download.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Uma nova vers\u00e3o do app est\u00e1 dispon\u00edvel! Clique 'sim' se quiser realizar a atualiza\u00e7\u00e3o."),BA.ObjectToCharSequence(""),"SIM","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"update.png").getObject()),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_download_atualizacao();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhuma atualiza\u00e7\u00e3o dispon\u00edvel"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhuma atualiza\u00e7\u00e3o dispon\u00edvel"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
// Failure of any job type ends up here and hides the progress dialog that the licence handlers
// showed.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ERRO AO FAZER DOWNLOAD. VERIFIQUE O C\u00d3DIGO DE DOWNLOAD E A CONEX\u00c3O A INTERNET"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// Releasing the job frees its resources; the response stream is not read after this.
_job._release();
return "";
}
/**
 * Opens the request form, with the e-mail and name fields and the send button, and hides the
 * download controls and the registration panel.
 */
public static String  _label3_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._et_download.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_download.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the same licence download as _btn_download_click, but the URL has only the id characters
 * and no client-name segment. The first line of site_config.dat, if there is one, only updates
 * _nome_cliente. Both branches build and send the same request.
 */
public static String  _lbl_valida_click() throws Exception{
String[] _ary_digitos = null;
String _strdigitos = "";
int _m = 0;
anywheresoftware.b4a.objects.collections.List _lista_site = null;
String _url = "";
_ary_digitos = new String[(int) (6)];
java.util.Arrays.fill(_ary_digitos,"");
_strdigitos = "";
_url = "";
_m = 0;
_lista_site = new anywheresoftware.b4a.objects.collections.List();
{
final int step3 = 1;
final int limit3 = (int) (5);
for (_m = (int) (0); (step3 > 0 && _m <= limit3) || (step3 < 0 && _m >= limit3); _m = ((int)(0 + _m + step3)) ) {
_ary_digitos[_m] = mostCurrent.stringFunctions._mid(_android_ident,(int) (_m+1),(int) (1));
_strdigitos = _strdigitos+_ary_digitos[_m];
 }
};
// site_config.dat is created by _activity_create; an empty file gives a list of size 0 and the
// else branch.
_lista_site = anywheresoftware.b4a.keywords.Common.File.ReadList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","site_config.dat");
if (_lista_site.getSize()>0) { 
_nome_cliente = BA.ObjectToString(_lista_site.Get((int) (0)));
_url = "https://vendor.example/home/license_"+_strdigitos+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando licen\u00e7a. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.httpJob._initialize(processBA,"licenca",main_inicio.getObject());
mostCurrent.httpJob._tag = (Object)(_url);
anywheresoftware.b4a.keywords.Common.LogImpl("","Download 1: "+_url,0);
mostCurrent.httpJob._download(_url);
 }else {
_url = "https://vendor.example/home/license_"+_strdigitos+".txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando licen\u00e7a. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.httpJob._initialize(processBA,"licenca",main_inicio.getObject());
mostCurrent.httpJob._tag = (Object)(_url);
anywheresoftware.b4a.keywords.Common.LogImpl("","Download 1: "+_url,0);
mostCurrent.httpJob._download(_url);
 };
return "";
}
/**
 * Creates the shared text writer, SMTP client and RuntimePermissions object. _activity_create
 * needs _runtimepermissions for every path it builds.
 */
public static String  _process_globals() throws Exception{
_textwriter = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_nome_cliente_verif = main.decodeString(new byte[]{}, 719292);
_smtpwrapper = new anywheresoftware.b4a.net.SMTPWrapper();
_dif_data_expira = (int) (0);
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Reports the result of an SMTP send. On failure the message of the last exception is logged as
 * well as the toast.
 */
public static String  _smtp_messagesent(boolean _mss_successful) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(_mss_successful),0);
if (_mss_successful) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Solicita\u00e7\u00e3o enviada com sucesso!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro no envio da solciita\u00e7\u00e3o. Verifique sua conex\u00e3o com a internet."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
// Derives the counter-password from the first six characters of the given id:
// each character becomes 4 binary digits, and the 24 digits are read back as eight 3-digit groups.
public static String  _verifica_contrasenha(String _iden_android) throws Exception{
String[] _binario_grupo = null;
String[] _strbinario = null;
String[] _numeros_grupo = null;
String[] _digitos = null;
int _m = 0;
String _strbinario_total = "";
String _strdigitos = "";
_numeros_grupo = new String[(int) (8)];
java.util.Arrays.fill(_numeros_grupo,"");
_binario_grupo = new String[(int) (8)];
java.util.Arrays.fill(_binario_grupo,"");
_strbinario = new String[(int) (6)];
java.util.Arrays.fill(_strbinario,"");
_digitos = new String[(int) (6)];
java.util.Arrays.fill(_digitos,"");
_m = 0;
{
final int step3 = 1;
final int limit3 = (int) (5);
for (_m = (int) (0); (step3 > 0 && _m <= limit3) || (step3 < 0 && _m >= limit3); _m = ((int)(0 + _m + step3)) ) {
_digitos[_m] = mostCurrent.stringFunctions._mid(_iden_android,(int) (_m+1),(int) (1));
// _ipv6 is false, so every digit gets four binary digits and six characters give 24 in total.
_strbinario[_m] = _digittobinary(_digitos[_m],anywheresoftware.b4a.keywords.Common.False);
 }
};
_strbinario_total = "";
_strbinario_total = _strbinario[(int) (0)];
{
final int step8 = 1;
final int limit8 = (int) (5);
for (_m = (int) (1); (step8 > 0 && _m <= limit8) || (step8 < 0 && _m >= limit8); _m = ((int)(0 + _m + step8)) ) {
_strbinario_total = _strbinario_total+_strbinario[_m];
 }
};
{
final int step11 = 1;
final int limit11 = (int) (7);
for (_m = (int) (0); (step11 > 0 && _m <= limit11) || (step11 < 0 && _m >= limit11); _m = ((int)(0 + _m + step11)) ) {
// Groups start at positions 1, 4, 7 and so on up to 22, covering all 24 digits with eight groups
// of three.
_binario_grupo[_m] = mostCurrent.stringFunctions._mid(_strbinario_total,(int) (_m*3+1),(int) (3));
_numeros_grupo[_m] = _binarytonumber(_binario_grupo[_m],anywheresoftware.b4a.keywords.Common.False);
 }
};
_strdigitos = "";
_strdigitos = _numeros_grupo[(int) (0)];
{
final int step15 = 1;
final int limit15 = (int) (7);
for (_m = (int) (1); (step15 > 0 && _m <= limit15) || (step15 < 0 && _m >= limit15); _m = ((int)(0 + _m + step15)) ) {
_strdigitos = _strdigitos+_numeros_grupo[_m];
 }
};
return _strdigitos;
}
// Maps a single character to its 4-digit code.
public static String _digittobinary(String _str_r,boolean _ipv6) throws Exception{
int _numero = 0;
_numero = 0;
if (_ipv6) { 
_numero = (int) (3);
 }else {
_numero = (int) (4);
 };
// IsNumber accepts any numeric text, but only the single characters 0 to 9 match one of the inner
// branches.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_str_r)) { 
if (_str_r.equals("0")) { 
return mostCurrent.stringFunctions._right("1111",(long) (_numero));
 }else if(_str_r.equals("1")) { 
return mostCurrent.stringFunctions._right("1110",(long) (_numero));
 }else if(_str_r.equals("2")) { 
return mostCurrent.stringFunctions._right("1101",(long) (_numero));
 }else if(_str_r.equals("3")) { 
return mostCurrent.stringFunctions._right("1100",(long) (_numero));
 }else if(_str_r.equals("4")) { 
return mostCurrent.stringFunctions._right("1011",(long) (_numero));
 }else if(_str_r.equals("5")) { 
return mostCurrent.stringFunctions._right("1010",(long) (_numero));
 }else if(_str_r.equals("6")) { 
return mostCurrent.stringFunctions._right("1001",(long) (_numero));
 }else if(_str_r.equals("7")) { 
return mostCurrent.stringFunctions._right("1000",(long) (_numero));
 }else if(_str_r.equals("8")) { 
return ("0111");
 }else if(_str_r.equals("9")) { 
return ("0110");
 };
 }else if(_str_r.equals("")) { 
return ("0101");
 }else if(_str_r.equals("")) { 
return ("0100");
 }else if(_str_r.equals("")) { 
return ("0011");
 }else if(_str_r.equals("")) { 
return ("0010");
 }else if(_str_r.equals("")) { 
return ("0001");
 }else if(_str_r.equals("")) { 
return ("0000");
 };
return ("");
}
/**
 * Jumps the tutorial to the request step. Whatever the starting step, it ends at 3 showing the
 * e-mail instructions; the else branch forces 3 when adding 2 overshoots, for example 2 becomes 4
 * and is set back to 3.
 */
public static String  _iv_tutorial_2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_conta_proximo),0);
_conta_proximo = (int) (_conta_proximo+2);
if (_conta_proximo==3) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Insira um nome e um e-mail v\u00e1lido. Clique em 'ENVIAR' e aguarde o nosso retorno por e-mail, avisando sobre a libera\u00e7\u00e3o da licen\u00e7a."));
 }else {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Insira um nome e um e-mail v\u00e1lido. Clique em 'ENVIAR' e aguarde o nosso retorno por e-mail, avisando sobre a libera\u00e7\u00e3o da licen\u00e7a."));
_conta_proximo = (int) (3);
 };
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the tutorial panel. Step 0 shows the introduction. Step 2 goes back to step 1 and shows
 * its hint; the nested checks run after the decrement, so only the branch for 1 applies. Any other
 * step leaves the label text as it was.
 */
public static String  _iv_tutorial_click() throws Exception{
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_conta_proximo),0);
if (_conta_proximo==0) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Este \u00e9 um tutorial de como realizar o registro do App"));
 }else if(_conta_proximo==2) { 
_conta_proximo = (int) (_conta_proximo-1);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_conta_proximo),0);
if (_conta_proximo==1) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Clique em 'Solicitar Contra-Senha'"));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_conta_proximo),0);
 }else if(_conta_proximo==2) { 
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_conta_proximo==3) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Insira um nome e um e-mail v\u00e1lido. Clique em 'ENVIAR' e aguarde o nosso retorno por e-mail, avisando sobre a libera\u00e7\u00e3o da licen\u00e7a."));
 }else if(_conta_proximo==4) { 
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_conta_proximo==5) { 
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Ap\u00f3s receber o aviso por e-mail da libera\u00e7\u00e3o da licen\u00e7a, clique em 'Validar Licen\u00e7a'. Ser\u00e1 solicitado para reiniciar o app, fa\u00e7a-o."));
 }else {
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_registro.setVisible(anywheresoftware.b4a.keywords.Common.True);
_conta_proximo = (int) (0);
 };
 };
return "";
}
}
