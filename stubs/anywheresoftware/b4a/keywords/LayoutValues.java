// Stand-in for the BASIC-for-Android runtime's layout variant, the type that designer scripts take.
package anywheresoftware.b4a.keywords;

/**
 * Empty here, unlike the runtime's, which holds width, height and scale.
 */
public class LayoutValues {
}
