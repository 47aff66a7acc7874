/*
 * Lists every entry of the nPokemon/nArchivo arrays and reads each one's unlocked flag from the
 * database: unlocked entries show their name and image, locked ones an "s_" image and "-?-".
 * Tapping an unlocked row opens Visor with its index; tapping a locked row does nothing.
 */
package com.selrilio.pau.pokeegg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends Activity {

    private ListView listView;
    private ImageView ItemPokemon;
    private String[] pokemon;
    private String[] ruta;
    private List items = new ArrayList();
    private ProgressDialog progressDialog;
    private WebView webView;
    private MiBaseDatos MDB;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        datos();
        // datos must run first: it sets MDB, the content view holding listView, and both arrays
        // that añadirItems uses; cargarPubli also needs that content view to find adView.
        añadirItems();
        cargarPubli();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are added one per array index in order, so position is also the database id
                // and the array index.
                if(MDB.estaActivo(MDB.recuperarPokemon(position))){ //si no esta activo dejamos inutilizado el boton
                    Toast.makeText(ListActivity.this,pokemon[position] ,Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ListActivity.this, Visor.class );
                    intent.putExtra("azar",String.valueOf(position));
                    startActivity(intent);
                }

            }
        });

    }

    public void añadirItems(){
        for(int i = 0; i<pokemon.length; i++){
            if(MDB.estaActivo(MDB.recuperarPokemon(i))){
                // Unlocked entries use the drawable named ruta+"_xy" and the real name; locked
                // ones use the "s_" prefixed variant and the "-?-" label.
                items.add(new Item(encontrarRuta(i,ruta[i]+"_xy"), pokemon[i]));
            }else{
                items.add(new Item(encontrarRuta(i,"s_"+ruta[i]+"_xy"),"-?-"));
            }

            // Runs on every pass with the same growing list, so after the loop the adapter covers
            // every entry.
            listView.setAdapter(new ItemAdapter (this, items));
        }
    }

    public int encontrarRuta(int i, String pokemon){
       String ruta_imagen = "";
        MDB.recuperarPokemon(i);
        ruta_imagen = "@drawable/"+pokemon;
        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier(ruta_imagen, null, getPackageName());
    }

    public void datos(){
        //LLamado a la base de datos
        MDB = new MiBaseDatos(getApplicationContext());

        // Window features have to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        setContentView(R.layout.list_main);
        listView = findViewById(R.id.listView);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        pokemon = getResources().getStringArray(R.array.nPokemon); //recuperamos los pokemons
        ruta = getResources().getStringArray(R.array.nArchivo); //recuperamos los nombres de archivo
    }

    public void cargarPubli(){

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

}
