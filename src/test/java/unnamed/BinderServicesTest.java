/*
 * Checks that asInterface, given a binder with no local interface, wraps it in the matching proxy,
 * and that each call reaches the remote object and brings back its answer.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The proxies against the service stand-ins; their binders hold no local interface. */
@RunWith(RobolectricTestRunner.class)
public class BinderServicesTest {
    @Test
    public void advertisingIdAndOptOutComeThroughTheProxy() {
        IAdvertisingIdService service = AdvertisingIdServiceStub.asInterface(new AdvertisingIdServiceStandIn("ad-id-1"));
        assertTrue(service instanceof AdvertisingIdServiceProxy);
        assertEquals("ad-id-1", service.getAdvertisingId());
        // updateOptOut returns the new setting, so true then false also shows isOptOutEnabled
        // following each change.
        assertTrue(service.updateOptOut(true));
        assertTrue(service.isOptOutEnabled());
        assertFalse(service.updateOptOut(false));
        assertFalse(service.isOptOutEnabled());
    }

    @Test
    public void loggedEventArrivesAtTheService() {
        ClearcutServiceStandIn remote = new ClearcutServiceStandIn();
        IClearcutService service = IClearcutServiceStub.asInterface(remote);
        assertTrue(service instanceof IClearcutServiceProxy);
        service.logEvent(new LogContext(), "frame_saved");
        service.logEventWithTag(new LogContext(), "ad_shown", "banner");
        // Events arrive in call order, and a tagged one is recorded as name, colon, tag.
        assertEquals(Arrays.asList("frame_saved", "ad_shown:banner"), remote.events);
    }
}
