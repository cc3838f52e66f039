/*
 * Shows the splash screen while a background thread prepares the shared Siglario: it opens a
 * SearchHelper, rebuilds the SQLite FTS3 table Info, parses the Diccionario.txt asset into Nodo
 * entries and then opens MainActivity. The helper and the parsed list are handed to the Siglario
 * singleton for later screens.
 */
package com.zenbelia.siglasmedicas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Splash extends Activity {
	private Siglario siglario;
    private String laBomba;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.activity_splash);  
        // The work runs off the UI thread, and the finally block starts MainActivity even if the
        // wait is interrupted.
        Thread splashThread = new Thread() {  
            @Override  
            public void run() {  
                try {  
                    int waited = 0;
                    // Must be assigned before initWithBaseFile runs, since that method stores the
                    // parsed list through this field.
                    siglario = Siglario.getInstance();
                    SearchHelper mDbHelper = new SearchHelper(getApplicationContext());
                    mDbHelper.open();
                    mDbHelper.deleteAllNames();
                    // The table is dropped and recreated on every launch, so it starts empty with
                    // the full-text columns name and desc.
                    mDbHelper.mDb.execSQL("DROP TABLE IF EXISTS Info");
                    mDbHelper.mDb.execSQL("CREATE VIRTUAL TABLE Info USING fts3(name, desc);");
                    siglario.setmDbHelper(mDbHelper);
                    laBomba = "";
                    try {            	
            		    initWithBaseFile();
                    }catch(IOException e){
                		e.printStackTrace();
                	}
                    
                    // Sleeps 40 steps of 100 ms, so the splash stays about four more seconds after
                    // parsing ends.
                    while(waited < 4000) {  
                        sleep(100);  
                        waited += 100;  
                    }  
                } catch(InterruptedException e){   
                     // do nothing  
                    }
                	finally {  
                    Intent i = new Intent(getApplicationContext(),MainActivity.class);  
                    startActivity(i);  
                }  
            }  
        };  
        splashThread.start();  
    } 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}
	
	public void initWithBaseFile() throws IOException{
		ArrayList<Nodo> sigList = new ArrayList<Nodo>();
		String line = "", sigla = "", desc="", temp="";
		BufferedReader buf = new BufferedReader(new InputStreamReader(getAssets().open("Diccionario.txt"), "UTF-8"));
		try {
		boolean inDesc = false; 
		
		line = buf.readLine();								//Leemos una nueva linea del archivo
		while (line != null) {								//Mientras haya contenido en el archivo 
			inDesc = false;									//No estamos en la descripcion de una sigla
			// Lines without a colon that are not part of an entry are skipped; the sigla is taken
			// from before the first colon.
			if ((line.length() != 0) && (line.contains(":"))){	//Caso en que encontramos una nueva definicion 
				sigla=line.substring(0, line.indexOf(":")).trim();	//La sigla es todo lo anterior a los ":"
				desc=line.substring(line.indexOf(":")+1).trim();	//La descripcion es todo luego de los ":"
				// A line ending in a period is a whole entry, and the length check keeps only
				// siglas of 1 to 8 characters.
				if (line.lastIndexOf(".") == line.length()-1){
					if ((sigla.length()<9) && (sigla.length() > 0)){				
						sigList.add(new Nodo(sigla,desc));} 
				}
				else{
					// A line ending in "-" loses the hyphen and the word goes on in the next line.
					if (line.lastIndexOf("-") == line.length()-1){
						temp = line.substring(0, line.length()-1);
					}
				else
					temp = line + " ";
					desc=temp.substring(temp.indexOf(":")+1).trim();
					inDesc = true;					
					// Trimmed lines that follow are appended, with blank ones ignored, until one
					// ends in a period; for example, "AAS: acido acetil-" followed by
					// "salicilico." gives "acido acetilsalicilico.".
					while (inDesc){
						line = buf.readLine().trim();
						if (line.length() != 0){
							desc = desc + line;
							if (line.lastIndexOf(".") == line.length()-1){
								if ((sigla.length()<9) && (sigla.length() > 0))
									sigList.add(new Nodo(sigla,desc));
								inDesc = false;
							}
						}		
					}
				}
			}
			line = buf.readLine();
		}
		} finally {
			buf.close();
		}
		
		siglario.setSigList(sigList);
		
	}

}
