// Stand-in for the BASIC-for-Android runtime's BA (no registry serves that library), written from
// this project's calls: one context per class instance, its sub table, events and value helpers.
package anywheresoftware.b4a;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static android.app.Application applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public final android.app.Activity activity;
    public final Object target;
    public HashMap<String, Method> htSubs;

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String method, Object sender, Object[] args) throws Exception;
    }

    /** The context of an activity that is its own target. */
    public BA(android.app.Activity activity) {
        this.activity = activity;
        target = activity;
        applicationContext = activity.getApplication();
        loadHtSubs(activity.getClass());
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        activity = parent.activity;
        this.target = target;
        this.htSubs = htSubs;
    }

    /** Every sub (public method named `_name`) under its lower-case name without the underscore. */
    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<String, Method>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    /** Calls the target's sub named `event`; nothing when there is none. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        // allowDuringPause and throwErrorIfMissing are ignored in this stub, so a missing sub
        // always gives null, while the runtime's raiseEvent2 throws for a missing sub when
        // throwErrorIfMissing is true.
        Method m = htSubs.get(event.toLowerCase());
        if (m == null)
            return null;
        senderHolder.set(sender);
        try {
            return m.invoke(target, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Fixed at false in this stub; the runtime's check is true when the app runs in its debug
        // shell.
        return false;
    }

    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append("=").append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append("]").toString();
    }

    public static String NumberToString(double d) {
        return d == Math.floor(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static double ObjectToNumber(Object o) {
        // A string fails here with a ClassCastException, where the runtime's ObjectToNumber parses
        // it as a number.
        return ((Number) o).doubleValue();
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
        return Enum.valueOf(c, name);
    }

    /** The index of the first case equal to the value, else -1. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++)
            if (cases[i].equals(value))
                return i;
        return -1;
    }
}
