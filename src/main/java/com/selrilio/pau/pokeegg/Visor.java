/*
 * Shows the full image of one unlocked entry chosen in ListActivity: the "azar" extra is parsed as
 * an index, and the drawable named by ruta at that index is set on the view after a banner ad is
 * loaded. Unlike ListActivity, it uses the plain file name without the "_xy" suffix.
 */
package com.selrilio.pau.pokeegg;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Visor extends AppCompatActivity {

    private ImageView pok;
    int azar;
    private String[] pokemon;
    private String[] ruta;
    private String img = "";
    private int imageResource;
    private MiBaseDatos MDB;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visor);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cargarPubli();
        datos();
        selecPokemon();
    }


    public void datos(){
        ruta = getResources().getStringArray(R.array.nArchivo); //recuperamos los nombres de archivo
        pokemon = getResources().getStringArray(R.array.nPokemon); //recuperamos los pokemons
        pok = findViewById(R.id.pok);
        // Holds the list position ListActivity sends, which equals the array index; parseInt
        // throws if the extra is absent.
        azar = Integer.parseInt(getIntent().getStringExtra("azar"));
    }

    public void selecPokemon(){
        // Same lookup as in PokeEgg: only the matching index sets an image, and no name or
        // database state is touched here.
        for(int i = 0; i<ruta.length;i++){
            if(azar == i){
                img = "@drawable/"+ruta[i];
                imageResource = getResources().getIdentifier(img, null, getPackageName());
                pok.setImageResource(imageResource);
            }
        }
    }

    public void cargarPubli(){

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public class PokeEgg extends AppCompatActivity {
    }
}
