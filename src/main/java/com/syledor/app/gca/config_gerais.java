/*
 * Runs the general settings screen. It loads stored options from files in the app's external
 * Controle_Acesso/Config folder into the views, lets the user change them through four toggle
 * buttons that act as tabs, and writes them back. Each setting has its own file: the e-mail option
 * with a numeric code derived from the address by _confirma_email, the site text, the RGB colour
 * theme, and an empty marker for the logo option. The theme lives in the static
 * _cor_r/_cor_g/_cor_b fields. The three switches that pick theme assets, pressed colours and the
 * spinner index read only _cor_g. Turning the logo option on starts two downloads in a row on the
 * one shared _httpjob, and _jobdone continues the chain; the lifecycle methods at the end build
 * the layout, run _globals and then _activity_create, and pass key, menu, pause and resume events
 * to the handlers above.
 */
package com.syledor.app.gca;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One Android activity whose event handlers are static methods. Each handler reaches the live
 * instance's views through mostCurrent, so the handlers only work while an instance is current.
 */
public class config_gerais extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. onCreate and onResume set it; onPause clears it
	 * unless dontPause is set. afterFirstLayout and ResumeMessage compare against it to ignore
	 * stale instances.
	 */
	public static config_gerais mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it so the next
	 * instance waits again, and a WaitForLayout that runs after it is set returns without doing
	 * anything.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run; it is passed as the
	 * FirstTime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and kept by later instances.
	 * Every event in this class is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so that at most one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    public Common __c = null;
public static SMTPWrapper _smtp = null;
public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _filewriter = null;
public static RuntimePermissions _rp = null;
    /**
     * Current theme base colour, one channel per field in the range 0 to 255. activity_create sets
     * it to 50,173,215, then color_config.dat or the colour spinner can replace it; the green
     * channel alone tells the eight themes apart.
     */
    public static int _cor_g = 0;
public static int _cor_r = 0;
public static int _cor_b = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
/**
 * Holds the lines of whichever file was read last: ggiefrnaolc.dat or site_config.dat in
 * activity_create, and ggiefrnaolc.dat in _salva_arquivo.
 */
public anywheresoftware.b4a.objects.collections.List _lista_leitura = null;
public static boolean _volta_principal = false;
public stringfunctions _stringhelper = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_site = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_tutorial = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tutorial = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_proximo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_voltar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_tutorial = null;
/**
 * Tutorial page counter. It is 0 before the first Next click, goes from 1 to 5 while the five
 * texts are shown, and falls back to 0 when the tutorial closes.
 */
public static int _conta_proximo = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_config_gerais = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox3 = null;
/**
 * Single download job shared by both steps of the logo download. It is re-initialized with a new
 * name and tag before each request, and _jobdone reads the name and tag back from this field.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _httpjob = null;
/**
 * First line of site_config.dat, captured before the first download starts so that _jobdone can
 * build the logo path from it once the connection test succeeds.
 */
public static String _nome_cliente = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_seleciona_cor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_seleciona_cor = null;
/**
 * Opened on a new file and closed at once, only to create an empty color_config.dat or
 * symbol_config.dat.
 */
public anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _configwriter = null;
/**
 * Pressed-state colour that _tb_apertado derives from _cor_g. It paints the image behind whichever
 * tab is checked.
 */
public static int _cor_r_p = 0;
public static int _cor_g_p = 0;
public static int _cor_b_p = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_site = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel16 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_duvidas = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_duvidas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_back_btn_voltar = null;
public dateutils _dateutils = null;
public httputils2service _httputils2service = null;
public main _main = null;
public menu_principal _menu_principal = null;
public configuracoes _configuracoes = null;
public controle_acesso _controle_acesso = null;
public carrega_lista _carrega_lista = null;
public corrige_tela _corrige_tela = null;
public main_inicio _main_inicio = null;
public gerenciamento _gerenciamento = null;
public login _login = null;
public cadastro _cadastro = null;
public hora_evento _hora_evento = null;
public starter _starter = null;
public utils _utils = null;

/**
 * Builds the screen. It loads the layout, restores the e-mail, site, logo and colour settings from
 * their files, lays out the four panels and sets the theme images and colours. _globals must
 * already have run, because the string helper it creates is used here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _lista_config = null;
anywheresoftware.b4a.objects.collections.List _lista_email = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _lista_color = null;
anywheresoftware.b4a.objects.collections.List _listacores = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _back_color = null;
String _localdir = "";
int _t = 0;
// Initialized here so the list is usable on every path. The e-mail branch below may replace it
// with the split second line.
_lista_config = new anywheresoftware.b4a.objects.collections.List();
_lista_config.Initialize();
// LoadLayout binds the layout's views to the wrapper fields of the same names, so every view
// access below depends on it running first.
mostCurrent._activity.LoadLayout("menu_config_gerais",mostCurrent.activityBA);
// text input with e-mail address variation
mostCurrent._edittext1.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (32)));
mostCurrent._edittext1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The code field stays hidden. Its text still carries the check code that _salva_arquivo writes
// into the stored line.
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The file's first line is either "true;address;code", where the code is "-" when none is
// confirmed, or just "false". The second line is "true" or "false" for checkbox2. Whenever the
// first line exists, the second one is read too.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","ggiefrnaolc.dat")) { 
mostCurrent._lista_leitura = anywheresoftware.b4a.keywords.Common.File.ReadList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","ggiefrnaolc.dat");
if (mostCurrent._lista_leitura.getSize()>0) { 
_lista_email = mostCurrent._stringhelper._split /*anywheresoftware.b4a.objects.collections.List*/ (BA.ObjectToString(mostCurrent._lista_leitura.Get((int) (0))),";");
anywheresoftware.b4a.keywords.Common.LogImpl("313631508",BA.ObjectToString(mostCurrent._lista_leitura.Get((int) (0))),0);
// Split fields: index 0 is the flag, 1 the address and 2 the code. A "false" line has only index
// 0, so indexes 1 and 2 are read only inside this branch.
if ((_lista_email.Get((int) (0))).equals((Object)("true"))) { 
// "-" means no code has been confirmed yet. The box is checked and the address shown, and the code
// field is left empty and editable.
if ((_lista_email.Get((int) (2))).equals((Object)("-"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("313631513","Não tem código digitado!",0);
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_lista_email.Get((int) (1))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._stringhelper._val /*int*/ (BA.ObjectToString(_lista_email.Get((int) (2))))==_confirma_email(BA.ObjectToString(_lista_email.Get((int) (1))))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("313631520","Código Digitado Correto! Cód: "+BA.ObjectToString(_lista_email.Get((int) (2))),0);
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_lista_email.Get((int) (1))));
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_lista_email.Get((int) (2))));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("313631527","Código Digitado Incorreto! Cód: "+BA.ObjectToString(_lista_email.Get((int) (2))),0);
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_lista_email.Get((int) (1))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The second line carries checkbox2's state.
_lista_config = mostCurrent._stringhelper._split /*anywheresoftware.b4a.objects.collections.List*/ (BA.ObjectToString(mostCurrent._lista_leitura.Get((int) (1))),";");
if ((_lista_config.Get((int) (0))).equals((Object)("true"))) { 
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// The site text is the first line of site_config.dat. The Initialize and Clear calls are overtaken
// by the ReadList assignment that follows.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat")) { 
mostCurrent._lista_leitura.Initialize();
mostCurrent._lista_leitura.Clear();
mostCurrent._lista_leitura = anywheresoftware.b4a.keywords.Common.File.ReadList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat");
if (mostCurrent._lista_leitura.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("313631565",BA.ObjectToString(mostCurrent._lista_leitura.Get((int) (0))),0);
mostCurrent._et_site.setText(BA.ObjectToCharSequence(mostCurrent._lista_leitura.Get((int) (0))));
 }else {
mostCurrent._et_site.setText(BA.ObjectToCharSequence(""));
 };
 }else {
mostCurrent._et_site.setText(BA.ObjectToCharSequence(""));
 };
