/*
 * Provider factory whose get builds a new executor wrapper on every call, pairing the primary ad
 * executor with the application context from the second provider.
 */
package ads;

import android.content.Context;

import java.util.Objects;

public final class ContextProviderFactory implements InstanceFactory {
  public final InstanceProvider firstProvider;
  public final InstanceProvider contextProvider;

  public ContextProviderFactory(InstanceProvider first, InstanceProvider second) {
    this.firstProvider = first;
    this.contextProvider = second;
  }

  @Override
  public final Object get() {
    TaskExecutor executor = AdExecutors.primary;
    // Fails with the provider framework's standard message when the primary executor is null.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // The second provider must be an ApplicationContextProvider, or the cast fails.
    Context context = ((ApplicationContextProvider) this.contextProvider).provideContext();
    ContextualExecutor instance = new ContextualExecutor(executor, context);
    return instance;
  }
}
