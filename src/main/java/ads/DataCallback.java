/*
 * Callback interface that receives a Payload through onData.
 */
package ads;

public interface DataCallback {
	void onData(Payload data);
}
