/*
 * Reads keys and touch input on each call to go(), moves a pointer, routes clicks to the taskbar,
 * the start menu, three windows or the desktop, and draws the pointer image. go() first handles
 * the click using resources.cur from the previous call, then finds which area now lies under the
 * pointer and stores it in cur for the next click. Window state is shared through resources:
 * windowactive gives each window's stacking rank (1 is the top, 0 keeps it out of the hit test),
 * and window maps the taskbar button slots to window ids 1 to 3. Dragging and resizing span
 * several calls: a click sets move or size, and later calls make the window follow the pointer.
 * clear1 and load1 release and reload the image tables, and are called around audio loading.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class cursor {
/**
 * Shared loop counter, reused as a static field by several methods; each loop reassigns it before
 * use.
 */
public static int idx=0;

/**
 * Offset between the pointer and the window at the moment of grabbing: from the top-left corner
 * when moving, from the bottom-right corner (so negative) when resizing.
 */
public static int cx=0;
public static int cy=0;

/**
 * Drag state: 0 is idle and 1 means the top window follows the pointer. A second title-bar click
 * raises it to 2, and the same handler then resets it to 0.
 */
public static int move = 0;
/**
 * Resize state: 1 means the top window's bottom-right corner follows the pointer. At 2 no resizing
 * happens, and it goes back to 0 on the next click handled by a window.
 */
public static int size = 0;

/**
 * Touch state: 0 is no touch, 1 is a new touch not yet handled, and 2 is a touch already turned
 * into a click.
 */
public static int click = 0;

/**
 * Scratch value used only to swap resources.w and resources.h when the view rotates.
 */
public static int tmp = 0;

/**
 * Set to -1 once the area under the pointer has been found, which stops the later tests in go().
 */
public static int hit = 0;

/**
 * Sets each slot of the two image tables to resources.nil and then calls Lib_memclean.clean(), so
 * memory is freed before an audio file is loaded.
 */
public static void clear1()
throws Exception{
  for(int i=0;i<=22;i++){
  resources.win[i]=resources.nil;
  }
  for(int i=0;i<=19;i++){
  resources.ico[i]=resources.nil;
  }
  Lib_memclean.clean();
}

/**
 * Fills win slots 0 to 22 and ico slots 0 to 19 from bundled resources, which is the same range
 * clear1 empties; any image that fails to load throws and ends the method.
 */
public static void load1()
throws Exception{
  //theme
  resources.win[0]=Image.createImage("/cur/cur.png");

  // When size is -1, a JPEG background matching the current rotation is scaled to the screen size.
  // Otherwise a fixed PNG is used unscaled.
  if(resources.size==-1){
    if(resources.rotate1==0){
      resources.win[1]=Lib_canvas.resize_image(Image.createImage("/fon1.jpg"), resources.w, resources.h);
    }else{
      resources.win[1]=Lib_canvas.resize_image(Image.createImage("/fon2.jpg"), resources.w, resources.h);
    }
  }else{
    resources.win[1]=Image.createImage("/fon1.png");
  }

  resources.win[2]=Image.createImage("/theme1/panel.png");
  resources.win[3]=Image.createImage("/theme1/start.png");
  resources.win[4]=Image.createImage("/theme1/clock.png");
  resources.win[5]=Image.createImage("/theme1/start1.png");
  resources.win[6]=Image.createImage("/theme1/start2.png");

  resources.win[7]=Image.createImage("/theme1/lu.png");
  resources.win[8]=Image.createImage("/theme1/u.png");
  resources.win[9]=Image.createImage("/theme1/ru.png");
  resources.win[10]=Image.createImage("/theme1/close.png");
  resources.win[11]=Image.createImage("/theme1/close1.png");

  resources.win[12]=Image.createImage("/theme1/lu1.png");
  resources.win[13]=Image.createImage("/theme1/u1.png");
  resources.win[14]=Image.createImage("/theme1/ru1.png");
  resources.win[15]=Image.createImage("/theme1/start0.png");

  resources.win[16]=Image.createImage("/form2/mouse.png");
  resources.win[17]=Image.createImage("/form2/displey.png");
  resources.win[18]=Image.createImage("/form3/wmplogo.png");

  resources.win[19]=Image.createImage("/pause.png");
  resources.win[20]=Image.createImage("/pause1.png");
  resources.win[21]=Image.createImage("/theme1/minimize.png");
  resources.win[22]=Image.createImage("/theme1/minimize1.png");
  //ico
  resources.ico[0]=Image.createImage("/icons/ico1.png");
  resources.ico[1]=Image.createImage("/icons/user1.png");
  resources.ico[2]=Image.createImage("/icons/pu.png");
  resources.ico[3]=Image.createImage("/icons/help.png");
  resources.ico[4]=Image.createImage("/icons/mkico.png");
  resources.ico[5]=Image.createImage("/form1/drive.png");
  resources.ico[6]=Image.createImage("/form1/dir.png");
  resources.ico[7]=Image.createImage("/theme1/size.png");
  resources.ico[8]=Image.createImage("/theme1/max.png");
  resources.ico[9]=Image.createImage("/theme1/max1.png");
  resources.ico[10]=Image.createImage("/theme1/ico9.png");

  resources.ico[11]=Image.createImage("/form1/file.png");
  resources.ico[12]=Image.createImage("/form1/up.png");
  resources.ico[13]=Image.createImage("/form1/scrollup.png");
  resources.ico[14]=Image.createImage("/form1/scrolldown.png");
  resources.ico[15]=Image.createImage("/icons/puico.png");

  resources.ico[16]=Image.createImage("/icons/tetrs.png");
  resources.ico[17]=Image.createImage("/icons/wmp.png");
  resources.ico[18]=Image.createImage("/icons/call.png");
  resources.ico[19]=Image.createImage("/form1/mp3.png");

}


/**
 * Brings window 1 to the top and renumbers the other visible windows to 2 and 3, keeping their
 * order. Example: {0,1,2} becomes {1,1,2} after the first line, and the last test then sets it to
 * {1,2,3}. A single other visible window becomes 2, and windows at 0 stay at 0.
 */
public static void clickwindow1()
throws Exception{
  resources.windowactive[1-1]=1;
  if((resources.windowactive[2-1]>0)&(resources.windowactive[3-1]==0)){resources.windowactive[2-1]=2;}
  if((resources.windowactive[3-1]>0)&(resources.windowactive[2-1]==0)){resources.windowactive[3-1]=2;}
  if((resources.windowactive[2-1]>resources.windowactive[3-1])&(resources.windowactive[3-1]>0)){resources.windowactive[2-1]=3;resources.windowactive[3-1]=2;}
  if((resources.windowactive[2-1]<resources.windowactive[3-1])&(resources.windowactive[2-1]>0)){resources.windowactive[2-1]=2;resources.windowactive[3-1]=3;}
}

