/*
 * Builds URIs for files kept in one shared folder so they can be attached to intents. Initialize
 * picks the mode once: plain file URIs in an external folder on older devices with writable
 * storage, or content URIs from androidx FileProvider over an internal "shared" folder otherwise.
 * GetFileUri and AttachFileToIntent read the mode and folder it sets, so Initialize must run
 * first. Callers must save files into SharedFolder, because the URI is built from that folder and
 * the file name.
 */
package com.syledor.app.gca;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first instance to initialize loads it
     * and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
      // The BA wrapper is created only once per instance, so calling Initialize again keeps it but
      // still reruns class_globals below.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.syledor.app.gca.fileprovider");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // Both branches run class_globals, which resets SharedFolder and UseFileProvider and creates
      // Permission before the Initialize body uses it.
      if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public boolean _usefileprovider = false;
public anywheresoftware.b4a.objects.RuntimePermissions _permission = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.syledor.app.gca.main _main = null;
public com.syledor.app.gca.menu_principal _menu_principal = null;
public com.syledor.app.gca.configuracoes _configuracoes = null;
public com.syledor.app.gca.controle_acesso _controle_acesso = null;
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
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Public SharedFolder As String 'ignore";
_sharedfolder = "";
 //BA.debugLine="Private UseFileProvider As Boolean";
_usefileprovider = false;
 //BA.debugLine="Private Permission As RuntimePermissions 'ignore";
_permission = new anywheresoftware.b4a.objects.RuntimePermissions();
 //BA.debugLine="End Sub";
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _file = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLine="Sub GetFileUri(FileName As String) As Object 'ignore";
 //BA.debugLine="If UseFileProvider = False Then";
if (_usefileprovider==__c.False) {
 // plain file:// URI built with android.net.Uri.parse
_jo = new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.net.Uri");
if (true) return _jo.RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(_sharedfolder,_filename))});
 }else {
 // content URI from androidx FileProvider with the "<package>.provider" authority
_file = new anywheresoftware.b4j.object.JavaObject();
// java.io.File(parent, child) joins the folder and the name in the same way File.Combine does in
// the other branch.
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedfolder),(Object)(_filename)});
_jo = new anywheresoftware.b4j.object.JavaObject();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_jo.InitializeStatic("androidx.core.content.FileProvider");
if (true) return _jo.RunMethod("getUriForFile",new Object[]{(Object)(_ctxt.getObject()),(Object)(__c.Application.getPackageName()+".provider"),(Object)(_file.getObject())});
 };
 //BA.debugLine="End Sub";
return null;
}
/**
 * innerInitialize must come first so that Permission exists before GetSafeDirDefaultExternal is
 * called.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.phone.Phone _phone = null;
 //BA.debugLine="Sub Initialize";
_phone = new anywheresoftware.b4a.phone.Phone();
 // below Android 7 with writable external storage, files are shared from the external folder
if (_phone.getSdkVersion()<24 && __c.File.getExternalWritable()==__c.True) {
 //BA.debugLine="UseFileProvider = False";
_usefileprovider = __c.False;
 //BA.debugLine="SharedFolder = Permission.GetSafeDirDefaultExtern";
_sharedfolder = _permission.GetSafeDirDefaultExternal("shared");
 }else {
 //BA.debugLine="UseFileProvider = True";
_usefileprovider = __c.True;
 //BA.debugLine="SharedFolder = File.Combine(File.DirInternal, \"sh";
_sharedfolder = __c.File.Combine(__c.File.getDirInternal(),"shared");
 //BA.debugLine="File.MakeDir(\"\", SharedFolder)";
__c.File.MakeDir("",_sharedfolder);
 };
 //BA.debugLine="Log(\"Using FileProvider? \" & UseFileProvider)";
__c.LogImpl("316711690","Using FileProvider? "+__c.SmartStringFormatter("",(Object)(_usefileprovider)),0);
 //BA.debugLine="End Sub";
return "";
}
/**
 * The intent keeps its existing flags. Bit 1 is FLAG_GRANT_READ_URI_PERMISSION, so flags
 * 0x10000000 become 0x10000001, which lets the receiving app read a content URI.
 */
public String  _attachfiletointent(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLine="Sub AttachFileToIntent(Intent As Intent, FileName As";
 //BA.debugLine="Dim jo As JavaObject = Intent";
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _intent.getObject());
 //BA.debugLine="jo.RunMethod(\"setData\", Array(GetFileUri(FileName)";
_jo.RunMethod("setData",new Object[]{_getfileuri(_filename)});
 //BA.debugLine="Intent.Flags = Bit.Or(Intent.Flags, 1) 'FLAG_GRAN";
_intent.setFlags(__c.Bit.Or(_intent.getFlags(),(int) (1)));
 //BA.debugLine="End Sub";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// The sender is recorded even though no sub is ever dispatched from here.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
