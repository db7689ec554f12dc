/*
 * Drives the game screens through Robolectric: their tab bar, the delayed download button, the
 * home button and back key, and the pop-up menu built on QuickAction. Each screen is started fully
 * with setup, and started intents are read from the activity's shadow instead of opening another
 * screen.
 */
package app.zalronix.trickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	/**
	 * setup takes the activity through create, start and resume, so its views and listeners are
	 * ready to be clicked.
	 */
	private static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Robolectric's TabHost keeps the tabs in its shadow, not in the TabWidget. */
	private static String label(TabHost tabs, String tag) {
		// The indicator view of each tab must hold its label in a TextView with id tabsText.
		ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadowOf(tabs).getSpecByTag(tag));
		return ((TextView) spec.getIndicatorAsView().findViewById(R.id.tabsText)).getText().toString();
	}

	private static void assertStartsTheList(Activity screen) {
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// A game screen both starts the list and finishes itself, so it does not stay beneath the
		// list.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void screenOpensOnItsFirstTabAndTappingAnotherShowsItsContent() {
		BenjiBananasActivity screen = start(BenjiBananasActivity.class);
		TabHost tabs = screen.findViewById(R.id.tabhost1);
		assertEquals("Up bananas", label(tabs, "mitab1"));
		assertEquals("Up distance", label(tabs, "mitab2"));
		assertEquals("Change settings", label(tabs, "mitab3"));
		assertEquals(0, tabs.getCurrentTab());
		assertEquals(R.id.tab1, tabs.getCurrentView().getId());

		// Index 2 is the third tab, whose content view has id tab3.
		tabs.setCurrentTab(2);
		assertEquals(R.id.tab3, tabs.getCurrentView().getId());
	}

	@Test
	public void downloadButtonOpensTheUrlOneSecondLater() {
		PouActivity screen = start(PouActivity.class);
		View button = screen.findViewById(R.id.button1);
		button.performClick();
		assertEquals(0xFFC1D143, ((ColorDrawable) button.getBackground()).getColor());
		// Advancing the looper 999 ms and then 1 ms pins the delay at exactly 1000 ms; peek leaves
		// the intent queue as it is, so the later get still sees the start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
		assertNull(shadowOf(screen).peekNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// At 1000 ms the background returns to its normal colour in the same step that opens the
		// link.
		assertEquals(0xFFB5C920, ((ColorDrawable) button.getBackground()).getColor());
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://www12.zippyshare.com/v/69355702/file.html", started.getDataString());
	}

	@Test
	public void homeButtonAndBackKeyGoBackToTheList() {
		FruitNinjaActivity home = start(FruitNinjaActivity.class);
		home.findViewById(R.id.relativeLayout2).performClick();
		assertStartsTheList(home);

		CandyCrushActivity back = start(CandyCrushActivity.class);
		// Only a key-down event is sent, so the screen must react on key down rather than on key
		// up.
		back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertStartsTheList(back);

		// Other keys, such as volume, are left to the system.
		for (Class<? extends Activity> game : Arrays.asList(BenjiBananasActivity.class, BikeRaceActivity.class,
				CandyCrushActivity.class, DragonPlayPokerActivity.class, FruitNinjaActivity.class, PouActivity.class,
				TriviadosActivity.class)) {
			Activity screen = start(game);
			// false means the key was not consumed, which leaves it to the system.
			assertFalse(screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
			assertFalse(screen.isFinishing());
		}
	}

	private static View entry(PopupWindow popup, String title) {
		LinearLayout tracks = (LinearLayout) popup.getContentView();
		for (int i = 0; i < tracks.getChildCount(); i++) {
			if (((TextView) tracks.getChildAt(i)).getText().toString().equals(title)) {
				return tracks.getChildAt(i);
			}
		}
		// Failing with the missing title makes a renamed entry easy to spot.
		throw new AssertionError("no entry " + title);
	}

	@Test
	public void menuOffersSuggestionsAndExit() {
		MainActivity list = start(MainActivity.class);
		list.findViewById(R.id.relativeLayout1).performClick();
		// The pop-up most recently shown in the application, here the QuickAction opened by the
		// menu button.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertEquals(2, ((LinearLayout) popup.getContentView()).getChildCount());
		entry(popup, "Sugerencias").performClick();
		// QuickAction dismisses itself before calling the listener, so the pop-up is already
		// closed when the intent is checked.
		assertFalse(popup.isShowing());
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=app.zalronix.trickapp", started.getDataString());
		// Opening the store page leaves the list running, unlike Salir, which finishes the screen
		// it was opened from.
		assertFalse(list.isFinishing());

		DragonPlayPokerActivity screen = start(DragonPlayPokerActivity.class);
		screen.findViewById(R.id.relativeLayout1).performClick();
		entry(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "Salir").performClick();
		assertTrue(screen.isFinishing());
	}
}