// Sets checkbox3 from the downloaded logo file. The symbol_config.dat check further down overrides
// this value.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.png")) { 
mostCurrent._checkbox3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
{
// Passes each direct child of the activity to corrige_tela._ajusta_views. The step is fixed at 1
// and the limit is count minus 1, so a container with no children runs the body zero times. The
// same loop is repeated for each panel below.
final int step146 = 1;
final int limit146 = (int) (mostCurrent._activity.getNumberOfViews()-1);
for (_t = (int) (0); (step146 > 0 && _t <= limit146) || (step146 < 0 && _t >= limit146); _t = ((int)(0 + _t + step146))) {
_view = mostCurrent._activity.GetView(_t);
mostCurrent._corrige_tela._ajusta_views /*String*/ (mostCurrent.activityBA,_view);
 }
};
{
final int step149 = 1;
final int limit149 = (int) (mostCurrent._pnl_tutorial.getNumberOfViews()-1);
for (_t = (int) (0); (step149 > 0 && _t <= limit149) || (step149 < 0 && _t >= limit149); _t = ((int)(0 + _t + step149))) {
_view = mostCurrent._pnl_tutorial.GetView(_t);
mostCurrent._corrige_tela._ajusta_views /*String*/ (mostCurrent.activityBA,_view);
 }
};
// Every panel is moved to the top-left corner, and only pnl_config_gerais is left visible, so the
// screen opens on the settings panel.
mostCurrent._pnl_tutorial.setLeft((int) (0));
mostCurrent._pnl_tutorial.setTop((int) (0));
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Reset so that the first Next click shows tutorial page 1.
_conta_proximo = (int) (0);
{
final int step155 = 1;
final int limit155 = (int) (mostCurrent._pnl_duvidas.getNumberOfViews()-1);
for (_t = (int) (0); (step155 > 0 && _t <= limit155) || (step155 < 0 && _t >= limit155); _t = ((int)(0 + _t + step155))) {
_view = mostCurrent._pnl_duvidas.GetView(_t);
mostCurrent._corrige_tela._ajusta_views /*String*/ (mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_duvidas.setLeft((int) (0));
mostCurrent._pnl_duvidas.setTop((int) (0));
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step161 = 1;
final int limit161 = (int) (mostCurrent._pnl_config_gerais.getNumberOfViews()-1);
for (_t = (int) (0); (step161 > 0 && _t <= limit161) || (step161 < 0 && _t >= limit161); _t = ((int)(0 + _t + step161))) {
_view = mostCurrent._pnl_config_gerais.GetView(_t);
mostCurrent._corrige_tela._ajusta_views /*String*/ (mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_config_gerais.setLeft((int) (0));
mostCurrent._pnl_config_gerais.setTop((int) (0));
mostCurrent._pnl_config_gerais.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step167 = 1;
final int limit167 = (int) (mostCurrent._pnl_seleciona_cor.getNumberOfViews()-1);
for (_t = (int) (0); (step167 > 0 && _t <= limit167) || (step167 < 0 && _t >= limit167); _t = ((int)(0 + _t + step167))) {
_view = mostCurrent._pnl_seleciona_cor.GetView(_t);
mostCurrent._corrige_tela._ajusta_views /*String*/ (mostCurrent.activityBA,_view);
 }
};
mostCurrent._pnl_seleciona_cor.setLeft((int) (0));
mostCurrent._pnl_seleciona_cor.setTop((int) (0));
mostCurrent._pnl_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lista = new anywheresoftware.b4a.objects.collections.List();
_localdir = _rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config";
// Defaults to the blue theme before the file is read. The pressed values equal _tb_apertado's
// result for green 173.
_cor_r = (int) (50);
_cor_g = (int) (173);
_cor_b = (int) (215);
_cor_r_p = (int) (50);
_cor_g_p = (int) (200);
_cor_b_p = (int) (215);
_lista_color = new anywheresoftware.b4a.objects.collections.List();
_lista_color.Initialize();
// First run: an empty file is created, then overwritten with the default "50;173;215".
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._configwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._configwriter.Close();
anywheresoftware.b4a.keywords.Common.File.WriteString(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
// Exactly one "r;g;b" line is expected. For example "209;163;49" gives the gold theme with _cor_g
// 163. Any other line count keeps the blue defaults set above.
_lista_color = anywheresoftware.b4a.keywords.Common.File.ReadList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat");
anywheresoftware.b4a.keywords.Common.LogImpl("313631682",BA.NumberToString(_lista_color.getSize()),0);
if (_lista_color.getSize()==1) { 
_listacores = mostCurrent._stringhelper._split /*anywheresoftware.b4a.objects.collections.List*/ (BA.ObjectToString(_lista_color.Get((int) (0))),";");
_cor_r = (int) (BA.ObjectToNumber(_listacores.Get((int) (0))));
_cor_g = (int) (BA.ObjectToNumber(_listacores.Get((int) (1))));
_cor_b = (int) (BA.ObjectToNumber(_listacores.Get((int) (2))));
 }else {
_lista_config.Add((Object)("50"));
_lista_config.Add((Object)("173"));
_lista_config.Add((Object)("215"));
 };
 };
// Pressed colours and theme images depend on _cor_g, so they are set only after the colour file
// has been applied.
_tb_apertado();
_carrega_logo_interrogacao();
// The company logo replaces the theme logo in imageview1 only when both the marker and the png
// exist. It runs after _carrega_logo_interrogacao so that it overrides the theme image.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","symbol_config.dat")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_localdir,"site_config.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_localdir,"site_config.png").getObject()));
 };
 };
// Paints all four tab images in the base colour, so no tab looks pressed at start.
_cor_tb_sem_apertar();
mostCurrent._togglebutton1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"email_branco.png").getObject()));
mostCurrent._togglebutton2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"globo_branco.png").getObject()));
mostCurrent._togglebutton3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pincel_branco.png").getObject()));
mostCurrent._togglebutton4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ferramenta_branco.png").getObject()));
// All tab content is hidden until one of the toggle buttons is checked.
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The marker file decides checkbox3's final state, replacing the value taken from the png above.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_localdir,"symbol_config.dat")) { 
mostCurrent._checkbox3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// _lista stays empty when site_config.dat is missing or has no lines. In that case the user is
// alerted and the logo option is disabled, because the logo download needs that first line.
_lista.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat")) { 
_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat");
 };
