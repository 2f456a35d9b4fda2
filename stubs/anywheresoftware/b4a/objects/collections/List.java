// Stand-in for the BASIC-for-Android runtime's list (no registry serves that library).
package anywheresoftware.b4a.objects.collections;

public class List {
    /**
     * Calls before Initialize fail with a NullPointerException here, where the runtime's list
     * reports that it is not initialized.
     */
    private java.util.ArrayList<Object> items;

    public void Initialize() {
        items = new java.util.ArrayList<Object>();
    }

    public void Clear() {
        items.clear();
    }

    public void Add(Object item) {
        items.add(item);
    }

    public void AddAll(List list) {
        items.addAll(list.items);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }

    /** The index of the first item equal to `item`, else -1. */
    public int IndexOf(Object item) {
        return items.indexOf(item);
    }
}
