/*
 * Abstract remote-service base that passes null to the BinderBase constructor.
 */
package ads;

public abstract class AbstractSignalSource extends BinderBase implements RemoteService {
	public static final int FLAG_NONE = 0;

	protected AbstractSignalSource() {
		super(null);
	}
}
