/*
 * Runs the guest check-in screen: it keeps a guest list file, whose lines are
 * name;count;count;count;table[;status], in static parallel lists and lets the user mark guests
 * present, add new ones, or check in several guests of one table. The lifecycle methods build a
 * process-wide BA, wait for the first layout, then raise globals, activity_create and
 * activity_resume, which reach the static underscore handlers below. Each check-in rewrites the
 * list and its bkp copy, recomputes the present header and free seats per table, and, with nine
 * drive entries loaded, submits to a web page and scans its capture for a status colour. Handlers
 * reach views only through mostCurrent.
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
import android.view.animation.Animation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import b4a.example.dateutils;

import com.AB.ABZxing.ABZxing;
import com.rootsoft.bitmaplibrary.BitmapLibrary;
import com.rootsoft.imageprocessing.RSImageProcessing;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class controle_acesso extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true. Every static
	 * handler reaches its views through it, and WaitForLayout and ResumeMessage compare against it
	 * to drop callbacks meant for an older instance.
	 */
	public static controle_acesso mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout sets it once the layout has a non-zero width,
	 * which stops the polling and lets afterFirstLayout run once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; it is passed to the create event and
	 * set to false right after it returns.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate and reused by later instances;
	 * every lifecycle method raises events or runs hooks through it.
	 */
	public static BA processBA;
	BA activityBA;
	 public static RuntimePermissions runtimePermissions;
    ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing; the next onCreate finishes that instance
     * if it is still alive and is not the new one, so only one copy of the screen stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Open state of the slide-in panel1 toggled by _button2_click; the back key, background
     * touches and label9 read or clear it so the panel is closed before anything else happens.
     */
    public static boolean _but2_clicado = false;
/**
 * Open state of the hall map shown by _btn_mapa_click and _iv_mapa_click; _activity_touch and
 * _label9_click clear it.
 */
public static boolean _butmapa_clicado = false;
/**
 * Base name of the map image in Controle_Acesso/Mapas. When it equals the marker string compared
 * in several handlers, the map button stays hidden.
 */
public static String _caminho_mapa = "";
/**
 * Tutorial step counter used by _btn_proximo_click; steps 1 to 6 show text, the next press closes
 * the tutorial and sets it back to 0.
 */
public static int _conta_proximo = 0;
/**
 * File name of the open guest list; the same name is used in Controle_Acesso/listas and in
 * Controle_Acesso/bkp.
 */
public static String _arq_aberto = "";
public static String _arq_aberto_you = "";
public static boolean _primeiro_carregamento = false;
/**
 * While false, every resume shows an alert and starts carrega_lista again; _label6_click sets it
 * back to false.
 */
public static boolean _lista_carregada = false;
/**
 * Three parallel per-table lists: table number, total seats and free seats. _spin_mesas_vagos is
 * rebuilt by copying _spin_mesas_lug and subtracting each guest's three counts at that table, and
 * the spinner items are built from the first and third lists in the same order.
 */
public static anywheresoftware.b4a.objects.collections.List _spin_mesas_num = null;
public static anywheresoftware.b4a.objects.collections.List _spin_mesas_lug = null;
public static anywheresoftware.b4a.objects.collections.List _spin_mesas_vagos = null;
/**
 * Counts taps on imageview1; from the sixth tap on the barcode scan button and panel7 are shown.
 */
public static int _click_iv1 = 0;
/**
 * Theme colour components; they default to 50, 173, 215 and are replaced by the one line of
 * color_config.dat. Only _cor_g is used to choose the logo and help icon.
 */
public static int _cor_r = 0;
public static int _cor_g = 0;
public static int _cor_b = 0;
/**
 * Latest full read of the open list file, one string per line; check-in handlers change it by
 * guest index and write it back to both folders.
 */
public static anywheresoftware.b4a.objects.collections.List _lista_arquivo = null;
/**
 * Guest data is kept as parallel lists with one entry per guest: name, the three counts
 * (_guestcounts, _spin2_1, _spin2_2), table (_guesttables) and status (_gueststatuses). Any add or
 * edit must change all of them at the same index, because every lookup goes through the name's
 * index here.
 */
public static anywheresoftware.b4a.objects.collections.List _guestnames = null;
public static anywheresoftware.b4a.objects.collections.List _spin1_presentes = null;
public static anywheresoftware.b4a.objects.collections.List _spin1_ausentes = null;
public static anywheresoftware.b4a.objects.collections.List _guestcounts = null;
public static anywheresoftware.b4a.objects.collections.List _spin2_1 = null;
public static anywheresoftware.b4a.objects.collections.List _spin2_2 = null;
public static anywheresoftware.b4a.objects.collections.List _guesttables = null;
public static anywheresoftware.b4a.objects.collections.List _gueststatuses = null;
public static anywheresoftware.b4a.objects.collections.List _spin_data_minuto = null;
public static anywheresoftware.b4a.objects.collections.List _spin_data_hora = null;
public static anywheresoftware.b4a.objects.collections.List _spin_data_dia = null;
public static anywheresoftware.b4a.objects.collections.List _spin_data_mes = null;
public static anywheresoftware.b4a.objects.collections.List _spin_data_ano = null;
public static anywheresoftware.b4a.objects.collections.List _spin_evento = null;
public static anywheresoftware.b4a.objects.collections.List _spin_evento_realizado = null;
public static boolean _cronograma_eventos = false;
public static double _porc_feito = 0;
/**
 * Drive settings; drive features run only when it holds exactly nine entries. Entries 0 to 7 are
 * the pieces joined around the guest fields to build a submit address, and entry 8 is the page
 * loaded into webview1.
 */
public static anywheresoftware.b4a.objects.collections.List _lista_drive = null;
/**
 * Sum of the three counts over list lines whose sixth field is "presente"; each recount starts it
 * again from 0.
 */
public static int _presentcount = 0;

public static Class<?> getObject() {
		return controle_acesso.class;
	}
	/**
	 * Cached result of subExists so the handler lookup runs once per instance; null means not
	 * checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			mostCurrent = this;
	        // The first instance builds processBA and loads the handler table; later instances
	        // reuse it and finish a previous instance that is still alive.
	        if (processBA == null) {
				processBA = new BA(this.getApplicationContext(), null, null, "com.syledor.app.gca", "com.syledor.app.gca.controle_acesso");
				processBA.loadHtSubs(this.getClass());
				BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			} else if (previousOne != null) {
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (controle_acesso).");
					p.finish();
				}
			}
			// Kept paused until afterFirstLayout has raised activity_create and activity_resume.
			processBA.setActivityPaused(true);
			processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, otherwise Android throws.
		if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// The old activity reference is dropped here and replaced in afterFirstLayout once
		// activityBA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// WaitForLayout polls every 5 ms. The starter helper also receives it, and the delayed
		// post happens only when the helper returns true.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	private void afterFirstLayout() {
		// A newer instance may have replaced mostCurrent while this one waited for its layout.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.syledor.app.gca", "com.syledor.app.gca.controle_acesso");
		// Stored as a weak reference, so processBA does not keep this activity alive after it is
		// destroyed.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts view id numbering for the views this instance creates.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.syledor.app.gca.controle_acesso", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals and then this screen's globals, whose handler creates the view wrappers,
		// must run before activity_create, which uses both.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (controle_acesso) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler shows a modal alert and requests another activity; if another
		// instance became current meanwhile, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (controle_acesso) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection; a failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		// Items collect here and become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection keeps this from failing where ActionBar is missing.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

		// A hook returning true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false shows no menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes to the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise "<eventname>_click" in lower case with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button gets its own event; any other item falls to the default handling.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI thread with the item title as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The hook runs first, then activity_keypress if that handler exists. On API 18 and later
		// the back key is handled in a posted runnable and reported as consumed at once; other
		// keys run the handler inline and reach the default handling only when it returns false.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key. A false result for
			// the back key finishes the activity; for any other key false lets the default
			// handling run.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Same pattern as onKeyDown: hook first, then activity_keyup, whose null or true result
		// consumes the key.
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
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // An instance paused before its first layout, or one that is no longer current, raises no
        // pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (controle_acesso) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (controle_acesso) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs return without
        // effect.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is paused but not finishing is remembered, so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference lets a destroyed instance be collected and keeps onCreate from
		// finishing it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null while the activity waits for its first layout
        if (activityBA != null) {
        	// The first resume is raised from afterFirstLayout; later resumes come through this
        	// posted message, which runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			controle_acesso current = mostCurrent;
			// The resume is dropped when another instance became current or this one was paused
			// before the message ran; the check is repeated after unpausing because the unpause
			// itself can run code.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (controle_acesso) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// processBA dispatches the result to whatever started the activity; the hook receives only
		// the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult event; a grant result of 0,
        // PackageManager.PERMISSION_GRANTED, becomes true and anything else false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    static class WaitForLayout implements Runnable {
    	@Override
    	public void run() {
    		// Returns when the layout step already ran or no instance is current; otherwise it
    		// re-posts itself every 5 ms until the layout has a width.
    		if (afterFirstLayout)
    			return;
    		if (mostCurrent == null)
    			return;
    		if (mostCurrent.layout.getWidth() == 0) {
    			BA.handler.postDelayed(this, 5);
    			return;
    		}
    		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
    		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
    		afterFirstLayout = true;
    		mostCurrent.afterFirstLayout();
    	}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
/**
 * String helper whose _split and _splitgetword parse the ";" list lines and the "-" separated
 * table spinner items.
 */
public adr.stringfunctions.stringfunctions _functions = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _autocompleteedittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
/**
 * Slide-in menu panel; its Tag holds the translate animation built in _activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext5 = null;
/**
 * Shows Controle_Acesso/Fotos/<guest index>.jpg for the selected guest when that file exists.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_foto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_mapa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_mapa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_mesa = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_tutorial = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tutorial = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_voltar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_proximo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_tutorial = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_controle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_drive = null;
/**
 * Shows the drive page; when a page finishes loading here, _busca_cor scans a capture of it.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
/**
 * Its value, 1 to 6, is added to every drive submission and picks the case that loads entry 8 of
 * _lista_drive.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_recep = null;
/**
 * Hidden page that receives the submit addresses; its page-finished handler does nothing.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _wv_respostas = null;
/**
 * Holds the scaled capture of webview1 and then the crop that starts at the first matched pixel.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public com.rootsoft.bitmaplibrary.BitmapLibrary _bitmaplibrary = null;
public com.rootsoft.imageprocessing.RSImageProcessing _imageprocessing = null;
/**
 * Used only to create an empty color_config.dat before the default colours are written into it.
 */
public anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_atualiza = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
/**
 * Barcode scanner started by _imageview4_click; results arrive in the myabbarcode handlers.
 */
