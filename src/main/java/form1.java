/*
 * Lists a directory through Lib_jsr75i, or the storage roots when the current path is "/", and
 * draws a file-browser window for it with the Graphics held in M.G. disk() splits the
 * '|'-separated listing into resources.dirs and resources.files, with each file's extension in
 * resources.format, and sets the counts resources.col_roots and resources.col_files. draw() reads
 * those arrays and counts along with window geometry, resources.scroll, resources.th and pointer
 * state. From them it paints the title bar, path line, visible rows, scrollbar strip and object
 * total. disk() has to run after resources.dir changes and before draw(), because draw() relies on
 * the counts and slots that disk() leaves behind.
 */
import javax.microedition.lcdui.Graphics;

public class form1 {

  /**
   * Holds the raw listing from the latest disk() call, one '|'-terminated entry after another;
   * each call overwrites it.
   */
  public static String roots = "";

  /**
   * Zeroes both counts first, so new entries are written from slot 0 over the previous directory's
   * rather than appended; the arrays are not cleared, so only the first col_roots and col_files
   * slots are meaningful.
   */
  public static void disk() throws Exception {
    int ch = 0;
    int ch1 = 0;
    int dot = 0;
    resources.col_files = 0;
    resources.col_roots = 0;
	// When the path is exactly "/", the roots are listed instead of directory contents; otherwise
	// directories are concatenated before files, so parsing keeps that order.
	if (resources.dir.compareTo("/") == (0)) {
	  roots =
	    Lib_jsr75i.get_roots();
	}
	else {
	  roots =
	    Lib_jsr75i.get_dirs(resources.dir)
	    + Lib_jsr75i.get_files(resources.dir);
	}
    String entry = "";
    // Entries are separated by '|'; directory entries end with '/'
    for (ch = 0; ch <= (roots.length()); ch++) {
      // Only a '|' commits the accumulated text, so any characters after the last separator never
      // become an entry.
      if (S.char_at(roots, ch) == ('|')) {
        // Tests the character just before the separator, which is the last one of entry, so the
        // trailing '/' stays in the name stored in dirs.
        if (S.char_at(roots, ch - 1) == ('/')) {
          resources.col_roots++;
          // col_roots is incremented first and then used as a count, so the entry lands at 0-based
          // slot col_roots - 1; for the third directory, col_roots becomes 3 and slot 2 is filled.
          resources.dirs[(resources.col_roots) - 1] = entry;
        }
        else {
          resources.col_files++;
          resources.files[(resources.col_files) - 1] = entry;
          // Starts empty so the extension can be built up one character at a time below.
          resources.format[(resources.col_files) - 1] = "";
          // This finds the position of the last '.' in the name, so "a.b.mp3" gives the format
          // "mp3"; a name with no dot gets an empty format.
          dot = entry.length();
          for (ch1 = 0; ch1 <= (resources.files[(resources.col_files) - 1].length() - 1); ch1++) {
            if (S.char_at(resources.files[(resources.col_files) - 1], ch1) == ('.')) {
              dot = ch1;
            }
          }
          for (ch1 = dot + 1; ch1 <= (resources.files[(resources.col_files) - 1].length() - 1); ch1++) {
            resources.format[(resources.col_files) - 1] =
              resources.format[(resources.col_files) - 1]
              + (char)S.char_at(resources.files[(resources.col_files) - 1], ch1);
          }
        }
        // Resetting and skipping the append keeps the separator itself out of every name.
        entry = "";
        continue;
      }
      entry = entry + (char)S.char_at(roots, ch);
    }
  }

