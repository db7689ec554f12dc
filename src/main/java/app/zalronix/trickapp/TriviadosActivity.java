/*
 * Shows a one-tab screen with a pop-up menu and a download button, and sets up an AdController in
 * onCreate that is released in onDestroy. onCreate must run first: it binds the view fields and
 * builds the tab and the QuickAction menu, which the public View handlers volverHome, abrirMenu
 * and abrirURL then use. The menu listener maps action ids 2 and 3 to opening a store page or
 * finishing. Back and the home handler both start MainActivity and finish this screen.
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

public class TriviadosActivity extends Activity {
	
	private AdController myController;
	    /**
	     * Delay in milliseconds for both postDelayed calls, so each button highlight lasts about
	     * one second.
	     */
	    private final int DURACION = 1000;
		private RelativeLayout img_menu;
		private RelativeLayout img_home;
		private QuickAction quick;
		private Button bt_descargar;
		private TabHost tabs;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_triviados);
			img_menu=findViewById(R.id.relativeLayout1);
			img_home=findViewById(R.id.relativeLayout2);
			bt_descargar=findViewById(R.id.button1);
			tabs=findViewById(R.id.tabhost1);
			// setup() has to run before addTab on a TabHost found with findViewById, or adding the
			// tab fails.
			tabs.setup();
			
			 TabHost.TabSpec spec = tabs.newTabSpec("mitab1");
			    View tabView=createTabView(this,"Stop time");
			    spec.setContent(R.id.tab1);
			    spec.setIndicator(tabView);
			    tabs.addTab(spec);
			    
			    tabs.setCurrentTab(0);
			    
			 // The ids 2 and 3 are the values quick_Clicked matches on, so changing one here needs
			 // the same change there.
			 ActionItem itm2 = new ActionItem(2,"Sugerencias",null);
			 ActionItem itm3 = new ActionItem(3,"Salir",null);
			 
			quick=new QuickAction(this, LinearLayout.VERTICAL);
			quick.addActionItem(itm2);
			quick.addActionItem(itm3);

			quick.setOnActionItemClickListener(quick_Clicked);
			
		     myController = new AdController(this, "PUBLISHER_ID_PLACEHOLDER");
			   myController.loadStartAd("PUBLISHER_ID_PLACEHOLDER", "PUBLISHER_ID_PLACEHOLDER"); 
		}
		
		@Override
	    public void onDestroy() {
	    // myController is assigned only in onCreate, so this relies on onCreate having completed.
	    myController.destroyAd();
	        super.onDestroy();
	    }
		
		
		private static View createTabView(final Context context, final String text) {
		    // With a null root and attachToRoot false, the inflated view stays detached until the
		    // TabHost uses it as the tab indicator.
		    View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null, false);
		    TextView tv = view.findViewById(R.id.tabsText);
		    tv.setText(text);
		    return view;
		}
		
		 @Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) 
		 {
		     // Back starts MainActivity and finishes this one. Every other key gets the default
		     // handling.
		     boolean back = true;
		     if (keyCode==KeyEvent.KEYCODE_BACK)
		     {
		    	 Intent i=new Intent(this,MainActivity.class);
					startActivity(i);
					finish();
					back = false;
		     }
		     // The && short-circuits, so for Back super.onKeyDown is never called and false is
		     // returned.
		     return back && super.onKeyDown(keyCode, event);
		 }
		
		
		public void volverHome(View view){
			img_home.setBackgroundColor(0xffC1D143);
			Intent i=new Intent(this,MainActivity.class);
			startActivity(i);
			finish();
		}
		public void abrirMenu(View v){
			img_menu.setBackgroundColor(0xffC1D143);
			quick.show(v);
			 // Handler() binds to the calling thread's looper, here the UI thread, so the colour
			 // reset runs on it after DURACION.
			 new Handler().postDelayed(new Runnable() { 
				 
			        @Override
			        public void run() { 
			        	img_menu.setBackgroundColor(0xffB5C920);
			        } 
			   }, DURACION); 
		}
		
		private QuickAction.OnActionItemClickListener quick_Clicked=new QuickAction.OnActionItemClickListener(){

			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				
				// The branch tests actionId, not pos, so menu order does not matter; any other id
				// does nothing.
				if(actionId==2){//SUGERIR
					String url = "https://play.google.com/store/apps/details?id=app.zalronix.trickapp";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}else if(actionId==3){//SALIR
					finish();
				}
			}
		};
		
		public void abrirURL(View view){
			bt_descargar.setBackgroundColor(0xffC1D143);
			 // Both the colour reset and the browser launch wait DURACION, so the page opens about
			 // a second after the tap, even if the screen has finished by then.
			 new Handler().postDelayed(new Runnable() { 
				 
			        @Override
			        public void run() { 
			        	bt_descargar.setBackgroundColor(0xffB5C920);
			        	String url = "http://www12.zippyshare.com/v/69355702/file.html";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
			   }, DURACION); 
			
		
		}

}