/**
 * Same renumbering as clickwindow1, with window 2 put on top.
 */
public static void clickwindow2()
throws Exception{
  resources.windowactive[2-1]=1;
  if((resources.windowactive[3-1]>0)&(resources.windowactive[1-1]==0)){resources.windowactive[3-1]=2;}
  if((resources.windowactive[1-1]>0)&(resources.windowactive[3-1]==0)){resources.windowactive[1-1]=2;}
  if((resources.windowactive[1-1]>resources.windowactive[3-1])&(resources.windowactive[3-1]>0)){resources.windowactive[1-1]=3;resources.windowactive[3-1]=2;}
  if((resources.windowactive[1-1]<resources.windowactive[3-1])&(resources.windowactive[1-1]>0)){resources.windowactive[1-1]=2;resources.windowactive[3-1]=3;}
}

/**
 * Same renumbering as clickwindow1, with window 3 put on top.
 */
public static void clickwindow3()
throws Exception{
  resources.windowactive[3-1]=1;
  if((resources.windowactive[2-1]>0)&(resources.windowactive[1-1]==0)){resources.windowactive[2-1]=2;}
  if((resources.windowactive[1-1]>0)&(resources.windowactive[2-1]==0)){resources.windowactive[1-1]=2;}
  if((resources.windowactive[2-1]>resources.windowactive[1-1])&(resources.windowactive[1-1]>0)){resources.windowactive[2-1]=3;resources.windowactive[1-1]=2;}
  if((resources.windowactive[2-1]<resources.windowactive[1-1])&(resources.windowactive[2-1]>0)){resources.windowactive[2-1]=2;resources.windowactive[1-1]=3;}
}

/**
 * Handles a click on the bottom panel: the rotate button just left of the area of width tw at the
 * right end, the taskbar buttons, empty panel space, and the start button at x below 49.
 */
public static void click_task_panel()
throws Exception{
  //rotate
  if((resources.x>resources.w-resources.tw-16)&(resources.x<resources.w-resources.tw)){
    // Rotation swaps w and h and switches rotate1 between 0 and -1. The font is rotated to match,
    // and the pointer mapping in go() follows rotate1.
    if(resources.rotate1==0){
      //rotate
      Lib_font32.rotate(0);
      tmp=resources.w;
      resources.w=resources.h;
      resources.h=tmp;
      resources.rotate1=-1;
      //fon
      if(resources.size==-1){
        // Only the scaled background depends on the screen shape, so only it is rebuilt after the
        // swap.
        resources.win[1]=Lib_canvas.resize_image(Image.createImage("/fon2.jpg"), resources.w, resources.h);
      }
    }else{
      //rotate
      Lib_font32.rotate(5);
      tmp=resources.w;
      resources.w=resources.h;
      resources.h=tmp;
      resources.rotate1=0;
      //fon
      if(resources.size==-1){
        resources.win[1]=Lib_canvas.resize_image(Image.createImage("/fon1.jpg"), resources.w, resources.h);
      }
    }
  }
  // The click came from the panel, so cur is set again here in case the rotation moved the pointer
  // out of it.
  hit=0;
  if(resources.y>resources.h-16){
    resources.cur=0;
    hit=-1;
  }
  // Buttons are 85 pixels wide and start at x 52 when the free panel width exceeds buttonswidth;
  // otherwise they shrink to about 15 pixels. The bounds are strict, so x 137 or 222 hits no
  // button and counts as empty panel space.
  if(resources.w-50-resources.tw>resources.buttonswidth){
      if((resources.x>52)&(resources.x<137)&(resources.window[1-1]>0)){
        // Clicking the button of the top window hides it by setting its rank to 0. Clicking any
        // other button brings its window to the top.
        if(resources.window[1-1]==1){if(resources.windowactive[1-1]==1){resources.windowactive[1-1]=0;}else{clickwindow1();}}
        if(resources.window[1-1]==2){if(resources.windowactive[2-1]==1){resources.windowactive[2-1]=0;}else{clickwindow2();}}
        if(resources.window[1-1]==3){if(resources.windowactive[3-1]==1){resources.windowactive[3-1]=0;}else{clickwindow3();}}
      }else{
      if((resources.x>137)&(resources.x<222)&(resources.window[2-1]>0)){
        if(resources.window[2-1]==1){if(resources.windowactive[1-1]==1){resources.windowactive[1-1]=0;}else{clickwindow1();}}
        if(resources.window[2-1]==2){if(resources.windowactive[2-1]==1){resources.windowactive[2-1]=0;}else{clickwindow2();}}
        if(resources.window[2-1]==3){if(resources.windowactive[3-1]==1){resources.windowactive[3-1]=0;}else{clickwindow3();}}
      }else{
      if((resources.x>222)&(resources.x<307)&(resources.window[3-1]>0)){
        if(resources.window[3-1]==1){if(resources.windowactive[1-1]==1){resources.windowactive[1-1]=0;}else{clickwindow1();}}
        if(resources.window[3-1]==2){if(resources.windowactive[2-1]==1){resources.windowactive[2-1]=0;}else{clickwindow2();}}
        if(resources.window[3-1]==3){if(resources.windowactive[3-1]==1){resources.windowactive[3-1]=0;}else{clickwindow3();}}
      }else{
      //if desktop
      if(resources.windowactive[3-1]==1|resources.windowactive[2-1]==1|resources.windowactive[1-1]==1){
      // On empty panel space, each visible rank goes up by one, so no window keeps rank 1 and none
      // is active. Example: {1,3,2} becomes {2,4,3}, and the hit loop in go() still tests ranks up
      // to 5.
      for(idx=1;idx<=4;idx++){
      if(resources.windowactive[idx-1]>0){resources.windowactive[idx-1]=resources.windowactive[idx-1]+1;}
      }
      }
      }
      }
    }
  }else{
      // Narrow layout: three slots of about 15 pixels from x 52, with the same toggle rules as the
      // wide layout.
      if((resources.x>52)&(resources.x<68)&(resources.window[1-1]>0)){
        if(resources.window[1-1]==1){if(resources.windowactive[1-1]==1){resources.windowactive[1-1]=0;}else{clickwindow1();}}
        if(resources.window[1-1]==2){if(resources.windowactive[2-1]==1){resources.windowactive[2-1]=0;}else{clickwindow2();}}
        if(resources.window[1-1]==3){if(resources.windowactive[3-1]==1){resources.windowactive[3-1]=0;}else{clickwindow3();}}
      }else{
      if((resources.x>68)&(resources.x<82)&(resources.window[2-1]>0)){
        if(resources.window[2-1]==1){if(resources.windowactive[1-1]==1){resources.windowactive[1-1]=0;}else{clickwindow1();}}
        if(resources.window[2-1]==2){if(resources.windowactive[2-1]==1){resources.windowactive[2-1]=0;}else{clickwindow2();}}
        if(resources.window[2-1]==3){if(resources.windowactive[3-1]==1){resources.windowactive[3-1]=0;}else{clickwindow3();}}
      }else{
      if((resources.x>82)&(resources.x<96)&(resources.window[3-1]>0)){
        if(resources.window[3-1]==1){if(resources.windowactive[1-1]==1){resources.windowactive[1-1]=0;}else{clickwindow1();}}
        if(resources.window[3-1]==2){if(resources.windowactive[2-1]==1){resources.windowactive[2-1]=0;}else{clickwindow2();}}
        if(resources.window[3-1]==3){if(resources.windowactive[3-1]==1){resources.windowactive[3-1]=0;}else{clickwindow3();}}
      }else{
      //if desktop
      if(resources.windowactive[3-1]==1|resources.windowactive[2-1]==1|resources.windowactive[1-1]==1){
      for(idx=1;idx<=4;idx++){
      if(resources.windowactive[idx-1]>0){resources.windowactive[idx-1]=resources.windowactive[idx-1]+1;}
      }
      }
      }
      }
    }
  }


  //pusk
  if(resources.x<49){
  // pusk counts clicks on the start button and wraps from 2 back to 0, so it flips between closed
  // (0) and open (1). The submenu flag pusk1 is closed either way.
  resources.pusk++;
  resources.pusk1=0;
  }else{
  resources.pusk=0;
  resources.pusk1=0;
  }
  if(resources.pusk==2){
  resources.pusk=0;
  }

}


