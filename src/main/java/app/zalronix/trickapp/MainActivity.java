/*
 * Shows a searchable list of the app records that crearBaseDatos writes into a local SQLite table,
 * and opens a separate screen for each record when its row is tapped. onCreate fills the table,
 * then cargarDatos queries it and appends one TableRow per record to tabla. The search box's
 * watcher clears tabla and calls cargarDatos again on every edit. The row, text, image and layout
 * fields are scratch state that each cargarDatos call overwrites, and the row click listeners read
 * the row and text fields at tap time. A bottom popup menu and two ad controllers are set up once
 * in onCreate, and onDestroy releases both controllers.
 */
package app.zalronix.trickapp;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zrwtgbfftoi.AdController;

public class MainActivity extends Activity {
	
	/////////////////*** ADGOM	***/////////////////
	
	private AdController myController;
	/**
	 * Second ad controller, created with its own id string; onDestroy releases both controllers,
	 * so adding or removing one means changing both places.
	 */
	private AdController myController2;
	
	/////////////////*** DEFINICION VARIABLES CONSTANTES	***/////////////////
	
	private final int DURACION=1000;
	
	/////////////////*** DEFINICION VARIABLES GLOBALES	   ***/////////////////
	
	private RelativeLayout img_buscar;
	private RelativeLayout img_menu;
	/**
	 * Search box whose visibility mostrarBuscar toggles; its text reaches cargarDatos through the
	 * watcher set in onCreate.
	 */
	private EditText barra_buscar;
	
	/**
	 * One row field per app id from 1 to 7, rebuilt whenever cargarDatos meets that id. Each click
	 * listener reads this field rather than a local copy, so a tap recolors the row built last for
	 * that id, which is the one currently shown.
	 */
	private TableRow row1;
	private TableRow row2;
	private TableRow row3;
	private TableRow row4;
	private TableRow row5;
	private TableRow row6;
	private TableRow row7;
	private TableLayout tabla;
	
	/**
	 * Per-record views that cargarDatos reassigns for every cursor record; only the latest
	 * instance stays in each field, while earlier ones live on inside tabla.
	 */
	private TextView textLarge;
	private TextView textMedium1;
	private TextView textMedium2;
	private TextView textMedium3;
	private TextView textMedium4;
	private TextView textMedium5;
	private TextView textMedium6;
	private TextView textMedium7;
	private ImageView image;
	private LinearLayout linear;
	/**
	 * Assigned a new ImageView for every record. A view can have only one parent, so adding a
	 * single shared instance to tabla twice would throw.
	 */
	private ImageView separator;
	
	//PARA MOSTRAR EL MENU DE ABAJO
    private QuickAction quick;
    
    /////////////////*** MÉTODO PRINCIPAL	***/////////////////
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they would return null.
		setContentView(R.layout.activity_main);
				
		//REFERENCIAMOS LOS VALORES DE LOS ELEMENTOS DEL MAIN
    	img_buscar = findViewById(R.id.relativeLayout2);
    	img_menu = findViewById(R.id.relativeLayout1);
    	barra_buscar = findViewById(R.id.editText1);
    	tabla = findViewById(R.id.TableLayout1);
    	
    	//CREACIÓN Y CARGA DE LISTA PRINCIPAL DE APPS
    	crearBaseDatos();
    	// cargarDatos only appends rows, so every load is preceded by clearing tabla; otherwise
    	// rows would pile up on each refresh.
    	tabla.removeAllViewsInLayout();
    	// "*" is the marker that cargarDatos treats as no filter.
    	cargarDatos("*");
        
