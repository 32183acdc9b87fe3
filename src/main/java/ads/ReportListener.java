/*
 * Callback interface with five notification methods covering status, results, ad-tracking flags,
 * launch progress and errors.
 */
package ads;

public interface ReportListener {
  void notifyStatus(boolean success, int code, String message, String page, boolean load);
  void notifyResult(boolean result, int progress, String message, boolean state, boolean action);
  void notifyFlag(boolean limitAdTracking, int idType, boolean enabled);
  void notifyProgress(overlay.LaunchInfo info, boolean collectIds);
  void notifyError(String msg, String url, int httpStatusCode);
}