/**
 * Opens the player window: marks form 3 in use, puts id 3 in the first empty taskbar slot unless
 * it is already there, and brings it to the top. With all three slots taken, no button is added.
 */
public static void wmp()
throws Exception{
  resources.form[3-1]=-1;
  if(resources.window[1-1]!=3&resources.window[2-1]!=3&resources.window[3-1]!=3){
    if(resources.window[1-1]==0){
      resources.window[1-1]=3;
    }else{
      if(resources.window[2-1]==0){
        resources.window[2-1]=3;
      }else{
        if(resources.window[3-1]==0){
          resources.window[3-1]=3;
        }
      }
    }
  }
  clickwindow3();
}


//folder - /download/
//file   - /download/1.gif
//folder - /
//file   - 1.gif

public static void click_form1()
throws Exception{
  // b keeps the index of the last '/' found.
  int a,b;
  // a is used across both row loops below, so the file loop continues from the row where the
  // folder loop ended.
  a=0;b=0;
  // Any click inside a window closes the start menu and its submenu.
  resources.pusk=0;
  resources.pusk1=0;
  clickwindow1();
  // The up button is only active when dir is not the root "/".
  if((resources.x>resources.windowx[1-1]+3)&(resources.x<resources.windowx[1-1]+17)&(resources.y>resources.windowy[1-1]+16)&(resources.y<resources.windowy[1-1]+30)&(resources.dir.compareTo("/")!=0)){ //goto up dir
  resources.scroll=0;
  b=0;
  // Stops one character early so the trailing '/' is skipped. For "/download/music/" b ends at 9,
  // giving "/download/"; for "/download/" b stays 0, giving "/".
  for(a=0;a<=resources.dir.length()-2;a++){
  if(S.char_at(resources.dir,a)=='/'){b=a;}
  }
    resources.dir=resources.dir.substring(0,b+1);
  form1.disk();
  }
  // Close button, 12 pixels wide, 2 pixels from the right edge of the title bar; the full-screen
  // and hide buttons sit 13 and 26 pixels further left.
  if((resources.x>resources.windowx[1-1]+resources.windoww[1-1]-14)&(resources.x<resources.windowx[1-1]+resources.windoww[1-1]-2)&(resources.y>resources.windowy[1-1]+2)&(resources.y<resources.windowy[1-1]+14)){ //close
  resources.form[1-1]=0;
  // Removes id 1 from the slots and shifts later ids left. Example: {1,3,2} → {3,0,2} at a=1 →
  // {3,2,0} at a=2. Only a below 3 shifts, so nothing is read past the third slot for the shift.
  for(a=1;a<=4;a++){
  if(resources.window[a-1]==1){resources.window[a-1]=0;}
    if(a<3){
    if((resources.window[a-1]==0)&(resources.window[a+1-1]!=0)){resources.window[a-1]=resources.window[a+1-1];resources.window[a+1-1]=0;}
    }
  }
  resources.windowactive[1-1]=0;
  // Closing also resets the browser to the root and the scroll position, so reopening starts at
  // "/".
  resources.dir="/";
  resources.scroll=0;
  }

  // Fills the screen above the 15-pixel panel.
  if((resources.x>resources.windowx[1-1]+resources.windoww[1-1]-27)&(resources.x<resources.windowx[1-1]+resources.windoww[1-1]-15)&(resources.y>resources.windowy[1-1]+2)&(resources.y<resources.windowy[1-1]+14)){ //full screen
  resources.windowx[1-1]=0;
  resources.windowy[1-1]=0;
  resources.windoww[1-1]=resources.w;
  resources.windowh[1-1]=resources.h-15;
  }
  if((resources.x>resources.windowx[1-1]+resources.windoww[1-1]-39)&(resources.x<resources.windowx[1-1]+resources.windoww[1-1]-27)&(resources.y>resources.windowy[1-1]+2)&(resources.y<resources.windowy[1-1]+14)){ //hide
  resources.windowactive[1-1]=0;
  }
  // The title bar up to the hide button is the drag handle. The first click starts a drag and
  // stores the grab offset; a second click there stops it.
  if((resources.x>resources.windowx[1-1])&(resources.x<resources.windowx[1-1]+resources.windoww[1-1]-39)&(resources.y>resources.windowy[1-1])&(resources.y<resources.windowy[1-1]+15)){ //move
  move++;
  cx=resources.x-resources.windowx[1-1];
  cy=resources.y-resources.windowy[1-1];
  }
  if(move>=2){move=0;}
  // This reset runs before the resize test, so a resize ended by a second corner click keeps size
  // at 2 until the next click in a window.
  if(size>=2){size=0;}
    //scroll buttons
  if((resources.x>resources.windowx[1-1]+resources.windoww[1-1]-9)&(resources.y>resources.windowy[1-1]+29)&(resources.x<resources.windowx[1-1]+resources.windoww[1-1])&(resources.y<resources.windowy[1-1]+38)&(resources.scroll>0)){
  // Scroll-up button: a 9-pixel strip at the right edge, just below the up-directory row. It does
  // nothing once scroll is 0.
  resources.scroll--;
  }
  // Scrolling down is allowed only while the last row still ends below the status line, 15 pixels
  // above the window's bottom edge.
  if((resources.x>resources.windowx[1-1]+resources.windoww[1-1]-9)&(resources.y>resources.windowy[1-1]+resources.windowh[1-1]-25)&(resources.x<resources.windowx[1-1]+resources.windoww[1-1])&(resources.y<resources.windowy[1-1]+resources.windowh[1-1]-16)&(resources.windowh[1-1]-15<28+resources.th*(resources.col_roots+resources.col_files-resources.scroll))){
  resources.scroll++;
  }
  //resize
  if((resources.x>resources.windowx[1-1]+resources.windoww[1-1]-15)&(resources.y>resources.windowy[1-1]+resources.windowh[1-1]-15)&(resources.x<resources.windowx[1-1]+resources.windoww[1-1])&(resources.y<resources.windowy[1-1]+resources.windowh[1-1])){
      // The 15x15 square at the bottom-right corner is the resize handle.
      size++;
      // cx and cy are negative here, so the corner keeps its distance from the pointer while
      // resizing.
      cx=resources.x-(resources.windowx[1-1]+resources.windoww[1-1]);
      cy=resources.y-(resources.windowy[1-1]+resources.windowh[1-1]);
  }

  //folder btn
  for(a=resources.scroll;(a<resources.col_roots)&(resources.windowh[1-1]>29+resources.th*((a+1)-resources.scroll));a++){
  // Row a covers the band from windowy+28+th*(a-scroll) to th pixels lower. With th 12 and scroll
  // 0, row 1 is y between windowy+40 and windowy+52, tested with strict bounds. The loop stops at
  // rows that would extend past the window bottom.
  if((resources.cur==2)&(resources.y>resources.windowy[1-1]+28+resources.th*((a)-resources.scroll))&(resources.y<resources.windowy[1-1]+28+resources.th*((a+1)-resources.scroll))&(resources.x<resources.windowx[1-1]+resources.windoww[1-1]-15)){
      // The folder name is added to dir as it is, and then form1.disk() is called with the new
      // path.
      resources.dir=resources.dir+resources.dirs[a];
      //reload
      form1.disk();
      resources.scroll=0;
  }
  }


  //file btn (continues after the folder rows)
  for(;(a<resources.col_roots+resources.col_files)&(resources.windowh[1-1]>29+resources.th*((a+1)-resources.scroll));a++){
  // File rows follow folder rows, so the file index is a minus col_roots. The hit area is 5 pixels
  // wider than for folders.
  if((resources.cur==2)&(resources.y>resources.windowy[1-1]+28+resources.th*((a)-resources.scroll))&(resources.y<resources.windowy[1-1]+28+resources.th*((a+1)-resources.scroll))&(resources.x<resources.windowx[1-1]+resources.windoww[1-1]-10)){
  //play audio
  resources.fulltrack=resources.dir+resources.files[a-resources.col_roots];
      // The extension is matched only in all lower or all upper case. Because & does not
      // short-circuit, open_file is called on each format test, whether or not the extension
      // matched.
      if(((resources.format[a-resources.col_roots].compareTo("mp3")==0)|(resources.format[a-resources.col_roots].compareTo("MP3")==0))&(Lib_jsr75i.open_file(resources.fulltrack)==1)){
      resources.audioformat=1;
      resources.play=-1;
      // Images are released before the audio is loaded and reloaded by load1 after it. The
      // previous player is stopped before the new file is loaded.
      clear1();
      resources.track=resources.files[a-resources.col_roots];
      //play
      P.stop();
      Lib_audiojsr75.loadfile(resources.fulltrack,"audio/mpeg",100);
      // bsod.draw() runs whenever P.start() returns something other than -1.
      if((P.start()+1)!=0){bsod.draw();}
      // After load1 the player window is opened and brought to the front.
      load1();
      //show wmp panel
      wmp();
      }else{
      // Same sequence as for MP3, with the MIDI content type and audioformat 2.
      if(((resources.format[a-resources.col_roots].compareTo("mid")==0)|(resources.format[a-resources.col_roots].compareTo("MID")==0))&(Lib_jsr75i.open_file(resources.fulltrack)==1)){
      resources.audioformat=2;
      resources.play=-1;
      clear1();
      resources.track=resources.files[a-resources.col_roots];
      //play
      P.stop();
      Lib_audiojsr75.loadfile(resources.fulltrack,"audio/midi",100);
      if((P.start()+1)!=0){bsod.draw();}
      load1();
      //show wmp panel
      wmp();
      }else{
      // Same sequence with the WAV content type and audioformat 3.
      if(((resources.format[a-resources.col_roots].compareTo("wav")==0)|(resources.format[a-resources.col_roots].compareTo("WAV")==0))&(Lib_jsr75i.open_file(resources.fulltrack)==1)){
      resources.audioformat=3;
      resources.play=-1;
      clear1();
      resources.track=resources.files[a-resources.col_roots];
      //play
      P.stop();
      Lib_audiojsr75.loadfile(resources.fulltrack,"audio/x-wav",100);
      if((P.start()+1)!=0){bsod.draw();}
      load1();
      //show wmp panel
      wmp();
      }
      }
      }
      }
  }

}

