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

/**
 * Detail screen with two tabs and a download button. Every way back starts a new MainActivity,
 * because MainActivity finished itself when it opened this screen.
 */
public class PouActivity extends Activity {

	/////////////////*** ADGOM	***/////////////////
	
	private AdController myController;
	
	/////////////////*** DEFINICION VARIABLES CONSTANTES	***/////////////////

	private final int DURACION=1000;
	    
	/////////////////*** DEFINICION VARIABLES GLOBALES	***/////////////////
	
	private RelativeLayout img_home;
	private RelativeLayout img_menu;
	private Button bt_descargar;
	
	//PARA MOSTRAR LAS TABS
    private TabHost tabs;
    
    //PARA MOSTRAR EL MENU DE ABAJO
    private QuickAction quick;
    
    /////////////////*** MÉTODO PRINCIPAL	***/////////////////
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pou);
				
		//REFERENCIAMOS LOS VALORES DE LOS ELEMENTOS DEL LAYOUT
		img_menu = findViewById(R.id.relativeLayout1);
		img_home = findViewById(R.id.relativeLayout2);
		bt_descargar = findViewById(R.id.button1);
		
		//FUNCIONES NECESARIAS PARA CONFIGURAR LAS PESTAÑAS
    	tabs = this.findViewById(R.id.tabhost1);
        // A TabHost found by id must have setup() called before addTab, or adding tabs fails.
        tabs.setup();
		
        // Each tab needs its own tag. The content ids must exist inside this layout's tab content.
        TabHost.TabSpec spec= tabs.newTabSpec("mitab1");
        View tabView = createTabView(this, "Up money");
        spec.setContent(R.id.tab1);
        spec.setIndicator(tabView);
        tabs.addTab(spec);

        spec = tabs.newTabSpec("mitab2");
        tabView = createTabView(this, "Up level");
        spec.setContent(R.id.tab2);
        spec.setIndicator(tabView);
        tabs.addTab(spec);
        
        //ESTO ES PARA QUE LA PESTAÑA DESTACADA AL INICIARLA SEA LA PRIMERA
        tabs.setCurrentTab(0);
        
        ActionItem itm2 = new ActionItem(2, "Sugerencias",null);       	
        ActionItem itm3 = new ActionItem(3, "Salir",null); 
    	
        //CREAMOS EL MENU DE ABAJO DE LA PANTALLA Y LE AGREGAMOS LOS BOTONES
        quick = new QuickAction(this, LinearLayout.VERTICAL);
        quick.addActionItem(itm2);
        quick.addActionItem(itm3);

        //LISTENERS QUE SE ACTIVAN AL PULSAR LOS BOTONES DE LA P. PRINCIPAL
        quick.setOnActionItemClickListener(quick_Clicked);

        //IMPLEMENTACÍON DE LA PUBLICIDAD DE ADGOM
        myController = new AdController(this, "450919549");
		myController.loadStartAd("450919549", "450919549");
		
	}
	
	@Override
    public void onDestroy() {
        myController.destroyAd();
        super.onDestroy();
    }

    /////////////////*** MÉTODOS UTILIZADOS EN ESTA ACTIVITY	***/////////////////
    
    private static View createTabView(final Context context, final String tabText) {
		
        // Inflated with no parent, so layout attributes on the root of tabs_bg are not applied by
        // the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null,false);
        TextView tv = view.findViewById(R.id.tabsText);
        tv.setText(tabText);
        return view;
    }

	//CÓDIGO PARA EL BOTÓN DE VOLVER ATRÁS
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
    	// MainActivity is not on the back stack, so it is started again before this screen
    	// finishes. Other keys get the default handling.
    	if ((keyCode == KeyEvent.KEYCODE_BACK)) {
    		    		
        	Intent i = new Intent(this,MainActivity.class);
        	startActivity(i);
        	finish();    		    	        	
    		return false;
    	} else	{
    		return super.onKeyDown(keyCode, event);
    	}
    }
    
	/**
	 * Same return path as the back key. The highlight is not reset because the screen finishes
	 * immediately.
	 */
	public void volverHome(View view) {
		
		img_home.setBackgroundColor(0xFFC1D143);
		
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
		finish();
	}
	
	//CÓDIGO PARA ABRIR EL MENU DE ABAJO
	public void abrirMenu(View v) {
		
		img_menu.setBackgroundColor(0xFFC1D143);
		quick.show(v);
		
		//FUNCION PARA EL DELAY DEL BOTON AL PULSARLO
		new Handler().postDelayed(new Runnable(){
			@Override
			public void run() {			
				img_menu.setBackgroundColor(0xFFB5C920);			
			}
		}, DURACION);
	}

	//CÓDIGO PARA REALIZAR EL MENU DE ABAJO
	private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener(){
	  
	//CODIGO QUE SE ACTIVARA AL SELECCIONAR UN BOTON DEL MENU DE ABAJO
	@Override
	public void onItemClick(QuickAction source, int pos, int actionId) {
	    // Ids match the ActionItems created in onCreate. Other ids are ignored.
	    if (actionId == 2){			
	    	String url = "https://play.google.com/store/apps/details?id=app.zalronix.trickapp";
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    startActivity(i);
	    } else {		
	    	if (actionId == 3){
		    finish();
		  }
	  }
	}};

	//CÓDIGO PARA ABRIR LA URL DE LA APK
	public void abrirURL(View view) {
		
		// The link opens only after the DURACION delay of one second, once the button colour has
		// been restored.
		bt_descargar.setBackgroundColor(0xFFC1D143);
		
		//FUNCION PARA EL DELAY DEL BOTON AL PULSARLO
		new Handler().postDelayed(new Runnable(){
			@Override
			public void run() {
		
				bt_descargar.setBackgroundColor(0xFFB5C920);
			
				String url = "http://www12.zippyshare.com/v/69355702/file.html";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);			
			}
				
		}, DURACION);	
	}
}