public com.AB.ABZxing.ABZxing _barcodereader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_duvidas = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_duvidas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_back_btn_voltar = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.syledor.app.gca.main _main = null;
public com.syledor.app.gca.menu_principal _menu_principal = null;
public com.syledor.app.gca.configuracoes _configuracoes = null;
public com.syledor.app.gca.carrega_lista _carrega_lista = null;
public com.syledor.app.gca.corrige_tela _corrige_tela = null;
public com.syledor.app.gca.main_inicio _main_inicio = null;
public com.syledor.app.gca.gerenciamento _gerenciamento = null;
public com.syledor.app.gca.config_gerais _config_gerais = null;
public com.syledor.app.gca.login _login = null;
public com.syledor.app.gca.cadastro _cadastro = null;
public com.syledor.app.gca.hora_evento _hora_evento = null;
public com.syledor.app.gca.starter _starter = null;
public com.syledor.app.gca.utils _utils = null;

public static void initializeProcessGlobals() {
             // Finds this package's main class by reflection and runs its process-globals setup;
             // any failure, including a missing class or method, is rethrown unchecked and stops
             // the activity creation.
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Runs once per creation of this screen, after the layout step. It re-initializes the shared
 * lists, shows an alert and requests carrega_lista, loads the menu_controle layout, sizes every
 * view through corrige_tela, places the three panels, builds the panel1 slide animation, then
 * reads and applies the theme colour. LoadLayout has to come before any use of the layout's views.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Initialize gives each shared list a new empty backing list, so entries from an earlier instance
// are dropped.
_guestnames.Initialize();
_spin1_presentes.Initialize();
_spin1_ausentes.Initialize();
_guestcounts.Initialize();
_spin2_1.Initialize();
_spin2_2.Initialize();
_guesttables.Initialize();
_gueststatuses.Initialize();
_spin_data_minuto.Initialize();
_spin_data_hora.Initialize();
_spin_data_dia.Initialize();
_spin_data_mes.Initialize();
_spin_data_ano.Initialize();
_spin_evento.Initialize();
_spin_evento_realizado.Initialize();
_spin_mesas_num.Initialize();
_spin_mesas_lug.Initialize();
_spin_mesas_vagos.Initialize();
_lista_drive.Initialize();
mostCurrent._bitmaplibrary.Initialize(processBA,"");
_click_iv1 = 0;
mostCurrent._functions._initialize(processBA);
// The alert is modal and waits for the user before carrega_lista is requested.
Common.Msgbox(BA.ObjectToCharSequence("Carregue uma lista de convidados!"),BA.ObjectToCharSequence("A L E R T A!"),mostCurrent.activityBA);
Common.StartActivity(processBA,"carrega_lista");
// The view wrappers created in _globals are bound to the layout's views by name here; none of them
// can be used before this call.
mostCurrent._activity.LoadLayout("menu_controle",mostCurrent.activityBA);
mostCurrent._spinner1.Clear();
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
mostCurrent._imageview4.setVisible(false);
mostCurrent._iv_foto.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
// The table spinner and the name suggestions are filled only when guests are already loaded.
if (_guestnames.getSize()>0) { 
if (_caminho_mapa.equals("MAPA_INEXISTENTE_%%**%%")) { 
mostCurrent._btn_mapa.setVisible(false);
 }else {
mostCurrent._btn_mapa.setVisible(true);
 }
int limit = _spin_mesas_num.getSize()-1;
for (int i = 0; i <= limit; i++) {
// Each item reads "<table>-Lugares Vagos: <free seats>"; handlers later recover the table by
// taking the part before the first "-", e.g. "12-Lugares Vagos: 3" gives "12".
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(i)));
 }
// Index -1 means no table is chosen, which _btn_drive_click rejects in new-guest mode.
mostCurrent._spinner1.setSelectedIndex(-1);
mostCurrent._autocompleteedittext1.SetItems(processBA,_guestnames);
// The update button and reception spinner appear only with a full nine-entry drive configuration.
if (_lista_drive.getSize()==9) { 
mostCurrent._btn_atualiza.setVisible(true);
mostCurrent._sp_recep.setVisible(true);
 }else {
mostCurrent._btn_atualiza.setVisible(false);
mostCurrent._sp_recep.setVisible(false);
 }
 }
// corrige_tela._ajusta_views adjusts each top-level view and then the children of panel1,
// pnl_tutorial, pnl_duvidas and pnl_controle.
int limitActivity = mostCurrent._activity.getNumberOfViews()-1;
for (int i = 0; i <= limitActivity; i++) {
ConcreteViewWrapper view = mostCurrent._activity.GetView(i);
corrige_tela._ajusta_views(mostCurrent.activityBA,view);
 }
int limitPanel1 = mostCurrent._panel1.getNumberOfViews()-1;
for (int i = 0; i <= limitPanel1; i++) {
ConcreteViewWrapper view = mostCurrent._panel1.GetView(i);
corrige_tela._ajusta_views(mostCurrent.activityBA,view);
 }
int limitTutorial = mostCurrent._pnl_tutorial.getNumberOfViews()-1;
for (int i = 0; i <= limitTutorial; i++) {
ConcreteViewWrapper view = mostCurrent._pnl_tutorial.GetView(i);
corrige_tela._ajusta_views(mostCurrent.activityBA,view);
 }
mostCurrent._pnl_tutorial.setLeft(0);
mostCurrent._pnl_tutorial.setTop(Common.DipToCurrent(40));
mostCurrent._pnl_tutorial.setVisible(false);
_conta_proximo = 0;
int limitDuvidas = mostCurrent._pnl_duvidas.getNumberOfViews()-1;
for (int i = 0; i <= limitDuvidas; i++) {
ConcreteViewWrapper view = mostCurrent._pnl_duvidas.GetView(i);
corrige_tela._ajusta_views(mostCurrent.activityBA,view);
 }
mostCurrent._pnl_duvidas.setLeft(0);
mostCurrent._pnl_duvidas.setTop(0);
mostCurrent._pnl_duvidas.setVisible(false);
int limitControle = mostCurrent._pnl_controle.getNumberOfViews()-1;
for (int i = 0; i <= limitControle; i++) {
ConcreteViewWrapper view = mostCurrent._pnl_controle.GetView(i);
corrige_tela._ajusta_views(mostCurrent.activityBA,view);
 }
mostCurrent._pnl_controle.setLeft(0);
mostCurrent._pnl_controle.setTop(0);
mostCurrent._pnl_controle.setVisible(true);
AnimationWrapper _animatedpanel = new AnimationWrapper();
// Moving X from minus the panel width to 0 slides panel1 in from the left; the animation is stored
// in the panel's Tag so _button2_click can start it without rebuilding it.
_animatedpanel.InitializeTranslate(mostCurrent.activityBA,"Animation",(float) (-mostCurrent._panel1.getWidth()),(float) (0),(float) (0),(float) (0));
mostCurrent._panel1.setTag(_animatedpanel.getObject());
AnimationWrapper[] animations = {_animatedpanel};
// The one-element loop sets a 500 ms duration and no repeat.
for (int i = 0; i <= 0; i++) {
animations[i].setDuration(500L);
animations[i].setRepeatCount(0);
 }