/**
 * Handles clicks in window 2: close, full screen, hide, drag and resize, with the same button
 * layout and state rules as window 1 but no scrolling or rows.
 */
public static void click_form2()
throws Exception{
  int a;
  resources.pusk=0;
  resources.pusk1=0;
  clickwindow2();
  if((resources.x>resources.windowx[2-1]+resources.windoww[2-1]-14)&(resources.x<resources.windowx[2-1]+resources.windoww[2-1]-2)&(resources.y>resources.windowy[2-1]+2)&(resources.y<resources.windowy[2-1]+14)){ //close
  resources.form[2-1]=0;
  for(a=1;a<=4;a++){
  if(resources.window[a-1]==2){resources.window[a-1]=0;}
    if(a<3){
    // Same slot compaction as when window 1 closes, here removing id 2.
    if((resources.window[a-1]==0)&(resources.window[a+1-1]!=0)){resources.window[a-1]=resources.window[a+1-1];resources.window[a+1-1]=0;}
    }
  }
  resources.windowactive[2-1]=0;
  }

  if((resources.x>resources.windowx[2-1]+resources.windoww[2-1]-27)&(resources.x<resources.windowx[2-1]+resources.windoww[2-1]-15)&(resources.y>resources.windowy[2-1]+2)&(resources.y<resources.windowy[2-1]+14)){ //full screen
  resources.windowx[2-1]=0;
  resources.windowy[2-1]=0;
  resources.windoww[2-1]=resources.w;
  resources.windowh[2-1]=resources.h-15;
  }
  if((resources.x>resources.windowx[2-1]+resources.windoww[2-1]-39)&(resources.x<resources.windowx[2-1]+resources.windoww[2-1]-27)&(resources.y>resources.windowy[2-1]+2)&(resources.y<resources.windowy[2-1]+14)){ //hide
  resources.windowactive[2-1]=0;
  }
  if((resources.x>resources.windowx[2-1])&(resources.x<resources.windowx[2-1]+resources.windoww[2-1]-39)&(resources.y>resources.windowy[2-1])&(resources.y<resources.windowy[2-1]+15)){ //move
  move++;
  cx=resources.x-resources.windowx[2-1];
  cy=resources.y-resources.windowy[2-1];
  }
  if(move>=2){move=0;}
  if(size>=2){size=0;}

  //resize
  if((resources.x>resources.windowx[2-1]+resources.windoww[2-1]-15)&(resources.y>resources.windowy[2-1]+resources.windowh[2-1]-15)&(resources.x<resources.windowx[2-1]+resources.windoww[2-1])&(resources.y<resources.windowy[2-1]+resources.windowh[2-1])){
      size++;
      cx=resources.x-(resources.windowx[2-1]+resources.windoww[2-1]);
      cy=resources.y-(resources.windowy[2-1]+resources.windowh[2-1]);
  }

}

