/*
 * Sizes and places the views of one screen layout from the available width and height, after
 * scaling every view in the map. The single static method fetches each view's wrapper by name from
 * the views map and sets its left, top, width or height in a fixed order, because many placements
 * read values written earlier: the game panel's height comes from the control panel's top, the
 * maze panel's size from the game panel's height, and the water, blocks, boat and rescue panel
 * from the maze panel. Full-screen overlays are set to 0, 0, width and height, while the game
 * panel, boat, rescue panel and shop panel are placed outside the visible area.
 */
package www.sagital.mathquest.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds only the layout routine; it keeps no state of its own between calls.
 */
public class LS_main{

/**
 * Changes the wrappers in the views map in place and returns nothing. Every lookup casts the map
 * entry and reads its vw field, so a view name missing from the map raises a NullPointerException
 * that leaves the layout half applied. The width and height arguments are the layout's pixel size,
 * and all fractions below are taken of them.
 */
public static void LS_general (BA ba, View rootPanel, LayoutValues lv, Map eventNames, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.8);

// Scaling runs before any explicit placement, so every getWidth, getHeight, getLeft and getTop
// below reads sizes as they stand after scaleAll.
LayoutBuilder.scaleAll(views);
    //Left positions
    ViewWrapper panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("controlpnl")).vw;
    // Half the layout width, reused for every horizontally centred view below.
    double centerx;
    centerx = width*0.5d;
    // Centres controlpnl: with width 1080, centerx is 540, and a 600-wide panel gets left 540 -
    // 300 = 240. getWidth()/2 is integer division, so a 601-wide panel also gets 240.
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("controlpnl")).vw.getWidth()/2)));
    
	panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainscreen")).vw;
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainscreen")).vw.getWidth()/2)));
    
	panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("pad1")).vw;
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("pad1")).vw.getWidth()/2)));
        
	panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("title")).vw;
    // Centres the title on mainscreen rather than on the screen, so mainscreen's left must be set
    // first, as the line above does.
    panel.setLeft((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainscreen")).vw.getLeft())+((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainscreen")).vw.getWidth()/2-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("title")).vw.getWidth())/2);
    
    //Width positions
    double centerw=1;
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw;
    // With centerw at 1 the game panel spans exactly the layout width.
    panel.setWidth((int) (width*centerw));
    
    
    //Game panel starts off-screen to the right
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw;
    // With width 1080 this is 1296, so the whole panel lies past the right edge.
    panel.setLeft((int) (width*1.2d));
    
    
    //Top positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw;
    panel.setTop(0);
    
    //Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw;
    // The game panel runs from the top down to where controlpnl begins. controlpnl's top is not
    // set in this method, so it keeps its scaled value.
    panel.setHeight((int) (((LayoutBuilder.ViewWrapperAndAnchor)views.get("controlpnl")).vw.getTop() -0));
    
    
    //Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw;
    // The maze is the smaller of the screen width and the game panel height less 16% of the screen
    // height. Example: width 1080, height 1920, game panel 1500 high gives min(1080, 1192.8) =
    // 1080; a 1300-high game panel gives min(1080, 992.8), truncated to 992.
    panel.setWidth((int) (Math.min(width*centerw, ((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getHeight()-height*0.16d)));
    
    //SCALE HEIGHT
    ((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.setHeight(((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getWidth());
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw;
    // Centred only after its final width is known; with a 992-wide maze at width 1080 the left is
    // 540 - 496 = 44.
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getWidth()/2)));
    
    
    //Top positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw;
    // 8% of height, e.g. 153 at 1920. Because 16% was reserved in the width step, at least another
    // 8% of the height remains inside the game panel below the maze.
    panel.setTop((int) (height*0.08));
    
    
    //Other Left positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("water")).vw;
    panel.setLeft((int) (0));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block1")).vw;
    panel.setLeft((int) (0));
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("water")).vw;
    // gamepnl's left was already set to 1.2 times the width, so this width is 2.2 times the screen
    // width, e.g. 2376 at 1080, reaching the game panel's right edge.
    panel.setWidth((int) ((((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getLeft()+((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getWidth())-0));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block1")).vw;
    panel.setWidth((int) ((((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getLeft()+((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getWidth())-0));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block2")).vw;
    panel.setLeft((int) (0));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block2")).vw;
    panel.setWidth((int) ((((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getLeft()+((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getWidth())-0));
    
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block1")).vw;
    // 1% of height, 19 pixels at 1920. It must be set before block1's top is computed from it.
    panel.setHeight((int) (height*0.01));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block2")).vw;
    panel.setHeight((int) (height*0.01));
    
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("boat")).vw;
    // 18% of width, about 194 at 1080; with the 6% height below, about 115 at 1920.
    panel.setWidth((int) (width*0.18));
    
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("boat")).vw;
    panel.setHeight((int) (height*0.06));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("boat")).vw;
    // The boat's left sits exactly at the right edge, so it starts just out of view.
    panel.setLeft((int) (width));
    
    //Other Top positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block1")).vw;
    // block1's bottom edge meets the maze top, and block2 and water begin at the maze bottom, so
    // the maze must already be sized and placed.
    panel.setTop((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getTop())-((LayoutBuilder.ViewWrapperAndAnchor)views.get("block1")).vw.getHeight());
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("block2")).vw;
    panel.setTop((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getTop())+((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getHeight());
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("water")).vw;
    panel.setTop((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getTop())+((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getHeight());
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("water")).vw;
    // Water fills from the maze bottom to the game panel bottom. Example: game panel 0 to 1500,
    // maze 153 to 1233 gives 267.
    panel.setHeight((int) ((((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getTop()+((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getHeight())-((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getTop())+((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getHeight())));
    
    //Bottom positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("boat")).vw;
    // Aligns the boat's bottom with the water's bottom, so it needs the boat height and the water
    // top and height set above.
    panel.setTop(((LayoutBuilder.ViewWrapperAndAnchor)views.get("water")).vw.getTop()+(((LayoutBuilder.ViewWrapperAndAnchor)views.get("water")).vw.getHeight())-((LayoutBuilder.ViewWrapperAndAnchor)views.get("boat")).vw.getHeight());
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainchar")).vw;
    
    // Aligns mainchar's bottom with mainplay's bottom. mainplay is not moved here, so its scaled
    // position is used.
    panel.setTop(((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainplay")).vw.getTop()+(((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainplay")).vw.getHeight())-((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainchar")).vw.getHeight());
    
    
    //Left positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("fadepnl")).vw;
    panel.setLeft((int) (0));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("levellbl")).vw;
    // Centred horizontally here and vertically two steps below, using the label's own scaled size
    // each time.
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("levellbl")).vw.getWidth()/2)));
    
    //Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("fadepnl")).vw;
    panel.setWidth((int) (width-0));
    
    //Top positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("fadepnl")).vw;
    panel.setTop((int) (0));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("levellbl")).vw;
    panel.setTop((int) (height*0.5-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("levellbl")).vw.getHeight()/2)));
    
    //Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("fadepnl")).vw;
    panel.setHeight((int) (height*1-0));
    
    //Other Left positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("rescuepnl")).vw;
    // 5% of the width past the right edge, e.g. left 1134 at width 1080.
    panel.setLeft((int) (width*1.05d));
    //Other Top positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("rescuepnl")).vw;
    // Top matches the maze top, and the height set next equals the maze height, so the panel spans
    // the same rows as the maze.
    panel.setTop((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getTop()));
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("rescuepnl")).vw;
    panel.setHeight((int) ((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getTop()+((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getHeight())-((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mazepnl")).vw.getTop()))));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("questtoast")).vw;
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("questtoast")).vw.getWidth()/2)));
    
    //Just above the control panel
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("questtoast")).vw;
    // The toast's bottom ends 2% of height above controlpnl's top. Example: control panel top
    // 1500, height 1920, toast 100 high gives 1500 - 38.4 - 100 = 1361.6, truncated to 1361.
    panel.setTop((int) ((((LayoutBuilder.ViewWrapperAndAnchor)views.get("controlpnl")).vw.getTop())-height*0.02-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("questtoast")).vw.getHeight())));
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("charpnl")).vw;
    
    // charpnl begins at mainscreen's bottom edge.
    panel.setTop((((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainscreen")).vw.getTop())+((LayoutBuilder.ViewWrapperAndAnchor)views.get("mainscreen")).vw.getHeight());
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("charpnl")).vw;
    
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("charpnl")).vw.getWidth()/2)));
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("charpnlin")).vw;
    
    // Uses only charpnl's width, not its left, so the result centres charpnlin in coordinates
    // relative to charpnl. Dividing by 2d keeps the halves exact until the final cast: 501 and 300
    // give 250.5 - 150 = 100.5, truncated to 100.
    panel.setLeft((int) ((((LayoutBuilder.ViewWrapperAndAnchor)views.get("charpnl")).vw.getWidth()/2d)-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("charpnlin")).vw.getWidth()/2d)));
    
    
    
    //Other Left positions
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutpnl")).vw;
    // aboutpnl and the overlay panels after it are set to cover the full layout.
    panel.setLeft((int) (0));
    panel.setWidth((int) (width-0));
    
    //Other Top positions
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutpnl")).vw;
    panel.setTop((int) (0));
    panel.setHeight((int) (height*1-0));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutimg")).vw;
    // aboutimg is centred both ways on the layout; the close button below is placed from its final
    // left and top, so this must come first.
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutimg")).vw.getWidth()/2)));
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutimg")).vw;
    panel.setTop((int) (height*0.5-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutimg")).vw.getHeight()/2)));
    
    
    //Close button at the top right corner of the image
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutclosebtn")).vw;
    panel.setTop(((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutimg")).vw.getTop());
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutclosebtn")).vw;
    // The button's right edge meets the image's right edge: image left 140 and width 800 with a
    // 100-wide button gives 840.
    panel.setLeft(((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutimg")).vw.getLeft()+(((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutimg")).vw.getWidth())-((LayoutBuilder.ViewWrapperAndAnchor)views.get("aboutclosebtn")).vw.getWidth());
    
    
    //Other Left positions
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("logopnl")).vw;
    // logopnl covers the full layout, with logoimg centred on it.
    panel.setLeft((int) (0));
    panel.setWidth((int) (width-0));
    
    //Other Top positions
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("logopnl")).vw;
    panel.setTop((int) (0));
    panel.setHeight((int) (height*1-0));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("logoimg")).vw;
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("logoimg")).vw.getWidth()/2)));
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("logoimg")).vw;
    panel.setTop((int) (height*0.5-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("logoimg")).vw.getHeight()/2)));
    
    
    //Other Left positions
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicepnl")).vw;
    // practicepnl covers the full layout, with practiceinpnl centred on it.
    panel.setLeft((int) (0));
    panel.setWidth((int) (width-0));
    
    //Other Top positions
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicepnl")).vw;
    panel.setTop((int) (0));
    panel.setHeight((int) (height*1-0));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("practiceinpnl")).vw;
    
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("practiceinpnl")).vw.getWidth()/2)));
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("practiceinpnl")).vw;
    
    panel.setTop((int) (height*0.5-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("practiceinpnl")).vw.getHeight()/2)));
    
    
    //Center each check box vertically on its label
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck1")).vw;
    // Example: label top 100 and height 60 with a 40-high box gives 100 + 30 - 20 = 110. The label
    // tops are not set here, so they keep their scaled values.
    panel.setTop(((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl1")).vw.getTop()+((((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl1")).vw.getHeight()/2)-((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck1")).vw.getHeight()/2));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck2")).vw;
    panel.setTop(((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl2")).vw.getTop()+((((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl2")).vw.getHeight()/2)-((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck2")).vw.getHeight()/2));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck3")).vw;
    panel.setTop(((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl3")).vw.getTop()+((((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl3")).vw.getHeight()/2)-((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck3")).vw.getHeight()/2));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck4")).vw;
    panel.setTop(((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl4")).vw.getTop()+((((LayoutBuilder.ViewWrapperAndAnchor)views.get("practicelbl4")).vw.getHeight()/2)-((LayoutBuilder.ViewWrapperAndAnchor)views.get("praccheck4")).vw.getHeight()/2));
    
    
    //Other Left positions
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausepnl")).vw;
    // pausepnl and pausewhitepnl below both cover the full layout, and pausepnlin is centred over
    // them.
    panel.setLeft((int) (0));
    panel.setWidth((int) (width-0));
    
    //Other Top positions
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausepnl")).vw;
    panel.setTop((int) (0));
    panel.setHeight((int) (height*1-0));
    //Other Left positions
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausewhitepnl")).vw;
    panel.setLeft((int) (0));
    panel.setWidth((int) (width-0));
    
    //Other Top positions
    //Other Height positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausewhitepnl")).vw;
    panel.setTop((int) (0));
    panel.setHeight((int) (height*1-0));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausepnlin")).vw;
    
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausepnlin")).vw.getWidth()/2)));
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausepnlin")).vw;
    
    panel.setTop((int) (height*0.5-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("pausepnlin")).vw.getHeight()/2)));
    
    
    //Other Left positions
    //Other Width positions
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("shoppnl")).vw;
    // The shop panel spans the full width; its height is not changed, so the hiding offset uses
    // its scaled height.
    panel.setLeft((int) (0));
    panel.setWidth((int) (width-0));
    
    //Shop panel is hidden above the top edge
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("shoppnl")).vw;
    // Top is minus the panel's own height, so the bottom edge sits at 0; a 900-high panel gets top
    // -900.
    panel.setTop((int) (0-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("shoppnl")).vw.getHeight())));
    
    
    
    
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("gemspnl")).vw;
    // gemspnl and removeadspnl are centred horizontally only; their tops keep their scaled values.
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("gemspnl")).vw.getWidth()/2)));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("removeadspnl")).vw;
    panel.setLeft((int) (centerx-(((LayoutBuilder.ViewWrapperAndAnchor)views.get("removeadspnl")).vw.getWidth()/2)));
    
    
    
    
    
    // Placed at the origin; its size is copied from gamepnl, whose width and height were already
    // set.
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("footprintpnl")).vw;
    panel.setLeft((int) (0));
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("footprintpnl")).vw;
    panel.setTop((int) (0));
    //Same size as the game panel
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("footprintpnl")).vw;
    panel.setWidth(((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getWidth());
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("footprintpnl")).vw;
    panel.setHeight(((LayoutBuilder.ViewWrapperAndAnchor)views.get("gamepnl")).vw.getHeight());
    
    //Right-aligned at 98% of the width
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("time")).vw;
    // Example: width 1080 and a 200-wide view give 1058.4 - 200 = 858.4, truncated to 858. mutebtn
    // uses the same rule below.
    panel.setLeft((int) (width*0.98d-((LayoutBuilder.ViewWrapperAndAnchor)views.get("time")).vw.getWidth()));
    
    panel= ((LayoutBuilder.ViewWrapperAndAnchor)views.get("mutebtn")).vw;
    panel.setLeft((int) (width*0.98d-((LayoutBuilder.ViewWrapperAndAnchor)views.get("mutebtn")).vw.getWidth()));
    
    }
}