mostCurrent._panel1.setVisible(false);
mostCurrent._label9.setVisible(false);
mostCurrent._autocompleteedittext1.RequestFocus();
mostCurrent._iv_mesa.setVisible(true);
mostCurrent._webview1.setVisible(false);
// Items 1 to 6 match the six switch cases used when submitting to the drive page.
mostCurrent._sp_recep.Add("1");
mostCurrent._sp_recep.Add("2");
mostCurrent._sp_recep.Add("3");
mostCurrent._sp_recep.Add("4");
mostCurrent._sp_recep.Add("5");
mostCurrent._sp_recep.Add("6");
// These defaults stay when the Config folder is missing or color_config.dat does not hold exactly
// one line.
_cor_r = 50;
_cor_g = 173;
_cor_b = 215;
List _lista_controle = new List();
_lista_controle.Initialize();
// An empty file name checks that the Config folder itself exists; without it no colour file is
// read or created.
if (File.Exists(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","")) { 
if (!File.Exists(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat")) { 
// Opening and closing the writer creates the file empty, and WriteString then stores the defaults
// as "50;173;215".
mostCurrent._textwriter.Initialize(File.OpenOutput(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",false).getObject());
mostCurrent._textwriter.Close();
File.WriteString(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
List colorLines = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat");
Common.LogImpl("34391141",BA.NumberToString(colorLines.getSize()),0);
// Only a one-line file is parsed as r;g;b, e.g. "90;117;30" gives _cor_g 117, which selects the
// "_roxo" images. Fewer than three parts make Get fail.
if (colorLines.getSize()==1) { 
List colorParts = mostCurrent._functions._split(BA.ObjectToString(colorLines.Get(0)),";");
_cor_r = (int)(BA.ObjectToNumber(colorParts.Get(0)));
_cor_g = (int)(BA.ObjectToNumber(colorParts.Get(1)));
_cor_b = (int)(BA.ObjectToNumber(colorParts.Get(2)));
 }else {
_lista_controle.Add("50");
_lista_controle.Add("173");
_lista_controle.Add("215");
 }
 }
 }
// Must run after the colour is read, because it chooses images from _cor_g.
_carrega_logo_interrogacao();
mostCurrent._label2.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._panel1.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_drive.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_proximo.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._panel7.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._panel7.setVisible(false);
mostCurrent._edittext2.setVisible(false);
mostCurrent._edittext2.setEnabled(false);
ColorDrawable _bk = new ColorDrawable();
_bk.Initialize(Colors.Transparent,0);
// a transparent background removes the border of the text fields
mostCurrent._autocompleteedittext1.setBackground(_bk.getObject());
mostCurrent._edittext3.setBackground(_bk.getObject());
mostCurrent._edittext4.setBackground(_bk.getObject());
mostCurrent._edittext5.setBackground(_bk.getObject());
mostCurrent._edittext2.setBackground(_bk.getObject());
mostCurrent._label9.setLeft(0);
mostCurrent._label9.setTop(0);
mostCurrent._iv_mapa.setLeft(0);
mostCurrent._iv_mapa.setTop(Common.DipToCurrent(70));
mostCurrent._panel1.setLeft(0);
// panel1 opens just below label2, the header that shows the present count.
mostCurrent._panel1.setTop(mostCurrent._label2.getHeight());
mostCurrent._iv_tutorial.setVisible(true);
mostCurrent._autocompleteedittext1.setColor(Colors.RGB(255,255,255));
mostCurrent._autocompleteedittext1.setTextColor(Colors.RGB(0,0,0));
mostCurrent._edittext2.setTextColor(Colors.RGB(0,0,0));
mostCurrent._edittext3.setTextColor(Colors.RGB(0,0,0));
mostCurrent._edittext4.setTextColor(Colors.RGB(0,0,0));
mostCurrent._edittext5.setTextColor(Colors.RGB(0,0,0));
return "";
}
/**
 * Returns true to consume the key. With the control panel visible, back either closes the open
 * slide-in panel or asks before leaving; after Finish it returns false, so the key handler also
 * calls finish. With the tutorial or help panel shown, back returns to the control panel.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._pnl_controle.getVisible()) { 
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (!_but2_clicado) { 
// Buttons are "Sim" as positive and "Não" as negative, with no cancel button; any other way of
// closing the box also consumes the key.
int _rsult = Common.Msgbox2(BA.ObjectToCharSequence("Você deseja voltar?"),BA.ObjectToCharSequence("A T E N Ç Ã O"),"Sim","","Não",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_rsult==DialogResponse.NEGATIVE) { 
return true;
 }
if (_rsult==DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
return false;
 }
return true;
 }
// With panel1 open, back only closes it and clears the map state.
_but2_clicado = false;
_butmapa_clicado = false;
mostCurrent._panel1.setVisible(false);
mostCurrent._label9.setVisible(false);
return true;
 }
return false;
 }
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._pnl_controle.setVisible(true);
mostCurrent._pnl_duvidas.setVisible(false);
return true;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Releases the wake lock taken in _activity_resume.
Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
/**
 * Runs after every create and each return to the screen. It takes a wake lock with a bright
 * screen, clears the count fields, rebuilds the table spinner with current free seats, asks for a
 * list again while _lista_carregada is false, and re-reads and applies the theme colour.
 */
public static String  _activity_resume() throws Exception{
Phone.PhoneWakeState.KeepAlive(processBA,true);
mostCurrent._spinner1.Clear();
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
mostCurrent._iv_foto.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
// Shown by default; hidden below only when guests exist and the map marker is set.
mostCurrent._btn_mapa.setVisible(true);
if (_guestnames.getSize()>0) { 
if (_caminho_mapa.equals("MAPA_INEXISTENTE_%%**%%")) { 
mostCurrent._btn_mapa.setVisible(false);
 }else {
mostCurrent._btn_mapa.setVisible(true);
 }
int limit = _spin_mesas_num.getSize()-1;
for (int i = 0; i <= limit; i++) {
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(i)));
 }
mostCurrent._spinner1.setSelectedIndex(-1);
// Suggestions are reloaded only when _primeiro_carregamento is true, and the flag is cleared so
// later resumes keep them.
if (_primeiro_carregamento) { 
mostCurrent._autocompleteedittext1.SetItems(processBA,_guestnames);
_primeiro_carregamento = false;
 }
if (_lista_drive.getSize()==9) { 
mostCurrent._btn_atualiza.setVisible(true);
mostCurrent._sp_recep.setVisible(true);
 }else {
mostCurrent._btn_atualiza.setVisible(false);
mostCurrent._sp_recep.setVisible(false);
 }
 }
mostCurrent._autocompleteedittext1.RequestFocus();
if (!_lista_carregada) { 
Common.Msgbox(BA.ObjectToCharSequence("Carregue uma lista de convidados!"),BA.ObjectToCharSequence("A L E R T A!"),mostCurrent.activityBA);
Common.StartActivity(processBA,"carrega_lista");
 }
_cor_r = 50;
_cor_g = 173;
_cor_b = 215;
List _lista_controle = new List();
_lista_controle.Initialize();
// Same colour file handling as in _activity_create; reading it again here applies a colour saved
// while this screen was in the background.
if (File.Exists(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","")) { 
if (!File.Exists(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat")) { 
mostCurrent._textwriter.Initialize(File.OpenOutput(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",false).getObject());
mostCurrent._textwriter.Close();
File.WriteString(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
List colorLines = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","color_config.dat");
Common.LogImpl("34456554",BA.NumberToString(colorLines.getSize()),0);
if (colorLines.getSize()==1) { 
List colorParts = mostCurrent._functions._split(BA.ObjectToString(colorLines.Get(0)),";");
_cor_r = (int)(BA.ObjectToNumber(colorParts.Get(0)));
_cor_g = (int)(BA.ObjectToNumber(colorParts.Get(1)));
_cor_b = (int)(BA.ObjectToNumber(colorParts.Get(2)));
 }else {
_lista_controle.Add("50");
_lista_controle.Add("173");
_lista_controle.Add("215");
 }
 }
 }
_carrega_logo_interrogacao();
mostCurrent._label2.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._panel1.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_drive.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_proximo.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
// Any touch on the screen background closes the slide-in panel and the map and restores the menu
// and confirm buttons; the map button returns only when a map is configured.
_but2_clicado = false;
_butmapa_clicado = false;
mostCurrent._iv_mapa.setVisible(false);
mostCurrent._panel1.setVisible(false);
mostCurrent._label9.setVisible(false);
mostCurrent._button2.setVisible(true);
mostCurrent._btn_drive.setVisible(true);
mostCurrent._btn_mapa.setVisible(!_caminho_mapa.equals("MAPA_INEXISTENTE_%%**%%"));
return "";
}
public static String  _astream_error() throws Exception{
return "";
}
public static String  _astream_newdata(byte[] _buffer) throws Exception{
// Incoming bytes are decoded as UTF-8 and handled as a full check-in message from "You".
_recebe_mensagem("You",Common.BytesToString(_buffer,0,_buffer.length,"UTF8"),false);
return "";
}
public static String  _astream_terminated() throws Exception{
return "";
}
public static String  _autocompleteedittext1_itemclick(String _selectedvalue) throws Exception{
// Uses the picked name's index in _guestnames for every parallel list. The table is found by
// chain: guest's table, its index in _spin_mesas_num, the spinner item at that index, that item's
// spinner index; e.g. table "7" listed third selects spinner position 2. This holds while the
// spinner lists every table, as outside new-guest mode.
if (_guestnames.getSize()>0) { 
mostCurrent._spinner1.setSelectedIndex(mostCurrent._spinner1.IndexOf(mostCurrent._spinner1.GetItem(_spin_mesas_num.IndexOf(_guesttables.Get(_guestnames.IndexOf(_selectedvalue))))));
// edittext1 receives the free-seat count of the selected table.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_spin_mesas_vagos.Get(mostCurrent._spinner1.getSelectedIndex())));
long _ad_cont_adic1 = BA.ObjectToLongNumber(_guestcounts.Get(_guestnames.IndexOf(_selectedvalue)));
long _ad_cont_adic2 = BA.ObjectToLongNumber(_spin2_1.Get(_guestnames.IndexOf(_selectedvalue)));
long _ad_cont_adic3 = BA.ObjectToLongNumber(_spin2_2.Get(_guestnames.IndexOf(_selectedvalue)));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(Long.valueOf(_ad_cont_adic1)));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(Long.valueOf(_ad_cont_adic2)));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(Long.valueOf(_ad_cont_adic3)));
// Photos are named by the guest's list index, e.g. index 14 loads Fotos/14.jpg.
if (File.Exists(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Fotos",BA.NumberToString(_guestnames.IndexOf(_selectedvalue))+".jpg")) { 
mostCurrent._iv_foto.setVisible(true);
mostCurrent._iv_foto.setBitmap(Common.LoadBitmap(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Fotos",BA.NumberToString(_guestnames.IndexOf(_selectedvalue))+".jpg").getObject());
 }else {
mostCurrent._iv_foto.setVisible(false);
 }
// Green text marks a guest already "presente"; every other case, including an empty field, shows
// black.
if (!mostCurrent._autocompleteedittext1.getText().equals("")) { 
if (_gueststatuses.Get(_guestnames.IndexOf(_selectedvalue)).equals("presente")) { 
mostCurrent._autocompleteedittext1.setTextColor(Colors.RGB(0,128,0));
 }else if(_gueststatuses.Get(_guestnames.IndexOf(_selectedvalue)).equals("ausente")) { 
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
 }else {
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
 }
 }else {
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
 }
 }else {
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
 }
return "";
}
public static String  _autocompleteedittext1_textchanged(String _oldvalue,String _newvalue) throws Exception{
// Clearing the name field clears the three count fields; partial text leaves them unchanged.
if (_newvalue.equals("")) { 
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
 }
return "";
}
public static String  _btn_atualiza_click() throws Exception{
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Atualizando Sistema. Aguarde..."),false);
List _linhas = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
int limit = _linhas.getSize()-1;
for (int i = 1; i <= limit; i++) {
List _v_temp = mostCurrent._functions._split(BA.ObjectToString(_linhas.Get(i)),";");
if (_v_temp.Get(1).equals("")) { 
_v_temp.Set(1,"0");}
if (_v_temp.Get(2).equals("")) { 
_v_temp.Set(2,"0");}
if (_v_temp.Get(3).equals("")) { 
_v_temp.Set(3,"0");}
if (_v_temp.getSize()>5 && _v_temp.Get(5).equals("presente")) { 
// Address layout: entry0 + entry1 + name + entry2 + count1 + entry3 + count2 + entry4 + count3 +
// entry5 + table + entry6 + reception + entry7, with the field values inserted as they stand.
String _url = BA.ObjectToString(_lista_drive.Get(0))+BA.ObjectToString(_lista_drive.Get(1))+BA.ObjectToString(_v_temp.Get(0))+BA.ObjectToString(_lista_drive.Get(2))+BA.ObjectToString(_v_temp.Get(1))+BA.ObjectToString(_lista_drive.Get(3))+BA.ObjectToString(_v_temp.Get(2))+BA.ObjectToString(_lista_drive.Get(4))+BA.ObjectToString(_v_temp.Get(3))+BA.ObjectToString(_lista_drive.Get(5))+BA.ObjectToString(_v_temp.Get(4))+BA.ObjectToString(_lista_drive.Get(6))+mostCurrent._sp_recep.getSelectedItem()+BA.ObjectToString(_lista_drive.Get(7));
Common.LogImpl("36422562",_url,0);
mostCurrent._wv_respostas.LoadUrl(_url);
_espera(100);
 }
 }
Common.ProgressDialogHide();
return "";
}
/**
 * Handles the confirm/add button. It first makes sure a bkp copy exists. In new-guest mode it
 * validates the form and appends a line plus an entry in each parallel list; otherwise it checks
 * in or edits the typed guest by index. Each successful path writes listas and bkp, recounts the
 * header and free seats, and with nine drive entries submits to the drive page; _busca_cor later
 * hides the progress dialog.
 */
public static String  _btn_drive_click() throws Exception{
String _dir_listas = runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas";
String _dir_bkp = runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp";
// The backup copy is made only when none exists for this file name; later saves overwrite it
// directly.
if (!File.Exists(_dir_bkp,_arq_aberto)) { 
File.Copy(_dir_listas,_arq_aberto,_dir_bkp,_arq_aberto);
 }
if (_guestnames.getSize()>0) { 
if (mostCurrent._checkbox1.getChecked()) { 
// Needs a name, at least one of the three counts and a selected table; each failing condition has
// its own message below, tested in the same order.
if (!mostCurrent._edittext2.getText().equals("") && (!mostCurrent._edittext3.getText().equals("") || !mostCurrent._edittext4.getText().equals("") || !mostCurrent._edittext5.getText().equals("")) && mostCurrent._spinner1.getSelectedIndex()!=-1) { 
int _rsult = Common.Msgbox2(BA.ObjectToCharSequence("Confirma a adição do Convidado?"),BA.ObjectToCharSequence("A T E N Ç Ã O"),"Sim","","Não",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_rsult==DialogResponse.POSITIVE) { 
_lista_arquivo = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
List _diretorio_bkp = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp",_arq_aberto);
// Blank counts are stored as "0"; the counts must be numeric text for the Double.parseDouble calls
// further down.
if (mostCurrent._edittext3.getText().equals("")) { 
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(0));
 }
if (mostCurrent._edittext4.getText().equals("")) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }
if (mostCurrent._edittext5.getText().equals("")) { 
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(0));
 }
// The new line is name;count1;count2;count3;table;presente, where table is the spinner item's part
// before the first "-", e.g. "Guest;2;1;0;4;presente".
String _nova_linha = mostCurrent._edittext2.getText()+";"+mostCurrent._edittext3.getText()+";"+mostCurrent._edittext4.getText()+";"+mostCurrent._edittext5.getText()+";"+BA.ObjectToString(mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0))+";presente";
Common.LogImpl("36029364",_nova_linha,0);
_lista_arquivo.Add(_nova_linha);
_diretorio_bkp.Add(_nova_linha);
// Both the list and the bkp copy are written from _lista_arquivo, so the two files hold the same
// lines afterwards.
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto,_lista_arquivo);
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp",_arq_aberto,_lista_arquivo);
// The parallel lists grow together, so the new guest gets the same index in all of them.
_guestnames.Add(mostCurrent._edittext2.getText());
if (!mostCurrent._edittext3.getText().equals("")) { 
_guestcounts.Add(mostCurrent._edittext3.getText());
 }else {
_guestcounts.Add(0);
 }
if (!mostCurrent._edittext4.getText().equals("")) { 
_spin2_1.Add(mostCurrent._edittext4.getText());
 }else {
_spin2_1.Add(0);
 }
if (!mostCurrent._edittext5.getText().equals("")) { 
_spin2_2.Add(mostCurrent._edittext5.getText());
 }else {
_spin2_2.Add(0);
 }
_guesttables.Add(mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0));
_gueststatuses.Add("presente");
// Suggestions are reloaded so the new name can be found at once.
mostCurrent._autocompleteedittext1.SetItems(processBA,_guestnames);
if (mostCurrent._edittext3.getText().equals("")) { 
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(0));
 }
if (mostCurrent._edittext4.getText().equals("")) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }
if (mostCurrent._edittext5.getText().equals("")) { 
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(0));
 }
// Subtracts the new guest's three counts from the free seats of its table, e.g. 6 free with counts
// 2, 1 and 0 leaves 3.
int _mesa_index = _spin_mesas_num.IndexOf(_guesttables.Get(_guesttables.getSize()-1));
_spin_mesas_vagos.Set(_mesa_index,BA.ObjectToNumber(_spin_mesas_vagos.Get(_spin_mesas_num.IndexOf(_guesttables.Get(_guesttables.getSize()-1))))-Double.parseDouble(mostCurrent._edittext3.getText())-Double.parseDouble(mostCurrent._edittext4.getText())-Double.parseDouble(mostCurrent._edittext5.getText()));
_presentcount = 0;
int limitLinhas = _lista_arquivo.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(j)),";");
if (_lineas.Get(1).equals("")) { 
_lineas.Set(1,"0");}
if (_lineas.Get(2).equals("")) { 
_lineas.Set(2,"0");}
if (_lineas.Get(3).equals("")) { 
_lineas.Set(3,"0");}
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
Common.LogImpl("36029453","Tamanho da lista_drive: "+BA.NumberToString(_lista_drive.getSize()),0);
// With nine drive entries, submits the new guest using the address layout shown in
// _btn_atualiza_click, then loads entry 8 into webview1 so its page-finished handler runs the
// colour scan.
if (_lista_drive.getSize()==9) { 
String _url = BA.ObjectToString(_lista_drive.Get(0))+BA.ObjectToString(_lista_drive.Get(1))+mostCurrent._edittext2.getText()+BA.ObjectToString(_lista_drive.Get(2))+mostCurrent._edittext3.getText()+BA.ObjectToString(_lista_drive.Get(3))+mostCurrent._edittext4.getText()+BA.ObjectToString(_lista_drive.Get(4))+mostCurrent._edittext5.getText()+BA.ObjectToString(_lista_drive.Get(5))+BA.ObjectToString(mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0))+BA.ObjectToString(_lista_drive.Get(6))+mostCurrent._sp_recep.getSelectedItem()+BA.ObjectToString(_lista_drive.Get(7));
mostCurrent._wv_respostas.LoadUrl(_url);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando, aguarde..."),false);
_espera(1000);
// Values "1" to "6" all load the same entry 8; any other selection loads nothing.
switch (BA.switchObjectToInt(mostCurrent._sp_recep.getSelectedItem(),"1","2","3","4","5","6")) {
case 0: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 1: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 2: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 3: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 4: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 5: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
}
_espera(1000);
 }
 }