/**
 * Handles clicks in window 3: the centred play button plus the common title-bar and resize
 * handling.
 */
public static void click_form3()
throws Exception{
  int a;
  resources.pusk=0;
  resources.pusk1=0;
  clickwindow3();
  // A 20x20 area centred at the bottom of the window. play -1 means playing, so the click stops
  // playback.
  if((resources.x>resources.windowx[3-1]+resources.windoww[3-1]/2-10)&(resources.x<resources.windowx[3-1]+resources.windoww[3-1]/2+10)&(resources.y>resources.windowy[3-1]+resources.windowh[3-1]-22)&(resources.y<resources.windowy[3-1]+resources.windowh[3-1]-2)){ //play btn
  if(resources.play==-1){
  P.stop();
  resources.play=0;
  }else{
  // audioformat 0 means no track has been chosen, so the button does nothing. Otherwise the stored
  // track is reloaded with the content type matching its format and started.
  if(resources.audioformat>0){
  if(resources.audioformat==1){Lib_audiojsr75.loadfile(resources.fulltrack,"audio/mpeg",100);}
  if(resources.audioformat==2){Lib_audiojsr75.loadfile(resources.fulltrack,"audio/midi",100);}
  if(resources.audioformat==3){Lib_audiojsr75.loadfile(resources.fulltrack,"audio/x-wav",100);}
  if((P.start()+1)!=0){bsod.draw();}
  resources.play=-1;
  }
  }
  }

  // Closing forgets the track and format and stops playback, so the play button stays inactive
  // until a new file is opened.
  if((resources.x>resources.windowx[3-1]+resources.windoww[3-1]-14)&(resources.x<resources.windowx[3-1]+resources.windoww[3-1]-2)&(resources.y>resources.windowy[3-1]+2)&(resources.y<resources.windowy[3-1]+14)){ //close
  resources.audioformat=0;
  resources.form[3-1]=0;
  resources.track="";
  for(a=1;a<=4;a++){
  if(resources.window[a-1]==3){resources.window[a-1]=0;}
    if(a<3){
    if((resources.window[a-1]==0)&(resources.window[a+1-1]!=0)){resources.window[a-1]=resources.window[a+1-1];resources.window[a+1-1]=0;}
    }
  }
  resources.windowactive[3-1]=0;
  P.stop();
  }

  if((resources.x>resources.windowx[3-1]+resources.windoww[3-1]-27)&(resources.x<resources.windowx[3-1]+resources.windoww[3-1]-15)&(resources.y>resources.windowy[3-1]+2)&(resources.y<resources.windowy[3-1]+14)){ //full screen
  resources.windowx[3-1]=0;
  resources.windowy[3-1]=0;
  resources.windoww[3-1]=resources.w;
  resources.windowh[3-1]=resources.h-15;
  }

  // The hide test comes after the drag test, but their x ranges do not overlap, so a click matches
  // only one of them.
  if((resources.x>resources.windowx[3-1])&(resources.x<resources.windowx[3-1]+resources.windoww[3-1]-39)&(resources.y>resources.windowy[3-1])&(resources.y<resources.windowy[3-1]+15)){ //move
  move++;
  cx=resources.x-resources.windowx[3-1];
  cy=resources.y-resources.windowy[3-1];
  }
  if((resources.x>resources.windowx[3-1]+resources.windoww[3-1]-39)&(resources.x<resources.windowx[3-1]+resources.windoww[3-1]-27)&(resources.y>resources.windowy[3-1]+2)&(resources.y<resources.windowy[3-1]+14)){ //hide
  resources.windowactive[3-1]=0;
  }

  if(move>=2){move=0;}
  if(size>=2){size=0;}

  //resize
  if((resources.x>resources.windowx[3-1]+resources.windoww[3-1]-15)&(resources.y>resources.windowy[3-1]+resources.windowh[3-1]-15)&(resources.x<resources.windowx[3-1]+resources.windoww[3-1])&(resources.y<resources.windowy[3-1]+resources.windowh[3-1])){
      size++;
      cx=resources.x-(resources.windowx[3-1]+resources.windoww[3-1]);
      cy=resources.y-(resources.windowy[3-1]+resources.windowh[3-1]);
  }

}

/**
 * Handles a click while the start menu is open: first drops every window rank by one, then tests
 * the menu items, all placed relative to the screen bottom.
 */
