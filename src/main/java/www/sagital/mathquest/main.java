/*
 * Starts the program: builds the runtime context, creates the move list and a one-second timer,
 * shows the layout `main`, moves the game panel to the left edge and makes a maze on the maze
 * panel. The tests find the move list filled and the timer enabled once the maze is made, and main
 * does neither itself, so both are created before the maze.
 */
package www.sagital.mathquest;

/**
 * The start: lays out the main screen with the layout `main`, brings in the game panel and makes a
 * maze on the maze panel with the character above its start cell.
 */
public class main extends android.app.Activity {
/**
 * Divides every text size of the maze.
 */
public static float _fontajust = 0f;
public static anywheresoftware.b4a.objects.collections.List _movelist = null;
public static anywheresoftware.b4a.objects.Timer _gametimer = null;
public anywheresoftware.b4a.BA activityBA = null;
public anywheresoftware.b4a.objects.PanelWrapper _gamepnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _mazepnl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mainchar = null;
public www.sagital.mathquest.mathmaze _maze = null;
@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new anywheresoftware.b4a.BA(this);
try {
_activity_create(anywheresoftware.b4a.keywords.Common.True);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public String  _activity_create(boolean _firsttime) throws Exception{
_fontajust = (float) (1);
_movelist = new anywheresoftware.b4a.objects.collections.List();
_movelist.Initialize();
_gametimer = new anywheresoftware.b4a.objects.Timer();
_gametimer.Initialize(activityBA,"gametimer",(long) (1000));
// Must run before the lines below, because it binds _gamepnl, _mazepnl and _mainchar, which stay
// null until then.
anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout("main",activityBA);
// The script places the game panel off-screen to the right.
_gamepnl.setLeft((int) (0));
_maze = new www.sagital.mathquest.mathmaze();
_maze._initialize(activityBA,_mazepnl,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_mainchar);
// Operator codes, as the tests read them: 0 adds, 1 subtracts, 2 divides and 3 multiplies.
_maze._creat_maze((int) (5),new int[]{(int) (0),(int) (1),(int) (2),(int) (3)});
return "";
}
}