// Resets the form and rebuilds the spinner from the updated free seats.
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
mostCurrent._iv_foto.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
mostCurrent._autocompleteedittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinner1.Clear();
int limitMesas = _spin_mesas_num.getSize()-1;
for (int i = 0; i <= limitMesas; i++) {
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(i)));
 }
mostCurrent._checkbox1.setChecked(false);
mostCurrent._autocompleteedittext1.RequestFocus();
 }else if (mostCurrent._edittext2.getText().equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence("Insira o nome do convidado!"),BA.ObjectToCharSequence("ATENÇÃO"),mostCurrent.activityBA);
 }else if (mostCurrent._edittext3.getText().equals("") && mostCurrent._edittext4.getText().equals("") && mostCurrent._edittext5.getText().equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence("Insira a quantidade de convidados!"),BA.ObjectToCharSequence("ATENÇÃO"),mostCurrent.activityBA);
 }else if (mostCurrent._spinner1.getSelectedIndex()==-1) { 
Common.Msgbox(BA.ObjectToCharSequence("Selecione a mesa!"),BA.ObjectToCharSequence("ATENÇÃO"),mostCurrent.activityBA);
 }
 }else {
// Existing-guest path: the typed text must match a name exactly. Its index in _guestnames is also
// used as the line index in the file and its backup.
if (!mostCurrent._autocompleteedittext1.getText().equals("")) { 
if (_guestnames.IndexOf(mostCurrent._autocompleteedittext1.getText())>-1) { 
int _i = _guestnames.IndexOf(mostCurrent._autocompleteedittext1.getText());
_lista_arquivo = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
List _diretorio_bkp = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp",_arq_aberto);
// A line with more than five fields already has a status, so the user must confirm an edit; a
// shorter line is checked in directly in the else branch further down.
if (mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(_i)),";").getSize()>5) { 
int _rsult = Common.Msgbox2(BA.ObjectToCharSequence("Convidado "+mostCurrent._autocompleteedittext1.getText()+" já adicionado anteriormente! Confirma edição do convidado?"),BA.ObjectToCharSequence("ATENÇÃO"),"SIM","","NÃO",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_rsult==DialogResponse.POSITIVE) { 
_guestcounts.Set(_i,mostCurrent._edittext3.getText());
_spin2_1.Set(_i,mostCurrent._edittext4.getText());
_spin2_2.Set(_i,mostCurrent._edittext5.getText());
_guesttables.Set(_i,mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0));
_gueststatuses.Set(_i,"presente");
// The line's table field comes from _splitgetword while _guesttables gets the part before "-";
// blank counts are written as empty fields, which the recount reads as 0.
String _linha = BA.ObjectToString(_guestnames.Get(_i))+";"+mostCurrent._edittext3.getText()+";"+mostCurrent._edittext4.getText()+";"+mostCurrent._edittext5.getText()+";"+mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1)+";presente";
_lista_arquivo.Set(_i,_linha);
_diretorio_bkp.Set(_i,_linha);
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto,_lista_arquivo);
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp",_arq_aberto,_lista_arquivo);
// Same recount as in the new-guest path, now over the edited lines.
_presentcount = 0;
int limitLinhas = _lista_arquivo.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(j)),";");
if (_lineas.Get(1).equals("")) { 
_lineas.Set(1,"0");}
if (_lineas.Get(2).equals("")) { 
_lineas.Set(2,"0");}
if (_lineas.Get(3).equals("")) { 
_lineas.Set(3,"0");}
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
// Free seats are rebuilt from scratch: copy every table's total, then subtract each guest's three
// counts at its table, skipping tables not in _spin_mesas_num. E.g. 10 seats and two guests with
// 2+1+0 and 3+0+0 give 4. Guests are subtracted whatever their status.
int limitLug = _spin_mesas_lug.getSize()-1;
for (int k = 0; k <= limitLug; k++) {
_spin_mesas_vagos.Set(k,_spin_mesas_lug.Get(k));
 }
int limitTables = _guesttables.getSize()-1;
for (int k = 0; k <= limitTables; k++) {
int _mesa_index = _spin_mesas_num.IndexOf(_guesttables.Get(k));
if (_mesa_index!=-1) { 
double _lugar = BA.ObjectToNumber(_spin_mesas_vagos.Get(_mesa_index))-BA.ObjectToNumber(_guestcounts.Get(k))-BA.ObjectToNumber(_spin2_1.Get(k))-BA.ObjectToNumber(_spin2_2.Get(k));
_spin_mesas_vagos.Set(_mesa_index,_lugar);
 }
 }
if (_lista_drive.getSize()==9) { 
String _url = BA.ObjectToString(_lista_drive.Get(0))+BA.ObjectToString(_lista_drive.Get(1))+BA.ObjectToString(_guestnames.Get(_i))+BA.ObjectToString(_lista_drive.Get(2))+mostCurrent._edittext3.getText()+BA.ObjectToString(_lista_drive.Get(3))+mostCurrent._edittext4.getText()+BA.ObjectToString(_lista_drive.Get(4))+mostCurrent._edittext5.getText()+BA.ObjectToString(_lista_drive.Get(5))+BA.ObjectToString(mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0))+BA.ObjectToString(_lista_drive.Get(6))+mostCurrent._sp_recep.getSelectedItem()+BA.ObjectToString(_lista_drive.Get(7));
mostCurrent._wv_respostas.LoadUrl(_url);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando, aguarde..."),false);
// Unlike the new-guest path, both existing-guest paths make webview1 visible before loading entry
// 8.
mostCurrent._webview1.setVisible(true);
switch (BA.switchObjectToInt(mostCurrent._sp_recep.getSelectedItem(),"1","2","3","4","5","6")) {
case 0: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 1: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 2: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 3: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 4: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 5: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
}
 }
Common.ToastMessageShow(BA.ObjectToCharSequence("Editado"),false);
mostCurrent._spinner1.setSelectedIndex(-1);
 }else {
// Declining the edit changes no data; only the header and free seats are recomputed from the last
// read.
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
_presentcount = 0;
int limitLinhas = _lista_arquivo.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(j)),";");
if (_lineas.Get(1).equals("")) { 
_lineas.Set(1,"0");}
if (_lineas.Get(2).equals("")) { 
_lineas.Set(2,"0");}
if (_lineas.Get(3).equals("")) { 
_lineas.Set(3,"0");}
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
// Same free-seat rebuild as after a confirmed edit.
int limitLug = _spin_mesas_lug.getSize()-1;
for (int k = 0; k <= limitLug; k++) {
_spin_mesas_vagos.Set(k,_spin_mesas_lug.Get(k));
 }