  /**
   * Paints window 0 (every index is written 1 - 1) from the current listing; hover changes colours
   * only while resources.cur is 2, and nothing here reacts to clicks.
   */
  public static void draw() throws Exception {
    int ch = 0;
    int ch1 = 0;
    // The title bar has three pieces: a left cap, a middle tiled one pixel at a time, and a right
    // cap, each with one image for windowactive 1 and another otherwise.
    if (resources.windowactive[1 - 1] == 1) {
      M.G.drawImage(resources.win[7],
        resources.windowx[1 - 1],
        resources.windowy[1 - 1],
        Graphics.TOP | Graphics.LEFT);
    }
    else {
      M.G.drawImage(resources.win[12],
        resources.windowx[1 - 1],
        resources.windowy[1 - 1],
        Graphics.TOP | Graphics.LEFT);
    }
    if (resources.windowactive[1 - 1] == 1) {
      // Tiles from x+3 to x+w-3 as ch runs 1..w-5; with w=100 that is 95 copies, ending just
      // before the right cap at x+98.
      for (ch = 1; ch <= (resources.windoww[1 - 1] - 5); ch++) {
        M.G.drawImage(resources.win[8],
          (resources.windowx[1 - 1] + 2) + ch,
          resources.windowy[1 - 1],
          Graphics.TOP | Graphics.LEFT);
      }
    }
    else {
      for (ch = 1; ch <= (resources.windoww[1 - 1] - 5); ch++) {
        M.G.drawImage(resources.win[13],
          (resources.windowx[1 - 1] + 2) + ch,
          resources.windowy[1 - 1],
          Graphics.TOP | Graphics.LEFT);
      }
    }
    if (resources.windowactive[1 - 1] == 1) {
      M.G.drawImage(resources.win[9],
        (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 2,
        resources.windowy[1 - 1],
        Graphics.TOP | Graphics.LEFT);
    }
    else {
      M.G.drawImage(resources.win[14],
        (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 2,
        resources.windowy[1 - 1],
        Graphics.TOP | Graphics.LEFT);
    }
    // Each of the three title buttons switches to an alternate image while the pointer lies
    // strictly inside its 12-pixel band: here x between x+w-14 and x+w-2, and y between y+2 and
    // y+14.
    if ((resources.cur == 2
      & resources.x > ((resources.windowx[1 - 1] - 14) + resources.windoww[1 - 1])
      & resources.x < ((resources.windowx[1 - 1] - 2) + resources.windoww[1 - 1])
      & resources.y > (resources.windowy[1 - 1] + 2)
      & resources.y < (resources.windowy[1 - 1] + 14))) {
      M.G.drawImage(resources.win[11],
        (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 13,
        resources.windowy[1 - 1] + 2,
        Graphics.TOP | Graphics.LEFT);
    }
    else {
      M.G.drawImage(resources.win[10],
        (resources.windowx[1 - 1] - 13) + resources.windoww[1 - 1],
        resources.windowy[1 - 1] + 2,
        Graphics.TOP | Graphics.LEFT);
    }
    // Same hover test for the band x+w-40..x+w-28, which holds the image drawn at x+w-39.
    if ((resources.cur == 2
      & resources.x > ((resources.windowx[1 - 1] - 40) + resources.windoww[1 - 1])
      & resources.x < ((resources.windowx[1 - 1] - 28) + resources.windoww[1 - 1])
      & resources.y > (resources.windowy[1 - 1] + 2)
      & resources.y < (resources.windowy[1 - 1] + 14))) {
      M.G.drawImage(resources.win[22],
        (resources.windowx[1 - 1] - 39) + resources.windoww[1 - 1],
        resources.windowy[1 - 1] + 2,
        Graphics.TOP | Graphics.LEFT);
    }
    else {
      M.G.drawImage(resources.win[21],
        (resources.windowx[1 - 1] - 39) + resources.windoww[1 - 1],
        resources.windowy[1 - 1] + 2,
        Graphics.TOP | Graphics.LEFT);
    }
    // Middle button band, x+w-27..x+w-15, for the image at x+w-26.
    if ((resources.cur == 2
      & resources.x > ((resources.windowx[1 - 1] - 27) + resources.windoww[1 - 1])
      & resources.x < ((resources.windowx[1 - 1] - 15) + resources.windoww[1 - 1])
      & resources.y > (resources.windowy[1 - 1] + 2)
      & resources.y < (resources.windowy[1 - 1] + 14))) {
      M.G.drawImage(resources.ico[9],
        (resources.windowx[1 - 1] - 26) + resources.windoww[1 - 1],
        resources.windowy[1 - 1] + 2,
        Graphics.TOP | Graphics.LEFT);
    }
    else {
      M.G.drawImage(resources.ico[8],
        (resources.windowx[1 - 1] - 26) + resources.windoww[1 - 1],
        resources.windowy[1 - 1] + 2,
        Graphics.TOP | Graphics.LEFT);
    }
    M.G.drawImage(resources.ico[4],
      resources.windowx[1 - 1] + 2,
      resources.windowy[1 - 1] + 2,
      Graphics.TOP | Graphics.LEFT);
    Lib_font32.color(255, 255, 255, 255);
    // Starts one past the length so that the first test uses the full title. The prefix then
    // shrinks one character at a time until its width is under w-55, so text starting at x+15 ends
    // before x+w-40, left of the first button.
    ch = "Мой компьютер".length() + 1;
    do {
      ch--;
    } while (!(
        Lib_font32.textwidth("Мой компьютер".substring(0, ch))
          < (resources.windoww[1 - 1] - 55)));
    Lib_font32.drawstring("Мой компьютер".substring(0, ch),
      resources.windowx[1 - 1] + 15,
      resources.windowy[1 - 1] + 1);
    // Client area: a white fill below the title, then a one-pixel outline whose colour follows the
    // active state.
    M.G.setColor(255, 255, 255);
    M.G.fillRect(resources.windowx[1 - 1],
      resources.windowy[1 - 1] + 15,
      resources.windoww[1 - 1],
      resources.windowh[1 - 1] - 16);
    if (resources.windowactive[1 - 1] == 1) {
      M.G.setColor(1, 68, 208);
    }
    else {
      M.G.setColor(117, 140, 221);
    }
    M.G.drawRect(resources.windowx[1 - 1],
      resources.windowy[1 - 1] + 14,
      resources.windoww[1 - 1],
      resources.windowh[1 - 1] - 15);
    M.G.drawImage(resources.ico[12],
      resources.windowx[1 - 1] + 3,
      resources.windowy[1 - 1] + 16,
      Graphics.TOP | Graphics.LEFT);
    Lib_font32.color(255, 0, 0, 0);
    // Same shrinking loop for the current path, measured against w-15.
    ch = resources.dir.length() + 1;
    do {
      ch--;
    } while (!(
        Lib_font32.textwidth(resources.dir.substring(0, ch))
          < (resources.windoww[1 - 1] - 15)));
    Lib_font32.drawstring(resources.dir.substring(0, ch),
      resources.windowx[1 - 1] + 16,
      resources.windowy[1 - 1] + 15);
    M.G.setColor(213, 213, 213);
    M.G.drawLine(resources.windowx[1 - 1] + 1,
      resources.windowy[1 - 1] + 28,
      (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 1,
      resources.windowy[1 - 1] + 28);
    Lib_font32.color(255, 0, 0, 0);
    // ch becomes scroll+1 on the first pass, a 1-based item index whose row top is
    // y+28+th*(ch-1-scroll). Rows continue while 29+th*(ch+1-scroll) is below h; with scroll 0, th
    // 12 and h 100, five rows are drawn because a sixth would need 101.
    ch = resources.scroll;
    while (ch < resources.col_roots
      & resources.windowh[1 - 1] > (29 + resources.th * (ch + 1 - resources.scroll))) {
      ch++;
      // ch is 1-based, hence dirs[ch - 1]; the name is cut to a width under w-20.
      ch1 = resources.dirs[ch - 1].length() + 1;
      do {
        ch1--;
      } while (!(
          Lib_font32.textwidth(resources.dirs[ch - 1].substring(0, ch1))
            < (resources.windoww[1 - 1] - 20)));
      // A row is hovered when the pointer is strictly between its top and the next row's top and
      // left of x+w-15, so the scrollbar strip highlights nothing.
      if (resources.cur == 2
        & resources.y > (resources.windowy[1 - 1] + 28 + resources.th * (ch - 1 - resources.scroll))
        & resources.y < (resources.windowy[1 - 1] + 28 + resources.th * (ch - resources.scroll))
        & resources.x < (resources.windowx[1 - 1] + resources.windoww[1 - 1] - 15)) {
        M.G.setColor(49, 106, 197);
        // The highlight starts one pixel below the row top and is th-1 high, leaving a gap between
        // adjacent rows; the font colour is reset to black afterwards for the following rows.
        M.G.fillRect(resources.windowx[1 - 1] + 2,
          resources.windowy[1 - 1] + 29 + resources.th * (ch - 1 - resources.scroll),
          resources.windoww[1 - 1] - 3,
          resources.th - 1);
        Lib_font32.color(255, 255, 255, 255);
        Lib_font32.drawstring(resources.dirs[ch - 1].substring(0, ch1),
          resources.windowx[1 - 1] + 16,
          resources.windowy[1 - 1] + 28 + resources.th * (ch - 1 - resources.scroll));
        Lib_font32.color(255, 0, 0, 0);
      }
      else {
        Lib_font32.drawstring(resources.dirs[ch - 1].substring(0, ch1),
          resources.windowx[1 - 1] + 16,
          resources.windowy[1 - 1] + 28 + resources.th * (ch - 1 - resources.scroll));
      }
      // At "/" the entries are roots and get ico[5], drawn one pixel higher than the ico[6] used
      // for folders elsewhere.
      if (resources.dir.compareTo("/") != (0)) {
        M.G.drawImage(resources.ico[6],
          resources.windowx[1 - 1] + 3,
          resources.windowy[1 - 1] + 29 + resources.th * (ch - 1 - resources.scroll),
          Graphics.TOP | Graphics.LEFT);
      }
      else {
        M.G.drawImage(resources.ico[5],
          resources.windowx[1 - 1] + 3,
          resources.windowy[1 - 1] + 28 + resources.th * (ch - 1 - resources.scroll),
          Graphics.TOP | Graphics.LEFT);
      }
    }
    // Continues from where the directory loop stopped, so files follow directories within the same
    // row budget, and ch - col_roots turns the combined index into a files index. If scroll is
    // past all directories, the first loop draws nothing and this one starts at file scroll -
    // col_roots + 1.
    while (ch < (resources.col_roots + resources.col_files)
      & resources.windowh[1 - 1] > (29 + resources.th * (ch + 1 - resources.scroll))) {
      ch++;
      ch1 = resources.files[(ch - resources.col_roots) - 1].length() + 1;
      do {
        ch1--;
      } while (!(
          Lib_font32.textwidth(resources.files[(ch - resources.col_roots) - 1]
            .substring(0, ch1))
            < (resources.windoww[1 - 1] - 20)));
      if (resources.cur == 2
        & resources.y > (resources.windowy[1 - 1] + 28 + resources.th * (ch - 1 - resources.scroll))
        & resources.y < (resources.windowy[1 - 1] + 28 + resources.th * (ch - resources.scroll))
        & resources.x < (resources.windowx[1 - 1] + resources.windoww[1 - 1] - 15)) {
        M.G.setColor(49, 106, 197);
        M.G.fillRect(resources.windowx[1 - 1] + 2,
          resources.windowy[1 - 1] + 29 + resources.th * (ch - 1 - resources.scroll),
          resources.windoww[1 - 1] - 3,
          resources.th - 1);
        Lib_font32.color(255, 255, 255, 255);
        Lib_font32.drawstring(resources.files[(ch - resources.col_roots) - 1]
          .substring(0, ch1), resources.windowx[1 - 1]
          + 16, resources.windowy[1 - 1] + 28 + resources.th * (ch - 1 - resources.scroll));
        Lib_font32.color(255, 0, 0, 0);
      }
      else {
        Lib_font32.drawstring(resources.files[(ch - resources.col_roots) - 1]
          .substring(0, ch1), resources.windowx[1 - 1]
          + 16, resources.windowy[1 - 1] + 28 + resources.th * (ch - 1 - resources.scroll));
      }
      // The extension match is exact and case-sensitive against six spellings, so "mp3" or "MP3"
      // gets ico[19] while "Mp3" falls to the generic ico[11].
      if (resources.format[(ch - resources.col_roots) - 1].compareTo("mp3") == (0)
        | resources.format[(ch - resources.col_roots) - 1].compareTo("mid") == (0)
        | resources.format[(ch - resources.col_roots) - 1].compareTo("wav") == (0)
        | resources.format[(ch - resources.col_roots) - 1].compareTo("MP3") == (0)
        | resources.format[(ch - resources.col_roots) - 1].compareTo("MID") == (0)
        | resources.format[(ch - resources.col_roots) - 1].compareTo("WAV") == (0)) {
        M.G.drawImage(resources.ico[19],
          resources.windowx[1 - 1] + 3,
          resources.windowy[1 - 1] + 29 + resources.th * (ch - 1 - resources.scroll),
          Graphics.TOP | Graphics.LEFT);
      }
      else {
        M.G.drawImage(resources.ico[11],
          resources.windowx[1 - 1] + 3,
          resources.windowy[1 - 1] + 29 + resources.th * (ch - 1 - resources.scroll),
          Graphics.TOP | Graphics.LEFT);
      }
    }
    // Footer: a separator 15 pixels above the bottom, then a 13-pixel light status strip.
    M.G.setColor(213, 213, 213);
    M.G.drawLine(resources.windowx[1 - 1] + 1,
      (resources.windowy[1 - 1] + resources.windowh[1 - 1]) - 15,
      (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 1,
      (resources.windowy[1 - 1] + resources.windowh[1 - 1]) - 15);
    M.G.setColor(240, 240, 240);
    M.G.fillRect(resources.windowx[1 - 1] + 1,
      (resources.windowy[1 - 1] + resources.windowh[1 - 1]) - 14,
      resources.windoww[1 - 1] - 2,
      13);
    // The scrollbar track is 8 wide and runs from y+29 for h-44 pixels to y+h-15. Its images sit
    // at fixed positions and do not follow resources.scroll.
    M.G.fillRect((resources.windowx[1 - 1] + resources.windoww[1 - 1])
      - 9, resources.windowy[1 - 1] + 29, 8, resources.windowh[1 - 1]
      - 44);
    M.G.drawImage(resources.ico[13],
      (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 9,
      resources.windowy[1 - 1] + 29,
      Graphics.TOP | Graphics.LEFT);
    M.G.drawImage(resources.ico[14],
      (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 9,
      (resources.windowy[1 - 1] + resources.windowh[1 - 1]) - 25,
      Graphics.TOP | Graphics.LEFT);
    M.G.drawImage(resources.ico[7],
      (resources.windowx[1 - 1] + resources.windoww[1 - 1]) - 9,
      (resources.windowy[1 - 1] + resources.windowh[1 - 1]) - 10,
      Graphics.TOP | Graphics.LEFT);
    // Counts every listed entry, not only the rows that fit in the window.
    int objects = resources.col_files + resources.col_roots;
    Lib_font32.drawstring("Объектов: " + objects,
      resources.windowx[1 - 1] + 3,
      (resources.windowy[1 - 1] + resources.windowh[1 - 1])
        - resources.th - 1);
  }

}
// End of class form1
