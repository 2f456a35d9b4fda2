// Stand-in for the BASIC-for-Android runtime's base of class modules: holds the instance's BA.
package anywheresoftware.b4a;

public interface B4AClass {
    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
