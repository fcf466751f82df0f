/*
 * Finds a JSR 256 sensor by quantity, context type and channel count, opens it and keeps the first
 * int of up to three of its channels in a static array that get_value reads. server_start must run
 * before Connector.open because it sets URL and the channel names that dataReceived matches
 * against. get_list reports every sensor channel as name|quantity|contextType| groups, and it also
 * leaves URL set to the last sensor it saw.
 */
import javax.microedition.io.Connector;
import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

public class Lib_jsr256 implements DataListener {

	private SensorConnection sensor;
	private static String[] names = new String[8];
	private static int[] values = new int[8];
	private static String URL;
	private static String quantity;
	private static String contextType;
	private static int channelCount;

	public static String get_version() {
		// Returns the text "null" when the property is absent.
		String s=System.getProperty("microedition.sensor.version");
		if (s==null) {
			return "null";
		}else{
			return s;
		}
	}

	public static void init(String _quantity, String _contextType, int _channelCount) {
		quantity=_quantity; contextType=_contextType; channelCount=_channelCount;
		new Lib_jsr256().open();
	}

	public static int get_value(int i) {
		// Stays 0 until a matching channel has delivered data, and also if opening failed.
		return values[i];
	}

	public static String get_list() {
		String x="";
		SensorInfo[] si=SensorManager.findSensors(null, null);
		for (int n=0; n<si.length; n++) {
			SensorInfo info=si[n];
			URL=info.getUrl();
			ChannelInfo[] cinfo=info.getChannelInfos();
			for (int i=0; i<cinfo.length; i++) {
				ChannelInfo ci=cinfo[i];
				x=x+ci.getName()+"|"+si[n].getQuantity()+"|"+si[n].getContextType()+"|";
			}
		}
		return x;
	}

	public void open() {
		try{
			server_start();
			sensor=(SensorConnection)Connector.open(URL);
			// A buffer size of 1 makes each reading arrive in its own dataReceived call.
			sensor.setDataListener(this, 1);
		}catch(Exception e){}
	}

	/**
	 * Only names[0] to names[2] are matched, so values[3] to values[7] are never written here.
	 */
	public void dataReceived(SensorConnection sensor, Data[] data, boolean isDataLost) {
		for (int i=0; i<data.length; i++) {
			if (data[i].getChannelInfo().getName().equals(names[0])) values[0]=data[i].getIntValues()[0];
			else if (data[i].getChannelInfo().getName().equals(names[1])) values[1]=data[i].getIntValues()[0];
			else if (data[i].getChannelInfo().getName().equals(names[2])) values[2]=data[i].getIntValues()[0];
		}
	}

	public static void server_start() {
		// Keeps the URL and the channel names of the last sensor found whose channel count equals
		// channelCount.
		SensorInfo[] si=SensorManager.findSensors(quantity, contextType);
		for (int n=0; n<si.length; n++) {
			SensorInfo info=si[n];
			ChannelInfo[] cinfo=info.getChannelInfos();
			// If no sensor matches, URL keeps whatever value it had before, possibly one set by
			// get_list.
			if (cinfo.length==channelCount) {
				URL=info.getUrl();
				for (int i=0; i<cinfo.length; i++) {
					ChannelInfo ci=cinfo[i];
					names[i]=ci.getName();
				}
			}
		}
	}
}
