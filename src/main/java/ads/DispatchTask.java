/*
 * When run, this Runnable hands a DispatchJob with the same dispatcher, slot and index to that
 * dispatcher's executor. The job therefore runs there rather than on the thread running this task,
 * and a null target fails before any job is created.
 */
package ads;

import java.util.Objects;

public final class DispatchTask implements Runnable {
	public final Dispatcher target;
	public final int slot;
	public final int index;

	public DispatchTask(Dispatcher target, int slot, int index) {
		super();
		this.target = target;
		this.slot = slot;
		this.index = index;
	}

	@Override
	public final void run() {
		Dispatcher target = this.target;
		int slot = this.slot;
		int index = this.index;
		Objects.requireNonNull(target);
		DispatchJob job = new DispatchJob(target, slot, index);
		target.executor.execute(job);
	}
}
