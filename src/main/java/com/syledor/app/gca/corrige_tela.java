package com.syledor.app.gca;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.RuntimePermissions;

/**
 * Static helper module that rescales designer layouts to the current screen and waits while still
 * pumping the message queue.
 */
public class corrige_tela {
	private static corrige_tela mostCurrent = new corrige_tela();
      /**
       * Created in _process_globals and stays null until that has run.
       */
      public static RuntimePermissions _permission = null;
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.syledor.app.gca.main _main = null;
public com.syledor.app.gca.menu_principal _menu_principal = null;
public com.syledor.app.gca.configuracoes _configuracoes = null;
public com.syledor.app.gca.controle_acesso _controle_acesso = null;
public com.syledor.app.gca.carrega_lista _carrega_lista = null;
public com.syledor.app.gca.main_inicio _main_inicio = null;
public com.syledor.app.gca.gerenciamento _gerenciamento = null;
public com.syledor.app.gca.config_gerais _config_gerais = null;
public com.syledor.app.gca.login _login = null;
public com.syledor.app.gca.cadastro _cadastro = null;
public com.syledor.app.gca.hora_evento _hora_evento = null;
public com.syledor.app.gca.starter _starter = null;
public com.syledor.app.gca.utils _utils = null;

/**
 * Code modules have no instance object, so this always throws.
 */
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Rescales one view drawn for a 320x480 dip reference screen. Left and width use scaleX; top,
 * height and text size use scaleY. Calling it twice on the same view scales it twice, so each view
 * must pass through only once. A wrapper with no underlying view matches no branch and is left
 * unchanged. Only the view passed in is moved; the children of a panel are not visited.
 */
public static String  _ajusta_views(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
LayoutValues _lv = null;
double _scaley = 0;
double _scalex = 0;
// Button is a subclass of TextView, so the Button test has to stay ahead of the Label test. The
// branches are tried in order and only the first match is applied.
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _edt = null;
// An ImageView has no text, so only its bounds are scaled.
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk = null;
anywheresoftware.b4a.objects.EditTextWrapper _edt1 = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spn = null;
// For a panel only the outer bounds change; its contents keep their own sizes unless passed in
// separately.
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ListViewWrapper _lst = null;
anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
 //BA.debugLine="Sub Ajusta_Views(view As View)";
 //BA.debugLine="Dim lv As LayoutValues = GetDeviceLayoutValues";
_lv = new LayoutValues();
// Height and Width are in pixels, and dividing by Scale gives dips. Example: 1080x1920 at Scale 3
// is 360x640 dip, so scaleX = 360/320 = 1.125 and scaleY = 640/480 ≈ 1.333. A 100 px wide button
// becomes 112 px, because the int cast truncates toward zero.
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
 //BA.debugLine="Dim scaleY As Double = ((lv.Height/lv.Scale)/480)*";
_scaley = ((_lv.Height/(double)_lv.Scale)/(double)480)*1;
 //BA.debugLine="Dim scaleX As Double = ((lv.Width/lv.Scale)/320)* _";
_scalex = ((_lv.Width/(double)_lv.Scale)/(double)320)*1;
 //BA.debugLine="If view Is Button Then";
if (_view.getObjectOrNull() instanceof android.widget.Button) {
 //BA.debugLine="Dim btn As Button";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="btn = view";
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_view.getObject()));
 //BA.debugLine="btn.SetLayout(btn.Left * scaleX, btn.Top * scaleY";
_btn.SetLayout((int) (_btn.getLeft()*_scalex),(int) (_btn.getTop()*_scaley),(int) (_btn.getWidth()*_scalex),(int) (_btn.getHeight()*_scaley));
 //BA.debugLine="btn.TextSize = btn.TextSize * scaleY";
_btn.setTextSize((float) (_btn.getTextSize()*_scaley));
 }else if(_view.getObjectOrNull() instanceof android.widget.TextView) {
 //BA.debugLine="else if view Is Label Then";
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl = view";
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_view.getObject()));
 //BA.debugLine="lbl.SetLayout(lbl.Left * scaleX, lbl.Top * scale";
_lbl.SetLayout((int) (_lbl.getLeft()*_scalex),(int) (_lbl.getTop()*_scaley),(int) (_lbl.getWidth()*_scalex),(int) (_lbl.getHeight()*_scaley));
 //BA.debugLine="lbl.TextSize = lbl.TextSize * scaleY";
_lbl.setTextSize((float) (_lbl.getTextSize()*_scaley));
 }else if(_view.getObjectOrNull() instanceof android.widget.EditText) {
 //BA.debugLine="else if view Is EditText Then";
 //BA.debugLine="Dim edt As AutoCompleteEditText";
_edt = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
 //BA.debugLine="edt = view";
_edt = (anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper(), (android.widget.EditText)(_view.getObject()));
 //BA.debugLine="edt.SetLayout(edt.Left * scaleX, edt.Top * scale";
_edt.SetLayout((int) (_edt.getLeft()*_scalex),(int) (_edt.getTop()*_scaley),(int) (_edt.getWidth()*_scalex),(int) (_edt.getHeight()*_scaley));
 //BA.debugLine="edt.TextSize = edt.TextSize * scaleY";
_edt.setTextSize((float) (_edt.getTextSize()*_scaley));
 }else if(_view.getObjectOrNull() instanceof android.widget.ImageView) {
 //BA.debugLine="else if view Is ImageView Then";
 //BA.debugLine="Dim img As ImageView";
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="img = view";
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_view.getObject()));
 //BA.debugLine="img.SetLayout(img.Left * scaleX, img.Top * scale";
