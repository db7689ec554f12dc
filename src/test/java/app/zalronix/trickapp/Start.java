package app.zalronix.trickapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric, as a
 * device would, and prints what its list shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Each row of the list as "name / creator", top to bottom. */
	static List<String> rows(Activity activity) {
		List<String> rows = new ArrayList<>();
		TableLayout table = activity.findViewById(R.id.TableLayout1);
		for (int i = 0; i < table.getChildCount(); i++) {
			// Separator images between rows are skipped.
			if (table.getChildAt(i) instanceof TableRow) {
				// Child 0 of each row is the logo; child 1 holds the name and creator texts.
				LinearLayout texts = (LinearLayout) ((TableRow) table.getChildAt(i)).getChildAt(1);
				rows.add(((TextView) texts.getChildAt(0)).getText() + " / " + ((TextView) texts.getChildAt(1)).getText());
			}
		}
		return rows;
	}

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Found through the manifest's launcher entry, so a different launcher activity is
		// followed without changing this code.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The launch intent is passed so the activity starts as it would from a device launcher.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		for (String row : rows(activity)) {
			System.out.println(row);
		}
	}
}
