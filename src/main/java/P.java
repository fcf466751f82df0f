import javax.microedition.media.Player;

/**
 * The current Player, set by Lib_audiojsr75.loadfile; null when there is none.
 */
public class P {
	public static Player p;

	// Stops and closes the current player, if there is one (a player that came to its end may
	// have closed itself already).
	public static void b() {
		Player q=p;
		p=null;
		if (q==null) return;
		try{ q.stop(); q.close(); }catch(Exception e){}
	}

	// Starts the current player: -1 when it started, 0 when there is none or it failed; a player
	// that failed is closed. A player that plays moves its media time within half a second; one
	// whose content could not be read stays at 0.
	public static int a() throws Exception {
		if (p==null) return 0;
		try{
			p.start();
			for (int i=0; i<50&&p.getMediaTime()==0; i++) Thread.sleep(10);
			if (p.getMediaTime()!=0) return -1;
		}catch(Exception e){}
		b();
		return 0;
	}
}