int limitTables = _guesttables.getSize()-1;
for (int k = 0; k <= limitTables; k++) {
int _mesa_index = _spin_mesas_num.IndexOf(_guesttables.Get(k));
if (_mesa_index!=-1) { 
double _lugar = BA.ObjectToNumber(_spin_mesas_vagos.Get(_mesa_index))-BA.ObjectToNumber(_guestcounts.Get(k))-BA.ObjectToNumber(_spin2_1.Get(k))-BA.ObjectToNumber(_spin2_2.Get(k));
_spin_mesas_vagos.Set(_mesa_index,_lugar);
 }
 }
 }
 }else {
// A guest without a status is checked in without asking, with the same list updates, file writes
// and drive submission as a confirmed edit.
_guestcounts.Set(_i,mostCurrent._edittext3.getText());
_spin2_1.Set(_i,mostCurrent._edittext4.getText());
_spin2_2.Set(_i,mostCurrent._edittext5.getText());
_guesttables.Set(_i,mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0));
_gueststatuses.Set(_i,"presente");
String _linha = BA.ObjectToString(_guestnames.Get(_i))+";"+mostCurrent._edittext3.getText()+";"+mostCurrent._edittext4.getText()+";"+mostCurrent._edittext5.getText()+";"+mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1)+";presente";
_lista_arquivo.Set(_i,_linha);
_diretorio_bkp.Set(_i,_linha);
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto,_lista_arquivo);
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp",_arq_aberto,_lista_arquivo);
_presentcount = 0;
int limitLinhas = _lista_arquivo.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(j)),";");
if (_lineas.Get(1).equals("")) { 
_lineas.Set(1,"0");}
if (_lineas.Get(2).equals("")) { 
_lineas.Set(2,"0");}
if (_lineas.Get(3).equals("")) { 
_lineas.Set(3,"0");}
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
// Same free-seat rebuild as after a confirmed edit.
int limitLug = _spin_mesas_lug.getSize()-1;
for (int k = 0; k <= limitLug; k++) {
_spin_mesas_vagos.Set(k,_spin_mesas_lug.Get(k));
 }
int limitTables = _guesttables.getSize()-1;
for (int k = 0; k <= limitTables; k++) {
int _mesa_index = _spin_mesas_num.IndexOf(_guesttables.Get(k));
if (_mesa_index!=-1) { 
double _lugar = BA.ObjectToNumber(_spin_mesas_vagos.Get(_mesa_index))-BA.ObjectToNumber(_guestcounts.Get(k))-BA.ObjectToNumber(_spin2_1.Get(k))-BA.ObjectToNumber(_spin2_2.Get(k));
_spin_mesas_vagos.Set(_mesa_index,_lugar);
 }
 }
if (_lista_drive.getSize()==9) { 
String _url = BA.ObjectToString(_lista_drive.Get(0))+BA.ObjectToString(_lista_drive.Get(1))+BA.ObjectToString(_guestnames.Get(_i))+BA.ObjectToString(_lista_drive.Get(2))+mostCurrent._edittext3.getText()+BA.ObjectToString(_lista_drive.Get(3))+mostCurrent._edittext4.getText()+BA.ObjectToString(_lista_drive.Get(4))+mostCurrent._edittext5.getText()+BA.ObjectToString(_lista_drive.Get(5))+BA.ObjectToString(mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0))+BA.ObjectToString(_lista_drive.Get(6))+mostCurrent._sp_recep.getSelectedItem()+BA.ObjectToString(_lista_drive.Get(7));
mostCurrent._wv_respostas.LoadUrl(_url);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando, aguarde..."),false);
mostCurrent._webview1.setVisible(true);
switch (BA.switchObjectToInt(mostCurrent._sp_recep.getSelectedItem(),"1","2","3","4","5","6")) {
case 0: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 1: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 2: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 3: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 4: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
case 5: {
mostCurrent._webview1.LoadUrl(BA.ObjectToString(_lista_drive.Get(8)));
 break; }
}
 }
Common.ToastMessageShow(BA.ObjectToCharSequence("Adicionado"),false);
mostCurrent._spinner1.setSelectedIndex(-1);
 }
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Selecione um convidado válido ou clique em 'Novo Convidado' e digite o nome do convidado a ser adicionado"),BA.ObjectToCharSequence("ATENÇÃO"),mostCurrent.activityBA);
 }
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Selecione primeiro o convidado"),BA.ObjectToCharSequence("ATENÇÃO"),mostCurrent.activityBA);
 }
// Reached after every existing-guest outcome, including the warnings: the form is cleared and the
// spinner rebuilt from current free seats.
mostCurrent._autocompleteedittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinner1.Clear();
int limitMesas = _spin_mesas_num.getSize()-1;
for (int i = 0; i <= limitMesas; i++) {
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(i)));
 }
mostCurrent._checkbox1.setChecked(false);
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
mostCurrent._iv_foto.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
mostCurrent._edittext3.RequestFocus();
// Focus ends on the name field, ready for the next guest.
mostCurrent._autocompleteedittext1.RequestFocus();
 }
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Selecione primeiro a lista de convidados"),BA.ObjectToCharSequence("ATENÇÃO"),mostCurrent.activityBA);
 }
return "";
}
/**
 * Toggles the hall map. Opening hides the menu and confirm buttons and loads
 * Mapas/<_caminho_mapa>.jpg when it exists; if the file is missing the image stays hidden while
 * label9 is still shown. Closing restores both buttons.
 */
public static String  _btn_mapa_click() throws Exception{
if (!_butmapa_clicado) { 
mostCurrent._label9.setVisible(true);
mostCurrent._iv_mapa.setVisible(true);
mostCurrent._button2.setVisible(false);
mostCurrent._btn_drive.setVisible(false);
_butmapa_clicado = true;
if (File.Exists(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Mapas",_caminho_mapa+".jpg")) { 
mostCurrent._iv_mapa.setBitmap(Common.LoadBitmap(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Mapas",_caminho_mapa+".jpg").getObject());
mostCurrent._iv_mapa.setVisible(true);
 }else {
mostCurrent._iv_mapa.setVisible(false);
 }
 }else {
mostCurrent._button2.setVisible(true);
mostCurrent._btn_drive.setVisible(true);
_butmapa_clicado = false;
mostCurrent._iv_mapa.setVisible(false);
mostCurrent._label9.setVisible(false);
 }
return "";
}
public static String  _btn_proximo_click() throws Exception{
// The counter is incremented before the switch, so the first press shows step 1; the seventh falls
// to default, closes the tutorial and resets the counter, and the next press starts again at step
// 1.
Common.LogImpl("35898242",BA.NumberToString(++_conta_proximo),0);
switch (_conta_proximo) {
case 1: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("O icone de três pontos no canto superior esquerdo acessa o menu principal e o carregamento de listas."));
 break; }
case 2: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("O ícone de localização, localizado no canto superior direito, quando clicado, mostra o mapeamento do salão. Este ícone só aparece se existir um arquivo de mapeamento do salão."));
 break; }
case 3: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("CONTROLANDO O ACESSO\n\nPara dar entrada em um convidado já existente na lista, digite no campo 'Digite o nome do convidado', verifique as quantidades de convidados e a mesa. Clique em 'CONFIRMAR'"));
 break; }
case 4: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("CONTROLANDO O ACESSO\n\nPara dar entrada em outros convidados que também estão na mesma mesa, clique no ícone de mesa, ao lado do campo de seleção de mesas. Selecione os convidados que desejar. Clique em 'OK'"));
 break; }
case 5: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("CONTROLANDO O ACESSO\n\nPara dar entrada em um convidado que não está na lista, clique em 'Novo Convidado'. Digite o nome do novo convidado, a quantidade de pessoas e selecione a mesa a acomodar. Clique 'ADICIONAR'"));
 break; }
case 6: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("CONTROLANDO O ACESSO\n\nO botão 'X' serve para apagar o nome digitado na caixa de digitação"));
 break; }
default: {
mostCurrent._pnl_tutorial.setVisible(false);
mostCurrent._pnl_controle.setVisible(true);
_conta_proximo = 0;
 break; }
}
return "";
}
public static String  _btn_voltar_click() throws Exception{
// Leaves the tutorial or help panel without resetting the tutorial counter.
mostCurrent._pnl_tutorial.setVisible(false);
mostCurrent._pnl_controle.setVisible(true);
mostCurrent._pnl_duvidas.setVisible(false);
return "";
}
/**
 * Reads the status colour from the drive page. It scales a capture of webview1 by the device size
 * against a 320 x 480 dp base, shows it in imageview3, scans for the first pixel of either colour,
 * records 1 or 2 in _areceber with a toast, crops imageview3 from that pixel and hides the
 * progress dialog opened by the submit. With no match, _x, _y and _areceber stay 0.
 */
public static String  _busca_cor() throws Exception{
LayoutValues _lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// E.g. 1080 x 1920 pixels at scale 3 is 360 x 640 dp, giving _mx 1.125 and _my about 1.333.
double _my = (double) _lv.Height/(double) _lv.Scale/480.0;
double _mx = (double) _lv.Width/(double) _lv.Scale/320.0;
Common.LogImpl("36291483",BA.NumberToString(_my),0);
Common.LogImpl("36291484",BA.NumberToString(_mx),0);
// Waits another second, still processing events, before capturing the page.
_espera(1000);
CanvasWrapper.BitmapWrapper _bmp2 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), mostCurrent._bitmaplibrary.createScaledBitmap(mostCurrent._webview1.CaptureBitmap().getObject(),(int) (mostCurrent._webview1.getWidth()*_mx),(int) (mostCurrent._webview1.getHeight()*_my),false));
mostCurrent._imageview3.SetBackgroundImageNew(_bmp2.getObject());
Common.LogImpl("36291503","Carregando imagem",0);
CanvasWrapper.BitmapWrapper _mybitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), mostCurrent._imageview3.getBitmap());
int limitX = mostCurrent._imageview3.getWidth()-1;
int _x = 0;
int _y = 0;
int _areceber = 0;
// scan until the first pixel with one of the two status colours; assigning the sizes to the loop counters ends both loops
for (int i = 0; i <= limitX; i++) {
int limitY = mostCurrent._imageview3.getHeight()-1;
for (int j = 0; j <= limitY; j++) {
// _argbcomponents returns [alpha, red, green, blue], so indices 1 to 3 compare the RGB values.
int[] _cores = _argbcomponents(_mybitmap.GetPixel(i,j));
int width;
int height;
if (_cores[1]==183 && _cores[2]==225 && _cores[3]==205) { 
width = mostCurrent._imageview3.getWidth();
height = mostCurrent._imageview3.getHeight();
Common.ToastMessageShow(BA.ObjectToCharSequence("Adicionado - COR: "+BA.NumberToString(1)),false);
_areceber = 1;
 }else {
if (_cores[1]!=255 || _cores[2]!=0 || _cores[3]!=0) {
continue;
 }
width = mostCurrent._imageview3.getWidth();
height = mostCurrent._imageview3.getHeight();
Common.ToastMessageShow(BA.ObjectToCharSequence("Convidado já adicionado anteriormente! COR: "+BA.NumberToString(2)),false);
_areceber = 2;
 }
_x = i;
i = width;
_y = j;
j = height;
 }
 }
