/*
 * Checks through the AdController log that each screen loads its start ad when created and
 * destroys it when destroyed, and that the boot broadcast triggers re-engagement loads. Each check
 * drains the log with adCalls, so every assertion sees only the calls made since the previous one.
 */
package app.zalronix.trickapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/** What the ad stand-in was asked since the last call, its constructors left out. */
	private static List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdController")) {
			// Constructor lines are skipped, so the lists hold only the requested calls however
			// many AdController objects a screen builds.
			if (!item.msg.startsWith("new ")) {
				calls.add(item.msg);
			}
		}
		// Clearing the log here is what gives consecutive calls separate slices.
		ShadowLog.reset();
		return calls;
	}

	@Test
	public void screenLoadsItsStartAdOnCreateAndDestroysItOnDestroy() {
		ActivityController<MainActivity> list = Robolectric.buildActivity(MainActivity.class).create();
		assertEquals(Arrays.asList("loadStartAd(450919549, 450919549)", "loadStartAd(613929333, 613929333)"), adCalls());
		list.destroy();
		assertEquals(Arrays.asList("destroyAd(450919549)", "destroyAd(613929333)"), adCalls());

		ActivityController<TriviadosActivity> screen = Robolectric.buildActivity(TriviadosActivity.class).create();
		assertEquals(Arrays.asList("loadStartAd(PUBLISHER_ID_PLACEHOLDER, PUBLISHER_ID_PLACEHOLDER)"), adCalls());
		screen.destroy();
		assertEquals(Arrays.asList("destroyAd(PUBLISHER_ID_PLACEHOLDER)"), adCalls());
	}

	@Test
	public void bootCompletedReachesBootReceiverThroughTheManifest() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// sendBroadcast only queues delivery; idling the main looper runs the receiver before the
		// log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("loadReEngagement(YOUR_AD_APP_ID)", "loadReEngagement(YOUR_AD_APP_ID_2)"), adCalls());
	}
}
