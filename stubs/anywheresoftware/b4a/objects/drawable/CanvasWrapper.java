// Stand-in for the BASIC-for-Android runtime's canvas (no registry serves that library): draws on
// a bitmap that the view shows as its background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
    private Canvas canvas;
    private final BitmapWrapper bitmap = new BitmapWrapper();

    /**
     * Starts from what the view shows, and makes the view show what is drawn. A bitmap that the
     * view already shows at its size is drawn on as it is, so that every canvas of a view shows.
     */
    public void Initialize(android.view.View view) {
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        Drawable shown = view.getBackground();
        Bitmap was = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
        if (was != null && was.isMutable() && was.getWidth() == lp.width && was.getHeight() == lp.height) {
            bitmap.bitmap = was;
            canvas = new Canvas(was);
            return;
        }
        bitmap.bitmap = Bitmap.createBitmap(lp.width, lp.height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap.bitmap);
        if (shown != null) {
            shown.setBounds(0, 0, lp.width, lp.height);
            shown.draw(canvas);
        }
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap.bitmap));
    }

    public BitmapWrapper getBitmap() {
        return bitmap;
    }

    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    public void DrawColor(int color) {
        canvas.drawColor(color);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth));
    }

    /** (x, y) is the text's baseline point; the size is in dip, like a view's text size. */
    public void DrawText(BA ba, String text, float x, float y, android.graphics.Typeface typeface, float size, int color, Paint.Align align) {
        Paint p = paint(color, true, 0);
        p.setTypeface(typeface);
        p.setTextSize(size * ba.activity.getResources().getDisplayMetrics().density);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    /** `source` null draws the whole bitmap into `destination`. */
    public void DrawBitmap(Bitmap b, Rect source, Rect destination) {
        canvas.drawBitmap(b, source, destination, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public static class BitmapWrapper {
        private Bitmap bitmap;

        /** Reads the image from the app's assets when `dir` is the assets folder. */
        public void Initialize(String dir, String fileName) throws java.io.IOException {
            java.io.InputStream in = dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new java.io.FileInputStream(new java.io.File(dir, fileName));
            try {
                bitmap = android.graphics.BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        }

        public Bitmap getObject() {
            return bitmap;
        }

        public int GetPixel(int x, int y) {
            return bitmap.getPixel(x, y);
        }
    }

    public static class RectWrapper {
        private final Rect rect = new Rect();

        public void Initialize(int left, int top, int right, int bottom) {
            rect.set(left, top, right, bottom);
        }

        public Rect getObject() {
            return rect;
        }
    }
}