CanvasWrapper.BitmapWrapper _bitmapcropdire = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), mostCurrent._imageprocessing.extractBitmap(mostCurrent._imageview3.getBitmap(),_x,_y,mostCurrent._imageview3.getWidth()+_x,mostCurrent._imageview3.getHeight()+_y));
mostCurrent._imageview3.SetBackgroundImageNew(_bitmapcropdire.getObject());
Common.LogImpl("36291591",BA.NumberToString(_areceber),0);
// Closes the progress dialog shown by the drive submission in _btn_drive_click.
Common.ProgressDialogHide();
return "";
}
public static String  _button2_click() throws Exception{
// Toggles panel1. Opening shows label9, whose click closes the panel, hides the map and confirm
// buttons and starts the animation kept in the panel's Tag; closing restores the buttons, the map
// button only when a map is configured.
if (!_but2_clicado) { 
mostCurrent._label9.setVisible(true);
mostCurrent._btn_mapa.setVisible(false);
mostCurrent._panel1.setVisible(true);
mostCurrent._btn_drive.setVisible(false);
AnimationWrapper _animatedpanel = (AnimationWrapper) AbsObjectWrapper.ConvertToWrapper(new AnimationWrapper(), (Animation)(mostCurrent._panel1.getTag()));
_animatedpanel.Start(mostCurrent._panel1.getObject());
_but2_clicado = true;
 }else {
if (_caminho_mapa.equals("MAPA_INEXISTENTE_%%**%%")) { 
mostCurrent._btn_mapa.setVisible(false);
 }else {
mostCurrent._btn_mapa.setVisible(true);
 }
mostCurrent._btn_drive.setVisible(true);
_but2_clicado = false;
mostCurrent._panel1.setVisible(false);
mostCurrent._label9.setVisible(false);
 }
return "";
}
/**
 * Picks the logo and help icon by _cor_g alone: 173, 163, 0, 117, 13, 103, 10 and 182 map in order
 * to the default, _dourado, _preto, _roxo, _vinho, _verde, _pink and _marrom images; e.g. the
 * default 173 loads logo_gca_telas.png and interrogacao_azul.png. Other values keep the current
 * images, and each file is used only if present. When Config has symbol_config.dat and
 * site_config.png, that image then replaces the logo.
 */
public static String  _carrega_logo_interrogacao() throws Exception{
switch (BA.switchObjectToInt(_cor_g,(int) (Double.parseDouble("173")),(int) (Double.parseDouble("163")),(int) (Double.parseDouble("0")),(int) (Double.parseDouble("117")),(int) (Double.parseDouble("13")),(int) (Double.parseDouble("103")),(int) (Double.parseDouble("10")),(int) (Double.parseDouble("182")))) {
case 0: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas.png")) { 
// The logo is scaled to imageview1's current size with its aspect ratio kept, then centred.
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_azul.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_azul.png").getObject());
 }
 break; }
case 1: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas_dourado.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas_dourado.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_dourado.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_dourado.png").getObject());
 }
 break; }
case 2: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas_preto.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas_preto.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_preto.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_preto.png").getObject());
 }
 break; }
case 3: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas_roxo.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas_roxo.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_roxo.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_roxo.png").getObject());
 }
 break; }
case 4: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas_vinho.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas_vinho.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_vinho.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_vinho.png").getObject());
 }
 break; }
case 5: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas_verde.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas_verde.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_verde.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_verde.png").getObject());
 }
 break; }
case 6: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas_pink.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas_pink.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_pink.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_pink.png").getObject());
 }
 break; }
case 7: {
if (File.Exists(File.getDirAssets(),"logo_gca_telas_marrom.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo_gca_telas_marrom.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
if (File.Exists(File.getDirAssets(),"interrogacao_marrom.png")) { 
mostCurrent._iv_tutorial.setBitmap(Common.LoadBitmap(File.getDirAssets(),"interrogacao_marrom.png").getObject());
 }
 break; }
default: {
 break; }
}
String _dir_config = runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config";
if (File.Exists(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/Config","symbol_config.dat")) { 
if (File.Exists(_dir_config,"site_config.png")) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(_dir_config,"site_config.png",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(Gravity.CENTER);
 }
 }
return "";
}
/**
 * Switches between new-guest and existing-guest entry. Checked: the button reads ADICIONAR,
 * edittext2 replaces the name search and the spinner lists only tables with more than 0 free
 * seats, so its positions no longer match _spin_mesas_num. Unchecked: CONFIRMAR, the search
 * returns and every table is listed. _i starts at 0 in whichever branch runs.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
int _i = 0;
if (_checked) { 
mostCurrent._btn_drive.setText(BA.ObjectToCharSequence("ADICIONAR"));
mostCurrent._autocompleteedittext1.setEnabled(false);
mostCurrent._autocompleteedittext1.setVisible(false);
mostCurrent._edittext2.setVisible(true);
mostCurrent._edittext2.setEnabled(true);
mostCurrent._spinner1.Clear();
int limit = _spin_mesas_num.getSize()-1;
for (; _i <= limit; _i++) {
if (BA.ObjectToNumber(_spin_mesas_vagos.Get(_i))>0.0) { 
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(_i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(_i)));}
 }
mostCurrent._edittext2.RequestFocus();
 }else {
mostCurrent._btn_drive.setText(BA.ObjectToCharSequence("CONFIRMAR"));
mostCurrent._autocompleteedittext1.setEnabled(true);
mostCurrent._autocompleteedittext1.setVisible(true);
mostCurrent._edittext2.setVisible(false);
mostCurrent._edittext2.setEnabled(false);
mostCurrent._spinner1.Clear();
int limit = _spin_mesas_num.getSize()-1;
for (; _i <= limit; _i++) {
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(_i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(_i)));
 }
 }
return "";
}
/**
 * Splits a packed ARGB int into [alpha, red, green, blue], each 0 to 255; masking before the
 * unsigned shift keeps alpha positive. E.g. Colors.RGB(50, 173, 215), which is 0xFF32ADD7, gives
 * [255, 50, 173, 215].
 */
public static int[]  _argbcomponents(int _c) throws Exception{
int[] _cl = new int[4];
_cl[0] = Bit.UnsignedShiftRight(Bit.And(_c,0xff000000),24);
_cl[1] = Bit.UnsignedShiftRight(Bit.And(_c,0xff0000),16);
_cl[2] = Bit.UnsignedShiftRight(Bit.And(_c,0x00ff00),8);
_cl[3] = Bit.And(_c,255);
return _cl;
}
/**
 * Runs through the globals event before each activity_create: it creates the view and helper
 * wrappers that LoadLayout then binds, and resets the panel and tutorial flags, the tap counter
 * and the colour components to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._spinner2 = new SpinnerWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._functions = new stringfunctions();
mostCurrent._autocompleteedittext1 = new AutoCompleteEditTextWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
_porc_feito = 0.0;
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
_but2_clicado = false;
_but2_clicado = false;
_butmapa_clicado = false;
_butmapa_clicado = false;
mostCurrent._edittext3 = new EditTextWrapper();
mostCurrent._edittext4 = new EditTextWrapper();
mostCurrent._edittext5 = new EditTextWrapper();
mostCurrent._iv_foto = new ImageViewWrapper();
mostCurrent._iv_mapa = new ImageViewWrapper();
mostCurrent._btn_mapa = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._iv_mesa = new ImageViewWrapper();
mostCurrent._pnl_tutorial = new PanelWrapper();
mostCurrent._lbl_tutorial = new LabelWrapper();
mostCurrent._btn_voltar = new ButtonWrapper();
mostCurrent._btn_proximo = new ButtonWrapper();
mostCurrent._iv_tutorial = new ImageViewWrapper();
_conta_proximo = 0;
mostCurrent._pnl_controle = new PanelWrapper();
mostCurrent._btn_drive = new ButtonWrapper();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._sp_recep = new SpinnerWrapper();
mostCurrent._wv_respostas = new WebViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._bitmaplibrary = new BitmapLibrary();
mostCurrent._imageprocessing = new RSImageProcessing();
mostCurrent._textwriter = new File.TextWriterWrapper();
_cor_r = 0;
_cor_g = 0;
_cor_b = 0;
mostCurrent._btn_atualiza = new ButtonWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._panel5 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._panel6 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel7 = new PanelWrapper();
mostCurrent._barcodereader = new ABZxing();
_click_iv1 = 0;
mostCurrent._pnl_duvidas = new PanelWrapper();
mostCurrent._sp_duvidas = new SpinnerWrapper();
mostCurrent._pnl_back_btn_voltar = new PanelWrapper();
return "";
}
public static String  _iv_mapa_click() throws Exception{
// Tapping the map toggles the same state as _btn_mapa_click but does not reload the image.
if (!_butmapa_clicado) { 
mostCurrent._label9.setVisible(true);
mostCurrent._iv_mapa.setVisible(true);
mostCurrent._button2.setVisible(false);
mostCurrent._btn_drive.setVisible(false);
_butmapa_clicado = true;
 }else {
mostCurrent._button2.setVisible(true);
mostCurrent._btn_drive.setVisible(true);
_butmapa_clicado = false;
mostCurrent._label9.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
 }
return "";
}
public static String  _imageview1_click() throws Exception{
// Pre-increment makes the sixth tap the first one that reveals the scan button and panel7; only
// globals or activity_create set the counter back to 0.
if (++_click_iv1>5) { 
mostCurrent._imageview4.setVisible(true);
mostCurrent._panel7.setVisible(true);
 }
return "";
}
public static String  _imageview2_click() throws Exception{
// The clear icon empties both name fields, resets the text colour and hides the photo.
mostCurrent._autocompleteedittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
mostCurrent._iv_foto.setVisible(false);
return "";
}
public static String  _imageview4_click() throws Exception{
// Results arrive in the handlers named from the "myabbarcode" prefix: barcodefound and canceled.
mostCurrent._barcodereader.ABGetBarcode(mostCurrent.activityBA,"myabbarcode","");
return "";
}
/**
 * Checks in one guest by name for the table dialog, using the name's index in _guestnames as the
 * file line index. A line with more than five fields is left as it is and only the header and free
 * seats are recomputed. Otherwise the guest gets the selected table and "presente", the line is
 * rebuilt from the stored counts, e.g. "Guest;2;0;1;<table>;presente", and both files are written.
 */
public static String  _insere_multiplos(String _item_selec) throws Exception{
int _i = _guestnames.IndexOf(_item_selec);
Common.LogImpl("35767187","item_selec",0);
Common.LogImpl("35767188",BA.NumberToString(_i),0);
// The file is read again on every call, so each guest in a batch sees the lines written for the
// ones before it.
_lista_arquivo = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
List _lista_controle = mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(_i)),";");
Common.LogImpl("35767191","lista_controle",0);
Common.LogImpl("35767192",BA.ObjectToString(_lista_arquivo.Get(_i)),0);
if (_lista_controle.getSize()>5) { 
// Same recount as in _btn_drive_click; the guest already has a status, so nothing is written.
_presentcount = 0;
int limitLinhas = _lista_arquivo.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(j)),";");
if (_lineas.Get(1).equals("")) { 
_lineas.Set(1,"0");}
if (_lineas.Get(2).equals("")) { 
_lineas.Set(2,"0");}
if (_lineas.Get(3).equals("")) { 
_lineas.Set(3,"0");}
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
int limitLug = _spin_mesas_lug.getSize()-1;
for (int k = 0; k <= limitLug; k++) {
_spin_mesas_vagos.Set(k,_spin_mesas_lug.Get(k));
 }
