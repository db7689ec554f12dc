/*
 * Checks the game list screen: its rows read back with Start.rows, the search bar that filters
 * them, the tap that opens each game, and the back key. Rows and images alternate in one
 * TableLayout, so a row's position is twice its name's index.
 */
package app.zalronix.trickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The seven names in the order the list shows them with no filter applied.
	 */
	private static final List<String> ALL = Arrays.asList("Atriviate", "Benji Bananas", "Bike Race",
			"Candy Crush Saga", "Dragon Play Poker", "Fruit Ninja", "Pou");

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static TableLayout table(MainActivity activity) {
		return activity.findViewById(R.id.TableLayout1);
	}

	private static List<String> names(MainActivity activity) {
		List<String> names = new ArrayList<>();
		for (String row : Start.rows(activity)) {
			// Keeps the part before the first " / ", so a row "A / B" gives "A".
			names.add(row.substring(0, row.indexOf(" / ")));
		}
		return names;
	}

	private static TableRow row(MainActivity activity, String name) {
		// Rows are the even children and images the odd ones, so the seventh name, index 6, is
		// child 12.
		return (TableRow) table(activity).getChildAt(2 * names(activity).indexOf(name));
	}

	@Test
	public void listsTheSevenGamesByNameWithLogoAndSeparators() {
		MainActivity activity = start();
		assertEquals(Arrays.asList("Atriviate / Pandereta Estudio", "Benji Bananas / Fingersoft", "Bike Race / Top Free Games",
				"Candy Crush Saga / King.com", "Dragon Play Poker / Dragonplay", "Fruit Ninja / Halfbrick Studios", "Pou / Zakeh"),
				Start.rows(activity));
		TableLayout table = table(activity);
		// Seven rows plus six images, one between each pair and none after the last.
		assertEquals(13, table.getChildCount());
		for (int i = 1; i < 13; i += 2) {
			assertTrue(table.getChildAt(i) instanceof ImageView);
		}
		assertTrue(((ImageView) row(activity, "Pou").getChildAt(0)).getDrawable() != null);
	}

	@Test
	public void searchButtonShowsTheBarThatFiltersAndHidesItAgain() {
		MainActivity activity = start();
		View button = activity.findViewById(R.id.relativeLayout2);
		EditText bar = activity.findViewById(R.id.editText1);
		assertEquals(View.INVISIBLE, bar.getVisibility());

		button.performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		// The filter applies as soon as the text changes; "an" keeps only the two names containing
		// it.
		bar.setText("an");
		assertEquals(Arrays.asList("Benji Bananas", "Candy Crush Saga"), names(activity));

		InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first so the second tap can be seen hiding it.
		keyboard.showSoftInput(bar, 0);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		button.performClick();
		assertEquals(View.INVISIBLE, bar.getVisibility());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		// Hiding the bar also restores the full list.
		assertEquals(ALL, names(activity));
	}

	@Test
	public void searchRules() {
		// Both starts share the app database, so the second would list duplicates if the first
		// one's rows were stored again.
		start().finish();
		MainActivity activity = start();
		assertEquals("a second start lists each game once", ALL, names(activity));
		EditText bar = activity.findViewById(R.id.editText1);

		// Upper-case input still finds the mixed-case name, so matching ignores case.
		bar.setText("POU");
		assertEquals(Arrays.asList("Pou"), names(activity));
		bar.setText("zzz");
		// No match leaves the table with no children at all, images included.
		assertEquals(0, table(activity).getChildCount());
		bar.setText("");
		assertEquals(ALL, names(activity));
		// An apostrophe in the query yields an empty table rather than an exception.
		bar.setText("it's");
		assertEquals(0, table(activity).getChildCount());
		bar.setText("*");
		assertEquals(ALL, names(activity));
	}

	@Test
	public void tappingARowHighlightsItAndOpensThatGame() {
		// Screen classes in the same order as ALL, so screens[i] is what the row named ALL.get(i)
		// opens.
		Class<?>[] screens = {TriviadosActivity.class, BenjiBananasActivity.class, BikeRaceActivity.class,
				CandyCrushActivity.class, DragonPlayPokerActivity.class, FruitNinjaActivity.class, PouActivity.class};
		for (int i = 0; i < ALL.size(); i++) {
			// A new list for each game, because each tap finishes the list it was made on.
			MainActivity activity = start();
			TableRow row = row(activity, ALL.get(i));
			row.performClick();
			assertEquals(0xFFC3C3C3, ((ColorDrawable) row.getBackground()).getColor());
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void backOnTheListClosesTheApp() {
		MainActivity activity = start();
		// The volume key is not consumed and does not close the list; the back key does.
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
