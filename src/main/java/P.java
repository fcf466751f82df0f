import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * The current Player, set by Lib_audiojsr75.loadfile; null when there is none. P also listens to
 * the player that start() started.
 */
public class P implements PlayerListener {
	public static Player player;
	private static P listener;
	// -1 once the player started (or already came to its end); -1 once it reports its end or that
	// it closed.
	private volatile int started, ended;

	// Stops and closes the current player, if there is one. A sampled player that started closes
	// itself on the sound event thread when it stops, which takes up to seconds on a slow sound
	// card, and reports its end after that: it is closed here only then, as two closes at once
	// break the host's list of players. A MIDI player reports no end when it is stopped.
	public static void stop() throws Exception {
		Player stopping=player;
		P heard=listener;
		// Both are cleared before the wait, so calls made meanwhile see no player.
		player=null; listener=null;
		if (stopping==null) return;
		// n counts 10 ms waits: 500 gives up to 5 seconds, and 0 when no end report will come.
		int n=heard!=null&&heard.started!=0&&!"audio/midi".equals(stopping.getContentType())?500:0;
		try{ stopping.stop(); }catch(Exception x){}
		for (int i=0; i<n&&heard.ended==0; i++) Thread.sleep(10);
		try{ stopping.close(); }catch(Exception x){}
	}

	// Starts the current player: -1 when it started, 0 when there is none or it failed; a player
	// that failed is closed. A player that plays reports it or moves its media time within half a
	// second; one whose content could not be read does neither.
	public static int start() throws Exception {
		if (player==null) return 0;
		try{
			listener=new P();
			player.addPlayerListener(listener);
			player.start();
			// At most 50 checks 10 ms apart, so half a second.
			for (int i=0; i<50&&listener.started==0&&player.getMediaTime()==0; i++) Thread.sleep(10);
			// started is set here as well, because a moved media time proves the start without the
			// event.
			if (listener.started!=0||player.getMediaTime()!=0) { listener.started=-1; return -1; }
		}catch(Exception x){}
		// Reached on failure or with no sign of playing; stop also clears player and listener.
		stop();
		return 0;
	}

	public void playerUpdate(Player source, String event, Object data) {
		if (event.equals(STARTED)||event.equals(END_OF_MEDIA)) started=-1;
		if (event.equals(END_OF_MEDIA)||event.equals(CLOSED)) ended=-1;
	}
}
