/*
 * Counts taps on an egg button down from 200, swapping its image at fixed counts; at zero it picks
 * a random index, opens PokeEgg with it and starts a new round. On start it loads a banner ad and
 * binds the views and the nArchivo/nPokemon arrays. It then seeds the database with one row per
 * array entry, guarded by a marker row so entry rows are inserted only while the marker's flag is
 * not 1. The pokedex button opens ListActivity.
 */
package com.selrilio.pau.pokeegg;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class HitEgg extends AppCompatActivity{
    //Variables
    private AdView mAdView;
    private TextView textContador;
    /**
     * Taps left before the egg hatches; hit counts it down and puts it back to 200 after each
     * hatch.
     */
    private int contador = 200; //Contador Huevo
    private ImageButton imBtros1;
    private ImageButton pokedex;
    private Random rand;
    private String[] ruta;
    private String[] pokemons;
    /**
     * Id of the marker row whose activado flag records that the entry rows have been seeded;
     * baseDeDatos checks it on every launch.
     */
    private int STOP = 201;
    private MiBaseDatos MDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_hit_egg);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cargarPubli();
        configurar();
        // Must come after configurar, because insertarPokemons reads ruta and pokemons, which
        // configurar fills.
        baseDeDatos();

    }

    public void hit(View view){
        contador--;
        textContador.setText(String.valueOf(contador));
        //Colocar un backgound en funcion del contador mdevolviendo el Resource ID de la imagen
        switch(contador){
            case 169:
                imBtros1.setBackgroundResource(R.drawable.ros2);
                break;
            case 139:
                imBtros1.setBackgroundResource(R.drawable.ros3);
                break;
            case 109:
                imBtros1.setBackgroundResource(R.drawable.ros4);
                break;
            case 89:
                imBtros1.setBackgroundResource(R.drawable.ros5);
                break;
            case 59:
                imBtros1.setBackgroundResource(R.drawable.ros6);
                break;
            case 29:
                imBtros1.setBackgroundResource(R.drawable.ros7);
                break;
            case 0:
                Random rand = new Random();
                // Draws an index from 0 to 80, so nArchivo and nPokemon need at least 81 entries
                // for PokeEgg to look it up.
                int azar = rand.nextInt(81);
                imBtros1.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(HitEgg.this, PokeEgg.class );
                intent.putExtra("azar",String.valueOf(azar));
                startActivity(intent);
                // startActivity returns at once, so the egg is restored and the count reset right
                // away, ready when the user comes back.
                imBtros1.setVisibility(View.VISIBLE);
                imBtros1.setBackgroundResource(R.drawable.ros1);
                contador = 200;
                textContador.setText(String.valueOf(contador));
                break;
        }
    }

    public void configurar(){
        ruta = getResources().getStringArray(R.array.nArchivo); //recuperamos los nombres de archivo
        pokemons = getResources().getStringArray(R.array.nPokemon);
        textContador = findViewById(R.id.textContador);
        contador = 200;
        textContador.setText(String.valueOf(contador));
        imBtros1 = findViewById(R.id.imBtRos1);
        imBtros1.setVisibility(View.VISIBLE);
        pokedex = findViewById(R.id.pokedex);
    }

    public void baseDeDatos(){
        MDB = new MiBaseDatos(getApplicationContext());
        // On first run this adds the marker with activado 0; on later runs the row exists, the
        // primary key makes insert fail without throwing, and the stored flag is kept.
        MDB.insertarPokemon(STOP, "sexo", "comoAtiTeGuste");
        if(!MDB.estaActivo(MDB.recuperarPokemon(STOP))){ //si no esta activo
            insertarPokemons();
        }
    }

    public void insertarPokemons(){
        // Sets the marker's flag to 1 first, so later launches skip seeding.
        MDB.modificarPokemon(STOP, "", "", 1);
        for(int i = 0; i<ruta.length;i++) {
            MDB.insertarPokemon(i, ruta[i], pokemons[i]);
        }
    }

    public void pokedex(View view){

        Intent intent = new Intent(HitEgg.this, ListActivity.class );
        startActivity(intent);

    }

    public void cargarPubli(){
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

}
