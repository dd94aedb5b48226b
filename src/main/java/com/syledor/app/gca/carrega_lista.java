/*
 * Runs the screen where a guest list and a salon file are chosen from folders on external storage,
 * then loads them into shared lists held as statics of controle_acesso. The lifecycle callbacks at
 * the top create one process-wide BA runtime and, after the first layout pass, a per-activity one.
 * They then raise named events such as activity_create, which the runtime dispatches to the
 * matching underscore methods below. Those static handlers reach every view through mostCurrent,
 * so they only work while an instance is current. A load parses the list, schedule, salon, map and
 * link files, subtracts each guest row's counts from its table's free seats, and then closes the
 * screen.
 */
package com.syledor.app.gca;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class carrega_lista extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate, onResume and afterFirstLayout set it, and onPause clears it
	 * unless dontPause is set. Every static handler below dereferences it, so calling one while no
	 * instance is current fails with a null pointer.
	 */
	public static carrega_lista mostCurrent;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as the first-time flag and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	/**
	 * Root view; WaitForLayout polls its measured width and height.
	 */
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes it if it
     * is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Process-wide runtime. The first onCreate creates it and later instances reuse it; event
     * dispatch, hooks and handler lookups all go through it.
     */
    public static BA processBA;
    /**
     * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, which is how
     * onResume tells that creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public Common __c = null;
	public static RuntimePermissions _runtimepermissions = null;
	/**
	 * Reused as scratch storage: first the folder listings for the two spinners, then the lines of
	 * the list, schedule and salon files in turn. Each step overwrites the previous content.
	 */
	public List _filelist = null;
	public ImageViewWrapper _imageview1 = null;
	public SpinnerWrapper _spinner1 = null;
	public httputils2service _httpjob = null;
	public dateutils _dateutils = null;
	public stringfunctions _stringfunctions = null;
	public LabelWrapper _label2 = null;
	public SpinnerWrapper _spinner2 = null;
	public PanelWrapper _pnl_carrega = null;
	public PanelWrapper _pnl_tutorial = null;
	public LabelWrapper _lbl_tutorial = null;
	public ButtonWrapper _btn_voltar = null;
	public ButtonWrapper _btn_proximo = null;
	public ImageViewWrapper _iv_tutorial = null;
	/**
	 * Tutorial step used by btn_proximo_click, from 0 to 2; the third click wraps it back to 0.
	 */
	public static int _conta_proximo = 0;
	public File.TextWriterWrapper _listwriter = null;
	/**
	 * Theme color components shared by the button tints, the help panel and the logo choice.
	 * activity_create sets them from defaults or from color_config.dat.
	 */
	public static int _cor_r = 0;
	public static int _cor_g = 0;
	public static int _cor_b = 0;
	public ButtonWrapper _button1 = null;
	public PanelWrapper _pnl_duvidas = null;
	public SpinnerWrapper _sp_duvidas = null;
	public PanelWrapper _pnl_back_btn_voltar = null;
	public main _main = null;
	public menu_principal _menu_principal = null;
	public configuracoes _configuracoes = null;
	public controle_acesso _controle_acesso = null;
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
     * Creates the process runtime on first use, or finishes an older paused instance. It then sets
     * the window to full screen without a title, installs an empty BALayout and defers the rest of
     * creation until the layout has a size. Until afterFirstLayout resumes the activity, the
     * runtime stays marked paused.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.syledor.app.gca", "com.syledor.app.gca.carrega_lista");
			processBA.loadHtSubs(this.getClass());
			// Screen density is stored once per process for the layout scaling.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The old instance may already have been collected; it is also left alone when it is
			// this same instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (carrega_lista).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which comes a few lines later;
		// requesting them afterwards throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// Drops the link to any earlier activity runtime, since this instance has no runtime of
		// its own until its layout is measured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Static flag shared by all instances; resetting it lets the WaitForLayout below run again
		// for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper. This activity posts it itself, after 5 ms, only
        // when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static boolean afterFirstLayout;
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, pins the layout params to the
	 * measured size and then finishes creation once. It quits if creation already ran or no
	 * instance is current.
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
			// Copies the measured height and width into the layout params, so the root keeps that
			// size as fixed values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity runtime, runs the process and activity globals, raises
	 * activity_create with the first-time flag and then resumes the activity. It does nothing for
	 * an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.syledor.app.gca", "com.syledor.app.gca.carrega_lista");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.syledor.app.gca.carrega_lista", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals are set first, and then the globals event recreates
        // this screen's fields. Both precede activity_create, which uses those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (carrega_lista) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The check repeats after the create event, so only an instance that is still current is
		// resumed here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (carrega_lista) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is looked up by reflection; any failure
        // is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Lazily creates the list. Items are shown in the order they were added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists, and
	 * lets the hook take over if it wants. It then adds each registered item with its optional
	 * icon and bar placement. Returning false when no items exist keeps the options menu from
	 * showing.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the bar only
				        // when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime culture, so a click raises
			// "<name>_click" in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 /**
	  * The home button raises activity_actionbarhomeclick and consumes the selection. Other items
	  * fall to the platform default, because they carry their own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
		 if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
	        return super.onOptionsItemSelected(item); 
	}
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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
       // The focus change is forwarded only when an activity_windowfocuschanged handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the clicked title as sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return carrega_lista.class;
	}
	/**
	 * Null means not yet looked up. The first key event caches whether the handler exists, so
	 * later presses skip the lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * Hooks get the first chance. If activity_keypress exists, Back on API 18 or later is always
     * consumed here and handled on the next handler turn. Other keys are handled at once and are
     * consumed only when the handler says so. In every other case the platform default applies.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == Common.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and maps its answer. Null or true means consumed; false on Back
	 * finishes the activity; false on any other key leaves the key to the caller.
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
            else if (keyCode == Common.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern for key release: the activity_keyup lookup is cached, and a null or true answer
     * consumes the event.
     */
    @Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while creation is incomplete (_activity is null) or for an instance that is
     * not current. Otherwise it closes open message boxes and raises activity_pause with
     * isFinishing as the user-closed flag. Unless dontPause is set, it also marks the runtime
     * paused and clears mostCurrent. An instance that pauses without finishing is remembered in
     * previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (carrega_lista) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (carrega_lista) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set here too, so a returning instance is current before its resume message runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised, so activity_resume runs after this callback returns.
        	// ResumeMessage drops the event if another instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (carrega_lista) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Results reach the runtime first. The hook receives only the request and result codes,
        // not the data.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing its name with whether its grant
     * code is 0, which is PackageManager.PERMISSION_GRANTED.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class, becomes an unchecked RuntimeException that stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the layout, fills the list spinner from the listas folder and the salon spinner from the
 * salon folder, and scales the views. It shows only the loading panel and settles the theme color
 * before the logo is chosen. afterFirstLayout runs it once per instance, after _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
