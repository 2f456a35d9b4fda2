/*
 * Builds main as Android would, then reports what it produced: each B4A log line, the route's
 * moves read from main's static list, and a picture of the whole window. The JUnit result becomes
 * the process's exit code.
 */
package www.sagital.mathquest;

/**
 * The host's part of the start, not a test: runs the program under Robolectric at 1080 x 1920
 * pixels, prints its log lines and the move list that reached main, and saves the screen as
 * target/screen.png. Started by `mvn -B test-compile exec:exec`.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class host {
@org.junit.Test
public void start() throws Exception {
// setup() runs create, start and resume, so the maze and the move list already exist here.
main _activity = org.robolectric.Robolectric.buildActivity(main.class).setup().get();
for (org.robolectric.shadows.ShadowLog.LogItem _item : org.robolectric.shadows.ShadowLog.getLogsForTag("B4A")) {
System.out.println("log: " + _item.msg);
}
StringBuilder _moves = new StringBuilder();
for (int _i = 0; _i < main._movelist.getSize(); _i++) {
_moves.append(" ").append(main._movelist.Get(_i));
}
System.out.println("moves:" + _moves);
android.view.View _screen = _activity.getWindow().getDecorView();
android.graphics.Bitmap _shot = android.graphics.Bitmap.createBitmap(_screen.getWidth(), _screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
_screen.draw(new android.graphics.Canvas(_shot));
try (java.io.FileOutputStream _out = new java.io.FileOutputStream("target/screen.png")) {
// PNG is lossless, so the quality of 100 has no effect, and the path is relative to the working
// directory.
_shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, _out);
}
System.out.println("screenshot: target/screen.png");
}
public static void main(String[] args) {
org.junit.runner.Result _result = org.junit.runner.JUnitCore.runClasses(host.class);
for (org.junit.runner.notification.Failure _failure : _result.getFailures()) {
System.out.println(_failure.getTrace());
}
// Any failure gives exit code 1, so the build step that calls this fails too.
System.exit(_result.wasSuccessful() ? 0 : 1);
}
}