if (_lista.getSize()>0) { 
mostCurrent._checkbox3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Você ainda não configurou seu código de download!\nDigite o código de download enviado por nós. Se você não tem contrato com a Acme Sistemas, mas quer testar o app, digite o código ss230417"),BA.ObjectToCharSequence("ALERTA"),mostCurrent.activityBA);
mostCurrent._checkbox3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// A fully transparent colour (alpha 0) with corner radius 0 replaces the default background of
// both text fields.
_back_color = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_back_color.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),(int) (0));
mostCurrent._et_site.setBackground((android.graphics.drawable.Drawable)(_back_color.getObject()));
mostCurrent._edittext1.setBackground((android.graphics.drawable.Drawable)(_back_color.getObject()));
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iv_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
return "";
}
/**
 * Releases the wake lock taken in _activity_resume, so the screen is kept on only while this
 * activity is in front.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = null;
_pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_pws.ReleaseKeepAlive();
return "";
}
/**
 * KeepAlive with True keeps the screen on and bright until _activity_pause releases it.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState _pws = null;
_pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_pws.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returning True consumes the key. Returning False on Back lets HandleKeyDelayed finish the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _resp = 0;
if (mostCurrent._pnl_config_gerais.getVisible()) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_resp = 0;
// Msgbox2 takes its button labels in the order positive, cancel, negative. So "Não Salvar" is
// POSITIVE, "Salvar" is CANCEL and "Cancelar" is NEGATIVE, and the branches below follow that
// mapping.
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("O que deseja fazer? Configurações não salvas serão perdidas!"),BA.ObjectToCharSequence("A T E N Ç Ã O"),"Não Salvar","Salvar","Cancelar",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// "Cancelar": the key is consumed and the screen stays open.
if (_resp==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_resp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(_resp==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_salva_arquivo();
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// Any other response returns False, which on Back also leads the key wrapper to finish the
// activity.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// An overlay panel is in front: Back returns to the settings panel instead of leaving. Only
// pnl_duvidas is hidden here.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._pnl_config_gerais.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Keys other than Back are not handled.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Advances the tutorial. switchObjectToInt maps counter values 1 to 5 onto cases 0 to 4. For
 * example, the fifth click makes the counter 5 and shows case 4, and the sixth makes it 6, which
 * matches nothing, so the default closes the tutorial and resets the counter to 0.
 */
public static String  _btn_proximo_click() throws Exception{
_conta_proximo = (int) (_conta_proximo+1);
anywheresoftware.b4a.keywords.Common.LogImpl("314286850",BA.NumberToString(_conta_proximo),0);
switch (BA.switchObjectToInt(_conta_proximo,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Caso queira que os seus relatórios gerados sejam enviados para o seu email, clique no botão 'Config. E-mail', depois na caixa de seleção e digite um e-mail válido."));
 break; }
case 1: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Configure o seu código de Download. Para isso, clique em 'Cód. Download'.\nDigite o código enviado por nós.\nCaso não seja cliente, mas queira visualizar as funcionalidades do GCA, digite o seguinte código: ss230417"));
 break; }
case 2: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("É possível mudar as cores do GCA! Clique em 'Seleção Cor'. Selecione uma das 6 cores disponíveis."));
 break; }
case 3: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Caso queira personalizar ainda mais o seu app, envie o seu LOGO para o e-mail contato@acme.example. Assim que avisarmos da liberação da função, basta clicar em 'Utilizar Logo da Empresa'"));
 break; }
case 4: {
mostCurrent._lbl_tutorial.setText(BA.ObjectToCharSequence("Caso não seja cliente e queira utilizar o GCA em seus eventos, entre em contato conosco: \ncontato@acme.example"));
 break; }
default: {
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_config_gerais.setVisible(anywheresoftware.b4a.keywords.Common.True);
_conta_proximo = (int) (0);
 break; }
}
;
return "";
}
/**
 * Closes either overlay panel and shows the settings panel again.
 */