int limitTables = _guesttables.getSize()-1;
for (int k = 0; k <= limitTables; k++) {
int _mesa_index = _spin_mesas_num.IndexOf(_guesttables.Get(k));
if (_mesa_index!=-1) { 
double _lugar = BA.ObjectToNumber(_spin_mesas_vagos.Get(_mesa_index))-BA.ObjectToNumber(_guestcounts.Get(k))-BA.ObjectToNumber(_spin2_1.Get(k))-BA.ObjectToNumber(_spin2_2.Get(k));
_spin_mesas_vagos.Set(_mesa_index,_lugar);
 }
 }
 }else {
_guesttables.Set(_i,mostCurrent._functions._split(mostCurrent._spinner1.getSelectedItem(),"-").Get(0));
_gueststatuses.Set(_i,"presente");
String _linha = BA.ObjectToString(_guestnames.Get(_i))+";"+BA.ObjectToString(_guestcounts.Get(_i))+";"+BA.ObjectToString(_spin2_1.Get(_i))+";"+BA.ObjectToString(_spin2_2.Get(_i))+";"+mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1)+";presente";
Common.LogImpl("35767260","selec_spins",0);
Common.LogImpl("35767261",_linha,0);
_lista_arquivo.Set(_i,_linha);
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto,_lista_arquivo);
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/bkp",_arq_aberto,_lista_arquivo);
// Recount after the write, followed by the same free-seat rebuild as in _btn_drive_click.
_presentcount = 0;
int limitLinhas = _lista_arquivo.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_lista_arquivo.Get(j)),";");
if (_lineas.Get(1).equals("")) { 
_lineas.Set(1,"0");}
if (_lineas.Get(2).equals("")) { 
_lineas.Set(2,"0");}
if (_lineas.Get(3).equals("")) { 
_lineas.Set(3,"0");}
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
int limitLug = _spin_mesas_lug.getSize()-1;
for (int k = 0; k <= limitLug; k++) {
_spin_mesas_vagos.Set(k,_spin_mesas_lug.Get(k));
 }
int limitTables = _guesttables.getSize()-1;
for (int k = 0; k <= limitTables; k++) {
int _mesa_index = _spin_mesas_num.IndexOf(_guesttables.Get(k));
if (_mesa_index!=-1) { 
double _lugar = BA.ObjectToNumber(_spin_mesas_vagos.Get(_mesa_index))-BA.ObjectToNumber(_guestcounts.Get(k))-BA.ObjectToNumber(_spin2_1.Get(k))-BA.ObjectToNumber(_spin2_2.Get(k));
_spin_mesas_vagos.Set(_mesa_index,_lugar);
 }
 }
 }
return "";
}
/**
 * Opens a checklist of every guest whose file line has the selected table in field 4, pre-ticking
 * those whose line already has a status; a table must be selected in the spinner. With a name
 * typed, or with neither a name nor new-guest mode, each ticked name is checked in through
 * _insere_multiplos and the form is reset; in new-guest mode the ticked names are only collected.
 */
public static String  _iv_mesa_click() throws Exception{
List _guest_for_plan_mesas = new List();
List _lista_controle = new List();
List _lista_selecionados = new List();
Map _map_lista = new Map();
List _selec_pessoas = new List();
_map_lista.Initialize();
_guest_for_plan_mesas.Initialize();
_lista_controle.Initialize();
_lista_selecionados.Initialize();
_selec_pessoas.Initialize();
if (!mostCurrent._autocompleteedittext1.getText().equals("")) { 
List _linhas = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
int limit = _linhas.getSize()-1;
for (int i = 1; i <= limit; i++) {
List _partes = mostCurrent._functions._split(BA.ObjectToString(_linhas.Get(i)),";");
// Field 4 of each line is the table, compared with the text _splitgetword returns for the selected
// spinner item. Lines with fewer than five fields make Get(4) throw.
if (_partes.Get(4).equals(mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1))) {
_lista_selecionados.Add(_partes.Get(0));
if (_partes.getSize()>5) { 
_map_lista.Put(_partes.Get(0),true);
 }else {
_map_lista.Put(_partes.Get(0),false);
 }
 }
 }
// InputMap is modal and writes the ticked state back into _map_lista; as a map, a name that
// appears on two lines is listed once.
Common.InputMap(_map_lista,BA.ObjectToCharSequence("Selecione os convidados desta mesa: "+mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1)),mostCurrent.activityBA);
BA.IterableList _keys = _map_lista.Keys();
int _keycount = _keys.getSize();
for (int index = 0; index < _keycount; index++) {
String _key = BA.ObjectToString(_keys.Get(index));
if (BA.ObjectToBoolean(_map_lista.Get(_key))) { 
_selec_pessoas.Add(_key);
Common.LogImpl("35701675",_key,0);
 }
 }
// Nothing is saved when no name is ticked.
if (_selec_pessoas.getSize()>0) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando convidados inseridos. Favor Aguarde..."),false);
int limitSelec = _selec_pessoas.getSize()-1;
for (int i = 0; i <= limitSelec; i++) {
_insere_multiplos(BA.ObjectToString(_selec_pessoas.Get(i)));
 }
// The typed guest is checked in after the ticked ones, when the typed text is a guest's name. If
// that name was also ticked, _insere_multiplos only recomputes the totals the second time.
if (_guestnames.IndexOf(mostCurrent._autocompleteedittext1.getText())!=-1) { 
_insere_multiplos(mostCurrent._autocompleteedittext1.getText());
 }
Common.ProgressDialogHide();
mostCurrent._autocompleteedittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinner1.Clear();
int limitMesas = _spin_mesas_num.getSize()-1;
for (int i = 0; i <= limitMesas; i++) {
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(i)));
 }
Common.ToastMessageShow(BA.ObjectToCharSequence("Adicionados"),false);
mostCurrent._spinner1.setSelectedIndex(-1);
mostCurrent._checkbox1.setChecked(false);
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
mostCurrent._iv_foto.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
mostCurrent._autocompleteedittext1.RequestFocus();
 }
 }else if (mostCurrent._checkbox1.getChecked()) { 
List _linhas = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
int limit = _linhas.getSize()-1;
for (int i = 1; i <= limit; i++) {
List _partes = mostCurrent._functions._split(BA.ObjectToString(_linhas.Get(i)),";");
if (_partes.Get(4).equals(mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1))) {
_lista_selecionados.Add(_partes.Get(0));
if (_partes.getSize()>5) { 
_map_lista.Put(_partes.Get(0),true);
 }else {
_map_lista.Put(_partes.Get(0),false);
 }
 }
 }
Common.InputMap(_map_lista,BA.ObjectToCharSequence("Selecione os convidados desta mesa: "+mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1)),mostCurrent.activityBA);
BA.IterableList _keys = _map_lista.Keys();
int _keycount = _keys.getSize();
for (int index = 0; index < _keycount; index++) {
String _key = BA.ObjectToString(_keys.Get(index));
if (BA.ObjectToBoolean(_map_lista.Get(_key))) { 
_selec_pessoas.Add(_key);
Common.LogImpl("35701740",_key,0);
 }
 }
 }else {
// No name typed and not in new-guest mode: same checklist, and the ticked guests are checked in
// without a typed guest.
List _linhas = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
int limit = _linhas.getSize()-1;
for (int i = 1; i <= limit; i++) {
List _partes = mostCurrent._functions._split(BA.ObjectToString(_linhas.Get(i)),";");
if (_partes.Get(4).equals(mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1))) {
_lista_selecionados.Add(_partes.Get(0));
if (_partes.getSize()>5) { 
_map_lista.Put(_partes.Get(0),true);
 }else {
_map_lista.Put(_partes.Get(0),false);
 }
 }
 }
Common.InputMap(_map_lista,BA.ObjectToCharSequence("Selecione os convidados desta mesa: "+mostCurrent._functions._splitgetword(mostCurrent._spinner1.getSelectedItem(),"-",1)),mostCurrent.activityBA);
BA.IterableList _keys = _map_lista.Keys();
int _keycount = _keys.getSize();
for (int index = 0; index < _keycount; index++) {
String _key = BA.ObjectToString(_keys.Get(index));
if (BA.ObjectToBoolean(_map_lista.Get(_key))) { 
_selec_pessoas.Add(_key);
Common.LogImpl("35701774",_key,0);
 }
 }
// As in the first branch, the batch runs only when at least one name is ticked.
if (_selec_pessoas.getSize()>0) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando convidados inseridos. Favor Aguarde..."),false);
int limitSelec = _selec_pessoas.getSize()-1;
for (int i = 0; i <= limitSelec; i++) {
_insere_multiplos(BA.ObjectToString(_selec_pessoas.Get(i)));
 }
Common.ProgressDialogHide();
mostCurrent._autocompleteedittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinner1.Clear();
int limitMesas = _spin_mesas_num.getSize()-1;
for (int i = 0; i <= limitMesas; i++) {
mostCurrent._spinner1.Add(BA.ObjectToString(_spin_mesas_num.Get(i))+"-Lugares Vagos: "+BA.ObjectToString(_spin_mesas_vagos.Get(i)));
 }
Common.ToastMessageShow(BA.ObjectToCharSequence("Adicionados"),false);
mostCurrent._spinner1.setSelectedIndex(-1);
mostCurrent._checkbox1.setChecked(false);
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
mostCurrent._iv_foto.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
mostCurrent._autocompleteedittext1.setTextColor(Colors.Black);
mostCurrent._autocompleteedittext1.RequestFocus();
 }
 }
