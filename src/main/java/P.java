import javax.microedition.media.Player;

/**
 * The current Player, set by Lib_audiojsr75.loadfile; null when there is none.
 */
public class P {
	public static Player p;

	// Stops and closes the current player, if there is one.
	public static void b() {
		if (p==null) return;
		try{ p.stop(); }catch(Exception e){}
		p.close();
		p=null;
	}

	// Starts the current player: -1 when it started, 0 when there is none or it failed. A player
	// that plays moves its media time within half a second; one whose content could not be read
	// stays at 0.
	public static int a() throws Exception {
		if (p==null) return 0;
		try{ p.start(); }catch(Exception e){ return 0; }
		for (int i=0; i<50&&p.getMediaTime()==0; i++) Thread.sleep(10);
		return p.getMediaTime()!=0?-1:0;
	}
}