ConcreteViewWrapper _view = null;
List _arq_color = null;
List _arq_color_nomes = null;
mostCurrent._activity.LoadLayout("menu_carrega",mostCurrent.activityBA);
mostCurrent._filelist = Common.File.ListFiles(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas");
// Sort(True) orders the names ascending, so the spinner lists files alphabetically.
mostCurrent._filelist.Sort(Common.True);
for (_i = 0; _i <= mostCurrent._filelist.getSize()-1; _i++) {
mostCurrent._spinner1.Add(BA.ObjectToString(mostCurrent._filelist.Get(_i)));
 }
mostCurrent._filelist = Common.File.ListFiles(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Sal\u00f5es");
mostCurrent._filelist.Sort(Common.True);
for (_i = 0; _i <= mostCurrent._filelist.getSize()-1; _i++) {
mostCurrent._spinner2.Add(BA.ObjectToString(mostCurrent._filelist.Get(_i)));
 }
// The salon spinner stays hidden along with its label, yet button1_click still requires its
// selected index to be something other than -1.
mostCurrent._spinner2.setVisible(Common.False);
mostCurrent._label2.setVisible(Common.False);
// adjusts every view to the screen size
for (_i = 0; _i <= mostCurrent._activity.getNumberOfViews()-1; _i++) {
_view = mostCurrent._activity.GetView(_i);
corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
// Only the children of the activity, the loading panel and the help panel are adjusted; the
// tutorial panel keeps its layout sizes.
for (_i = 0; _i <= mostCurrent._pnl_carrega.getNumberOfViews()-1; _i++) {
_view = mostCurrent._pnl_carrega.GetView(_i);
corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
_conta_proximo = (int) (0);
for (_i = 0; _i <= mostCurrent._pnl_duvidas.getNumberOfViews()-1; _i++) {
_view = mostCurrent._pnl_duvidas.GetView(_i);
corrige_tela._ajusta_views(mostCurrent.activityBA,_view);
 }
// Both panels sit at the origin, so the help panel can replace the loading panel in the same
// place.
mostCurrent._pnl_carrega.setLeft((int) (0));
mostCurrent._pnl_carrega.setTop((int) (0));
mostCurrent._pnl_duvidas.setLeft((int) (0));
mostCurrent._pnl_duvidas.setTop((int) (0));
mostCurrent._pnl_carrega.setVisible(Common.True);
mostCurrent._pnl_tutorial.setVisible(Common.False);
mostCurrent._pnl_duvidas.setVisible(Common.False);
// Default color 50, 173, 215. A missing color file gets these values written as "50;173;215".
_cor_r = (int) (50);
_cor_g = (int) (173);
_cor_b = (int) (215);
_arq_color_nomes = new List();
_arq_color = new List();
_arq_color.Initialize();
_arq_color_nomes.Initialize();
// The color file is touched only when this first Exists check on the Config path passes; otherwise
// the defaults stay.
if (Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","")==Common.True) { 
if (Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat")==Common.False) { 
// Opening and closing the writer creates the empty file that WriteString then fills.
mostCurrent._listwriter.Initialize((java.io.OutputStream)(Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",Common.False).getObject()));
mostCurrent._listwriter.Close();
Common.File.WriteString(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
_arq_color = Common.File.ReadList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat");
Common.LogImpl("37012442",BA.NumberToString(_arq_color.getSize()),0);
// Only a file with exactly one line is parsed: "120;45;200" gives r 120, g 45, b 200. Any other
// line count keeps the defaults. A single line with fewer than three fields throws on Get.
if (_arq_color.getSize()==1) { 
List _cores = mostCurrent._stringfunctions._split(BA.ObjectToString(_arq_color.Get((int) (0))),";");
_cor_r = (int)(BA.ObjectToNumber(_cores.Get((int) (0))));
_cor_g = (int)(BA.ObjectToNumber(_cores.Get((int) (1))));
_cor_b = (int)(BA.ObjectToNumber(_cores.Get((int) (2))));
 }else {
_arq_color_nomes.Add((Object)("50"));
_arq_color_nomes.Add((Object)("173"));
_arq_color_nomes.Add((Object)("215"));
 };
 };
 };
// Called only after the color is settled, because the logo is picked from _cor_g. The three
// buttons are then tinted with the same color.
_carrega_logo_interrogacao();
mostCurrent._button1.setColor(Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_proximo.setColor(Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._iv_tutorial.setVisible(Common.True);
return "";
}
/**
 * Answers activity_keypress: true keeps the screen open and false lets the runtime close it. On
 * the loading panel, Back asks for confirmation, with a different message when controle_acesso has
 * no list loaded. On any other panel, Back only returns to the loading panel. Other keys return
 * false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _resultado = 0;
if (mostCurrent._pnl_carrega.getVisible()==Common.True) { 
if ((_keycode==Common.KeyCodes.KEYCODE_BACK)) { 
if (controle_acesso._lista_carregada==Common.False) { 
// Msgbox2 blocks until a button is pressed. Positive is "Sim", negative is "Não", and the cancel
// slot is empty, so any answer other than positive keeps the screen.
_resultado = Common.Msgbox2(BA.ObjectToCharSequence("Nenhuma lista foi carregada! Deseja mesmo sair sem carregar a lista?"),BA.ObjectToCharSequence("A T E N \u00c7 \u00c3 O"),"Sim","","N\u00e3o",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_resultado==Common.DialogResponse.NEGATIVE) { 
if (true) return Common.True;};
if (_resultado==Common.DialogResponse.POSITIVE) { 
// Leaving without a loaded list also starts Menu_Principal. Returning false makes HandleKeyDelayed
// call finish as well.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Menu_Principal");
if (true) return Common.False;
 }else {
if (true) return Common.True;
 };
 }else {
_resultado = Common.Msgbox2(BA.ObjectToCharSequence("Voc\u00ea deseja voltar?"),BA.ObjectToCharSequence("A T E N \u00c7 \u00c3 O"),"Sim","","N\u00e3o",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_resultado==Common.DialogResponse.NEGATIVE) { 
if (true) return Common.True;};
if (_resultado==Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
if (true) return Common.False;
 }else {
if (true) return Common.True;
 };
 };
 };
 }else {
if ((_keycode==Common.KeyCodes.KEYCODE_BACK)) { 
mostCurrent._pnl_carrega.setVisible(Common.True);
mostCurrent._pnl_duvidas.setVisible(Common.False);
if (true) return Common.True;
 };
 };
return false;
}
/**
 * Releases the keep-alive taken in _activity_resume, so it does not outlast the visible screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
Phone.PhoneWakeState _w = null;
_w = new Phone.PhoneWakeState();
Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
/**
 * Requests the keep-alive with its bright-screen flag set while this screen is in front.
 */
public static String  _activity_resume() throws Exception{
Phone.PhoneWakeState _w = null;
_w = new Phone.PhoneWakeState();
Phone.PhoneWakeState.KeepAlive(processBA,Common.True);
return "";
}
/**
 * Advances the tutorial text. switchObjectToInt returns the position of the matching value, so
 * count 1 shows the first hint and 2 the second. Count 3 falls to default, which closes the
 * tutorial and resets the count to 0.
 */
public static String  _btn_proximo_click() throws Exception{
_conta_proximo = (int) (_conta_proximo+1);
Common.LogImpl("37602178",BA.NumberToString(_conta_proximo),0);
switch (BA.switchObjectToInt(_conta_proximo,(int) (1),(int) (2))) {
case 0: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Selecione a lista de convidados"));
 break; }
case 1: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Clique no bot\u00e3o carregar"));
 break; }
default: {
mostCurrent._pnl_tutorial.setVisible(Common.False);
mostCurrent._pnl_duvidas.setVisible(Common.False);
mostCurrent._pnl_carrega.setVisible(Common.True);
_conta_proximo = (int) (0);
 break; }
}
;
return "";
}
/**
 * Returns from the tutorial or help panel to the loading panel, without touching _conta_proximo.
 */
public static String  _btn_voltar_click() throws Exception{
mostCurrent._pnl_tutorial.setVisible(Common.False);
mostCurrent._pnl_duvidas.setVisible(Common.False);
mostCurrent._pnl_carrega.setVisible(Common.True);
return "";
}
/**
 * Loads the selected list into controle_acesso. It normalizes the file's encoding, backs it up and
 * parses the guests, and may parse a schedule and start hora_evento. It then parses the salon
 * tables, subtracts guests from free seats, resolves the map and link files and closes the screen.
 * Without selections in both spinners it only shows an alert.
 */
public static String  _button1_click() throws Exception{
List _convidados = null;
File.TextReaderWrapper _lead = null;
File.TextWriterWrapper _lead2 = null;
String _texto = "";
int _i = 0;
String _caminho_abre = "";
String _caminho_salva = "";
String _nome_mapa = "";
String _id_tabela = "";
int _i_separa = 0;
int _indice_mesa = 0;
_convidados = new List();
_lead = new File.TextReaderWrapper();
_lead2 = new File.TextWriterWrapper();
if (mostCurrent._spinner1.getSelectedIndex()!=-1 && mostCurrent._spinner2.getSelectedIndex()!=-1) { 
// The whole list file is read with the Windows-1252 charset.
_lead.Initialize2((java.io.InputStream)(Common.File.OpenInput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",mostCurrent._spinner1.getSelectedItem()).getObject()),"Windows-1252");
_texto = _lead.ReadAll();
_lead.Close();
// rewrites the file as UTF-8, with the byte order mark, when it has no UTF-8 byte order mark
if (_texto.contains("\u00ef\u00bb\u00bf")) { 
 }else {
_lead2.Initialize((java.io.OutputStream)(Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",mostCurrent._spinner1.getSelectedItem(),Common.False).getObject()));
_lead2.Write("\ufeff"+_texto);
_lead2.Close();
 };
// Reads the file again after the possible rewrite, one list entry per line.
mostCurrent._filelist = Common.File.ReadList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",mostCurrent._spinner1.getSelectedItem());
// The open list's name is kept in controle_acesso; the backup step below uses it as the file name.
controle_acesso._arq_aberto = mostCurrent._spinner1.getSelectedItem();
_caminho_abre = _runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas";
_caminho_salva = _runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp";
// The first load keeps a plain copy in bkp. Later loads copy that first backup to its name plus
// "_bkp", the current time in milliseconds and ".txt": "a.txt" at time 123 becomes
// "a.txt_bkp123.txt". The plain bkp copy itself is never refreshed here.
if (Common.File.Exists(_caminho_salva,controle_acesso._arq_aberto)==Common.False) { 
Common.File.Copy(_caminho_abre,controle_acesso._arq_aberto,_caminho_salva,controle_acesso._arq_aberto);
 }else {
Common.File.Copy(_caminho_salva,controle_acesso._arq_aberto,_caminho_salva,controle_acesso._arq_aberto+"_bkp"+BA.NumberToString(DateTime.getNow())+".txt");
 };
// Every shared list is reset before parsing, so a second load does not append to the first.
_convidados.Initialize();
controle_acesso._guestnames.Initialize();
controle_acesso._guestcounts.Initialize();
controle_acesso._spin2_1.Initialize();
controle_acesso._spin2_2.Initialize();
controle_acesso._guesttables.Initialize();
controle_acesso._gueststatuses.Initialize();
controle_acesso._lista_drive.Initialize();
for (_i = 0; _i <= mostCurrent._filelist.getSize()-1; _i++) {
// Lines for which _len of _ltrim gives 2 or less are skipped. A kept line must yield at least
// five fields, because Get(4) on a shorter result throws.
if (mostCurrent._stringfunctions._len(mostCurrent._stringfunctions._ltrim(BA.ObjectToString(mostCurrent._filelist.Get(_i))))>2L) { 
_convidados = mostCurrent._stringfunctions._split(BA.ObjectToString(mostCurrent._filelist.Get(_i)),";");
// Fields map by position: "Ana;2;1;0;m5" gives name Ana, count 2, spin2_1 1, spin2_2 0, table "M5"
// and status "ausente", since no sixth field is present.
controle_acesso._guestnames.Add(_convidados.Get((int) (0)));
controle_acesso._guestcounts.Add(_convidados.Get((int) (1)));
controle_acesso._spin2_1.Add(_convidados.Get((int) (2)));
controle_acesso._spin2_2.Add(_convidados.Get((int) (3)));
// Field 4 is stored in its _upper form so it can be matched against the salon table numbers at
// the table-matching step.
_convidados.Set((int) (4),(Object)(mostCurrent._stringfunctions._upper(BA.ObjectToString(_convidados.Get((int) (4))))));
controle_acesso._guesttables.Add(_convidados.Get((int) (4)));
if (_convidados.getSize()>5) { 
controle_acesso._gueststatuses.Add(_convidados.Get((int) (5)));
 }else {
controle_acesso._gueststatuses.Add((Object)("ausente"));
 };
 };
 }
// The present count restarts at 0 on every load.
controle_acesso._presentcount = 0;
// The schedule file is "CRONOGRAMA_" plus the list file name; its presence alone sets
// _cronograma_eventos.
if (Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cronogramas","CRONOGRAMA_"+mostCurrent._spinner1.getSelectedItem())==Common.False) { 
controle_acesso._cronograma_eventos = Common.False;
 }else {
controle_acesso._cronograma_eventos = Common.True;
 };
if (controle_acesso._cronograma_eventos==Common.True) { 
_lead.Initialize2((java.io.InputStream)(Common.File.OpenInput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cronogramas","CRONOGRAMA_"+mostCurrent._spinner1.getSelectedItem()).getObject()),"Windows-1252");
_texto = _lead.ReadAll();
_lead.Close();
// Same encoding step as the list file, applied to the schedule file.
if (_texto.contains("\u00ef\u00bb\u00bf")) { 
 }else {
_lead2.Initialize((java.io.OutputStream)(Common.File.OpenOutput(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cronogramas","CRONOGRAMA_"+mostCurrent._spinner1.getSelectedItem(),Common.False).getObject()));
_lead2.Write("\ufeff"+_texto);
_lead2.Close();
 };
mostCurrent._filelist = Common.File.ReadList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Cronogramas","CRONOGRAMA_"+mostCurrent._spinner1.getSelectedItem());
_convidados.Initialize();
controle_acesso._spin_evento.Initialize();
controle_acesso._spin_evento_realizado.Initialize();
controle_acesso._spin_data_ano.Initialize();
controle_acesso._spin_data_mes.Initialize();
controle_acesso._spin_data_dia.Initialize();
controle_acesso._spin_data_hora.Initialize();
controle_acesso._spin_data_minuto.Initialize();
// Each kept schedule line must hold at least six fields: year, month, day, hour, minute and event,
// in that order. _spin_evento_realizado is reset above but not filled here.
for (_i = 0; _i <= mostCurrent._filelist.getSize()-1; _i++) {
if (mostCurrent._stringfunctions._len(mostCurrent._stringfunctions._ltrim(BA.ObjectToString(mostCurrent._filelist.Get(_i))))>2L) { 
_convidados = mostCurrent._stringfunctions._split(BA.ObjectToString(mostCurrent._filelist.Get(_i)),";");
controle_acesso._spin_data_ano.Add(_convidados.Get((int) (0)));
controle_acesso._spin_data_mes.Add(_convidados.Get((int) (1)));
controle_acesso._spin_data_dia.Add(_convidados.Get((int) (2)));
controle_acesso._spin_data_hora.Add(_convidados.Get((int) (3)));
controle_acesso._spin_data_minuto.Add(_convidados.Get((int) (4)));
controle_acesso._spin_evento.Add(_convidados.Get((int) (5)));
 };
 }
// hora_evento starts only when at least one schedule row was parsed.
if (controle_acesso._spin_data_ano.getSize()>0) { 
Common.StartService(processBA,(Object)(hora_evento.getObject()));
 };
 };
_nome_mapa = mostCurrent._spinner1.getSelectedItem();
// The salon file read next is "SALAO" followed by _id_tabela. _id_tabela is cut from the list name
// using the "_" position from _instring and the length from _len.
_i_separa = mostCurrent._stringfunctions._instring(_nome_mapa,"_");
_id_tabela = mostCurrent._stringfunctions._right(_nome_mapa,mostCurrent._stringfunctions._len(_nome_mapa)-_i_separa);
Common.LogImpl("37471259",_id_tabela,0);
mostCurrent._filelist = Common.File.ReadList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Sal\u00f5es","SALAO"+_id_tabela);
_convidados.Initialize();
controle_acesso._spin_mesas_num.Initialize();
controle_acesso._spin_mesas_lug.Initialize();
controle_acesso._spin_mesas_vagos.Initialize();
for (_i = 0; _i <= mostCurrent._filelist.getSize()-1; _i++) {
if (mostCurrent._stringfunctions._len(mostCurrent._stringfunctions._ltrim(BA.ObjectToString(mostCurrent._filelist.Get(_i))))>2L) { 
// Salon lines are "table;seats", and the free-seat count starts as the seat count. "m5;10" gives
// table "M5", 10 seats and 10 free. A kept line with fewer than two fields throws on Get.
List _mesa = mostCurrent._stringfunctions._split(BA.ObjectToString(mostCurrent._filelist.Get(_i)),";");
_mesa.Set((int) (0),(Object)(mostCurrent._stringfunctions._upper(BA.ObjectToString(_mesa.Get((int) (0))))));
controle_acesso._spin_mesas_num.Add(_mesa.Get((int) (0)));
controle_acesso._spin_mesas_lug.Add(_mesa.Get((int) (1)));
controle_acesso._spin_mesas_vagos.Add(_mesa.Get((int) (1)));
 };
 }
// the first line of the guest list is skipped
for (_i = 1; _i <= controle_acesso._guesttables.getSize()-1; _i++) {
// Guest table values and salon table numbers both went through _upper before storage. IndexOf
// therefore compares them in the same form, and changing one side alone breaks every match.
_indice_mesa = controle_acesso._spin_mesas_num.IndexOf(controle_acesso._guesttables.Get(_i));
// A matched row replaces empty counts with 0 and subtracts all three from the table's free seats.
// For example, 10 free minus counts 2, 1 and 0 leaves 7, stored as a long. Each matched row sets
// both loaded flags. With one line or fewer the loop never runs, and _lista_carregada keeps its
// earlier value.
if (_indice_mesa!=-1) { 
if ((controle_acesso._guestcounts.Get(_i)).equals("")) { 
controle_acesso._guestcounts.Set(_i,(Object)(0));
 };
if ((controle_acesso._spin2_1.Get(_i)).equals("")) { 
controle_acesso._spin2_1.Set(_i,(Object)(0));
 };
if ((controle_acesso._spin2_2.Get(_i)).equals("")) { 
controle_acesso._spin2_2.Set(_i,(Object)(0));
 };
controle_acesso._spin_mesas_vagos.Set(_indice_mesa,(Object)((long)(BA.ObjectToNumber(controle_acesso._spin_mesas_vagos.Get(_indice_mesa))-BA.ObjectToNumber(controle_acesso._guestcounts.Get(_i))-BA.ObjectToNumber(controle_acesso._spin2_1.Get(_i))-BA.ObjectToNumber(controle_acesso._spin2_2.Get(_i)))));
controle_acesso._primeiro_carregamento = Common.True;
controle_acesso._lista_carregada = Common.True;
 }else {
// The first unknown table stops the load. The alert names the table, the loaded flag goes false
// and the screen stays open, while seats already subtracted for earlier rows remain subtracted.
Common.Msgbox(BA.ObjectToCharSequence("Existem mesas na lista de convidados que n\u00e3o existem no sal\u00e3o! Carregue um novo arquivo. Mesa: "+BA.ObjectToString(controle_acesso._guesttables.Get(_i))),BA.ObjectToCharSequence("A L E R T A!"),mostCurrent.activityBA);
controle_acesso._lista_carregada = Common.False;
if (true) return "";
 };
 }
_nome_mapa = mostCurrent._spinner1.getSelectedItem();
mostCurrent._stringfunctions._instring(_nome_mapa,".");
Common.LogImpl("37471339","Len_arq_lista2: "+BA.NumberToString((mostCurrent._stringfunctions._len(_nome_mapa))),0);
// Drops the last four characters, so "festa_12.txt" becomes "festa_12", then looks for that name
// plus ".jpg" in Mapas.
_nome_mapa = mostCurrent._stringfunctions._left(_nome_mapa,mostCurrent._stringfunctions._len(_nome_mapa)-4L);
controle_acesso._caminho_mapa = "MAPA_INEXISTENTE_%%**%%";
if (Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Mapas",_nome_mapa+".jpg")==Common.False) { 
// If it is not found, the first character is dropped and the search repeats once: "xfesta_12" then
// tries "festa_12.jpg". When neither exists, _caminho_mapa keeps the sentinel string set above.
_nome_mapa = mostCurrent._stringfunctions._right(_nome_mapa,mostCurrent._stringfunctions._len(_nome_mapa)-1L);
if (Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Mapas",_nome_mapa+".jpg")==Common.False) { 
controle_acesso._caminho_mapa = "MAPA_INEXISTENTE_%%**%%";
 }else {
controle_acesso._caminho_mapa = _nome_mapa;
 };
 }else {
controle_acesso._caminho_mapa = _nome_mapa;
 };
Common.LogImpl("37471387","LINK_"+mostCurrent._spinner1.getSelectedItem(),0);
// The link file is "LINK_" plus the list name. Without it, _lista_drive is emptied; with it, the
// list is replaced by the file's lines.
if (Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Link","LINK_"+mostCurrent._spinner1.getSelectedItem())==Common.False) { 
controle_acesso._lista_drive.Clear();
Common.LogImpl("37471390","N\u00c3O TEM LINK",0);
 }else {
controle_acesso._lista_drive = Common.File.ReadList(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Link","LINK_"+mostCurrent._spinner1.getSelectedItem());
Common.LogImpl("37471393","TEM LINK",0);
 };
// The screen closes after a load. Menu_Principal starts only if _lista_carregada is still false,
// which here happens only when the matching loop never ran and the flag was already false.
mostCurrent._activity.Finish();
if (controle_acesso._lista_carregada==Common.False) { 
Common.StartActivity(processBA,"Menu_Principal");
 };
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Selecione uma lista e um sal\u00e3o antes de continuar!"),BA.ObjectToCharSequence("A L E R T A!"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Chooses the logo and help-icon assets by the green component of the theme color, then lets a
 * user image override the logo. Each asset is loaded only if it exists in the assets folder.
 */
public static String  _carrega_logo_interrogacao() throws Exception{
String _configfile = "";
// the green component of the theme color selects the logo variant
switch (BA.switchObjectToInt(_cor_g,(int) (Double.parseDouble("173")),(int) (Double.parseDouble("163")),(int) (Double.parseDouble("0")),(int) (Double.parseDouble("117")),(int) (Double.parseDouble("13")),(int) (Double.parseDouble("103")),(int) (Double.parseDouble("10")),(int) (Double.parseDouble("182")))) {
// switchObjectToInt gives the position of _cor_g among 173, 163, 0, 117, 13, 103, 10 and 182; g
// 163 gives case 1, the "_dourado" pair. Any other green value matches no case and leaves the
// images from the layout.
case 0: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas.png")) { 
// LoadBitmapResize scales the logo to the view's current size and keeps its aspect ratio, so the
// view must already be laid out.
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_azul.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_azul.png").getObject()));
 };
 break; }
case 1: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas_dourado.png")) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas_dourado.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_dourado.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_dourado.png").getObject()));
 };
 break; }
case 2: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas_preto.png")) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas_preto.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_preto.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_preto.png").getObject()));
 };
 break; }
case 3: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas_roxo.png")) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas_roxo.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_roxo.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_roxo.png").getObject()));
 };
 break; }
case 4: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas_vinho.png")) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas_vinho.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_vinho.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_vinho.png").getObject()));
 };
 break; }
