/*
 * Builds a square grid of arithmetic cells on a panel's canvas, picks a random route from the top
 * row to the bottom row, and passes that route's moves to the main activity. `_initialize` binds
 * the panel, canvas, character view and flags. `_creat_maze` then lays out `_cell` records in
 * `_celllist` and walks the route. It gives each cell an expression, writes each route cell's
 * result on the edge the route leaves through, and fills the other inner edges with near-miss
 * decoys from `_getrndnumber`. The route's cell ids stay in `_pathlistback`, which `_drawpath` and
 * `_getmovelist` read, so both depend on an earlier completed `_creat_maze`.
 */
package www.sagital.mathquest;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * `_initialize` must run before `_creat_maze`, because it initializes the two lists and binds the
 * canvas to the panel.
 */
public class mathmaze extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance fills it through `loadHtSubs`
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, but resets the globals through
     * `_class_globals` on every call: by reflection in shell mode, by a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "www.sagital.mathquest.mathmaze");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", www.sagital.mathquest.mathmaze.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public long _startime = 0L;
public int _mazesize = 0;
/**
 * `_cell` records in row-major order, so a cell's list index equals its id: id = row * `_mazesize`
 * + column.
 */
public anywheresoftware.b4a.objects.collections.List _celllist = null;
/**
 * Operator codes given to `_creat_maze`; each cell draws one of them at random.
 */
public int[] _matharr = null;
public boolean _showmazelogs = false;
/**
 * Cell ids of the last built route, start cell first and the last-row end cell last.
 */
public anywheresoftware.b4a.objects.collections.List _pathlistback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mazeview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mazebase = null;
public boolean _drawstartendpoints = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _character = null;
public int _count = 0;
public b4a.example.hebrewcalendarutils _hebrewcalendarutils = null;
public www.sagital.mathquest.main _main = null;
public www.sagital.mathquest.starter _starter = null;
public www.sagital.mathquest.pixelize _pixelize = null;
public www.sagital.mathquest.firebasemessaging _firebasemessaging = null;
public www.sagital.mathquest.openlink _openlink = null;
/**
 * One grid square: its pixel rectangle and centre, its expression kept in `tag` as "a|b|operator",
 * its result in `c_sum`, and in `correctmove` the move the route makes out of it, or -1 when the
 * cell is off the route or is the end cell.
 */
public static class _cell{
public boolean IsInitialized;
public int id;
public float left;
public float top;
public www.sagital.mathquest.mathmaze._vector center;
public float width;
public float height;
public boolean visited;
public String tag;
public int correctmove;
public boolean correct;
public int c_sum;
public boolean dir_right;
public boolean dir_down;
public void Initialize() {
IsInitialized = true;
id = 0;
left = 0f;
top = 0f;
center = new www.sagital.mathquest.mathmaze._vector();
width = 0f;
height = 0f;
visited = false;
tag = "";
correctmove = 0;
correct = false;
c_sum = 0;
dir_right = false;
dir_down = false;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
    }}
/**
 * Plain 2D point, used for cell centres.
 */
public static class _vector{
public boolean IsInitialized;
public float x;
public float y;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
    }}
/**
 * The lists are created here but not initialized; `_initialize` does that.
 */
public String  _class_globals() throws Exception{
_startime = 0L;
_mazesize = 0;
_celllist = new anywheresoftware.b4a.objects.collections.List();
_matharr = new int[(int) (0)];
;
_showmazelogs = false;
_pathlistback = new anywheresoftware.b4a.objects.collections.List();
_mazeview = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mazebase = new anywheresoftware.b4a.objects.PanelWrapper();
_drawstartendpoints = false;
_character = new anywheresoftware.b4a.objects.ImageViewWrapper();
_count = 0;
return "";
}
/**
 * Rebuilds the whole maze on each call: `_msize` is the number of cells per side and
 * `_mathsymbols` the allowed operator codes, which must be non-empty. It ends by handing the
 * route's moves to `main._movelist` and enabling `main._gametimer`.
 */