return "";
}
public static String  _iv_tutorial_click() throws Exception{
Common.LogImpl("35963777",BA.NumberToString(_conta_proximo),0);
// The help panel is brought to the front, tinted with the theme colour, and offers the single
// topic "Controle de Acesso".
mostCurrent._pnl_duvidas.BringToFront();
mostCurrent._pnl_duvidas.setVisible(true);
mostCurrent._pnl_controle.setVisible(false);
mostCurrent._sp_duvidas.Clear();
mostCurrent._pnl_duvidas.setColor(Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_duvidas.Add("Controle de Acesso");
return "";
}
public static String  _label6_click() throws Exception{
int _rsult = Common.Msgbox2(BA.ObjectToCharSequence("Deseja carregar nova lista? Dados anteriores não salvos serão perdidos!"),BA.ObjectToCharSequence("A T E N Ç Ã O"),"Sim","","Não",(Bitmap)(Common.Null),mostCurrent.activityBA);
// After confirmation it closes the panel, empties the names, first counts, tables and all three
// table lists, clears both spinners and the suggestions, marks the list as not loaded and opens
// carrega_lista.
if (_rsult==DialogResponse.POSITIVE) { 
_but2_clicado = false;
mostCurrent._panel1.setVisible(false);
mostCurrent._label9.setVisible(false);
_guestnames.Clear();
_guestcounts.Clear();
_guesttables.Clear();
_spin_mesas_lug.Clear();
_spin_mesas_num.Clear();
_spin_mesas_vagos.Clear();
mostCurrent._autocompleteedittext1.SetItems(processBA,_guestnames);
mostCurrent._spinner1.Clear();
mostCurrent._spinner2.Clear();
_lista_carregada = false;
Common.StartActivity(processBA,"carrega_lista");
 }
return "";
}
public static String  _label8_click() throws Exception{
// After confirmation it closes the panel and finishes this screen.
int _rsult = Common.Msgbox2(BA.ObjectToCharSequence("Deseja retornar ao Menu Principal? Dados não salvos serão perdidos!"),BA.ObjectToCharSequence("A T E N Ç Ã O"),"Sim","","Não",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_rsult==DialogResponse.POSITIVE) { 
_but2_clicado = false;
mostCurrent._panel1.setVisible(false);
mostCurrent._label9.setVisible(false);
mostCurrent._activity.Finish();
 }
return "";
}
public static String  _label9_click() throws Exception{
// label9 is the visible layer behind an open panel or map; tapping it closes both and restores the
// buttons.
_but2_clicado = false;
_butmapa_clicado = false;
mostCurrent._panel1.setVisible(false);
mostCurrent._label9.setVisible(false);
mostCurrent._iv_mapa.setVisible(false);
if (_caminho_mapa.equals("MAPA_INEXISTENTE_%%**%%")) { 
mostCurrent._btn_mapa.setVisible(false);
 }else {
mostCurrent._btn_mapa.setVisible(true);
 }
mostCurrent._button2.setVisible(true);
mostCurrent._btn_drive.setVisible(true);
return "";
}
/**
 * True when none of the first five fields holds a line feed or carriage return; the caller passes
 * only lists with more than five entries. A break inside a field would split the line into two
 * when the list is written and read back.
 */
private static boolean _campos_sem_quebra(List _partes) {
for (int i = 0; i <= 4; i++) {
String _campo = BA.ObjectToString(_partes.Get(i));
if (_campo.indexOf('\n')>=0 || _campo.indexOf('\r')>=0) {
return false;
 }
 }
return true;
}
/**
 * Applies a received check-in text; sender "Me" is ignored. A full message must have more than
 * five ";" fields and no line breaks in the first five. The line whose first field matches is
 * replaced with the received values and "presente"; with no match the line is appended and every
 * parallel list grows. The file is then rewritten and the header recounted, even when the message
 * was rejected.
 */
public static String  _recebe_mensagem(String _remetente,String _texto,boolean _somente_contagem) throws Exception{
List _vazia = new List();
List _recebidos = new List();
List _auxiliar = new List();
List _extra = new List();
_vazia.Initialize();
_recebidos.Initialize();
_auxiliar.Initialize();
_extra.Initialize();
if (!_remetente.equals("Me")) { 
if (!_somente_contagem) { 
_recebidos.Add(_texto);
List _linhas = File.ReadList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto);
_auxiliar.Clear();
List _partes = mostCurrent._functions._split(BA.ObjectToString(_recebidos.Get(0)),";");
if (_partes.getSize()>5 && _campos_sem_quebra(_partes)) { 
int limit = _linhas.getSize()-1;
for (int i = 0; i <= limit; i++) {
if (mostCurrent._functions._split(BA.ObjectToString(_linhas.Get(i)),";").Get(0).equals(_partes.Get(0))) { 
// The first five received fields are kept and the sixth is always written as "presente".
_linhas.Set(i,BA.ObjectToString(_partes.Get(0))+";"+BA.ObjectToString(_partes.Get(1))+";"+BA.ObjectToString(_partes.Get(2))+";"+BA.ObjectToString(_partes.Get(3))+";"+BA.ObjectToString(_partes.Get(4))+";presente");
_gueststatuses.Set(i,"presente");
// ends the loop once the guest is found
i = _linhas.getSize()-1;
 }else if (i==_linhas.getSize()-1) { 
_linhas.Add(BA.ObjectToString(_partes.Get(0))+";"+BA.ObjectToString(_partes.Get(1))+";"+BA.ObjectToString(_partes.Get(2))+";"+BA.ObjectToString(_partes.Get(3))+";"+BA.ObjectToString(_partes.Get(4))+";presente");
_guestnames.Add(_partes.Get(0));
_guestcounts.Add(_partes.Get(1));
_spin2_1.Add(_partes.Get(2));
_spin2_2.Add(_partes.Get(3));
_guesttables.Add(_partes.Get(4));
_gueststatuses.Add("presente");
Common.LogImpl("34718637",BA.ObjectToString(_guestnames.Get(_guestnames.getSize()-1))+";"+BA.ObjectToString(_guestcounts.Get(_guestcounts.getSize()-1))+";"+BA.ObjectToString(_guesttables.Get(_guesttables.getSize()-1))+";"+BA.ObjectToString(_gueststatuses.Get(_gueststatuses.getSize()-1)),0);
 }
 }
 }
// Written to listas only; the bkp copy is left unchanged here.
File.WriteList(runtimePermissions.GetSafeDirDefaultExternal("")+"/Controle_Acesso/listas",_arq_aberto,_linhas);
_presentcount = 0;
int limitLinhas = _linhas.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_linhas.Get(j)),";");
if (_lineas.Get(1).equals("")) { 
_lineas.Set(1,"0");}
if (_lineas.Get(2).equals("")) { 
_lineas.Set(2,"0");}
if (_lineas.Get(3).equals("")) { 
_lineas.Set(3,"0");}
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
 }else {
// Count-only mode: the recount runs over the empty _vazia, so the header reads 0 of 0, and the
// free seats are reduced by every guest's counts without first being reset to the table totals.
_presentcount = 0;
int limitLinhas = _vazia.getSize()-1;
double _lugares = 0;
for (int j = 1; j <= limitLinhas; j++) {
List _lineas = mostCurrent._functions._split(BA.ObjectToString(_vazia.Get(j)),";");
_lugares = _lugares+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3));
if (_lineas.getSize()>5 && _lineas.Get(5).equals("presente")) { 
_presentcount = (int) (_presentcount+BA.ObjectToNumber(_lineas.Get(1))+BA.ObjectToNumber(_lineas.Get(2))+BA.ObjectToNumber(_lineas.Get(3)));
 }
 }
mostCurrent._label2.setText(BA.ObjectToCharSequence("PRESENTES: "+BA.NumberToString(Common.Round(_presentcount))+" de "+BA.NumberToString(_lugares)));
int limitTables = _guesttables.getSize()-1;
for (int k = 0; k <= limitTables; k++) {
int _mesa_index = _spin_mesas_num.IndexOf(_guesttables.Get(k));
double _lugar = BA.ObjectToNumber(_spin_mesas_vagos.Get(_mesa_index))-BA.ObjectToNumber(_guestcounts.Get(k))-BA.ObjectToNumber(_spin2_1.Get(k))-BA.ObjectToNumber(_spin2_2.Get(k));
_spin_mesas_vagos.Set(_mesa_index,_lugar);
 }
 }
 }
return "";
}
public static String  _myabbarcode_barcodefound(String _contents,String _format) throws Exception{
// The scanned text fills the name field as if typed; _btn_drive_click then looks it up by exact
// name.
mostCurrent._autocompleteedittext1.setText(BA.ObjectToCharSequence(_contents));
return "";
}
public static String  _myabbarcode_canceled() throws Exception{
// A cancelled scan clears the name field.
mostCurrent._autocompleteedittext1.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared lists once per process. A new List is usable only after Initialize, which
// _activity_create calls; runtimePermissions is created here because every file path is built from
// its external folder.
_lista_arquivo = new List();
_guestnames = new List();
_spin1_presentes = new List();
_spin1_ausentes = new List();
_guestcounts = new List();
_spin2_1 = new List();
_spin2_2 = new List();
_guesttables = new List();
_gueststatuses = new List();
_spin_data_minuto = new List();
_spin_data_hora = new List();
_spin_data_dia = new List();
_spin_data_mes = new List();
_spin_data_ano = new List();
_spin_evento = new List();
_spin_evento_realizado = new List();
_cronograma_eventos = false;
_cronograma_eventos = false;
_caminho_mapa = "";
_spin_mesas_num = new List();
_spin_mesas_lug = new List();
_spin_mesas_vagos = new List();
_arq_aberto = "";
_arq_aberto_you = "";
_presentcount = 0;
_primeiro_carregamento = false;
_primeiro_carregamento = false;
_lista_carregada = false;
_presentcount = 0;
_lista_drive = new List();
runtimePermissions = new RuntimePermissions();
return "";
}
public static String  _sp_duvidas_itemclick(int _position,Object _value) throws Exception{
// The selected item's text, not _position, picks one of eight fixed video addresses, opened with a
// VIEW intent aimed at a specific app component by SetComponent. Only "Controle de Acesso" is
// added in _iv_tutorial_click, which selects the second address.
IntentWrapper _i = new IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._sp_duvidas.getSelectedItem(),"Download de Listas","Controle de Acesso","Edição de Listas","Edição de Mesas","Check List do dia do evento","Gerando relatórios","Excluindo Listas","Personalização")) {
case 0: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/JaCx8Tlxm3k");
 break; }
case 1: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/_vSrE0Kgfu0");
 break; }
case 2: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/_RpUfgon5mg");
 break; }
case 3: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/xhpFl-Oaz_E");
 break; }
case 4: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/M_WuBH3IuZo");
 break; }
case 5: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/7tY_B8pbV0w");
 break; }
case 6: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/rgALLVv51ts");
 break; }
case 7: {
_i.Initialize("android.intent.action.VIEW","https://youtu.be/6B1ASCpD1uY");
 break; }
default: {
 break; }
}
_i.SetComponent("com.google.android.youtube/.UrlActivity");
Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _espera(int _milisegundos) throws Exception{
// busy wait that keeps processing UI events until the time has passed
long _vezes = DateTime.getNow()+_milisegundos;
// Zero or negative durations return at once; because events are processed while it waits, other
// handlers of this class can run in the middle of the caller.
while (DateTime.getNow()<_vezes) {
Common.DoEvents();
 }
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// Each page that finishes in webview1 waits a second and then runs the colour scan, which also
// closes the progress dialog.
_espera(1000);
_busca_cor();
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
// Selecting a table does nothing by itself; the selection is read when a button is pressed.
return "";
}
public static String  _wv_respostas_pagefinished(String _url) throws Exception{
// Pages loaded by drive submissions need no handling once they finish.
return "";
}
}
