// Stand-in for the DateUtils code module: only its type and constructor are used.
package b4a.example;

public class dateutils {
}
