// Stand-in for the Wireless Messaging API (JSR-120), which no registry serves: only the members
// that smss calls. Messages go to the phone network's stand-in, org.microemu.cldc.sms.Connection.
package javax.wireless.messaging;

public interface Message {
}
