// Stand-in for the BASIC-for-Android runtime's panel: a view whose children have absolute positions.
package anywheresoftware.b4a.objects;

/**
 * Empty here, unlike the runtime's panel, which also adds views and loads layouts.
 */
public class PanelWrapper extends ViewWrapper {
}
