// Stand-in for the HttpUtils2 service module: only its type and constructor are used.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
