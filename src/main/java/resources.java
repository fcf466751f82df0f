import javax.microedition.lcdui.Image;

/**
 * Shared state of every unit. True is -1 and false 0.
 */
public class resources {
	// Screen size (swapped while rotated), text height and width of the clock area.
	public static int w, h, th, tw;
	// Pointer position and the area under it: 0 taskbar, 1 start menu, 2..4 form1..3, 9 desktop.
	public static int x, y, cur=9;
	// Main loop flag (-1 ends it) and a loop counter of body.task_panel.
	public static int i;
	// Start menu (1 open) and its "All programs" submenu (1 open).
	public static int pusk, pusk1;
	// -1 not rotated, 0 rotated.
	public static int rotate1=-1;
	// -1: the wallpaper is scaled to the screen.
	public static int size=-1;
	// Width of the taskbar buttons of the open forms.
	public static int buttonswidth;
	public static Image nil=null;
	/**
	 * Slots 0..24; slots 23 and 24 are filled in loading.init.
	 */
	public static Image[] win=new Image[25];
	public static Image[] ico=new Image[21];
	// window: form id on each taskbar slot (0 empty); windowactive: rank of each form (0 hidden,
	// 1 front); form: -1 while the form is open.
	public static int[] window=new int[4];
	/**
	 * Indexed by form: 0 form1, 1 form2, 2 form3.
	 */
	public static int[] windowactive=new int[4];
	public static int[] form=new int[3];
	public static int[] windowx=new int[4];
	public static int[] windowy=new int[4];
	public static int[] windoww=new int[4];
	public static int[] windowh=new int[4];
	// My Computer: the folder shown, its folders and files, and the first row shown.
	public static String dir="/";
	/**
	 * Room for 1000 entries each; format[i] holds the part after the last dot of files[i].
	 */
	public static String[] dirs=new String[1000];
	public static String[] files=new String[1000];
	public static String[] format=new String[1000];
	/**
	 * col_roots counts the entries in dirs, col_files those in files.
	 */
	public static int col_roots, col_files, scroll;
	// Audio player: track name, full path, 1 mp3, 2 mid, 3 wav (0 none), play -1 while playing.
	public static String track="", fulltrack="";
	public static int audioformat, play;
}
