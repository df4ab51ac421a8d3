/*
 * Collects ad event fields into the map returned by fieldsSource and sends that map through the
 * reporter. Errors and custom events only add fields. A successful or failed load sets the
 * "action" entry and reports the map. A failed load also adds "ftl" and "ed" entries, taken from
 * the failure object's g and i fields.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcbc;

public final class MapReportingListener implements AdErrorListener, AdLoadListener, AdFailedToLoadListener {
    private final EventFields fieldsSource;
    private final EventReporter reporter;

    public MapReportingListener(EventFields fieldsSource, EventReporter reporter) {
        this.fieldsSource = fieldsSource;
        this.reporter = reporter;
    }

    @Override
    public final void onAdError(ErrorInfo error) {
        this.fieldsSource.addError(error);
    }

    @Override
    public final void onAdLoaded() {
        this.fieldsSource.getValues().put("action", "loaded");
        this.reporter.report(this.fieldsSource.getValues());
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        this.fieldsSource.getValues().put("action", "ftl");
        this.fieldsSource.getValues().put("ftl", String.valueOf(error.g));
        this.fieldsSource.getValues().put("ed", error.i);
        this.reporter.report(this.fieldsSource.getValues());
    }

    @Override
    public final void onCustomEvent(zzcbc info) {
        this.fieldsSource.addRequestInfo(info.g);
    }
}