    	//FILTRAMOS LA LISTA CADA VEZ QUE CAMBIA EL TEXTO DE BÚSQUEDA
    	barra_buscar.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			 	 // Empty text maps to the "*" marker and brings back the full list. Any other text
			 	 // is used as the filter. A literal "*" typed by the user therefore also shows the
			 	 // full list, because cargarDatos compares against that exact string.
			 	 if(barra_buscar.getText().toString().length() == 0) {				 
			 		tabla.removeAllViewsInLayout();
			 		cargarDatos("*");			 		
			 	 }else {			 		
			 		tabla.removeAllViewsInLayout();
			 		cargarDatos(barra_buscar.getText().toString());			 		
			 	 }
			}			
		});    	
    	
        // Ids 2 and 3 are the values quick_Clicked tests in onItemClick. Changing them here means
        // changing the listener too.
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
		// Starts loading the ad for this controller; onDestroy releases it.
		myController.loadStartAd("450919549", "450919549");
		
		//IMPLEMENTACÍON DE LA PUBLICIDAD DE ADGOM
        myController2 = new AdController(this, "613929333");
		myController2.loadStartAd("613929333", "613929333");
			
	}
    
    @Override
    public void onDestroy() {
        // Both controllers are released before super.onDestroy. They are set in onCreate, so they
        // are non-null here whenever onCreate completed.
        myController.destroyAd();
        myController2.destroyAd();
        super.onDestroy();
    }
	    
    /////////////////*** MÉTODOS UTILIZADOS EN ESTA ACTIVITY	***/////////////////
    
	public void crearBaseDatos() {
    	
		//CREAMOS O ACTUALIZAMOS LA BASE DE DATOS
    	AdminSQLiteOpenHelper admin = new AdminSQLiteOpenHelper(this, "admin_apps", null, 1);
    	// Opens the database file named "admin_apps" at version 1. cargarDatos opens the same name
    	// and version, so it reads what is inserted here.
    	SQLiteDatabase bd = admin.getWritableDatabase();
    	
    	//INSERTAMOS LOS DATOS DE CADA APP EN LA TABLA "APPS"    	
      	ContentValues registro = new ContentValues();
      	// Each record is built in one shared ContentValues and cleared after its insert, so
      	// columns from one app never carry into the next. These inserts run on every onCreate.
      	// SQLiteDatabase.insert returns -1 instead of throwing when a constraint rejects a row,
      	// and these return values are not checked.
      	registro.put("id", 1);
      	registro.put("nombre", "Benji Bananas");
      	registro.put("creador", "Fingersoft");
     	bd.insert("apps", null, registro);
     	registro.clear();
     	registro.put("id", 2);
     	registro.put("nombre", "Pou");
     	registro.put("creador", "Zakeh");
    	bd.insert("apps", null, registro);
    	registro.clear();
    	registro.put("id", 3);
     	registro.put("nombre", "Atriviate");
     	registro.put("creador", "Pandereta Estudio");
    	bd.insert("apps", null, registro);
    	registro.clear();
    	registro.put("id", 4);
    	registro.put("nombre", "Bike Race");
    	registro.put("creador", "Top Free Games");
    	bd.insert("apps", null, registro);
    	registro.clear();
    	registro.put("id", 5);
    	registro.put("nombre", "Fruit Ninja");
    	registro.put("creador", "Halfbrick Studios");
    	bd.insert("apps", null, registro);
    	registro.clear();
    	registro.put("id", 6);
    	registro.put("nombre", "Candy Crush Saga");
    	registro.put("creador", "King.com");
    	bd.insert("apps", null, registro);
    	registro.clear();
    	registro.put("id", 7);
    	registro.put("nombre", "Dragon Play Poker");
    	registro.put("creador", "Dragonplay");
    	bd.insert("apps", null, registro);
    	registro.clear();
    	   	
    	//LIBERAMOS EL ESPACIO
    	bd.close();
    }

	//OBTENEMOS NUESTRA LISTA DE APPS
	public void cargarDatos(String cad) {
	    
		//INICIALIZAMOS LA VARIABLE BASE DE DATOS
		AdminSQLiteOpenHelper admin = new AdminSQLiteOpenHelper(this,"admin_apps",null,1);
    	// Same name and version as in crearBaseDatos, so both methods work on the same table.
    	SQLiteDatabase bd = admin.getWritableDatabase();
    	
    	//OBTENEMOS TODOS LOS DATOS DE LA TABLA "APPS", ORDENADOS SEGÚN "NOMBRE"
    	Cursor fila = bd.rawQuery("select * from apps order by nombre",null);
 		   		
    	//SI LLEGA UN TEXTO DESDE LA FUNCIÓN DE BÚSQUEDA
    	if(!cad.equals("*")){
    	
    	// A search term replaces the full-list cursor: that cursor is closed first, then a
    	// filtered query runs, so only one cursor is open during the loop. The third pattern,
    	// %cad%, matches any name that contains cad anywhere. SQLite's LIKE ignores ASCII case, so
    	// cad "tr" matches "Green Tree". cad is passed as a bound argument, but % or _ typed by
    	// the user still act as LIKE wildcards.
    	fila.close();
    	//HACEMOS UNA CONSULTA USANDO "LIKE", DE TODAS LAS FORMAS POSIBLES, ORDENADOS SEGÚN "NOMBRE"
    	fila = bd.rawQuery("select * from apps where nombre LIKE ? OR nombre LIKE ? OR nombre LIKE ? order by nombre", new String[]{"%"+cad, cad+"%", "%"+cad+"%"});
    	}
    	
    	//PROCEDEMOS A POSICIONARNOS EN EL PRIMER REGISTRO OBTENIDO DE LA CONSULTA
    	if (fila.moveToFirst()) {
    		
    		//A PARTIR DE AHORA ESTO SE REPETIRA POR CADA REGISTRO OBTENIDO DE LA CONSULTA
    		do {
    			//CONFIGURAMOS LA IMAGEN, LA LINEA SEPARADORA Y EL LINEARLAYOUT
    			image = new ImageView(this);
    			// TableRow.LayoutParams is used because image and linear are placed inside a
    			// TableRow.
    			image.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    			image.setPadding(10, 0, 0, 0);
    			
     			// A fresh separator per record, so each one can be added to tabla under its own
     			// row.
     			separator = new ImageView(this);
     			separator.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     			separator.setPadding(10, 5, 10, 5);
     			separator.setImageResource(R.drawable.linea);
     			
     			// Vertical, so the name from textLarge sits above the creator text.
     			linear = new LinearLayout(this);
    			linear.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    			linear.setOrientation(LinearLayout.VERTICAL);
    			
    			textLarge = new TextView(this);
    			textLarge.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     			textLarge.setPadding(10, 0, 0, 0);
     			// getColumnIndex returns -1 for an unknown column and getString then throws, so
     			// these names must match the table's columns exactly.
     			textLarge.setText(fila.getString(fila.getColumnIndex("nombre")));
     			textLarge.setTextSize(20);
     			// Colors are ARGB ints; the leading FF makes them fully opaque.
     			textLarge.setTextColor(0xFF2E2E2E);
     			     			
    			//SEGÚN EL ID SE APLICA LA FILA EN RELACIÓN A SUS REFERENCIAS
    			switch ( fila.getInt(fila.getColumnIndex("id")) ) {

    			// The record's id picks the logo and the target screen. Ids outside 1 to 7 match
    			// no case, so nothing is added for them, although textLarge, image and separator
    			// were still created.
    			case 1:    				    				
    				//LA TABLA ROW RECOGE ESTOS PARÁMETROS (ANCHO Y ALTO) Y UNA VEZ CONFIGURADOS SE COLOCAN LOS ELEMENTOS DENTRO DE LA FILA
    				row1 = new TableRow(this);
    				// FILL_PARENT width stretches the row across the table, so the whole width
    				// responds to a tap.
    				row1.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
     				row1.setPadding(0, 10, 0, 10);
     				  				
    				//CONFIGURAMOS EL MEDIUMTEXT
    				textMedium1 = new TextView(this);
    				textMedium1.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     				textMedium1.setPadding(10, 0, 0, 0);    				
     				// The second line of each row shows the creador column in smaller, lighter
     				// text.
     				textMedium1.setText(fila.getString(fila.getColumnIndex("creador")));
     				textMedium1.setTextSize(15);
     				textMedium1.setTextColor(0xFFC3C3C3);
     				     				
     				//LISTENERS QUE SE ACTIVAN AL PULSAR EL BOTON
     				row1.setOnClickListener(new View.OnClickListener() {

     	   				@Override
     					public void onClick(View view) {
     	   					
     	   					// Tap feedback is set just before the next screen starts. finish()
     	   					// then removes this activity, so it is not on the back stack and the
     	   					// detail screen has to start MainActivity anew to come back.
     	   					row1.setBackgroundColor(0xFFC3C3C3);
     	   		    		textMedium1.setTextColor(0xFFFFFFFF);
     						
     						Intent i = new Intent(MainActivity.this, BenjiBananasActivity.class);
        					startActivity(i);
        					finish();
     					}

     				});

     				//LE OTORGAMOS A LA IMAGEN EL LOGO DE LA APP EN CUESTIÓN
     				image.setImageResource(R.drawable.benji_bananas);

     				//COLOCAMOS LA POSICION DE LOS TEXTVEW DENTRO DEL LINEARLAYOUT    				
     				linear.addView(textLarge);
     				// Adding textLarge before the creator text keeps the name on top.
     				linear.addView(textMedium1);

     				//COLOCAMOS LA POSICION DE LOS ELEMENTOS DENTRO DE LA FILA
     				row1.addView(image);
     				// The logo goes in first, so it sits left of the two text lines.
     				row1.addView(linear);
     	    	   					    				   				
    				//COLOCAMOS LA FILA Y EL SEPARADOR DENTRO DE LA TABLA
    	            tabla.addView(row1);
    	            // Each row is followed by its own separator line.
    	            tabla.addView(separator);
    	         
    	            break;
    	            
    			// Same steps as case 1, except that only the row is added to tabla here, with no
    			// separator after it.
    			case 2:    				
    				row2 = new TableRow(this);
    				row2.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
     				row2.setPadding(0, 10, 0, 10);    				
    				textMedium2 = new TextView(this);
    				textMedium2.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     				textMedium2.setPadding(10, 0, 0, 0);    				
     				textMedium2.setText(fila.getString(fila.getColumnIndex("creador")));
     				textMedium2.setTextSize(15);
     				textMedium2.setTextColor(0xFFC3C3C3);  
     				row2.setOnClickListener(new View.OnClickListener() {

     	   				@Override
     					public void onClick(View view) {
     	   					
     						row2.setBackgroundColor(0xFFC3C3C3);
      	   				 	textMedium2.setTextColor(0xFFFFFFFF);
      	   				 	
     	   					Intent i = new Intent(MainActivity.this, PouActivity.class);
         					startActivity(i);
         					finish();
     					}
     				});
     				image.setImageResource(R.drawable.pou); 				
     				linear.addView(textLarge);
     				linear.addView(textMedium2);
     				row2.addView(image);
     				row2.addView(linear); 	    	   					    				   				
    	            tabla.addView(row2);  	         
    	            break;
    	            
    			// Cases 3 to 7 repeat case 1 step for step. Each uses its own row and text fields,
    			// logo and target activity.
    			case 3:
    				row3 = new TableRow(this);
    				row3.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
     				row3.setPadding(0, 10, 0, 10);    				
    				textMedium3 = new TextView(this);
    				textMedium3.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     	   			textMedium3.setPadding(10, 0, 0, 0);    				
     				textMedium3.setText(fila.getString(fila.getColumnIndex("creador")));
     				textMedium3.setTextSize(15);
     				textMedium3.setTextColor(0xFFC3C3C3);
     				row3.setOnClickListener(new View.OnClickListener() {

     	   				@Override
     					public void onClick(View view) {
     	   					
     						row3.setBackgroundColor(0xFFC3C3C3);
      	   				 	textMedium3.setTextColor(0xFFFFFFFF);
      	   				 	
     	   					// The target class is the only link between this id and its detail
     	   					// screen; the id itself comes from crearBaseDatos.
     	   					Intent i = new Intent(MainActivity.this, TriviadosActivity.class);
         					startActivity(i);
         					finish();
     					}
     				});
     				image.setImageResource(R.drawable.triviados);      				
     				linear.addView(textLarge);
     				linear.addView(textMedium3);
     				row3.addView(image);
     				row3.addView(linear);    	    	   					    				   				
    	            tabla.addView(row3);
    	            tabla.addView(separator);
    	            break;
    	            
    			case 4:
    				row4 = new TableRow(this);
    				row4.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
     				row4.setPadding(0, 10, 0, 10);    				
    				textMedium4 = new TextView(this);
    				textMedium4.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     				textMedium4.setPadding(10, 0, 0, 0);    				
     				textMedium4.setText(fila.getString(fila.getColumnIndex("creador")));
     				textMedium4.setTextSize(15);
     				textMedium4.setTextColor(0xFFC3C3C3);  
     				row4.setOnClickListener(new View.OnClickListener() {

     	   				@Override
     					public void onClick(View view) {
     	   					
     						row4.setBackgroundColor(0xFFC3C3C3);
      	   				 	textMedium4.setTextColor(0xFFFFFFFF);
      	   				 	
     	   					Intent i = new Intent(MainActivity.this, BikeRaceActivity.class);
         					startActivity(i);
         					finish();
     					}
     				});
     				image.setImageResource(R.drawable.bikerace);
     				linear.addView(textLarge);
     				linear.addView(textMedium4);
     				row4.addView(image);
     				row4.addView(linear);      	    	   					    				   				
     	            tabla.addView(row4);
     	            tabla.addView(separator);
    	            // Without the break, control would fall into case 5 and build a second row
    	            // from the same record.
    	            break;
    	            
    			case 5:
    				row5 = new TableRow(this);
    				row5.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
     				row5.setPadding(0, 10, 0, 10);    				
    				textMedium5 = new TextView(this);
    				textMedium5.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     				textMedium5.setPadding(10, 0, 0, 0);    				
     				textMedium5.setText(fila.getString(fila.getColumnIndex("creador")));
     				textMedium5.setTextSize(15);
     				textMedium5.setTextColor(0xFFC3C3C3);  
     				row5.setOnClickListener(new View.OnClickListener() {

     	   				@Override
     					public void onClick(View view) {
     	   					
     						row5.setBackgroundColor(0xFFC3C3C3);
      	   				 	textMedium5.setTextColor(0xFFFFFFFF);
      	   				 	
     	   					Intent i = new Intent(MainActivity.this, FruitNinjaActivity.class);
         					startActivity(i);
         					finish();
     					}
     				});
     				image.setImageResource(R.drawable.fruitninja);
     				linear.addView(textLarge);
     				linear.addView(textMedium5);
     				row5.addView(image);
     				row5.addView(linear);      	    	   					    				   				
     	            tabla.addView(row5);
     	            tabla.addView(separator);
    	            break;

    			case 6:
    				row6 = new TableRow(this);
    				row6.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
     				row6.setPadding(0, 10, 0, 10);    				
    				textMedium6 = new TextView(this);
    				textMedium6.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     				textMedium6.setPadding(10, 0, 0, 0);    				
     				textMedium6.setText(fila.getString(fila.getColumnIndex("creador")));
     				textMedium6.setTextSize(15);
     				textMedium6.setTextColor(0xFFC3C3C3); 
     				row6.setOnClickListener(new View.OnClickListener() {

     	   				@Override
     					public void onClick(View view) {
     	   					
     						row6.setBackgroundColor(0xFFC3C3C3);
      	   				 	textMedium6.setTextColor(0xFFFFFFFF);
      	   				 	
     	   					Intent i = new Intent(MainActivity.this, CandyCrushActivity.class);
         					startActivity(i);
         					finish();
     					}
     				});
     				image.setImageResource(R.drawable.candy);
     				linear.addView(textLarge);
     				linear.addView(textMedium6);
     				row6.addView(image);
     				row6.addView(linear);     	    	   					    				   				
     	            tabla.addView(row6);
     	            tabla.addView(separator);
    	            break;
    	            
    			case 7:   
    				row7 = new TableRow(this);
    				row7.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
     				row7.setPadding(0, 10, 0, 10);    				
    				textMedium7 = new TextView(this);
    				textMedium7.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
     				textMedium7.setPadding(10, 0, 0, 0);    				
     				textMedium7.setText(fila.getString(fila.getColumnIndex("creador")));
     				textMedium7.setTextSize(15);
     				textMedium7.setTextColor(0xFFC3C3C3);  
     				row7.setOnClickListener(new View.OnClickListener() {

     	   				@Override
     					public void onClick(View view) {
     	   					
     						row7.setBackgroundColor(0xFFC3C3C3);
      	   				 	textMedium7.setTextColor(0xFFFFFFFF);
      	   				 	
     	   					Intent i = new Intent(MainActivity.this, DragonPlayPokerActivity.class);
         					startActivity(i);
         					finish();
     					}
     				});
     				image.setImageResource(R.drawable.dragonpoker);
     				linear.addView(textLarge);
     				linear.addView(textMedium7);
     				row7.addView(image);
     				row7.addView(linear);      	    	   					    				   				
     	            tabla.addView(row7);
     	            tabla.addView(separator);
    	            break;
    			}     		    					    				
    		} while(fila.moveToNext());
    	}
    	// The cursor is closed before the database, because it reads through that connection.
    	fila.close();    	
    	bd.close();    	
    }    
	
	/**
	 * Toggles the search box. Hiding it also hides the keyboard and restores the full list.
	 */
	public void mostrarBuscar(View v) { 
		
		// Flashes the button. The Handler, created on the main thread, restores the original color
		// after DURACION, which is 1000 ms.
		img_buscar.setBackgroundColor(0xFFC1D143);
		
		//FUNCION PARA EL DELAY DEL BOTON AL PULSARLO
		new Handler().postDelayed(new Runnable(){
			@Override
			public void run() {		
				img_buscar.setBackgroundColor(0xFFB5C920);
			}
		}, DURACION);
		
		// Only VISIBLE and INVISIBLE are used, so the box keeps its layout space while hidden.
		if (!(barra_buscar.getVisibility() == View.VISIBLE)) {			
			barra_buscar.setVisibility(View.VISIBLE);
	    } else {
	    	
	    	barra_buscar.setVisibility(View.INVISIBLE);
	    	
	    	//ESTO ES PARA OCULTAR LOS TECLADOS
	 		InputMethodManager teclado = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	 		// The keyboard is dismissed through the window token of the tapped view.
	 		teclado.hideSoftInputFromWindow(v.getWindowToken(), 0);
	 					
	 		//ESTO ES PARA REFRESCAR LA LISTA CADA VEZ QUE SE OCULTA LA BARRA DE BUSQUEDA
	 		tabla.removeAllViewsInLayout();
	 		// Reloads the full list at once, before the query text is cleared.
	 		cargarDatos("*");
	 		// Clearing the text fires the watcher's afterTextChanged. Its empty-text branch then
	 		// clears tabla and loads the full list again.
	 		barra_buscar.setText("");			
	    }		
	}
	
	/**
	 * Highlights the menu button, opens the popup anchored to the tapped view, and restores the
	 * color after DURACION ms.
	 */
	public void abrirMenu(View v) {		
		img_menu.setBackgroundColor(0xFFC1D143);		
		// The popup is anchored to v, the view that received the click.
		quick.show(v);
		
		//FUNCION PARA EL DELAY DEL BOTON AL PULSARLO
		new Handler().postDelayed(new Runnable(){
			@Override
			public void run() {		
				img_menu.setBackgroundColor(0xFFB5C920);			
			}
		}, DURACION);
	}	
	
	//CODIGO PARA REALIZAR EL MENU DE ABAJO
  private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener(){
	  
  //CODIGO QUE SE ACTIVARA AL SELECCIONAR UN BOTON DEL MENU DE ABAJO    
  @Override
  public void onItemClick(QuickAction source, int pos, int actionId) {
      // Id 2 opens a store page through ACTION_VIEW and id 3 closes this screen; any other id does
      // nothing. startActivity throws ActivityNotFoundException if no installed app can handle the
      // link.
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
  
  //CÓDIGO PARA EL BOTÓN DE VOLVER ATRÁS
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)  {
      
	  // Back finishes the activity. Any other key gets the default handling.
	  if ((keyCode == KeyEvent.KEYCODE_BACK)) {
		  
		    // Back closes this screen directly. Returning false reports the key as unhandled, but
		    // finish() has already been requested by then.
		    finish();	            
		return false;
	} else	{
		// Every other key keeps the default Activity handling.
		return super.onKeyDown(keyCode, event);
	}
  }  
}
