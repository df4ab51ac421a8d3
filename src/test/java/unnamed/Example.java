/*
 * Every result is printed, not asserted, so the run fails only if a call throws. The printed lines
 * are numbered 1 to 9 in the order the jobs run. The layout part repeats the steps of the
 * HorizontalWidgetRun tests: size the child's runs, resolve the root's nodes by hand, then place
 * the child.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcbc;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example: calls each job once under Robolectric and prints what comes back.
 * Run it with: mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        System.out.println("1 default sizes: " + Arrays.toString(ArrayDefaults.defaultSizes()));

        DefaultSupplier supplier = DefaultSupplier.getInstance();
        System.out.println("2 one instance: " + (DefaultInstance.INSTANCE != null) + ", one supplier: " + (supplier == DefaultSupplier.getInstance())
                + ", new value each call: " + (supplier.createInstance() != supplier.createInstance()));

        ProviderMap providers = ProviderMap.builder(2).addEntry("width", () -> 640).addEntry("height", () -> 480).build();
        // The entries print in the order they were added, width then height.
        providers.providers().forEach((key, provider) -> System.out.println("3 provider " + key + " -> " + provider.get()));

        ReportContext context = new ReportContext();
        EventSource source = new ReportMetadata("config-a", "value-b").eventSource(context, 1700000000000L, "impression");
        for (ReportEvent event : Arrays.asList(source.buildEvent(), source.buildMetricEvent())) {
            System.out.println("4 " + event.getClass().getSimpleName() + ": " + event.timestamp + " " + event.config + " " + event.value
                    + " same context " + (event.context == context) + " " + event.name);
        }

        MapReportingListener listener = new MapReportingListener(new EventFields(), values -> System.out.println("5 reported " + values));
        // Custom events and ad errors are only recorded in the fields. Only the loaded and
        // failed-to-load calls below send a report, so two lines starting with 5 print.
        listener.onCustomEvent(new zzcbc("request-1"));
        listener.onAdError(new ErrorInfo(2, "no fill"));
        listener.onAdLoaded();
        listener.onAdFailedToLoad(new zze(3, "internal error"));

        MediaFormat format = new MediaFormat();
        MediaFormatUtils.setIntegerIfPresent(format, MediaFormat.KEY_WIDTH, 640);
        // -1 leaves the height unset, so the line below prints "height set false".
        MediaFormatUtils.setIntegerIfPresent(format, MediaFormat.KEY_HEIGHT, -1);
        // The buffers go to csd-0 and csd-1 in list order, holding 2 bytes and 1 byte.
        MediaFormatUtils.setCodecSpecificData(format, List.of(new byte[]{1, 2}, new byte[]{3}));
        System.out.println("6 width " + format.getInteger(MediaFormat.KEY_WIDTH) + ", height set " + format.containsKey(MediaFormat.KEY_HEIGHT)
                + ", csd-0 " + format.getByteBuffer("csd-0").remaining() + " bytes, csd-1 " + format.getByteBuffer("csd-1").remaining() + " byte");

        Context app = RuntimeEnvironment.getApplication();
        ClearcutLogger logger = new ClearcutLogger(app);
        // With default flags the logger is loaded inline, so clearcutLogger is already set when
        // this prints.
        System.out.println("7 remote logger initialized: " + logger.initialized + " (" + logger.clearcutLogger.getClass().getSimpleName() + ")");

        CacheService cache = new CacheService();
        cache.connect();
        System.out.println("8 cache service connected: " + (cache.service != null));

        ConstraintWidget root = new ConstraintWidget("root", 100, 100);
        ConstraintWidget child = new ConstraintWidget("child", 40, 20);
        child.setParent(root);
        child.getAnchor(ConstraintAnchor.Type.LEFT).connect(root.getAnchor(ConstraintAnchor.Type.LEFT), 0);
        // Both of the child's sides are tied to the root's with no margin, so a 40-wide child in a
        // 100-wide root is centered at (100 - 40) / 2 = 30.
        child.getAnchor(ConstraintAnchor.Type.RIGHT).connect(root.getAnchor(ConstraintAnchor.Type.RIGHT), 0);
        child.horizontalRun.computeSizes();
        child.verticalRun.computeSizes();
        // The child's position is taken from the root's nodes, so the root's width, start and end
        // must be resolved before applyPosition runs.
        root.horizontalRun.dimension.resolve(root.getWidth());
        root.horizontalRun.start.resolve(0);
        root.horizontalRun.end.resolve(root.getWidth());
        child.horizontalRun.applyPosition();
        System.out.println("9 " + child.horizontalRun + ": x " + child.getX() + ", width " + child.horizontalRun.dimension.value);
    }
}
