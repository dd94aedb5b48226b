// Stand-in for the B4A Net library's SMTP client: only its type and constructor are used.
package anywheresoftware.b4a.net;

public class SMTPWrapper {
}