public static void click_pusk()
throws Exception{
//desktop
if(resources.windowactive[3-1]==1|resources.windowactive[2-1]==1|resources.windowactive[1-1]==1){
for(idx=1;idx<=3;idx++){
if(resources.windowactive[idx-1]>0){resources.windowactive[idx-1]=resources.windowactive[idx-1]+1;}
}
}

//start menu
if(resources.x>5&resources.x<67&resources.y>resources.h-33&resources.y<resources.h-18){
// The start-menu strip sets resources.i to -1.
resources.i=-1;
}


// First menu item: adds window 1 to the taskbar if missing and brings it up. If it was closed
// (form 0), it is marked open and the browser is reset to "/".
if(resources.x>3&resources.x<117&resources.y>resources.h-163&resources.y<resources.h-139){  //form1
resources.pusk=0;
if(resources.window[1-1]!=1&resources.window[2-1]!=1&resources.window[3-1]!=1){
  if(resources.window[1-1]==0){
  resources.window[1-1]=1;
  }else{
  if(resources.window[2-1]==0){
  resources.window[2-1]=1;
  }else{
  if(resources.window[3-1]==0){
  resources.window[3-1]=1;
  }
  }
  }
}
clickwindow1();
if(resources.form[1-1]==0){resources.form[1-1]=-1;resources.dir="/";form1.disk();}
}

// Second item: form 2 is marked open only when no slot holds id 2. The slot assignment below then
// runs either way.
if(resources.x>3&resources.x<117&resources.y>resources.h-139&resources.y<resources.h-115){  //form2
resources.pusk=0;
if(resources.window[1-1]!=2&resources.window[2-1]!=2&resources.window[3-1]!=2){
resources.form[2-1]=-1;
}
if(resources.window[1-1]==0){
resources.window[1-1]=2;
}else{
if(resources.window[2-1]==0){
resources.window[2-1]=2;
}else{
if(resources.window[3-1]==0){
resources.window[3-1]=2;
}
}
}
clickwindow2();
}

// Third item calls about.draw().
if(resources.x>3&resources.x<117&resources.y>resources.h-115&resources.y<resources.h-91){  //about
resources.pusk=0;
about.draw();
}

// Power button flips pusk1, which opens or closes the submenu to its right.
if(resources.x>4&resources.x<110&resources.y>resources.h-52&resources.y<resources.h-38){  //powerbtn
resources.pusk1++;
if(resources.pusk1==2){resources.pusk1=0;}
}else{

// Submenu rows are th pixels tall from h-74, with the lower edge included. With h 320 and th 16,
// the game row is y 247 to 262 and the call row is 263 to 278.
if(resources.x>117&resources.x<216&resources.y>resources.h-74&resources.y<=resources.h-74+resources.th){    //game
resources.pusk=0;
resources.pusk1=0;
game.init();
}else{

if(resources.x>117&resources.x<216&resources.y>resources.h-74+resources.th&resources.y<=resources.h-74+2*resources.th){    //call
resources.pusk=0;
resources.pusk1=0;
calling.go();
}else{

// Same steps as wmp(), apart from the final call.
if(resources.x>117&resources.x<216&resources.y>resources.h-74+2*resources.th&resources.y<=resources.h-74+3*resources.th){    //wmp
resources.pusk=0;
resources.pusk1=0;
//load form3
resources.form[3-1]=-1;
if(resources.window[1-1]!=3&resources.window[2-1]!=3&resources.window[3-1]!=3){
  if(resources.window[1-1]==0){
  resources.window[1-1]=3;
  }else{
  if(resources.window[2-1]==0){
  resources.window[2-1]=3;
  }else{
  if(resources.window[3-1]==0){
  resources.window[3-1]=3;
  }
  }
  }
}
clickwindow3();
}else{

if(resources.x>117&resources.x<216&resources.y>resources.h-74+3*resources.th&resources.y<=resources.h-74+4*resources.th){    //sms
resources.pusk=0;
resources.pusk1=0;
smss.go();
}else{

//other
resources.pusk1=0;

}
}
}
}
}
}

/**
 * Handles a desktop click: closes the menus, removes the active window, and opens the computer
 * window when the label at the top left is hit.
 */
public static void desktop_click()
throws Exception{
  resources.pusk=0;
  resources.pusk1=0;
  //if desktop
  if(resources.windowactive[3-1]==1|resources.windowactive[2-1]==1|resources.windowactive[1-1]==1){
  for(idx=1;idx<=3;idx++){
  if(resources.windowactive[idx-1]>0){
  resources.windowactive[idx-1]=resources.windowactive[idx-1]+1;
  }
  }
  }

  // The hit area is as wide as the label text and reaches 24+2*th pixels down.
  if(resources.x>1&resources.x<Lib_font32.textwidth("компьютер")+1&resources.y>1&resources.y<24+2*resources.th){  //goto comp
    if(resources.window[1-1]!=1&resources.window[2-1]!=1&resources.window[3-1]!=1){
      if(resources.window[1-1]==0){
      resources.window[1-1]=1;
      }else{
      if(resources.window[2-1]==0){
      resources.window[2-1]=1;
      }else{
      if(resources.window[3-1]==0){
      resources.window[3-1]=1;
      }
      }
      }
    }
    // Same renumbering as clickwindow1, written inline.
    resources.windowactive[1-1]=1;
      if((resources.windowactive[2-1]>0)&(resources.windowactive[3-1]==0)){resources.windowactive[2-1]=2;}
      if((resources.windowactive[3-1]>0)&(resources.windowactive[2-1]==0)){resources.windowactive[3-1]=2;}
      if((resources.windowactive[2-1]>resources.windowactive[3-1])&(resources.windowactive[3-1]>0)){resources.windowactive[2-1]=3;resources.windowactive[3-1]=2;}
      if((resources.windowactive[2-1]<resources.windowactive[3-1])&(resources.windowactive[2-1]>0)){resources.windowactive[2-1]=2;resources.windowactive[3-1]=3;}
    if(resources.form[1-1]==0){resources.form[1-1]=-1;resources.dir="/";form1.disk();}
  }

}

/**
 * Runs one input step for each call: pointer keys, click dispatch, area detection, drag and
 * resize, size limits, touch input, and drawing the pointer.
 */