case 5: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas_verde.png")) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas_verde.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_verde.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_verde.png").getObject()));
 };
 break; }
case 6: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas_pink.png")) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas_pink.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_pink.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_pink.png").getObject()));
 };
 break; }
case 7: {
if (Common.File.Exists(Common.File.getDirAssets(),"logo_gca_telas_marrom.png")) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),"logo_gca_telas_marrom.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
if (Common.File.Exists(Common.File.getDirAssets(),"interrogacao_marrom.png")) { 
mostCurrent._iv_tutorial.setBitmap((Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"interrogacao_marrom.png").getObject()));
 };
 break; }
default: {
 break; }
}
;
_configfile = _runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config";
// The override needs both symbol_config.dat and site_config.png in Config. site_config.png then
// replaces whatever logo the switch set.
if (Common.File.Exists(_runtimepermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","symbol_config.dat")==Common.True) { 
if (Common.File.Exists(_configfile,"site_config.png")==Common.True) { 
mostCurrent._imageview1.setBitmap((Bitmap)(Common.LoadBitmapResize(_configfile,"site_config.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),Common.True).getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
 };
 };
return "";
}
/**
 * Recreates this screen's view wrappers and helper objects and zeroes the shared statics. It runs
 * from afterFirstLayout before activity_create, which always replaces the zeroed color values.
 */
public static String  _globals() throws Exception{
mostCurrent._filelist = new List();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._stringfunctions = new stringfunctions();
// stringfunctions is initialized with the process runtime before any parsing in this screen uses
// it.
mostCurrent._stringfunctions._initialize(processBA);
mostCurrent._label2 = new LabelWrapper();
mostCurrent._spinner2 = new SpinnerWrapper();
mostCurrent._pnl_carrega = new PanelWrapper();
_conta_proximo = 0;
mostCurrent._pnl_tutorial = new PanelWrapper();
mostCurrent._lbl_tutorial = new LabelWrapper();
mostCurrent._btn_voltar = new ButtonWrapper();
mostCurrent._btn_proximo = new ButtonWrapper();
mostCurrent._iv_tutorial = new ImageViewWrapper();
mostCurrent._listwriter = new File.TextWriterWrapper();
_cor_r = 0;
_cor_g = 0;
_cor_b = 0;
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._pnl_duvidas = new PanelWrapper();
mostCurrent._sp_duvidas = new SpinnerWrapper();
mostCurrent._pnl_back_btn_voltar = new PanelWrapper();
return "";
}
/**
 * Brings the help panel in front of the loading panel, tints it with the theme color and fills its
 * spinner with a single entry. Clearing first stops repeated clicks from duplicating the entry.
 */
public static String  _iv_tutorial_click() throws Exception{
Common.LogImpl("37667713",BA.NumberToString(_conta_proximo),0);
mostCurrent._pnl_duvidas.BringToFront();
mostCurrent._pnl_duvidas.setVisible(Common.True);
mostCurrent._pnl_carrega.setVisible(Common.False);
mostCurrent._sp_duvidas.Clear();
mostCurrent._pnl_duvidas.setColor(Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_duvidas.Add("Controle de Acesso");
return "";
}
/**
 * Created once per process; every file path in this screen is built from the folder its
 * GetSafeDirDefaultExternal call returns.
 */
public static String  _process_globals() throws Exception{
_runtimepermissions = new RuntimePermissions();
return "";
}
/**
 * Maps the chosen help title to one of eight fixed video links by its position in the title list.
 * It then builds a view intent and starts it.
 */
public static String  _sp_duvidas_itemclick(int _position,Object _value) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._sp_duvidas.getSelectedItem(),"Download de Listas","Controle de Acesso","Edi\u00e7\u00e3o de Listas","Edi\u00e7\u00e3o de Mesas","Check List do dia do evento","Gerando relat\u00f3rios","Excluindo Listas","Personaliza\u00e7\u00e3o")) {
case 0: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/JaCx8Tlxm3k");
 break; }
case 1: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/_vSrE0Kgfu0");
 break; }
case 2: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/_RpUfgon5mg");
 break; }
case 3: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/xhpFl-Oaz_E");
 break; }
case 4: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/M_WuBH3IuZo");
 break; }
case 5: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/7tY_B8pbV0w");
 break; }
case 6: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/rgALLVv51ts");
 break; }
case 7: {
_i.Initialize(_i.ACTION_VIEW,"https://youtu.be/6B1ASCpD1uY");
 break; }
}
;
// Setting the component sends the intent to that one activity, instead of letting the system pick
// a handler.
_i.SetComponent("com.google.android.youtube/.UrlActivity");
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
}
