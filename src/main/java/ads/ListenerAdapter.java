package ads;

import java.util.List;

/**
 * When an ad load fails, resolves the failure URLs from the server info captured at construction
 * and hands them to the reporter.
 */
public final class ListenerAdapter implements AdFailureListener {
    public final AdRequestContext requestContext;
    public final UrlReporter reporter;
    public final UrlListBuilder urlBuilder;
    public final ServerInfo serverInfo;

    public ListenerAdapter(AdRequestContext requestContext, UrlReporter reporter, UrlListBuilder urlBuilder) {
        this.requestContext = requestContext;
        this.reporter = reporter;
        this.urlBuilder = urlBuilder;
        // Read only once, here, so the response bundle must already hold server info when the
        // adapter is built.
        this.serverInfo = (ServerInfo) requestContext.responseBundle.serverInfo;
    }

    @Override
    public final void onLoadFailed(client.AdErrorParcel error) {
        List list = this.serverInfo.failureUrls;
        // No ad response is passed; only the request context and the URL list are given to the
        // builder.
        this.reporter.report(this.urlBuilder.resolveUrls(this.requestContext, null, list));
    }
}
