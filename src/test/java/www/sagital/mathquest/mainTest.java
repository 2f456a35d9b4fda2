/*
 * Each test starts a fresh main through Robolectric, so it sees the maze made at start, then
 * checks it through views, drawn pixels, the B4A log and the maze's lists. The helpers find a view
 * by its layout id, render a view to a bitmap, search the log for an exact message and turn a
 * route step into its cell.
 */
package www.sagital.mathquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The jobs, each through main started as the program starts, at 1080 x 1920 pixels, then the
 * rules of the maze that they rest on.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class mainTest {
/**
 * Operator codes as the checks below read them: 0 adds, 1 subtracts, 2 divides, 3 multiplies.
 */
private static final int[] _allops = {0, 1, 2, 3};
private main _activity;
private mathmaze _maze;

@org.junit.Before
public void start() {
// Each onCreate replaces main's static list and timer, so one test's moves never carry into the
// next.
_activity = org.robolectric.Robolectric.buildActivity(main.class).setup().get();
_maze = _activity._maze;
}

private android.view.View _view(String name) {
return _activity.findViewById(_activity.getResources().getIdentifier(name, "id", _activity.getPackageName()));
}

/** What the view shows, as pixels. */
private static android.graphics.Bitmap _shown(android.view.View v) {
// The drawn pixels include the background, which is where the maze's canvas draws, so the bitmap
// shows the maze.
android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
v.draw(new android.graphics.Canvas(b));
return b;
}

private static boolean _logged(String message) {
for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("B4A")) {
if (item.msg.equals(message)) return true;
}
return false;
}

private mathmaze._cell _routecell(int step) {
// _pathlistback holds cell ids in route order, step 0 being the start, and an id is also the
// cell's index in _celllist.
return (mathmaze._cell) _maze._celllist.Get(((Number) _maze._pathlistback.Get(step)).intValue());
}

@org.junit.Test
public void startLaysOutTheMainScreenForItsSize() {
android.view.View game = _view("gamepnl"), maze = _view("mazepnl"), water = _view("water"), control = _view("controlpnl");
assertEquals(0, game.getLeft());
assertEquals(1080, game.getWidth());
assertEquals(control.getTop(), game.getHeight());
assertEquals(maze.getWidth(), maze.getHeight());
// Centred: the screen is 1080 pixels wide, so its middle is at 540.
assertEquals(540 - maze.getWidth() / 2, maze.getLeft());
assertEquals(153, maze.getTop());
assertEquals(maze.getBottom(), water.getTop());
assertEquals(game.getHeight(), water.getBottom());
assertEquals(1058, _view("time").getRight(), 1);
assertEquals(0, _view("shoppnl").getBottom());
// Autoscale: 1 + 0.8 * ((360 + 640) / (320 + 480) - 1) = 1.2 times the designed 60 dip (180 px).
assertEquals(216, control.getHeight());
}

@org.junit.Test
public void startMakesAMazeAndHandsItsMovesToMain() {
int steps = _maze._pathlistback.getSize();
assertTrue(steps >= 8);
assertEquals(steps, main._movelist.getSize());
for (int i = 0; i < steps; i++) {
assertEquals(_routecell(i).correctmove, ((Number) main._movelist.Get(i)).intValue());
}
// The last route cell is the goal and has no move, which shows as -1.
assertEquals(-1, ((Number) main._movelist.Get(steps - 1)).intValue());
// main only initialises the timer, so making the maze is what enables it.
assertTrue(main._gametimer.getEnabled());
android.view.View maze = _view("mazepnl"), character = _view("mainchar");
// Route centres are in maze-panel pixels, so the maze's left is added before they are compared
// with the character's centre.
assertEquals(maze.getLeft() + _routecell(0).center.x, character.getLeft() + character.getWidth() / 2f, 1);
assertEquals(maze.getTop() - 19, character.getBottom());
// The ground, the corridors and the walls show.
android.graphics.Bitmap shown = _shown(maze);
java.util.Set<Integer> colours = new java.util.HashSet<Integer>();
for (int x = 0; x < shown.getWidth(); x += 3) {
for (int y = 0; y < shown.getHeight(); y += 3) colours.add(shown.getPixel(x, y));
}
assertTrue(colours.containsAll(java.util.Arrays.asList(0xFFDCC8A0, 0xFFF5E6C3, 0xFF000000)));
}

@org.junit.Test
public void aMazeWithoutOperatorsIsAnError() throws Exception {
// An empty operator list logs an error and leaves _celllist empty, even though the maze made at
// start had filled it.
_maze._creat_maze(5, new int[0]);
assertTrue(_logged("ERROR, YOU MUST ADD MATH SYMBOLS"));
assertEquals(0, _maze._celllist.getSize());
}

