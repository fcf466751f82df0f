import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Audio files through JSR-75 and MMAPI.
 */
public class Lib_audiojsr75 {

	// Makes the Player of the file path for the MIME type and hands it to P; on failure P holds
	// none.
	public static void loadfile(String path, String mime, int volume) {
		// Cleared first, so any failure below leaves P.player null.
		P.player=null;
		try{
			FileConnection fc=(FileConnection)Connector.open("file://"+path, Connector.READ);
			Player p=Manager.createPlayer(fc.openInputStream(), mime);
			fc.close();
			// Realized and prefetched before the volume is set and before P.start.
			p.realize(); p.prefetch();
			// A player without a volume control plays at its own level.
			VolumeControl v=(VolumeControl)p.getControl("VolumeControl");
			if (v!=null) v.setLevel(volume);
			P.player=p;
		}catch(Exception e){}
	}
}