public static String  _btn_voltar_click() throws Exception{
mostCurrent._pnl_tutorial.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_config_gerais.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button1_click() throws Exception{
// Clears the flag, then writes all settings.
_volta_principal = anywheresoftware.b4a.keywords.Common.False;
_salva_arquivo();
return "";
}
/**
 * Writes only the colour file, so a theme picked in the spinner survives a restart; after picking
 * Dourado the file holds "209;163;49". It then goes back to the settings panel.
 */
public static String  _button3_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._configwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._configwriter.Close();
anywheresoftware.b4a.keywords.Common.File.WriteString(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Alterações salvas com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_config_gerais.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _carrega_logo_interrogacao() throws Exception{
// the green component identifies the selected color theme
switch (BA.switchObjectToInt(_cor_g,(int) Double.parseDouble("173"),(int) Double.parseDouble("163"),(int) Double.parseDouble("0"),(int) Double.parseDouble("117"),(int) Double.parseDouble("13"),(int) Double.parseDouble("103"),(int) Double.parseDouble("10"),(int) Double.parseDouble("182"))) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_azul.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_azul.png").getObject()));
 };
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_dourado.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_dourado.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_dourado.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_dourado.png").getObject()));
 };
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_preto.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_preto.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_preto.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_preto.png").getObject()));
 };
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_roxo.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_roxo.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_roxo.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_roxo.png").getObject()));
 };
 break; }
case 4: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_vinho.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_vinho.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_vinho.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_vinho.png").getObject()));
 };
 break; }
case 5: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_verde.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_verde.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_verde.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_verde.png").getObject()));
 };
 break; }
case 6: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_pink.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_pink.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_pink.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_pink.png").getObject()));
 };
 break; }
case 7: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_marrom.png")) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gca_telas_marrom.png").getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_marrom.png")) { 
mostCurrent._iv_tutorial.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"interrogacao_marrom.png").getObject()));
 };
 break; }
}
;
return "";
}
/**
 * Reads the checked state from the view, not from the parameter. When checked, both fields are
 * enabled, but a code field whose text equals the code computed from the address is locked again.
 * The alert is shown every time the box is checked.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edittext1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._edittext2.getText()).equals("") == false) { 
if ((mostCurrent._edittext2.getText()).equals(BA.NumberToString(_confirma_email(mostCurrent._edittext1.getText())))) { 
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite o e-mail válido e então clique em 'SALVAR'. "),BA.ObjectToCharSequence("ALERTA!"),mostCurrent.activityBA);
 }else {
// Unchecking clears the address and the code, so the next save stores "false".
mostCurrent._edittext1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Handles the logo option. Checking it with no logo on disk starts the connection-test download,
 * or else offers to download the logo again; it then creates the symbol_config.dat marker.
 * Unchecking it offers to delete the logo and removes the marker.
 */
public static String  _checkbox3_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.collections.List _lista = null;
String _localdir = "";
String _nextdownload = "";
int _msg = 0;
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista.Initialize();
if (_checked) { 
_localdir = _rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config";
anywheresoftware.b4a.keywords.Common.LogImpl("314417931",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.png")),0);
// The download starts only when site_config.dat has a first line, because _jobdone builds the logo
// path from it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_localdir,"site_config.png")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat")) { 
_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat");
if (_lista.getSize()>0) { 
// Kept in the static field so _jobdone can still read it when the first request completes.
_nome_cliente = BA.ObjectToString(_lista.Get((int) (0)));
 //Manda o programa baixar o arquivo no site.
_nextdownload = "https://acme.example/teste_acesso/TESTE_ACESSO.txt";
anywheresoftware.b4a.keywords.Common.LogImpl("314417940",_nextdownload,0);
// The progress dialog cannot be cancelled by the user; _jobdone hides it when the request ends.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando o acesso a internet. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
// The job name "teste_internet" picks the first branch of _jobdone, getObject makes this class
// receive the JobDone event, and the tag carries the requested address.
mostCurrent._httpjob._initialize /*String*/ (processBA,"teste_internet",config_gerais.getObject());
mostCurrent._httpjob._tag /*Object*/  = (Object)(_nextdownload);
mostCurrent._httpjob._download /*String*/ (_nextdownload);
 };
 };
 }else {
_msg = 0;
// A logo already exists. Only the positive "SIM" answer replaces it; the middle button has an
// empty label.
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Deseja realizar o download de um novo LOGO?"),BA.ObjectToCharSequence("ATENÇÃO"),"SIM","","NÃO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat")) { 
_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat");
if (_lista.getSize()>0) { 
_nome_cliente = BA.ObjectToString(_lista.Get((int) (0)));
 //Manda o programa baixar o arquivo no site.
_nextdownload = "https://acme.example/teste_acesso/TESTE_ACESSO.txt";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando o acesso a internet. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._httpjob._initialize /*String*/ (processBA,"teste_internet",config_gerais.getObject());
mostCurrent._httpjob._tag /*Object*/  = (Object)(_nextdownload);
mostCurrent._httpjob._download /*String*/ (_nextdownload);
 };
 };
 };
 };
// The empty marker is created whenever the box is checked, whether or not a download was started
// or has finished.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","symbol_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._configwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","symbol_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._configwriter.Close();
 };
 }else {
_localdir = _rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config";
_msg = 0;
// Only "SIM" deletes the png as well. Any other answer deletes only the marker and keeps the png
// on disk.
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Deseja apagar o LOGO salvo?"),BA.ObjectToCharSequence("ATENÇÃO"),"SIM","","NÃO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_localdir,"site_config.png")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_localdir,"site_config.png");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","symbol_config.dat")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_localdir,"symbol_config.dat");
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","symbol_config.dat")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_localdir,"symbol_config.dat");
 };
 };
 };
