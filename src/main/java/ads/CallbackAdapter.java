/*
 * Single adapter that implements many callback interfaces; each method casts the stored target to
 * the type it needs, so one instance is only usable through the methods matching its target. The
 * kind value picks the branch inside dispatch, deliverDescriptor and onError. The second
 * constructor creates its own target, and addItems, setFlag and build then drive a flag group
 * builder through it.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.WeakHashMap;

public final class CallbackAdapter
    implements PrimitiveLookup,
        ValueConsumer,
        ResultCallback,
        PageLoadListener,
        RequestResolver,
        StartableTask,
        ConfigurationHook,
        RendererSource,
        CallbackSink {
  /**
   * Branch selector for dispatch, deliverDescriptor and onError; the constructor taking only kind
   * also uses it to choose the target.
   */
  public final int kind;
  /**
   * Object every method casts to its own expected type; a mismatched target fails with
   * ClassCastException.
   */
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object lookupValue(String str) throws GeneralSecurityException {
    return ((KeyRegistry) this.target).lookup(str, null);
  }

  @Override
  public final void dispatch(Object obj) {
    try {
      int mode = this.kind;
      if (mode != 11) {
        if (mode != 13) {
          if (mode != 1) {
            PlaybackEventListener ignored = (PlaybackEventListener) obj;
            return;
          }
          JsEngine engine = (JsEngine) obj;
          adutil.AdLog.debug("Getting a new session for JS Engine.");
          JsSession session = engine.newSession();
          ((SettableResult) ((SessionRequest) this.target).result).set(session);
          return;
        }
        PlaybackListener listener = (PlaybackListener) obj;
        int instances = PlaybackImpl.instanceCount;
        listener.onStateChanged(((PlayerState) this.target).state);
        return;
      }
      adclient.ClientCallback callback = (adclient.ClientCallback) obj;
      callback.deliver((adclient.ClientEvent) this.target);
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void deliverDescriptor(Object obj) {
    int mode = this.kind;
    if (mode != 9) {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
      try {
        ((ServiceCallback) this.target).onSuccess(descriptor);
        return;
      } catch (RemoteException e) {
        adutil.AdLog.warn("Service can't call client", e);
        return;
      }
    }
    AdResponse response = (AdResponse) obj;
    ResponseForwarder forwarder = (ResponseForwarder) this.target;
    forwarder.listener.onResponse(response);
  }

  @Override
  public final void onPageError(boolean loaded, int errorCode, String str, String str2) {
    ImageLoadResult result = (ImageLoadResult) this.target;
    if (loaded) {
      result.set(result.content);
      return;
    }
    String concat =
        "Image Web View failed to load. Error code: "
            .concat(String.valueOf(errorCode))
            .concat(", Description: ")
            .concat(String.valueOf(str))
            .concat(", Failing URL: ")
            .concat(String.valueOf(str2));
    result.setException(new CodedException(1, concat));
  }

  @Override
  public final AdResult resolve(RequestParams params) {
    return ((ResultFactory) this.target).create(params);
  }

  /**
   * Returns exactly two renderers, audio first and video second. Both use the default codec
   * selector, the default adapter factory and the context of the target factory.
   */
  public final MediaRenderer[] createRenderers(
      Handler handler,
      VideoEventListener videoListener,
      AudioEventListener audioListener,
      TextEventListener textListener,
      MetadataEventListener metadataListener) {
    RenderersFactoryImpl factory = (RenderersFactoryImpl) this.target;
    Objects.requireNonNull(factory);
    CodecSelector selector = CodecSelector.DEFAULT;
    AudioCapabilityInfo capabilities = AudioCapabilityInfo.DEFAULT;
    AudioProcessorStage[] stages = new AudioProcessorStage[0];
    Context context = factory.context;
    AudioSinkBuilder builder = new AudioSinkBuilder();
    if (capabilities == null) {
      Objects.requireNonNull(capabilities, "Both parameters are null");
    }
    builder.capabilities = capabilities;
    builder.processorChain = new ProcessorChain(stages);
    // The builder may be built only once; the flag is set right after the check.
    Checks.checkState(!builder.built);
    builder.built = true;
    if (builder.processorChain == null) {
      AudioProcessorStage[] emptyStages = new AudioProcessorStage[0];
      builder.processorChain = new ProcessorChain(emptyStages);
    }
    // Supplies a default buffer-size calculator when none was set.
    if (builder.bufferSizeProvider == null) {
      builder.bufferSizeProvider = new BufferSizeCalculator();
    }
    AudioSinkImpl sink = new AudioSinkImpl(builder);
    CodecAdapterFactory adapterFactory = CodecAdapterFactory.DEFAULT;
    AudioTrackRenderer audioRenderer =
        new AudioTrackRenderer(context, adapterFactory, selector, handler, audioListener, sink);
    Boolean bool = Boolean.FALSE;
    return new MediaRenderer[]{
      audioRenderer,
      new VideoTrackRenderer(
          factory.context, adapterFactory, selector, bool.booleanValue(), handler, videoListener)
    };
  }

  @Override
  public final adfuture.PendingResult requestStart(ConnectionRequest request) {
    ConnectionState state = (ConnectionState) this.target;
    synchronized (state.lock) {
      int status = state.status;
      if (status != 1) {
        if (status != 2) {
          ConnectionException error = new ConnectionException(2);
          return new FailedResult(error);
        }
      }
      if (state.started) {
        adfuture.PendingResult pending = state.result;
        return pending;
      }
      state.status = 2;
      state.started = true;
      state.request = request;
      state.client.connect();
      SettableResult result = state.result;
      ConnectionTask task = new ConnectionTask(state, 2);
      TaskExecutor executor = AdExecutors.background;
      result.listeners.addListener(task, executor);
      adfuture.PendingResult started = state.result;
      return started;
    }
  }

  /**
   * Copies every flag of the group into the target builder in order and returns this for chaining.
   */
  public final CallbackAdapter addItems(FlagGroup group) {
    FlagArray flags = group.flags;
    for (int i = 0; i < flags.size(); i++) {
      ((FlagGroupBuilder) this.target).add(flags.get(i));
    }
    return this;
  }

  /**
   * A disabled flag is a no-op, not a removal. Adding after the builder is built fails checkState.
   */
  public final CallbackAdapter setFlag(int flag, boolean enabled) {
    if (enabled) {
      FlagGroupBuilder builder = (FlagGroupBuilder) this.target;
      Checks.checkState(!builder.built);
      builder.flags.append(flag, true);
    }
    return this;
  }

  public final FlagGroup build() {
    FlagGroupBuilder builder = (FlagGroupBuilder) this.target;
    return new FlagGroup(builder.build());
  }

  @Override
  public final void attach(Configurator configurator) {
    configurator.register((Registration) this.target);
  }

  @Override
  public final void onError(Throwable th) {
    int mode = this.kind;
    if (mode == 9) {
      return;
    }
    try {
      ((ServiceCallback) this.target).onFailure(adutil.ErrorConverter.fromThrowable(th));
    } catch (RemoteException e) {
      adutil.AdLog.warn("Service can't call client", e);
    }
  }

  /**
   * Kind 4 gets a fresh flag group builder for addItems, setFlag and build; any other kind gets an
   * empty WeakHashMap.
   */
  public CallbackAdapter(int kind) {
    this.kind = kind;
    if (kind != 4) {
      this.target = new WeakHashMap();
    } else {
      this.target = new FlagGroupBuilder();
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves unchanged and nothing is ever returned; the
    // return type lets callers write "throw sneakyThrow(...)" for flow analysis.
    throw (T) thrown;
  }
}