_img.SetLayout((int) (_img.getLeft()*_scalex),(int) (_img.getTop()*_scaley),(int) (_img.getWidth()*_scalex),(int) (_img.getHeight()*_scaley));
 }else if(_view.getObjectOrNull() instanceof android.widget.CheckBox) {
 //BA.debugLine="else if view Is CheckBox Then";
 //BA.debugLine="Dim chk As CheckBox";
_chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 //BA.debugLine="chk = view";
_chk = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper(), (android.widget.CheckBox)(_view.getObject()));
 //BA.debugLine="chk.SetLayout(chk.Left * scaleX, chk.Top * scale";
_chk.SetLayout((int) (_chk.getLeft()*_scalex),(int) (_chk.getTop()*_scaley),(int) (_chk.getWidth()*_scalex),(int) (_chk.getHeight()*_scaley));
 //BA.debugLine="chk.TextSize = chk.TextSize * scaleY";
_chk.setTextSize((float) (_chk.getTextSize()*_scaley));
 }else if(_view.getObjectOrNull() instanceof android.widget.EditText) {
 //BA.debugLine="else if view Is EditText Then";
 //BA.debugLine="Dim edt As EditText";
_edt1 = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="edt = view";
_edt1 = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_view.getObject()));
 //BA.debugLine="edt.SetLayout(edt.Left * scaleX, edt.Top * scale";
_edt1.SetLayout((int) (_edt1.getLeft()*_scalex),(int) (_edt1.getTop()*_scaley),(int) (_edt1.getWidth()*_scalex),(int) (_edt1.getHeight()*_scaley));
 //BA.debugLine="edt.TextSize = edt.TextSize * scaleY";
_edt1.setTextSize((float) (_edt1.getTextSize()*_scaley));
 }else if(_view.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) {
 //BA.debugLine="else if view Is Spinner Then";
 //BA.debugLine="Dim spn As Spinner";
_spn = new anywheresoftware.b4a.objects.SpinnerWrapper();
 //BA.debugLine="spn = view";
_spn = (anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_view.getObject()));
 //BA.debugLine="spn.SetLayout(spn.Left * scaleX, spn.Top * scale";
_spn.SetLayout((int) (_spn.getLeft()*_scalex),(int) (_spn.getTop()*_scaley),(int) (_spn.getWidth()*_scalex),(int) (_spn.getHeight()*_scaley));
 //BA.debugLine="spn.TextSize = spn.TextSize * scaleY";
_spn.setTextSize((float) (_spn.getTextSize()*_scaley));
 }else if(_view.getObjectOrNull() instanceof android.view.ViewGroup) {
 //BA.debugLine="else if view Is Panel Then";
 //BA.debugLine="Dim pnl As Panel";
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnl = view";
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_view.getObject()));
 //BA.debugLine="pnl.SetLayout(pnl.Left * scaleX, pnl.Top * scale";
_pnl.SetLayout((int) (_pnl.getLeft()*_scalex),(int) (_pnl.getTop()*_scaley),(int) (_pnl.getWidth()*_scalex),(int) (_pnl.getHeight()*_scaley));
 }else if(_view.getObjectOrNull() instanceof anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView) {
 //BA.debugLine="else if view Is ListView Then";
 //BA.debugLine="Dim lst As ListView";
_lst = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLine="lst = view";
_lst = (anywheresoftware.b4a.objects.ListViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ListViewWrapper(), (anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView)(_view.getObject()));
 //BA.debugLine="lst.SetLayout(lst.Left * scaleX, lst.Top * scale";
_lst.SetLayout((int) (_lst.getLeft()*_scalex),(int) (_lst.getTop()*_scaley),(int) (_lst.getWidth()*_scalex),(int) (_lst.getHeight()*_scaley));
 }else if(_view.getObjectOrNull() instanceof android.webkit.WebView) {
 //BA.debugLine="else if view Is WebView Then";
 //BA.debugLine="Dim wv As WebView";
_wv = new anywheresoftware.b4a.objects.WebViewWrapper();
 //BA.debugLine="wv = view";
_wv = (anywheresoftware.b4a.objects.WebViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.WebViewWrapper(), (android.webkit.WebView)(_view.getObject()));
 //BA.debugLine="wv.SetLayout(wv.Left * scaleX, wv.Top * scaleY, w";
_wv.SetLayout((int) (_wv.getLeft()*_scalex),(int) (_wv.getTop()*_scaley),(int) (_wv.getWidth()*_scalex),(int) (_wv.getHeight()*_scaley));
 }
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per process to create the module's RuntimePermissions instance.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private Permission As RuntimePermissions";
_permission = new RuntimePermissions();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Holds the calling thread for about p milliseconds while DoEvents keeps handling queued messages,
 * so the screen can still redraw and react. A p of zero or below returns at once. Adding an int to
 * a long cannot overflow.
 */
public static String  _waitmillis(anywheresoftware.b4a.BA _ba,int _p) throws Exception{
// The deadline is fixed before the loop, so time spent inside DoEvents counts toward the wait
// instead of extending it.
long _now = 0L;
 //BA.debugLine="Sub WaitMillis(p As Int)";
 //BA.debugLine="Dim now As Long = DateTime.Now + p";
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_p);
 //BA.debugLine="Do While DateTime.Now < now";
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_now) {
 //BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
 //BA.debugLine="End Sub";
return "";
}
}
