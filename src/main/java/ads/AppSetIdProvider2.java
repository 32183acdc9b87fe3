/*
 * Adapts an AppSetIdInfo into an already-completed future that holds its id and scope.
 */
package ads;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdProvider2 implements FutureConverter {
    public static final AppSetIdProvider2 INSTANCE = new AppSetIdProvider2();

    @Override
    public final concurrent.FutureResult convert(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        // A null info still completes the future, with a null id and scope -1.
        return appSetIdInfo == null ? FutureUtils.immediate(new AppSetIdResult(null, -1)) : FutureUtils.immediate(new AppSetIdResult(appSetIdInfo.getId(), appSetIdInfo.getScope()));
    }
}