return "";
}
// Check code computed from the 2nd to 5th characters of the e-mail address.
public static int  _confirma_email(String _email) throws Exception{
anywheresoftware.b4a.objects.collections.List _letras_string = null;
int _i_letras = 0;
int _check_digit = 0;
// Splits the address into list elements and sums the character codes of elements 1 to 4, each
// weighted by its index to the power of itself.
_letras_string = mostCurrent._stringhelper._split /*anywheresoftware.b4a.objects.collections.List*/ (_email,"");
_i_letras = 0;
_check_digit = (int) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("314090245",BA.NumberToString(_check_digit),0);
{
final int step44 = 1;
final int limit44 = (int) (4);
// The weights for indexes 1 to 4 are 1, 4, 27 and 256. For elements b, c, d, e (codes 98, 99, 100,
// 101) the sum is 98 + 396 + 2700 + 25856 = 29050. The list must hold at least five elements for
// Get to succeed.
for (_i_letras = (int) (1); (step44 > 0 && _i_letras <= limit44) || (step44 < 0 && _i_letras >= limit44); _i_letras = ((int)(0 + _i_letras + step44))) {
anywheresoftware.b4a.keywords.Common.LogImpl("314090248","Letra "+BA.NumberToString(_i_letras)+": "+BA.ObjectToString(_letras_string.Get((int) (_i_letras))),0);
// Power returns a double, and the running total is cast back to int at each step. For ASCII
// characters the largest possible sum is 127 × 288 = 36576, well within int range.
_check_digit = (int) (_check_digit+(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_letras_string.Get((int) (_i_letras))))*anywheresoftware.b4a.keywords.Common.Power(_i_letras,_i_letras)));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("314090251",BA.NumberToString(_check_digit),0);
if (true) return _check_digit;
return 0;
}
/**
 * Paints every tab image and both buttons in the base colour, so none of the four tabs appears
 * pressed.
 */
public static String  _cor_tb_sem_apertar() throws Exception{
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
return "";
}
/**
 * Creates fresh view wrappers and the string helper for each new activity instance before the
 * layout is loaded. The colours are zeroed here, and activity_create then gives them their real
 * values.
 */
