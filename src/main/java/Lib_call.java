/**
 * Phone calls: the number goes to the phone as a tel: URL.
 */
public class Lib_call {
	// 1 when the phone took the request, 0 when it refused it.
	public static int phone(String number) {
		// Any exception from platformRequest counts as a refusal and gives 0.
		try{ FW.fw.platformRequest("tel:"+number); }catch(Exception e){ return 0; }
		return 1;
	}
}