@org.junit.Test
public void drawPathNeedsAMazeThenReddensTheRoute() throws Exception {
mathmaze fresh = new mathmaze();
// A new maze that was never given _creat_maze, so _drawpath can only log its error.
fresh._initialize(_activity.activityBA, _activity._gamepnl, false, true, _activity._mainchar);
fresh._drawpath();
assertTrue(_logged("FIRST CREATE THE MAZE THEN DRAW THE PATH"));
android.view.View maze = _view("mazepnl");
android.graphics.Bitmap before = _shown(maze);
_maze._drawpath();
android.graphics.Bitmap after = _shown(maze);
for (int i = 0; i < _maze._pathlistback.getSize(); i++) {
int x = (int) _routecell(i).center.x, y = (int) _routecell(i).center.y;
int was = before.getPixel(x, y), is = after.getPixel(x, y);
// Red minus green rises at every route centre, so the route is drawn redder than before.
assertTrue(android.graphics.Color.red(is) - android.graphics.Color.green(is) > android.graphics.Color.red(was) - android.graphics.Color.green(was));
}
}

@org.junit.Test
public void getColorReadsWhatAPanelShowsAtItsCentre() throws Exception {
android.view.View maze = _view("mazepnl");
// A blue dot marks the centre, which the rest of the maze never shows.
_maze._mazeview.DrawCircle(maze.getWidth() / 2f, maze.getHeight() / 2f, 3, 0xFF0000FF, true, 0);
assertEquals(_shown(maze).getPixel(maze.getWidth() / 2, maze.getHeight() / 2), _maze._getcolor(_activity._mazepnl));
assertEquals(0xFF0000FF, _maze._getcolor(_activity._mazepnl));
}

@org.junit.Test
public void theRouteRunsDownFromTheTopRowAndOnlyItsCellsHaveMoves() throws Exception {
// Size 8 gives 64 cells, eight to a row, with ids 0 to 63 counted by row.
for (int maze = 0; maze < 10; maze++) {
_maze._creat_maze(8, _allops);
int steps = _maze._pathlistback.getSize();
java.util.Set<Integer> route = new java.util.HashSet<Integer>();
for (int i = 0; i < steps; i++) {
mathmaze._cell c = _routecell(i);
assertTrue(route.add(c.id));
if (i == steps - 1) {
assertTrue(c.id >= 56);
assertEquals(-1, c.correctmove);
continue;
}
if (i == 0) assertTrue(c.id < 8);
int next = _routecell(i + 1).id;
// Move codes: 0 goes left, 1 right and 3 down; code 2 maps to -1, which never equals a cell id, so
// no route step goes up. For example, cell 10 with move 3 leads to 18.
int[] to = {c.id - 1, c.id + 1, -1, c.id + 8};
assertEquals(to[c.correctmove], next);
// A left or right step must stay on its row: from cell 15, move 1 would give 16, on the next row,
// and fail here.
if (c.correctmove != 3) assertEquals(c.id / 8, next / 8);
}
for (int id = 0; id < 64; id++) {
if (!route.contains(id)) assertEquals(-1, ((mathmaze._cell) _maze._celllist.Get(id)).correctmove);
}
}
}

@org.junit.Test
public void everyCellsResultIsItsOperationAndEveryDecoyIsNearButNotIt() throws Exception {
_maze._creat_maze(8, _allops);
for (int id = 0; id < 64; id++) {
mathmaze._cell c = (mathmaze._cell) _maze._celllist.Get(id);
// A cell's tag is `a|b|op`: its two operands and its operator code.
String[] tag = c.tag.split("\\|");
int a = Integer.parseInt(tag[0]), b = Integer.parseInt(tag[1]);
assertTrue(c.c_sum >= 0);
switch (Integer.parseInt(tag[2])) {
case 0: assertEquals(a + b, c.c_sum); break;
case 1: assertEquals(a - b, c.c_sum); break;
// Division is checked as a = result x b, so the quotient must be exact: the tag 12|4|2 needs a
// result of 3.
case 2: assertEquals(a, c.c_sum * b); break;
default: assertEquals(a * b, c.c_sum);
}
for (int draw = 0; draw < 10; draw++) {
int decoy = _maze._getrndnumber(c);
assertNotEquals(c.c_sum, decoy);
// The last column, where id % 8 is 7, has no right neighbour to compare with.
if (id % 8 != 7) assertNotEquals(((mathmaze._cell) _maze._celllist.Get(id + 1)).c_sum, decoy);
// A decoy lies within 3 of the result: for a result of 7 it is 4 to 10, but never 7.
assertTrue(Math.abs(decoy - c.c_sum) <= 3);
}
}
// A division never divides by zero.
_maze._creat_maze(8, new int[] {2});
for (int id = 0; id < 64; id++) assertNotEquals("0", ((mathmaze._cell) _maze._celllist.Get(id)).tag.split("\\|")[1]);
}
}
