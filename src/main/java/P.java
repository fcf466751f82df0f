import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * The current Player, set by Lib_audiojsr75.loadfile; null when there is none. P also listens to
 * the player that a() started.
 */
public class P implements PlayerListener {
	public static Player p;
	private static P l;
	// -1 once the player started (or already came to its end); -1 once it reports its end or that
	// it closed.
	private volatile int s, e;

	// Stops and closes the current player, if there is one. A sampled player that started closes
	// itself on the sound event thread when it stops, which takes up to seconds on a slow sound
	// card, and reports its end after that: it is closed here only then, as two closes at once
	// break the host's list of players. A MIDI player reports no end when it is stopped.
	public static void b() throws Exception {
		Player q=p;
		P k=l;
		p=null; l=null;
		if (q==null) return;
		int n=k!=null&&k.s!=0&&!"audio/midi".equals(q.getContentType())?500:0;
		try{ q.stop(); }catch(Exception x){}
		for (int i=0; i<n&&k.e==0; i++) Thread.sleep(10);
		try{ q.close(); }catch(Exception x){}
	}

	// Starts the current player: -1 when it started, 0 when there is none or it failed; a player
	// that failed is closed. A player that plays reports it or moves its media time within half a
	// second; one whose content could not be read does neither.
	public static int a() throws Exception {
		if (p==null) return 0;
		try{
			l=new P();
			p.addPlayerListener(l);
			p.start();
			for (int i=0; i<50&&l.s==0&&p.getMediaTime()==0; i++) Thread.sleep(10);
			if (l.s!=0||p.getMediaTime()!=0) { l.s=-1; return -1; }
		}catch(Exception x){}
		b();
		return 0;
	}

	public void playerUpdate(Player player, String event, Object data) {
		if (event.equals(STARTED)||event.equals(END_OF_MEDIA)) s=-1;
		if (event.equals(END_OF_MEDIA)||event.equals(CLOSED)) e=-1;
	}
}