public String  _creat_maze(int _msize,int[] _mathsymbols) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _trees = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _rout = null;
int _pos = 0;
int _endpoint = 0;
int _startpoint = 0;
anywheresoftware.b4a.objects.collections.List _neighbors = null;
int _left = 0;
int _right = 0;
int _top = 0;
int _bottom = 0;
int _moveinx = 0;
int _a = 0;
int _b = 0;
www.sagital.mathquest.mathmaze._cell _c = null;
int _result = 0;
String _s = "";
int _operator = 0;
www.sagital.mathquest.mathmaze._cell _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _horizontal = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _vertical = null;
www.sagital.mathquest.mathmaze._cell _pcell = null;
// Painting the background first wipes any earlier maze from the canvas.
_mazeview.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (200),(int) (160)));
_mazesize = _msize;
_matharr = _mathsymbols;
_startime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_celllist.Clear();
_count = (int) (0);
_mazebase.Invalidate();
// Without operators no expression can be chosen, so the build stops here with `_celllist` empty
// and `_pathlistback` unchanged.
if (_mathsymbols.length==0) {
anywheresoftware.b4a.keywords.Common.LogImpl("16160394","ERROR, YOU MUST ADD MATH SYMBOLS",0);
if (true) return "";
 };
{
final int step19 = 1;
final int limit19 = (int) (anywheresoftware.b4a.keywords.Common.Power(_mazesize,2)-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
_c = new www.sagital.mathquest.mathmaze._cell();
_c.Initialize();
_c.id = _i;
// Cells split the panel evenly; with a 600 px wide panel and size 6, cells are 100 px wide, and
// cell 8 sits at column 2, row 1, so left = 200 and top = 1 * height.
_c.width = (float) (_mazebase.getWidth()/(double)_mazesize);
_c.height = (float) (_mazebase.getHeight()/(double)_mazesize);
_c.left = (float) ((_i%_mazesize)*_c.width);
_c.top = (float) (anywheresoftware.b4a.keywords.Common.Floor(_i/(double)_mazesize)*_c.height);
_c.center.x = (float) (_c.left+(_c.width/(double)2));
_c.center.y = (float) (_c.top+(_c.height/(double)2));
_c.visited = anywheresoftware.b4a.keywords.Common.False;
_c.correct = anywheresoftware.b4a.keywords.Common.False;
_c.dir_right = anywheresoftware.b4a.keywords.Common.False;
_c.dir_down = anywheresoftware.b4a.keywords.Common.False;
// -1 marks a cell with no route move; the walk below overwrites it only for route cells.
_c.correctmove = (int) (-1);
_celllist.Add((Object)(_c));
// Two horizontal and two vertical lines, a quarter of the cell apart, outline a cross-shaped
// corridor through the cell, with a circle over its centre.
_mazeview.DrawLine(_c.left,(float) (_c.center.y-_c.height/(double)8),(float) (_c.left+_c.width),(float) (_c.center.y-_c.height/(double)8),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_mazeview.DrawLine(_c.left,(float) (_c.center.y+_c.height/(double)8),(float) (_c.left+_c.width),(float) (_c.center.y+_c.height/(double)8),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_mazeview.DrawLine((float) (_c.center.x-_c.width/(double)8),_c.top,(float) (_c.center.x-_c.width/(double)8),(float) (_c.top+_c.height),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_mazeview.DrawLine((float) (_c.center.x+_c.width/(double)8),_c.top,(float) (_c.center.x+_c.width/(double)8),(float) (_c.top+_c.height),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_mazeview.DrawCircle(_c.center.x,_c.center.y,(float) (_c.width*0.36),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_mazeview.DrawCircle(_c.center.x,_c.center.y,(float) (_c.width*0.36),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (230),(int) (195)),anywheresoftware.b4a.keywords.Common.True,(float) (0));
_horizontal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_vertical = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_horizontal.Initialize((int) (_c.left),(int) (_c.center.y-_c.height/(double)8),(int) (_c.left+_c.width),(int) (_c.center.y+_c.height/(double)8));
_vertical.Initialize((int) (_c.center.x-_c.width/(double)8),(int) (_c.top),(int) (_c.center.x+_c.width/(double)8),(int) (_c.top+_c.height));
// The bars get the same fill colour as the circle, so the cross and circle read as one open shape.
_mazeview.DrawRect(_horizontal.getObject(),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (230),(int) (195)),anywheresoftware.b4a.keywords.Common.True,(float) (0));
_mazeview.DrawRect(_vertical.getObject(),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (230),(int) (195)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
};
_mazebase.Invalidate();
// The route must reach floor(size² / 3) cells or the walk is retried; for size 6 that is 12 of 36
// cells, while a straight drop gives only 6. Sizes above 12 keep the first walk whatever its
// length.
_rout = new anywheresoftware.b4a.objects.collections.List();
_rout.Initialize();
_pos = 0;
_endpoint = 0;
_startpoint = 0;
// Random walk from a top-row cell down to the last row; each visited cell stores its move (0 left, 1 right, 3 down)
while (_rout.getSize()<anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Power(_mazesize,2)/(double)3)) {
// A retry first puts the cells of the failed walk back off the route.
for (_i = 0;_i < _rout.getSize();_i++) {
((www.sagital.mathquest.mathmaze._cell)(_celllist.Get((int) (BA.ObjectToNumber(_rout.Get(_i)))))).correctmove = (int) (-1);
 }
;
_rout.Clear();
// `Rnd` excludes its upper bound, so the start is a top-row column from 0 to size-1.
_startpoint = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mazesize);
_pos = _startpoint;
// The walk stops once it reaches the last row, whose ids start at size²-size.
while (_pos<_celllist.getSize()-_mazesize) {
_c = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_pos));
// -1 stands for no neighbour in the first or last column; `_top` is computed but an upward move is
// never offered.
_left = (_c.id%_mazesize==0) ? -1 : _c.id-1;
_right = ((_c.id+1)%_mazesize==0) ? -1 : _c.id+1;
_top = _c.id-_mazesize;
_bottom = _c.id+_mazesize;
_neighbors = new anywheresoftware.b4a.objects.collections.List();
_neighbors.Initialize();
// Only cells not yet on the route are offered, so the walk never steps straight back. The cell
// below is always unvisited, because moves go only left, right or down, so the choice list is
// never empty.
if (_left>-1 && _rout.IndexOf((Object)(_left))==-1) { 
_neighbors.Add((Object)(0));
 };
if (_right>-1 && _rout.IndexOf((Object)(_right))==-1) { 
_neighbors.Add((Object)(1));
 };
if (_bottom>-1 && _rout.IndexOf((Object)(_bottom))==-1) { 
_neighbors.Add((Object)(3));
 };
// The current cell joins the route before its move is picked. The cell it moves to is added on the
// next pass, or as `_endpoint` after the loop.
_rout.Add((Object)(_c.id));
_moveinx = (int) (BA.ObjectToNumber(_neighbors.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_neighbors.getSize()))));
_c.correctmove = _moveinx;
switch (_moveinx) {
case 0:
_pos = _left;
 break;
case 1:
_pos = _right;
 break;
case 2:
_pos = _top;
 break;
case 3:
_pos = _bottom;
 break;
}
;
// When the inner loop exits, this is the last-row cell the walk reached.
_endpoint = _pos;
 };
