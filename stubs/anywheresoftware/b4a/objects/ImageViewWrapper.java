// Stand-in for the BASIC-for-Android runtime's image view.
package anywheresoftware.b4a.objects;

/**
 * Empty here, unlike the runtime's image view, which also sets a bitmap and gravity.
 */
public class ImageViewWrapper extends ViewWrapper {
}