public static String  _globals() throws Exception{
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lista_leitura = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._stringhelper = new stringfunctions();
mostCurrent._stringhelper._initialize /*String*/ (processBA);
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._et_site = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnl_tutorial = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_tutorial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_proximo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_voltar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._iv_tutorial = new anywheresoftware.b4a.objects.ImageViewWrapper();
_conta_proximo = (int) (0);
_volta_principal = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnl_config_gerais = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._httpjob = new anywheresoftware.b4a.samples.httputils2.httpjob();
_nome_cliente = "";
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sp_seleciona_cor = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_seleciona_cor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._configwriter = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_cor_r = (int) (0);
_cor_g = (int) (0);
_cor_b = (int) (0);
_cor_r_p = (int) (0);
_cor_g_p = (int) (0);
_cor_b_p = (int) (0);
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._togglebutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._togglebutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._togglebutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._togglebutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_site = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel16 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_duvidas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp_duvidas = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._pnl_back_btn_voltar = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Opens the help panel in front of the settings panel, painted in the base colour. The spinner is
 * cleared before the two topics are added, so repeated clicks do not duplicate them.
 */
public static String  _iv_tutorial_click() throws Exception{
mostCurrent._pnl_duvidas.BringToFront();
mostCurrent._pnl_duvidas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_config_gerais.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp_duvidas.Clear();
mostCurrent._pnl_duvidas.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_duvidas.Add("Download de Listas");
mostCurrent._sp_duvidas.Add("Personalização");
return "";
}
/**
 * Receives both download results. A successful connection test saves the response and starts the
 * logo download; a successful logo download saves the png. A failure hides the progress dialog and
 * reports according to the job name.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _nextdownload = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_job._success /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._httpjob._getstring /*String*/ ();
anywheresoftware.b4a.keywords.Common.LogImpl("314483470","JobName: "+mostCurrent._httpjob._jobname /*String*/ ,0);
// The name is read from the shared _httpjob field. Both requests are started on that same object,
// which is therefore the job that just completed.
switch (BA.switchObjectToInt(mostCurrent._httpjob._jobname /*String*/ ,"teste_internet","logo")) {
case 0: {
// Step 1: the response is copied over TESTE_ACESSO.txt (append False). The shared job is
// re-initialized for step 2 only after its stream has been copied.
_nextdownload = BA.ObjectToString(mostCurrent._httpjob._tag /*Object*/ );
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("314483477","NextDownload: "+BA.ObjectToString(mostCurrent._httpjob._tag /*Object*/ ),0);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","TESTE_ACESSO.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream /*anywheresoftware.b4a.objects.streams.File.InputStreamWrapper*/ ().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Step 2 requests the logo from a path built from _nome_cliente, which was set before step 1
// started.
_nextdownload = "https://acme.example/"+_nome_cliente+"/site_config.png";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fazendo download do LOGO da empresa. Favor Aguarde..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._httpjob._initialize /*String*/ (processBA,"logo",config_gerais.getObject());
mostCurrent._httpjob._tag /*Object*/  = (Object)(_nextdownload);
mostCurrent._httpjob._download /*String*/ (_nextdownload);
 break; }
case 1: {
_nextdownload = BA.ObjectToString(mostCurrent._httpjob._tag /*Object*/ );
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("314483498","NextDownload: "+BA.ObjectToString(mostCurrent._httpjob._tag /*Object*/ ),0);
// Overwrites site_config.png. imageview1 is not updated here; activity_create shows the logo when
// both the png and the marker exist.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.png",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream /*anywheresoftware.b4a.objects.streams.File.InputStreamWrapper*/ ().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("314483503","site_config.png is written to "+_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Download do LOGO efetuado com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
// Failure: the logo step alerts the user and unchecks the logo option; both connection-test names
// only show a short toast.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
switch (BA.switchObjectToInt(mostCurrent._httpjob._jobname /*String*/ ,"logo","teste_internet","teste_internet2")) {
case 0: {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Caso tenha enviado o logo para o e-mail contato@acme.example, verifique o código de download. Caso ainda não tenha enviado o seu logo, envie para personalizar o seu app!"),BA.ObjectToCharSequence("ATENÇÃO"),mostCurrent.activityBA);
mostCurrent._checkbox3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("SEM CONEXÃO COM A INTERNET"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("SEM CONEXÃO COM A INTERNET"),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * Creates the wrappers shared by every instance: the file writer, the SMTP client and
 * RuntimePermissions, whose GetSafeDirDefaultExternal builds every settings path in this class.
 */
public static String  _process_globals() throws Exception{
_filewriter = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_smtp = new SMTPWrapper();
_rp = new RuntimePermissions();
return "";
}
/**
 * Writes all settings in order: the site file first, then the e-mail file, then the colour file,
 * then a success toast. When the e-mail check fails, only the e-mail file is skipped; the site and
 * colour files are still written and the toast still appears.
 */
public static String  _salva_arquivo() throws Exception{
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.List _lista_write_file = null;
anywheresoftware.b4a.objects.collections.List _lista_email = null;
String _localdir = "";
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista_write_file = new anywheresoftware.b4a.objects.collections.List();
_lista.Initialize();
_lista.Clear();
_lista_write_file.Initialize();
_lista_write_file.Clear();
_localdir = _rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config";
// The site text is trimmed and then lower-cased, so "  Ab12 " is stored as "ab12". On first use an
// empty file is created before it is written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_localdir,"site_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
_filewriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
_filewriter.Close();
anywheresoftware.b4a.keywords.Common.File.WriteString(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat",mostCurrent._stringhelper._lower /*String*/ (mostCurrent._stringhelper._trim /*String*/ (mostCurrent._et_site.getText())));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat",mostCurrent._stringhelper._lower /*String*/ (mostCurrent._stringhelper._trim /*String*/ (mostCurrent._et_site.getText())));
 };
// Checked with an empty address: the alert replaces the e-mail file update, and the file keeps its
// previous content.
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Digite um e-mail Válido ou remova a seleção de envio por email!"),BA.ObjectToCharSequence("ALERTA!"),mostCurrent.activityBA);
 }else {
// First save: the file is created and filled with two lines.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","ggiefrnaolc.dat")==anywheresoftware.b4a.keywords.Common.False) { 
_filewriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","ggiefrnaolc.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
_filewriter.Close();
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// The code is computed from the address and placed in the code field, whose text becomes the third
// field. For example "true;<address>;29050".
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_confirma_email(mostCurrent._edittext1.getText())));
_lista.Add((Object)(BA.ObjectToString(mostCurrent._checkbox1.getChecked())+";"+mostCurrent._edittext1.getText()+";"+mostCurrent._edittext2.getText()));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
 }else {
// Unchecked: the first line is just "false", and the second line holds checkbox2's state.
_lista.Add((Object)(mostCurrent._checkbox1.getChecked()));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
anywheresoftware.b4a.keywords.Common.LogImpl("314024748","SEM ENVIO DE EMAIL E SEM ARQUIVO: "+BA.ObjectToString(_lista.Get((int) (0))),0);
 };
anywheresoftware.b4a.keywords.Common.File.WriteList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","ggiefrnaolc.dat",_lista);
 }else {
// The file already exists, so its current content decides the path.
mostCurrent._lista_leitura = anywheresoftware.b4a.keywords.Common.File.ReadList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","ggiefrnaolc.dat");
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._lista_leitura.getSize()>0) { 
_lista_email = mostCurrent._stringhelper._split /*anywheresoftware.b4a.objects.collections.List*/ (BA.ObjectToString(mostCurrent._lista_leitura.Get((int) (0))),";");
anywheresoftware.b4a.keywords.Common.LogImpl("314024756",BA.ObjectToString(mostCurrent._lista_leitura.Get((int) (0))),0);
// The previous first line held an address. Both the same-address and changed-address paths below
// recompute the code the same way.
if (_lista_email.getSize()>1) { 
if (mostCurrent._edittext1.getText().equals(BA.ObjectToString(_lista_email.Get((int) (1))))) { 
if ((_lista_email.Get((int) (2))).equals((Object)("-")) == false) { 
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_confirma_email(mostCurrent._edittext1.getText())));
// The field has just been set to the computed code, so this compares the field text with that
// code's string form. When they differ, "-" is stored in place of the code.
if ((mostCurrent._edittext2.getText()).equals(BA.NumberToString(_confirma_email(mostCurrent._edittext1.getText())))) { 
_lista.Add((Object)(BA.ObjectToString(mostCurrent._checkbox1.getChecked())+";"+mostCurrent._edittext1.getText()+";"+mostCurrent._edittext2.getText()));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
anywheresoftware.b4a.keywords.Common.LogImpl("314024766","Sem envio de email e cofirmado codigo 1: "+BA.ObjectToString(_lista_email.Get((int) (1)))+" "+BA.ObjectToString(_lista_email.Get((int) (2))),0);
 }else {
_lista.Add((Object)(BA.ObjectToString(mostCurrent._checkbox1.getChecked())+";"+mostCurrent._edittext1.getText()+";-"));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
anywheresoftware.b4a.keywords.Common.LogImpl("314024772","Sem envio de email e sem confirmação do codigo 1: "+BA.ObjectToString(_lista_email.Get((int) (1)))+" "+BA.ObjectToString(_lista_email.Get((int) (2))),0);
 };
 }else {
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_confirma_email(mostCurrent._edittext1.getText())));
if ((mostCurrent._edittext2.getText()).equals(BA.NumberToString(_confirma_email(mostCurrent._edittext1.getText())))) { 
_lista.Add((Object)(BA.ObjectToString(mostCurrent._checkbox1.getChecked())+";"+mostCurrent._edittext1.getText()+";"+mostCurrent._edittext2.getText()));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
anywheresoftware.b4a.keywords.Common.LogImpl("314024780","Sem envio de email e cofirmado codigo 2: "+BA.ObjectToString(_lista_email.Get((int) (1)))+" "+BA.ObjectToString(_lista_email.Get((int) (2))),0);
 }else {
_lista.Add((Object)(BA.ObjectToString(mostCurrent._checkbox1.getChecked())+";"+mostCurrent._edittext1.getText()+";-"));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
anywheresoftware.b4a.keywords.Common.LogImpl("314024786","Sem envio de email e sem confirmação do codigo 2: "+BA.ObjectToString(_lista_email.Get((int) (1)))+" "+BA.ObjectToString(_lista_email.Get((int) (2))),0);
 };
 };
 }else {
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_confirma_email(mostCurrent._edittext1.getText())));
_lista.Add((Object)(BA.ObjectToString(mostCurrent._checkbox1.getChecked())+";"+mostCurrent._edittext1.getText()+";"+mostCurrent._edittext2.getText()));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
 };
 }else {
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_confirma_email(mostCurrent._edittext1.getText())));
_lista.Add((Object)(BA.ObjectToString(mostCurrent._checkbox1.getChecked())+";"+mostCurrent._edittext1.getText()+";"+mostCurrent._edittext2.getText()));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
 };
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Unchecked: "false" plus checkbox2's state.
_lista.Add((Object)(mostCurrent._checkbox1.getChecked()));
_lista.Add((Object)(mostCurrent._checkbox2.getChecked()));
 };
