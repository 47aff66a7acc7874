/*
 * Shows the entry a hatch produced: it takes the random index HitEgg passes as the "azar" extra,
 * sets the drawable named ruta[azar], toasts the name and marks that entry's database row as
 * unlocked. Ads come from RevMob: once the session starts, a fullscreen ad is requested and shown
 * when received, and a banner is shown.
 */
package com.selrilio.pau.pokeegg;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

public class PokeEgg extends AppCompatActivity {
    private ImageView pok;
    int azar;
    private String[] pokemon;
    private String[] ruta;
    private String img = "";
    private int imageResource;
    private MiBaseDatos MDB;
    private Activity currentActivity;
    private RevMob revmob;
    private RevMobFullscreen fullscreen;
    private RevMobBanner banner;
    private boolean fullscreenLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poke_egg);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MDB = new MiBaseDatos(getApplicationContext());
        // The index arrives as a string extra; a missing or non-numeric value makes parseInt
        // throw.
        azar = Integer.parseInt(getIntent().getStringExtra("azar"));

        cargarPubli();
        datos();
        selecPokemon();
        // Sets activado to 1 on the row with id azar, which is the flag ListActivity checks to
        // show the entry and allow clicks on it.
        activarPokemon();
    }

    public void datos(){
        ruta = getResources().getStringArray(R.array.nArchivo); //recuperamos los nombres de archivo
        pokemon = getResources().getStringArray(R.array.nPokemon); //recuperamos los pokemons
        pok = findViewById(R.id.pok);
    }
    public void selecPokemon(){
        // Only the element where i equals azar sets the image, so an index beyond ruta leaves the
        // view as the layout defines it.
        for(int i = 0; i<ruta.length;i++){
            if(azar == i){
                img = "@drawable/"+ruta[i];
                imageResource = getResources().getIdentifier(img, null, getPackageName());
                pok.setImageResource(imageResource);
            }
        }
        Toast.makeText(PokeEgg.this,pokemon[azar] ,Toast.LENGTH_SHORT).show();
    }

    public void activarPokemon(){

        MDB.activarPokemon(MDB.recuperarPokemon(azar));

    }

    public void loadStartingAds() {
        loadFullscreen();
    }

    /**
     * Relies on revmob and currentActivity, both assigned in cargarPubli before the session
     * callback calls here; the ad is shown as soon as it arrives.
     */
    public void loadFullscreen() {
        fullscreen =  revmob.createFullscreen(currentActivity, new RevMobAdsListener(){
            @Override
            public void onRevMobAdReceived() {
                fullscreenLoaded = true;
                fullscreen.show();
            }
        });
    }

    public void cargarPubli(){

        currentActivity = this;
        revmob = RevMob.startWithListener(currentActivity, new RevMobAdsListener() {
            @Override
            public void onRevMobSessionStarted() {
                loadStartingAds();
                revmob.showBanner(currentActivity);
            }
        });

    }
}
