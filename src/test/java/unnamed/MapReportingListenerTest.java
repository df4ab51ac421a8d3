/*
 * Checks that MapReportingListener gathers request info and error entries into the shared
 * EventFields and sends the whole map only on a load or a failed load. Events that only record
 * send nothing, so the first report in each test is the loaded or failed one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcbc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MapReportingListenerTest {
    private final EventFields fields = new EventFields();
    private final List<Map<String, String>> reports = new ArrayList<>();
    /**
     * Each report is copied, so a stored report stays as it was when sent even as the fields keep
     * changing.
     */
    private final MapReportingListener listener = new MapReportingListener(this.fields, values -> this.reports.add(new HashMap<>(values)));

    @Test
    public void loadReportsTheAccumulatedMap() {
        this.listener.onCustomEvent(new zzcbc("request-1"));
        this.listener.onCustomEvent(new zzcbc("request-2"));
        this.listener.onAdLoaded();
        // The two request infos are joined with a comma in the order they arrived.
        assertEquals(Map.of("action", "loaded", "requests", "request-1,request-2"), this.reports.get(0));
    }

    @Test
    public void failureAfterErrorsReportsCodeDescriptionAndErrors() {
        this.listener.onAdError(new ErrorInfo(1, "timeout"));
        this.listener.onAdError(new ErrorInfo(2, "no fill"));
        this.listener.onAdFailedToLoad(new zze(3, "internal"));
        // Each error becomes code:description, joined by commas in order. The failure's own code,
        // 3, and description are added as "ftl" and "ed".
        assertEquals(Map.of("action", "ftl", "ftl", "3", "ed", "internal", "errors", "1:timeout,2:no fill"), this.reports.get(0));
        this.listener.onAdLoaded();
        assertEquals("loaded", this.reports.get(1).get("action"));
        // A later load reports exactly the map the fields hold at that moment.
        assertEquals(this.fields.getValues(), this.reports.get(1));
    }
}
