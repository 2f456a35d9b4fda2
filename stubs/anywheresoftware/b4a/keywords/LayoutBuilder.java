// Stand-in for the BASIC-for-Android runtime's layout loader (no registry serves that library):
// inflates a layout, runs its designer script with autoscale, and binds the views to the target.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper vw = new ViewWrapper();
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view from the 320 x 480 dip design to the screen, by the scale rate. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        // This stub scales only position and size, where the runtime's autoscale also scales text
        // sizes.
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
        for (ViewWrapperAndAnchor w : views.values())
            w.vw.SetLayout((int) Math.round(w.vw.getLeft() * scale), (int) Math.round(w.vw.getTop() * scale),
                (int) Math.round(w.vw.getWidth() * scale), (int) Math.round(w.vw.getHeight() * scale));
    }

    /**
     * Shows the layout `name` in the activity, runs its script `designerscripts.LS_name` with the
     * screen's size, then puts each view in the target's field named after it, where there is one.
     */
    public static void loadLayout(String name, BA ba) throws Exception {
        android.app.Activity a = ba.activity;
        // This stub inflates an Android layout resource, where the runtime reads its own layout
        // file from the assets.
        ViewGroup root = (ViewGroup) a.getLayoutInflater().inflate(a.getResources().getIdentifier(name, "layout", a.getPackageName()), null);
        a.setContentView(root);
        Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
        collect(root, views);
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        Class.forName(a.getClass().getPackage().getName() + ".designerscripts.LS_" + name)
            .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
            .invoke(null, ba, root, new LayoutValues(), new HashMap<String, Object>(), views, dm.widthPixels, dm.heightPixels, dm.density);
        for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
            Field f;
            try {
                f = ba.target.getClass().getField("_" + e.getKey());
            } catch (NoSuchFieldException notBound) {
                continue;
            }
            ViewWrapper vw = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
            vw.setObject(e.getValue().vw.getObject());
            f.set(ba.target, vw);
        }
    }

    private static void collect(ViewGroup parent, Map<String, ViewWrapperAndAnchor> views) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            ViewWrapperAndAnchor w = new ViewWrapperAndAnchor();
            w.vw.setObject(v);
            views.put(v.getResources().getResourceEntryName(v.getId()), w);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, views);
        }
    }
}
