/*
 * Shows a three-tab tips screen whose header has a home area and a menu area, and whose download
 * button opens an external link. onCreate finds the views, builds the tabs and the popup menu, and
 * starts an ad through AdController; onDestroy releases that ad. Back, the home area and the
 * popup's exit item all finish this activity, and the first two also start MainActivity. Taps on
 * the menu area and on the download button flash a colour, and a delayed Handler callback resets
 * it after DURACION milliseconds.
 */
package app.zalronix.trickapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.zrwtgbfftoi.AdController;

public class BenjiBananasActivity extends Activity {
	/**
	 * Delay in milliseconds (1000) before a flashed background colour is reset, and before
	 * abrirURL opens its link.
	 */
	private final int DURACION = 1000;
	private RelativeLayout img_menu;
	private RelativeLayout img_home;
	private TabHost tabs;
	private QuickAction quick;
	private Button bt_descargar;
	private AdController myController;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_benjibananas);
		
		
		
		img_menu = findViewById(R.id.relativeLayout1);
		img_home = findViewById(R.id.relativeLayout2);
		bt_descargar = findViewById(R.id.button1);
		
		
		
		

		// Tabhost
		tabs = findViewById(R.id.tabhost1);
		// setup() must run before addTab when the TabHost comes from findViewById rather than a
		// TabActivity, or adding tabs fails.
		tabs.setup();

		// Each spec gets its own tag and pairs a custom indicator view with a content view that
		// already sits inside the layout.
		TabHost.TabSpec spec = tabs.newTabSpec("mitab1");
		View tabView = createTabView(this, "Up bananas");
		spec.setContent(R.id.tab1);
		spec.setIndicator(tabView);
		tabs.addTab(spec);

		spec = tabs.newTabSpec("mitab2");
		tabView = createTabView(this, "Up distance");
		spec.setContent(R.id.tab2);
		spec.setIndicator(tabView);
		tabs.addTab(spec);

        spec = tabs.newTabSpec("mitab3");
        tabView = createTabView(this, "Change settings");
        spec.setContent(R.id.tab3);
        spec.setIndicator(tabView);
        tabs.addTab(spec);

		// Index 0 is the first tab added, so the screen opens on the first tab.
		tabs.setCurrentTab(0);
		
		
	
		


		// QuickAction con 2 ActionItem
		ActionItem itm2 = new ActionItem(2, "Sugerencias", null);
		// Ids 2 and 3 are the values quick_Clicked switches on, so an item's id and its case label
		// must stay in step.
		ActionItem itm3 = new ActionItem(3, "Salir", null);
		quick = new QuickAction(this, LinearLayout.VERTICAL);
		quick.addActionItem(itm2);
		quick.addActionItem(itm3);
		quick.setOnActionItemClickListener(quick_Clicked);

		
		// The controller is kept in a field so that onDestroy can release the ad started here.
		myController = new AdController(this, "YOUR_AD_APP_ID");
		myController.loadStartAd("YOUR_AD_APP_ID", "YOUR_AD_APP_ID"); 
	}



	@Override
	public void onDestroy() {
		myController.destroyAd();
        super.onDestroy();
    }
	
	/**
	 * Inflates a fresh indicator from tabs_bg for each tab. With a null root, the layout's own
	 * layout parameters are ignored, and the TabHost supplies them when it adds the view.
	 */
	private static View createTabView(final Context context, final String text) {
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg,
				null, false);
		TextView tv = view.findViewById(R.id.tabsText);
		tv.setText(text);
		return view;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Aqui podemos responder a cada tecla
		switch (keyCode) {
		// Back is handled here instead of by the base class: MainActivity is started, this
		// activity finishes and leaves the stack, and returning false means the base onKeyDown is
		// never reached for this key.
		case KeyEvent.KEYCODE_BACK: {
			Intent i = new Intent(BenjiBananasActivity.this, MainActivity.class);
			startActivity(i);
			this.finish();
			return false;
		}
		}

		return super.onKeyDown(keyCode, event);
	}

//QUICK ACTION
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {
		@Override
		public void onItemClick(QuickAction source, int pos, int actionId) {

			// Dispatches on the item id rather than on pos, so reordering the items in onCreate
			// does not change what each one does.
			switch (actionId) {
			case 1:
				break;

			case 2:
				String url = "https://play.google.com/store/apps/details?id=com.example.tricks";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				break;

			case 3:
				finish();
				break;
			}
		}
	};

	/**
	 * Public with a single View parameter, the shape a layout onClick attribute needs. The
	 * highlight is set just before the activity finishes.
	 */
	public void volverHome(View view) {
		img_home.setBackgroundColor(0xffc1d143);
		Intent i = new Intent(BenjiBananasActivity.this, MainActivity.class);
		startActivity(i);
		finish();
	}

	// ActionItem
	public void abrirMenu(View v) {

		// Highlights the menu area while the popup opens anchored to the tapped view.
		img_menu.setBackgroundColor(0xffc1d143);
		quick.show(v);

		// Handler() binds to the calling thread's looper, so the reset runs on the UI thread,
		// where views may be touched.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				img_menu.setBackgroundColor(0xffb5c920);
			}
		}, DURACION);
	}

	public void abrirURL(View view) {
		bt_descargar.setBackgroundColor(0xffc1d143);
		// The link opens only after the one-second delay, together with the colour reset. Each tap
		// posts its own runnable, so two taps within a second open the link twice.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				bt_descargar.setBackgroundColor(0xffb5c920);
				String url = "https://play.google.com/store/apps/details?id=com.speedsoftware.rootexplorer";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		}, DURACION);
	}

}