anywheresoftware.b4a.keywords.Common.File.WriteList(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","ggiefrnaolc.dat",_lista);
 };
 };
// Persists the current colour the same way _button3_click does.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._configwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._configwriter.Close();
anywheresoftware.b4a.keywords.Common.File.WriteString(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","color_config.dat",BA.NumberToString(_cor_r)+";"+BA.NumberToString(_cor_g)+";"+BA.NumberToString(_cor_b));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Alterações salvas com sucesso!"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Reports the result of an SMTP send with a long toast. On failure it also logs the message of the
 * last exception.
 */
public static String  _smtp_messagesent(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314155777",BA.ObjectToString(_success),0);
if (_success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("E-mail enviado com sucesso!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro no envio de e-mail. Verifique sua conexão com a internet e se o endereço de e-mail é válido."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("314155784",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Looks up the selected topic's text and opens the matching video with a VIEW intent. The intent
 * is routed explicitly to the YouTube app's URL activity.
 */
public static String  _sp_duvidas_itemclick(int _position,Object _value) throws Exception{
IntentWrapper _intent = null;
_intent = new IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._sp_duvidas.getSelectedItem(),"Download de Listas","Controle de Acesso","Edição de Listas","Edição de Mesas","Check List do dia do evento","Gerando relatórios","Excluindo Listas","Personalização")) {
case 0: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/JaCx8Tlxm3k");
 break; }
case 1: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/_vSrE0Kgfu0");
 break; }
case 2: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/_RpUfgon5mg");
 break; }
case 3: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/xhpFl-Oaz_E");
 break; }
case 4: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/M_WuBH3IuZo");
 break; }
case 5: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/7tY_B8pbV0w");
 break; }
case 6: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/rgALLVv51ts");
 break; }
case 7: {
_intent.Initialize("android.intent.action.VIEW","https://youtu.be/6B1ASCpD1uY");
 break; }
}
;
_intent.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Maps the chosen theme name to its RGB values in memory only; saving needs button1 or button3.
 * Theme images and pressed colours are refreshed first so that the paint calls below use the new
 * values. imageview7 gets the pressed colour because the colour tab is the open one.
 */
public static String  _sp_seleciona_cor_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._sp_seleciona_cor.getSelectedItem(),"Padrão (Azul)","Dourado","Preto","Roxo Claro","Vinho","Verde","Pink","Marrom")) {
case 0: {
_cor_r = (int) (50);
_cor_g = (int) (173);
_cor_b = (int) (215);
 break; }
case 1: {
_cor_r = (int) (209);
_cor_g = (int) (163);
_cor_b = (int) (49);
 break; }
case 2: {
_cor_r = (int) (0);
_cor_g = (int) (0);
_cor_b = (int) (0);
 break; }
case 3: {
_cor_r = (int) (122);
_cor_g = (int) (117);
_cor_b = (int) (181);
 break; }
case 4: {
_cor_r = (int) (74);
_cor_g = (int) (13);
_cor_b = (int) (19);
 break; }
case 5: {
_cor_r = (int) (0);
_cor_g = (int) (103);
_cor_b = (int) (48);
 break; }
case 6: {
_cor_r = (int) (253);
_cor_g = (int) (10);
_cor_b = (int) (120);
 break; }
case 7: {
_cor_r = (int) (217);
_cor_g = (int) (182);
_cor_b = (int) (142);
 break; }
}
;
_carrega_logo_interrogacao();
_tb_apertado();
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r_p,_cor_g_p,_cor_b_p));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
return "";
}
/**
 * Derives the pressed colour from _cor_g. For example Vinho (green 13) matches case 4 and gives
 * 200,13,19. An unknown green value leaves the previous pressed colour in place.
 */
public static String  _tb_apertado() throws Exception{
// pressed-state colors for the current theme
switch (BA.switchObjectToInt(_cor_g,(int) Double.parseDouble("173"),(int) Double.parseDouble("163"),(int) Double.parseDouble("0"),(int) Double.parseDouble("117"),(int) Double.parseDouble("13"),(int) Double.parseDouble("103"),(int) Double.parseDouble("10"),(int) Double.parseDouble("182"))) {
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
/**
 * The four toggle buttons act as one group. Checking one unchecks the other three, paints its own
 * image (imageview3 for this one) in the pressed colour, and shows its controls: here the e-mail
 * box, the address field, panel1 and the save button.
 */
public static String  _togglebutton1_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314680065","tb1: "+BA.ObjectToString(_checked),0);
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._togglebutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r_p,_cor_g_p,_cor_b_p));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Unchecking hides every tab's controls and repaints all four images in the base colour.
mostCurrent._togglebutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Site tab: shows the site label and field with panel1 and the save button, and paints imageview6
 * as pressed. checkbox3's enabled state follows whether site_config.dat exists, although the box
 * stays hidden on this tab.
 */
public static String  _togglebutton2_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314745604","tb2: "+BA.ObjectToString(_checked),0);
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._togglebutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r_p,_cor_g_p,_cor_b_p));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""/*String*/)+"/Controle_Acesso/Config","site_config.dat")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._checkbox3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._togglebutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Colour tab: shows the theme spinner and panel16 with the save button, and paints imageview7 as
 * pressed.
 */
