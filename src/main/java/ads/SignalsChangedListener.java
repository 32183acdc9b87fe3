/*
 * When the refresh flag is on, each map event calls refresh(true) on the source, and
 * RefreshErrorHandler handles any Throwable from it on AdExecutors.executor; the map's contents
 * are not read.
 */
package ads;

import client.FlagRegistry;

import java.util.Map;

public final class SignalsChangedListener implements MapHandler {
	public final SignalsRefresher source;

	public SignalsChangedListener(SignalsRefresher source) {
		this.source = source;
	}

	@Override
	public final void accept(Map map) {
		if (!((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.refreshSignalsOnEvent))) {
			return;
		}

		FutureUtils.catchingAll(ChainedFuture.from(this.source.refresh(true)), Throwable.class, RefreshErrorHandler.INSTANCE, AdExecutors.executor);
	}
}
