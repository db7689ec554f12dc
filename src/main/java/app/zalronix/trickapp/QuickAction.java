package app.zalronix.trickapp;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Pop-up menu anchored to a view: one entry per ActionItem, in the order added. Tapping an entry
 * closes the pop-up and tells the listener its position and action id.
 */
public class QuickAction {

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	private final Context context;
	private final LinearLayout tracks;
	private final PopupWindow window;
	private OnActionItemClickListener listener;

	/**
	 * The orientation is LinearLayout's: 0 horizontal, 1 vertical.
	 */
	public QuickAction(Context context, int orientation) {
		this.context = context;
		tracks = new LinearLayout(context);
		tracks.setOrientation(orientation);
		// Focusable, so the pop-up takes touch and key focus while it shows.
		window = new PopupWindow(tracks, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		// A background lets a tap outside the pop-up close it.
		window.setBackgroundDrawable(new ColorDrawable(0xFF2E2E2E));
	}

	public void addActionItem(final ActionItem action) {
		// Taken before the entry is added, so positions run 0, 1, 2 in the order of adding.
		final int pos = tracks.getChildCount();
		TextView entry = new TextView(context);
		entry.setText(action.getTitle());
		entry.setCompoundDrawablesWithIntrinsicBounds(action.getIcon(), null, null, null);
		entry.setTextColor(0xFFFFFFFF);
		entry.setTextSize(18);
		entry.setPadding(30, 20, 30, 20);
		entry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closed before the listener runs, so a listener that finishes the screen or
				// starts another leaves no pop-up showing.
				window.dismiss();
				listener.onItemClick(QuickAction.this, pos, action.getActionId());
			}
		});
		tracks.addView(entry);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		// Drops down below the anchor view.
		window.showAsDropDown(anchor);
	}
}