public static String  _togglebutton3_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314811138","tb3: "+BA.ObjectToString(_checked),0);
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._togglebutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r_p,_cor_g_p,_cor_b_p));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The names must stay in the same order as the case values in the _cor_g switch below and in
// _sp_seleciona_cor_itemclick. The list is cleared first, so reopening the tab does not duplicate
// entries.
mostCurrent._sp_seleciona_cor.Clear();
mostCurrent._sp_seleciona_cor.Add("Padrão (Azul)");
mostCurrent._sp_seleciona_cor.Add("Dourado");
mostCurrent._sp_seleciona_cor.Add("Preto");
mostCurrent._sp_seleciona_cor.Add("Roxo Claro");
mostCurrent._sp_seleciona_cor.Add("Vinho");
mostCurrent._sp_seleciona_cor.Add("Verde");
mostCurrent._sp_seleciona_cor.Add("Pink");
mostCurrent._sp_seleciona_cor.Add("Marrom");
// Preselects the current theme. For example green 117 selects index 3, "Roxo Claro"; an unknown
// value leaves the selection as the spinner sets it.
switch (BA.switchObjectToInt(_cor_g,(int) Double.parseDouble("173"),(int) Double.parseDouble("163"),(int) Double.parseDouble("0"),(int) Double.parseDouble("117"),(int) Double.parseDouble("13"),(int) Double.parseDouble("103"),(int) Double.parseDouble("10"),(int) Double.parseDouble("182"))) {
case 0: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (0));
 break; }
case 1: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (1));
 break; }
case 2: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (2));
 break; }
case 3: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (3));
 break; }
case 4: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (4));
 break; }
case 5: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (5));
 break; }
case 6: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (6));
 break; }
case 7: {
mostCurrent._sp_seleciona_cor.setSelectedIndex((int) (7));
 break; }
}
;
 }else {
mostCurrent._togglebutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Logo tab: shows the logo checkbox and the save button, and paints imageview8 as pressed.
 */
public static String  _togglebutton4_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314876674","tb4: "+BA.ObjectToString(_checked),0);
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._togglebutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r_p,_cor_g_p,_cor_b_p));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._togglebutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._togglebutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._imageview3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._btn_voltar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_cor_r,_cor_g,_cor_b));
mostCurrent._sp_seleciona_cor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_site.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

/**
 * Carries a key code to activity_keypress, either posted to the handler or run at once.
 */
private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        /**
         * Raises activity_keypress and returns its answer. A null or True result counts as
         * handled. False on Back finishes the activity, and False on any other key returns false,
         * so onKeyDown passes the key on to Android.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
/**
 * Caches whether the key handler subs exist; each is looked up only on its first key event.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
    /**
     * Polls until the root layout has been measured, then hands over to afterFirstLayout exactly
     * once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			// Width 0 means the layout has not been measured yet, so the check is posted again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured size before the views are built in
			// afterFirstLayout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Sets this instance as current and creates processBA on the first start of the process. On
     * later starts it finishes a previous instance that is still alive. It then installs an empty
     * BALayout and waits for it to be measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.syledor.app.gca", "com.syledor.app.gca.config_gerais");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (config_gerais).");
                previous.finish();
            }
        }
        // Events are treated as paused until afterFirstLayout has created and resumed the screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, which Android requires for window
        // features.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity context until afterFirstLayout provides the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Builds this instance's BA context and ActivityWrapper, then runs process globals, _globals
     * and _activity_create in that order, and finally raises activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance has become current in the meantime, so this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.syledor.app.gca", "com.syledor.app.gca.config_gerais");
		
		// Shared through a weak reference, so this context does not keep the activity alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events are raised and the activity wrapper is
        // re-initialized before the normal start-up continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.syledor.app.gca.config_gerais", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then _globals creates the wrappers that _activity_create
        // uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (config_gerais) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become current; only the instance
		// that is still current goes on to resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (config_gerais) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection only on API 11 and later, so that the options menu is rebuilt
        // from the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items; the list is created on the first add.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

		/**
		 * When an activity_actionbarhomeclick sub exists, the action bar home button is enabled
		 * through reflection. A hook can take over the whole menu. Otherwise each collected item
		 * is added with its icon and click listener, and returning false means there is no menu.
		 */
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
				// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied to items marked for the
				// action bar.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		// Event names are lower-cased with BA.cul, and a click raises "<name>_click".
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
/**
 * The home button raises activity_actionbarhomeclick; every other item goes to the default
 * handling.
 */
@Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu, and always returns true so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);

        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        
    return true;
 }
 /**
  * Only forwards the start event to any registered hook.
  */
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
    /**
     * Raises activity_windowfocuschanged only when that sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises "<name>_click" from the UI thread with the item's title as the sender, and reports
     * the click as handled.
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
  * The class object is passed to httpjob initialization so that JobDone events are delivered to
  * this class.
  */
 public static Class<?> getObject() {
		return config_gerais.class;
	}
    /**
     * A hook may claim the key first. When activity_keypress exists, Back on API 18 and later is
     * consumed at once and posted for later handling. Other keys are handled immediately, and only
     * unhandled keys reach Android.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
			if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern for activity_keyup, without any deferral; a null or True result consumes the
     * key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent, so later getIntent calls return the newest one.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed taken from isFinishing. Unless dontPause is set, it
     * marks events as paused and clears mostCurrent. An instance that is not finishing is
     * remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before afterFirstLayout has run, or pausing a stale instance, raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (config_gerais) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (config_gerais) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the reference, so a later onCreate has no old instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. After the first create, the resume event is posted rather
     * than raised at once; on the first create, afterFirstLayout raises it.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still the
     * current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            config_gerais current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (config_gerais) Resume **");
		    // Checked again, because mostCurrent can change between the first check and raising
		    // the event.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	/**
	 * Forwards results to processBA, which passes them to whichever wrapper started the request,
	 * then to any hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission. Granted is true when the result
 * equals 0, which is PackageManager.PERMISSION_GRANTED.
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
 * Calls main.initializeProcessGlobals through reflection, looked up by package name. Any failure
 * is rethrown as an unchecked RuntimeException, so start-up stops.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
}