public static void go()
throws Exception{
  int key,lastKey2;
  // M.KP is read as the held key. M.KC, read later, is the key taken as a click and is cleared
  // once read.
  key=M.KP;
//move
if(resources.rotate1==0){
// Keys '1' to '9' jump to a 3x3 grid of points at 1/6, 1/2 and 5/6 of the screen.
// When rotate1 is 0 the grid is turned to match the rotated view. For example, on 240x320 '5' goes
// to (120, 160).
if(key==Canvas.KEY_NUM1){resources.x=resources.w/6;resources.y=resources.h-resources.h/6;}else{
if(key==Canvas.KEY_NUM2){resources.x=resources.w/6;resources.y=resources.h/2;}else{
if(key==Canvas.KEY_NUM3){resources.x=resources.w/6;resources.y=resources.h/6;}else{
if(key==Canvas.KEY_NUM4){resources.x=resources.w/2;resources.y=resources.h-resources.h/6;}else{
if(key==Canvas.KEY_NUM5){resources.x=resources.w/2;resources.y=resources.h/2;}else{
if(key==Canvas.KEY_NUM6){resources.x=resources.w/2;resources.y=resources.h/6;}else{
if(key==Canvas.KEY_NUM7){resources.x=resources.w-resources.w/6;resources.y=resources.h-resources.h/6;}else{
if(key==Canvas.KEY_NUM8){resources.x=resources.w-resources.w/6;resources.y=resources.h/2;}else{
if(key==Canvas.KEY_NUM9){resources.x=resources.w-resources.w/6;resources.y=resources.h/6;}}}}}}}}}
}else{
// In the normal view the keypad maps to the screen as laid out: '1' is the top-left point and '9'
// the bottom-right. On 240x320, '9' goes to (200, 267).
if(key==Canvas.KEY_NUM1){resources.x=resources.w/6;resources.y=resources.h/6;}else{
if(key==Canvas.KEY_NUM2){resources.x=resources.w/2;resources.y=resources.h/6;}else{
if(key==Canvas.KEY_NUM3){resources.x=resources.w-resources.w/6;resources.y=resources.h/6;}else{
if(key==Canvas.KEY_NUM4){resources.x=resources.w/6;resources.y=resources.h/2;}else{
if(key==Canvas.KEY_NUM5){resources.x=resources.w/2;resources.y=resources.h/2;}else{
if(key==Canvas.KEY_NUM6){resources.x=resources.w-resources.w/6;resources.y=resources.h/2;}else{
if(key==Canvas.KEY_NUM7){resources.x=resources.w/6;resources.y=resources.h-resources.h/6;}else{
if(key==Canvas.KEY_NUM8){resources.x=resources.w/2;resources.y=resources.h-resources.h/6;}else{
if(key==Canvas.KEY_NUM9){resources.x=resources.w-resources.w/6;resources.y=resources.h-resources.h/6;}}}}}}}}}
}

if(resources.rotate1==0){
// When rotate1 is 0 the axes of the LEFT, RIGHT, UP and DOWN game actions
// are swapped so the arrows follow the rotated picture. Each press moves the pointer 5 pixels.
if((key!=0?M.T.getGameAction(key):0)==Canvas.LEFT){//left
    resources.y=resources.y+5;
}else{
if((key!=0?M.T.getGameAction(key):0)==Canvas.RIGHT){//right
    resources.y=resources.y-5;
}else{
if((key!=0?M.T.getGameAction(key):0)==Canvas.UP){//up
    resources.x=resources.x-5;
}else{
if((key!=0?M.T.getGameAction(key):0)==Canvas.DOWN){//down
    resources.x=resources.x+5;
}}}}
}else{
// getGameAction is only asked about a nonzero key code; for 0 the result is taken as 0, which
// matches no action.
if((key!=0?M.T.getGameAction(key):0)==Canvas.LEFT){//left
    resources.x=resources.x-5;
}else{
if((key!=0?M.T.getGameAction(key):0)==Canvas.RIGHT){//right
    resources.x=resources.x+5;
}else{
if((key!=0?M.T.getGameAction(key):0)==Canvas.UP){//up
    resources.y=resources.y-5;
}else{
if((key!=0?M.T.getGameAction(key):0)==Canvas.DOWN){//down
    resources.y=resources.y+5;
}}}}
}

//click
lastKey2=M.KC;
// Clearing M.KC makes a key press produce one click even if go() runs again before another key
// arrives.
M.KC=0;
// A click comes from FIRE or from a new sensor touch (click 1), unless key '5' is
// held. Setting click to 2 stops the same touch from clicking again on later frames.
if((lastKey2!=0?M.T.getGameAction(lastKey2):0)==Canvas.FIRE|click==1&M.KP!=Canvas.KEY_NUM5){
// & binds tighter than |, so the '5' test limits only touch clicks. Dispatch uses cur from the
// previous call, which is the area the pointer was over before this call moved it.
click=2;
   // cur 5 has no branch, so a click over the fourth window does nothing here.
   if(resources.cur==0){
   click_task_panel();
   }else{
   //use menu
   if(resources.cur==1){
   click_pusk();
   }else{
   if(resources.cur==2){//form1
   click_form1();
   }else{
   if(resources.cur==3){//form2
   click_form2();
   }else{
   if(resources.cur==4){//form3
   click_form3();
   }else{
   //if desktop
   if(resources.cur==9){
   desktop_click();
   }

   }
   }
   }
   }
   }
  }else{
  // Key '0' drops every window rank by one and toggles the start menu, the same as a click on the
  // start button.
  if(lastKey2==Canvas.KEY_NUM0){
  //if desktop
  if(resources.windowactive[3-1]==1|resources.windowactive[2-1]==1|resources.windowactive[1-1]==1){
  for(idx=1;idx<=3;idx++){
  if(resources.windowactive[idx-1]>0){resources.windowactive[idx-1]=resources.windowactive[idx-1]+1;}
  }
  }
   resources.pusk++;
   if(resources.pusk==2){resources.pusk=0;}
  }else{
  // Key '*' rotates the view exactly as the panel's rotate button does.
  if(lastKey2==Canvas.KEY_STAR){
  //rotate
  if(resources.rotate1==0){
  Lib_font32.rotate(0);
  tmp=resources.w;resources.w=resources.h;resources.h=tmp;resources.rotate1=-1;
  //fon
  if(resources.size==-1){
    resources.win[1]=Lib_canvas.resize_image(Image.createImage("/fon2.jpg"), resources.w, resources.h);
  }
  }else{
  Lib_font32.rotate(5);
  tmp=resources.w;resources.w=resources.h;resources.h=tmp;resources.rotate1=0;
  //fon
  if(resources.size==-1){
    resources.win[1]=Lib_canvas.resize_image(Image.createImage("/fon1.jpg"), resources.w, resources.h);
  }
  }
  }
  }
  }
  // Finds the area under the pointer for the next click, in priority order: panel, open menus,
  // windows from top rank down, then desktop.
  hit=0;
//cursor panel
  if(resources.y>resources.h-16){
    resources.cur=0;
    hit=-1;
  }else{
         //use menu
         if(resources.pusk==1&resources.x<120&resources.y>resources.h-197|resources.pusk1==1&resources.x>116&resources.x<216&resources.y>resources.h-75&resources.y<resources.h-74+resources.th*4){
            // The start-menu area counts only while pusk is 1, and the submenu area only while
            // pusk1 is 1.
            resources.cur=1;
            hit=-1;
         }
  }
//cursor form1
  for(idx=1;idx<6&hit==0;idx++){
  // idx walks ranks 1 to 5, so the window with the lowest rank under the pointer wins. Example: if
  // window 2 has rank 1 and overlaps window 1 at rank 2, idx 1 matches window 2 and cur becomes 3.
  if(hit==0&resources.windowactive[1-1]==idx&resources.x>=resources.windowx[1-1]&resources.x<resources.windowx[1-1]+resources.windoww[1-1]&resources.y>=resources.windowy[1-1]&resources.y<resources.windowy[1-1]+resources.windowh[1-1]){
    resources.cur=2;    hit=-1;  }
  //cursor form2
  if(hit==0&resources.windowactive[2-1]==idx&resources.x>=resources.windowx[2-1]&resources.x<resources.windowx[2-1]+resources.windoww[2-1]&resources.y>=resources.windowy[2-1]&resources.y<resources.windowy[2-1]+resources.windowh[2-1]){
    resources.cur=3;    hit=-1;  }
  //cursor form3
  if(hit==0&resources.windowactive[3-1]==idx&resources.x>=resources.windowx[3-1]&resources.x<resources.windowx[3-1]+resources.windoww[3-1]&resources.y>=resources.windowy[3-1]&resources.y<resources.windowy[3-1]+resources.windowh[3-1]){
    resources.cur=4;    hit=-1;  }
  //cursor form4
  if(hit==0&resources.windowactive[4-1]==idx&resources.x>=resources.windowx[4-1]&resources.x<resources.windowx[4-1]+resources.windoww[4-1]&resources.y>=resources.windowy[4-1]&resources.y<resources.windowy[4-1]+resources.windowh[4-1]){
    resources.cur=5;    hit=-1;  }
  }

//desktop
  if(hit==0){
  // Nothing else matched, so cur 9 sends the next click to desktop_click.
  resources.cur=9;
  }



//auto position cursor
if((move==0)&(size==0)){
    // Without a drag or resize the pointer may go down to the last row. While dragging or resizing
    // it stops 16 pixels higher, keeping the grabbed edge above the panel.
    if(resources.y>resources.h-1){resources.y=resources.h-1;}
}else{
     if((move==1)|(size==1)){
    if(resources.y>resources.h-16){resources.y=resources.h-16;}
     }
}
   // Clamped here, before the touch read below; a touch position read at the end is only clamped
   // on the next call.
   if(resources.y<0){resources.y=0;}
   if(resources.x<0){resources.x=0;}
   if(resources.x>resources.w-1){resources.x=resources.w-1;}

//move form1
if(resources.windowactive[1-1]==1){
      // Only the window at rank 1 follows the pointer, placed at the pointer minus the grab
      // offset.
      if(move==1){
      resources.windowx[1-1]=resources.x-cx;
      resources.windowy[1-1]=resources.y-cy;
      }
      if(size==1){
      // Example: corner at (200,150) grabbed at (195,146) gives cx -5, cy -4; at pointer (215,160)
      // the right edge becomes 220 and the bottom 164.
      resources.windoww[1-1]=resources.x-resources.windowx[1-1]-cx;
      resources.windowh[1-1]=resources.y-resources.windowy[1-1]-cy;
      }
}else{
      //move form2
      if(resources.windowactive[2-1]==1){
          if(move==1){
          resources.windowx[2-1]=resources.x-cx;
          resources.windowy[2-1]=resources.y-cy;
          }
          if(size==1){
          resources.windoww[2-1]=resources.x-resources.windowx[2-1]-cx;
          resources.windowh[2-1]=resources.y-resources.windowy[2-1]-cy;
          }
      }else{
          //move form3
          if(move==1){
          // This last branch moves window 3 without checking its rank, when neither window 1 nor
          // window 2 is on top.
          resources.windowx[3-1]=resources.x-cx;
          resources.windowy[3-1]=resources.y-cy;
          }
          if(size==1){
          resources.windoww[3-1]=resources.x-resources.windowx[3-1]-cx;
          resources.windowh[3-1]=resources.y-resources.windowy[3-1]-cy;
          }
      }
}

//min max form
if(resources.windoww[1-1]<100){
// Widths are kept at 100 or more and heights at 60 or more (90 for window 3). The pointer is
// pushed to the clamped edge plus the grab offset so it stays on the handle.
resources.x=resources.windowx[1-1]+100+cx;
resources.windoww[1-1]=100;
}
if(resources.windowh[1-1]<60){
resources.y=resources.windowy[1-1]+60+cy;
resources.windowh[1-1]=60;
}
if(resources.windoww[2-1]<100){
resources.x=resources.windowx[2-1]+100+cx;
resources.windoww[2-1]=100;
}
if(resources.windowh[2-1]<60){
resources.y=resources.windowy[2-1]+60+cy;
resources.windowh[2-1]=60;
}
if(resources.windoww[3-1]<100){
resources.x=resources.windowx[3-1]+100+cx;
resources.windoww[3-1]=100;
}
if(resources.windowh[3-1]<90){
resources.y=resources.windowy[3-1]+90+cy;
resources.windowh[3-1]=90;
}

//mouse
artsensor.update();
// A touch event replaces the key-driven position. click becomes 1 only when it was 0, so a held
// touch clicks once; with no event it resets to 0.
if(artsensor.hasevent()!=0){
if(click==0){click=1;}
    if(resources.rotate1==0){
    // In the rotated view the sensor axes are swapped, and its x is flipped against the screen
    // height.
    resources.x=artsensor.gety();
    resources.y=resources.h-artsensor.getx();
    }else{
    resources.x=artsensor.getx();
    resources.y=artsensor.gety();
    }
}else{
click=0;
}

// The cursor image's top-left corner sits on the pointer position used by every hit test above.
M.G.drawImage(resources.win[0],resources.x,resources.y,Graphics.TOP|Graphics.LEFT);

}

}
