/*
 * Covers small value helpers: the default size array, the single supplier of default values, the
 * ordered provider map made by its builder, and the two events an EventSource builds from one set
 * of report inputs. Several checks test identity rather than equality, because whether a call
 * hands back a fresh object or a shared one is the behaviour under test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DefaultsAndReportsTest {
    @Test
    public void defaultSizesAreANewArrayEachCall() {
        int[] sizes = ArrayDefaults.defaultSizes();
        assertArrayEquals(new int[]{1, 2, 3}, sizes);
        // Writing into the returned array must leave the next call's result unchanged, which shows
        // each call gives a new array.
        sizes[0] = 9;
        assertArrayEquals(new int[]{1, 2, 3}, ArrayDefaults.defaultSizes());
    }

    @Test
    public void oneSupplierMakesANewDefaultValueEachCall() {
        assertTrue(DefaultInstance.INSTANCE instanceof InstanceMarker);
        DefaultSupplier supplier = DefaultSupplier.getInstance();
        assertSame(supplier, DefaultSupplier.getInstance());
        Object value = supplier.createInstance();
        assertTrue(value instanceof DefaultValue);
        // Two calls must give two distinct objects, so the supplier never caches its value.
        assertNotSame(value, supplier.createInstance());
    }

    @Test
    public void builtMapHandsBackEachProviderInOrder() {
        ValueProvider first = () -> 1;
        ValueProvider second = () -> 2;
        ProviderMap map = ProviderMap.builder(2).addEntry("b", first).addEntry("a", second).build();
        // The keys come back as "b" then "a", the order of addEntry rather than sorted order.
        assertEquals(List.of("b", "a"), List.copyOf(map.providers().keySet()));
        assertSame(first, map.providers().get("b"));
        // The provider stored under "a" is the second lambda, so get() returns 2.
        assertEquals(2, map.providers().get("a").get());
    }

    @Test
    public void bothEventsCarryTheSameInputs() {
        ReportContext context = new ReportContext();
        EventSource source = new ReportMetadata("config", "value").eventSource(context, 42L, "impression");
        // Both event kinds are checked against the same five inputs, and the context is checked by
        // reference, not by equality.
        for (ReportEvent event : Arrays.asList(source.buildEvent(), source.buildMetricEvent())) {
            assertEquals(42L, event.timestamp);
            assertEquals("config", event.config);
            assertEquals("value", event.value);
            assertSame(context, event.context);
            assertEquals("impression", event.name);
        }
        assertTrue(source.buildMetricEvent() instanceof MetricEvent);
    }

    @Test
    public void nullTimestampThrows() {
        // A null timestamp is accepted when the source is made; the NullPointerException comes
        // only when either event is built.
        EventSource source = new ReportMetadata("config", "value").eventSource(new ReportContext(), null, "impression");
        assertThrows(NullPointerException.class, source::buildEvent);
        assertThrows(NullPointerException.class, source::buildMetricEvent);
    }
}
