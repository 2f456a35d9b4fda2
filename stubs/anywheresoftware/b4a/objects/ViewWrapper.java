// Stand-in for the BASIC-for-Android runtime's view wrapper (no registry serves that library).
// Positions are in pixels, relative to the parent (a panel, which places children absolutely),
// kept in the layout parameters so that they can be read before Android measures the view.
package anywheresoftware.b4a.objects;

import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class ViewWrapper {
    private android.view.View view;

    public android.view.View getObject() {
        // Before setObject this gives null here, where the runtime's wrapper throws that the
        // object is not initialized.
        return view;
    }

    public void setObject(android.view.View view) {
        this.view = view;
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
    }

    public int getLeft() {
        return params().x;
    }

    public int getTop() {
        return params().y;
    }

    public int getWidth() {
        return params().width;
    }

    public int getHeight() {
        return params().height;
    }

    public void setLeft(int left) {
        SetLayout(left, getTop(), getWidth(), getHeight());
    }

    public void setTop(int top) {
        SetLayout(getLeft(), top, getWidth(), getHeight());
    }

    public void setWidth(int width) {
        SetLayout(getLeft(), getTop(), width, getHeight());
    }

    public void setHeight(int height) {
        SetLayout(getLeft(), getTop(), getWidth(), height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        view.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void Invalidate() {
        view.invalidate();
    }

    public void BringToFront() {
        view.bringToFront();
    }
}