// The end cell joins the route with `correctmove` still -1, so a built route's move list ends in
// -1.
_rout.Add((Object)(_endpoint));
if (_mazesize>12) { 
if (true) break;};
 }
;
// Operators: 0 add, 1 subtract, 2 divide (dividend made a multiple of the divisor), 3 multiply
{
final int step165 = 1;
final int limit165 = (int) (_celllist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit165 ;_i = _i + step165 ) {
_c = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_i));
// `_a` is 5..9 and `_b` is 0.._a (1.._a for division). This makes subtraction never negative.
_a = anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (10));
_b = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_a+1);
// Operators repeat as often as they appear in the array, so {0, 0, 3} picks addition two times in
// three.
_operator = _mathsymbols[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mathsymbols.length)];
if (_operator==2) { 
// For division the divisor is drawn again from 1.._a, and the dividend is made a multiple of
// it, so the quotient is whole. For example, a=7, b=3 gives "21 : 3" = 7.
_b = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_a+1);
_a = _a*_b;};
// For example, 7 + 3 is stored as "7|3|0".
_c.tag = BA.NumberToString(_a)+"|"+BA.NumberToString(_b)+"|"+BA.NumberToString(_operator);
_s = "";
_result = 0;
// Any code other than 0 to 3 leaves the result 0 and the expression text empty.
switch (_operator) {
case 0:
_result = _a+_b;
_s = BA.NumberToString(_a)+" + "+BA.NumberToString(_b);
 break;
case 1:
_result = _a-_b;
_s = BA.NumberToString(_a)+" - "+BA.NumberToString(_b);
 break;
case 2:
// The quotient is exact because `_a` was made a multiple of `_b` above.
_result = (int) (_a/(double)_b);
_s = BA.NumberToString(_a)+" : "+BA.NumberToString(_b);
 break;
case 3:
_result = _a*_b;
_s = BA.NumberToString(_a)+" x "+BA.NumberToString(_b);
 break;
}
;
_c.c_sum = _result;
// Every number in the maze sizes its text from the cell height divided by `main._fontajust`, with
// 16 for expressions and 22 for results.
_mazeview.DrawText(ba,_s,_c.center.x,(float) (_c.center.y+_c.height/(double)16),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*16)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// The result is written on the side of the cell the path leaves through
switch (BA.switchObjectToInt(_c.correctmove,(int) (0),(int) (1),(int) (2),(int) (3))) {
// Left and right positions lie on the vertical edge shared with the neighbour, top and bottom
// positions on the horizontal one, each nudged down by h/22.
case 0: {
_mazeview.DrawText(ba,BA.NumberToString(_c.c_sum),(float) (_c.center.x-_c.width/(double)2),(float) (_c.center.y+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 break; }
case 1: {
_mazeview.DrawText(ba,BA.NumberToString(_c.c_sum),(float) (_c.center.x+_c.width/(double)2),(float) (_c.center.y+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
if (true) break; }
case 2: {
_mazeview.DrawText(ba,BA.NumberToString(_c.c_sum),_c.center.x,(float) (_c.center.y-_c.height/(double)2+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
if (true) break; }
case 3: {
_mazeview.DrawText(ba,BA.NumberToString(_c.c_sum),_c.center.x,(float) (_c.center.y+_c.height/(double)2+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
if (true) break; }
}
;
 }
};
// Seven decoration bitmaps from the app's assets; one is picked at random for each spot.
_trees = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int treeCount = _trees.length;
for (int t = 0;t < treeCount;t++) {
_trees[t] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_trees[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tree short.png");
_trees[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tree tall.png");
_trees[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tree ugly.png");
_trees[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rpgTile183.png");
_trees[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rpgTile157.png");
_trees[(int) (5)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rpgTile218.png");
_trees[(int) (6)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"key.png");
// Decorations at the cell corners, plus the left column and bottom row edges
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
{
final int step193 = 1;
final int limit193 = (int) (_celllist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit193 ;_i = _i + step193 ) {
_c = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_i));
// A square half a cell wide around the cell's top-right corner; its vertical bounds use the width,
// so it is centred on the corner when cells are square. With the extra spots below, each grid
// corner gets one picture: the first column adds top-left corners, the last row adds bottom-right
// ones, and the bottom-left cell adds its own bottom-left corner.
_rc.Initialize((int) (_c.center.x+_c.width/(double)4),(int) (_c.center.y-_c.width+_c.width/(double)4),(int) (_c.center.x+_c.width-_c.width/(double)4),(int) (_c.center.y-_c.width/(double)4));
_mazeview.DrawBitmap((android.graphics.Bitmap)(_trees[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_trees.length)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rc.getObject()));
if (_i%_mazesize==0 || _i==0) { 
_rc.Initialize((int) (_c.center.x-_c.width+_c.width/(double)4),(int) (_c.center.y-_c.width+_c.width/(double)4),(int) (_c.center.x-_c.width/(double)4),(int) (_c.center.y-_c.width/(double)4));
_mazeview.DrawBitmap((android.graphics.Bitmap)(_trees[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_trees.length)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rc.getObject()));
if (_i==_celllist.getSize()-_mazesize) { 
_rc.Initialize((int) (_c.center.x-_c.width+_c.width/(double)4),(int) (_c.center.y+_c.width/(double)4),(int) (_c.center.x-_c.width/(double)4),(int) (_c.center.y+_c.width-_c.width/(double)4));
_mazeview.DrawBitmap((android.graphics.Bitmap)(_trees[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_trees.length)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rc.getObject()));
 };
 };
if (_i>=_celllist.getSize()-_mazesize) { 
_rc.Initialize((int) (_c.center.x+_c.width/(double)4),(int) (_c.center.y+_c.width/(double)4),(int) (_c.center.x+_c.width-_c.width/(double)4),(int) (_c.center.y+_c.width-_c.width/(double)4));
_mazeview.DrawBitmap((android.graphics.Bitmap)(_trees[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_trees.length)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rc.getObject()));
 };
 }
};
_mazebase.Invalidate();
// Decoy numbers on the right and lower edges that are not part of the path
{
final int step203 = 1;
final int limit203 = (int) (_celllist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit203 ;_i = _i + step203 ) {
_c = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_i));
// `_right` holds the id of the cell to the right, or -1 in the last column.
_right = ((_c.id+1)%_mazesize>0) ? _c.id+1 : -1;
// `_bottom` holds the id of the cell below, or -1 in the last row. The last row's lower edges
// are filled by the next loop.
_bottom = (_c.id<anywheresoftware.b4a.keywords.Common.Power(_mazesize,2)-_mazesize) ? _c.id+_mazesize : -1;
if (_right>-1) { 
// An edge gets a decoy only when the route crosses it in neither direction; crossed edges already
// show the real result from the earlier loop.
if (((www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_right))).correctmove!=0 && _c.correctmove!=1) { 
_mazeview.DrawText(ba,BA.NumberToString(_getrndnumber(_c)),(float) (_c.center.x+_c.width/(double)2),(float) (_c.center.y+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
 };
if (_bottom>-1) { 
// The walk never moves up, so the check on the lower cell's move 2 always passes, and only this
// cell's own downward move skips the decoy.
if (((www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_bottom))).correctmove!=2 && _c.correctmove!=3) { 
_mazeview.DrawText(ba,BA.NumberToString(_getrndnumber(_c)),_c.center.x,(float) (_c.center.y+_c.height/(double)2+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("16160566",BA.NumberToString(_i),0);
 }
};
// Numbers below the last row; only the end cell shows its real result
{
final int step214 = 1;
final int limit214 = (int) (_celllist.getSize()-1);
// Covers the whole last row, from id size²-size to the final cell.
_i = (int) (_celllist.getSize()-_mazesize) ;
for (;_i <= limit214 ;_i = _i + step214 ) {
_c = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_i));
_c1 = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_endpoint));
if (_c.id!=_c1.id) { 
// At 0.4 of a cell plus h/22 below the centre, the baseline sits just inside the bottom edge of
// the last row, not on the edge as on the rows above.
_mazeview.DrawText(ba,BA.NumberToString(_getrndnumber(_c)),_c.center.x,(float) (_c.center.y+_c.height/2.5+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (69),(int) (19)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else {
_mazeview.DrawText(ba,BA.NumberToString(_c1.c_sum),_c.center.x,(float) (_c.center.y+_c.height/2.5+_c.height/(double)22),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_c.height/(double)(main._fontajust*22)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (69),(int) (19)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
 }
};
if (_drawstartendpoints) { 
// Start and end arrows are drawn only when `_initialize` was called with the flag set.
_drawstartpoint((www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_startpoint)));};
if (_drawstartendpoints) { 
_drawendpoint((www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_endpoint)));};
// `_rout` is local, so the route is copied for `_drawpath` and `_getmovelist` to read after this
// call.
_pathlistback.Clear();
_pathlistback.AddAll(_rout);
// Place the character above the start cell
_pcell = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_startpoint));
// The character is square, half a cell wide, and placed above the maze, 1% of the screen height
// over the panel's top, centred on the start column in the parent's coordinates.
_character.setWidth((int) (_pcell.width/(double)2));
_character.setHeight(_character.getWidth());
_character.setTop((int) (_mazebase.getTop()-_character.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
_character.setLeft((int) ((_pcell.center.x-_character.getWidth()/(double)2)+_mazebase.getLeft()));
_character.BringToFront();
if (_showmazelogs) { 
anywheresoftware.b4a.keywords.Common.LogImpl("16160596","rout: "+BA.NumberToString(_rout.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("16160597","startcell: "+BA.NumberToString(_startpoint),0);
anywheresoftware.b4a.keywords.Common.LogImpl("16160598","endcell: "+BA.NumberToString(_endpoint),0);
anywheresoftware.b4a.keywords.Common.LogImpl("16160599","calctime: "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_startime))+"ms",0);
 };
// `main._movelist` receives the route's moves in order, for example 3, 1, 3, 0, ..., -1; the game
// timer then starts.
_main._movelist.Clear();
_main._movelist.AddAll(_getmovelist());
_main._gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Draws a red downward arrow from a quarter cell below the end cell's centre to its bottom edge.
 * The tip sits on the edge, with two short strokes reaching w/24 to each side and h/8 up.
 */
public String  _drawendpoint(www.sagital.mathquest.mathmaze._cell _c) throws Exception{
_mazeview.DrawLine(_c.center.x,(float) (_c.top+_c.height),_c.center.x,(float) (_c.center.y+_c.height/(double)4),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mazeview.DrawLine(_c.center.x,(float) (_c.top+_c.height),(float) (_c.center.x-_c.width/(double)24),(float) (_c.top+_c.height-_c.height/(double)8),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mazeview.DrawLine(_c.center.x,(float) (_c.top+_c.height),(float) (_c.center.x+_c.width/(double)24),(float) (_c.top+_c.height-_c.height/(double)8),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Marks the route with red discs that grow from 4% to 36% of a cell's width and fade from alpha
 * 100 to 20 between the first and last step. For an 11-cell route, step 5 gets radius 5 * 0.032 +
 * 0.04 = 0.2 of the width and alpha 5 * -8 + 100 = 60.
 */
public String  _drawpath() throws Exception{
int _step = 0;
www.sagital.mathquest.mathmaze._cell _cc = null;
// Before any maze has been completed the route list is empty, so nothing can be drawn.
if (_pathlistback.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("16422530","FIRST CREATE THE MAZE THEN DRAW THE PATH",0);
if (true) return "";
 };
{
final int step2 = 1;
final int limit2 = (int) (_pathlistback.getSize()-1);
_step = (int) (0) ;
for (;_step <= limit2 ;_step = _step + step2 ) {
_cc = (www.sagital.mathquest.mathmaze._cell)(_celllist.Get((int) (BA.ObjectToNumber(_pathlistback.Get(_step)))));
_mazeview.DrawCircle(_cc.center.x,_cc.center.y,_mapping((float) (_step),(float) (0),(float) (_pathlistback.getSize()-1),(float) (_cc.width*0.04),(float) (_cc.width*0.36)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (_mapping((float) (_step),(float) (0),(float) (_pathlistback.getSize()-1),(float) (100),(float) (20))),(int) (255),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (0));
 }
};
return "";
}
/**
 * Draws a green arrow from the canvas top down to a quarter cell above the start cell's centre.
 * Its head strokes rise to h/8 below the cell top, so it points down into the maze.
 */
public String  _drawstartpoint(www.sagital.mathquest.mathmaze._cell _c) throws Exception{
_mazeview.DrawLine(_c.center.x,(float) (0),_c.center.x,(float) (_c.center.y-_c.height/(double)4),anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mazeview.DrawLine(_c.center.x,(float) (_c.center.y-_c.height/(double)4),(float) (_c.center.x-_c.width/(double)24),(float) (_c.top+_c.height/(double)8),anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mazeview.DrawLine(_c.center.x,(float) (_c.center.y-_c.height/(double)4),(float) (_c.center.x+_c.width/(double)24),(float) (_c.top+_c.height/(double)8),anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Binds a fresh canvas to the panel and samples its bitmap at the panel's centre, returning that
 * pixel's ARGB colour int.
 */
public int  _getcolor(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize((android.view.View)(_pan.getObject()));
return _cv.getBitmap().GetPixel((int) (_pan.getWidth()/(double)2),(int) (_pan.getHeight()/(double)2));
}
/**
 * Turns the route into its moves, one per route cell in order, read from each cell's
 * `correctmove`. The list is empty before any maze is built and otherwise ends in the end cell's
 * -1.
 */
public anywheresoftware.b4a.objects.collections.List  _getmovelist() throws Exception{
anywheresoftware.b4a.objects.collections.List _m = null;
int _step = 0;
_m = new anywheresoftware.b4a.objects.collections.List();
_m.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_pathlistback.getSize()-1);
_step = (int) (0) ;
for (;_step <= limit3 ;_step = _step + step3 ) {
_m.Add((Object)(((www.sagital.mathquest.mathmaze._cell)(_celllist.Get((int) (BA.ObjectToNumber(_pathlistback.Get(_step)))))).correctmove));
 }
};
return _m;
}
// Returns a decoy number near the cell's result that differs from it and from the neighbouring results
public int  _getrndnumber(www.sagital.mathquest.mathmaze._cell _c) throws Exception{
int _right = 0;
int _bottom = 0;
int _a = 0;
_right = _c.id+1;
_bottom = _c.id+_mazesize;
_a = _c.c_sum;
// `_right` becomes the right neighbour's result, or -1 in the last column. The wrap check also
// covers the final cell, so `Get` never goes out of range.
_right = (_right%_mazesize==0) ? -1 : ((www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_right))).c_sum;
// `_bottom` keeps the lower cell's result only while that cell lies above the last row; otherwise
// it is -1, which no pick can equal because picks are never negative.
_bottom = (_bottom<anywheresoftware.b4a.keywords.Common.Power(_mazesize,2)-_mazesize) ? ((www.sagital.mathquest.mathmaze._cell)(_celllist.Get(_bottom))).c_sum : -1;
while (_a==_c.c_sum || _a==_bottom || _a==_right) {
_a = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.Max(0,_c.c_sum-3)),_c.c_sum+4);
 }
;
return _a;
}
/**
 * Binds the maze to panel `_p`, whose canvas receives all drawing, and to the character view
 * `_chc`. `_show` turns on logs and `_drawendpoints` the start and end arrows.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,boolean _show,boolean _drawendpoints,anywheresoftware.b4a.objects.ImageViewWrapper _chc) throws Exception{
innerInitialize(_ba);
_mazebase = _p;
_mazebase.SetLayout(_mazebase.getLeft(),_mazebase.getTop(),_mazebase.getWidth(),_mazebase.getHeight());
// Drawing goes straight onto the panel's background through this canvas; `_mazebase.Invalidate`
// makes it show.
_mazeview.Initialize((android.view.View)(_mazebase.getObject()));
_celllist.Initialize();
_showmazelogs = _show;
_pathlistback.Initialize();
_drawstartendpoints = _drawendpoints;
_character = _chc;
if (_showmazelogs) { 
// `innerInitialize` has just reset `_matharr` to an empty array, so this always logs 0.
anywheresoftware.b4a.keywords.Common.LogImpl("15963786","math array lenght is: "+BA.NumberToString(_matharr.length),0);};
return "";
}
/**
 * Multiplies `_value` by the ratio of the output span to the input span and adds `_outputmin`.
 * `_inputmin` affects only the span, so this is a plain linear map when `_inputmin` is 0, as in
 * each `_drawpath` call. For example, 5 on 0..10 into 4..36 gives 5 * 3.2 + 4 = 20.
 */
public float  _mapping(float _value,float _inputmin,float _inputmax,float _outputmin,float _outputmax) throws Exception{
return (float) ((_value*((_outputmax-_outputmin)/(double)(_inputmax-_inputmin))+_outputmin));
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
