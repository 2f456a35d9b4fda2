// Stand-in for the BASIC-for-Android runtime's keywords (no registry serves that library), with
// only the members that this project calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    private static final java.util.Random random = new java.util.Random();

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int Red = 0xFFFF0000;
        public static final int Green = 0xFF00FF00;

        public static int RGB(int r, int g, int b) {
            return ARGB(255, r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    public static class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
    }

    public static void LogImpl(String id, String message, int colour) {
        android.util.Log.i("B4A", message);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    /** A random whole number from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /** That percentage of the activity's height, in pixels. */
    public static int PerYToCurrent(float percent, BA ba) {
        // This stub takes the display's full height in pixels, where the runtime's PerYToCurrent
        // takes the activity's height.
        return (int) (percent / 100 * ba.activity.getResources().getDisplayMetrics().heightPixels);
    }
}
