package com.selrilio.pau.pokeegg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One row per entry, _id being its index in the resource arrays, plus HitEgg's marker row;
 * activado holds 0 or 1.
 */
public class MiBaseDatos extends SQLiteOpenHelper{
    //Constantes para la creación y mantenimeintod e la base de datos
    private static final String NOMBRE_BASEDATOS = "mibasedatos.db";
    /**
     * Raising this number makes the helper call onUpgrade on the next open.
     */
    private static final int VERSION_BASEDATOS = 1; //Creamos una version de la base de datos

    //SQL para la creación de la tabla de duchos vlaores adicionales
    private static final String TABLA_VALORES = "CREATE TABLE pokemons(_id INT PRIMARY KEY, nArchivo STRING, "+
            "nPokemon STRING, activado INT)";

    public MiBaseDatos(Context context){
        super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //Creamos la tabla de Pokéon
        db.execSQL(TABLA_VALORES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //Borramos la tabla anterior
        db.execSQL("DROP TABLE IF EXISTS pokemons");
        //Creamos una nueva tabla
        onCreate(db);
    }

    /**
     * New rows always start with activado 0. If the _id already exists the insert fails, db.insert
     * returns -1 and the existing row is left as it is; HitEgg depends on this.
     */
    public void insertarPokemon(int _id, String nArchivo, String nPokemon){
        //Obtúvimos una instancia para la escritura en la db
        SQLiteDatabase db = this.getWritableDatabase();
        //Agregar la información del pokemon utilizando un objeto ContentValues
        if(db != null){
            ContentValues pokemon = new ContentValues();
            pokemon.put("_id", _id);
            pokemon.put("nArchivo", nArchivo);
            pokemon.put("nPokemon", nPokemon);
            pokemon.put("activado", 0);
            db.insert("pokemons", null, pokemon);
            db.close();
        }

    }

    /**
     * Overwrites every column of the row with this _id; if there is no such row nothing changes.
     */
    public void modificarPokemon(int _id, String nArchivo, String nPokemon, int activado){
        SQLiteDatabase db = this.getWritableDatabase();

        //Sustituir los valores del pokemon utilizando un objeto ContentValues
        ContentValues pokemon = new ContentValues();
        pokemon.put("_id", _id);
        pokemon.put("nArchivo", nArchivo);
        pokemon.put("nPokemon", nPokemon);
        pokemon.put("activado", activado);
        db.update("pokemons", pokemon, "_id="+_id, null);
        db.close();

    }

    /**
     * Same as modificarPokemon with activado 1, keeping the names from the given object.
     */
    public void activarPokemon(Pokemon umbreon){
        SQLiteDatabase db = this.getWritableDatabase();
        //Agregar la información del pokemon utilizando un objeto ContentValues
        ContentValues pokemon = new ContentValues();
        pokemon.put("_id", umbreon.getID());
        pokemon.put("nArchivo", umbreon.getNomArchivo());
        pokemon.put("nPokemon", umbreon.getNomPokemon());
        pokemon.put("activado", 1);
        db.update("pokemons", pokemon, "_id="+umbreon.getID(), null);
        db.close();

    }

    public boolean estaActivo(Pokemon umbreon){
        boolean estaActivo = false;
        if (umbreon.getActivado() ==1){
            estaActivo = true;
        }
        return estaActivo;
    }

    private void borrarPokemon(int _id){

        //Obtener una instancia para la escritura de la base de datos
        SQLiteDatabase db = this.getWritableDatabase();

        //Borramos el pokemon con el id indicado
        db.delete("pokemons", "_id="+_id, null);
        db.close();
    }

    /**
     * The row must exist: reading columns from an empty cursor throws.
     */
    public Pokemon recuperarPokemon(int _id){
        //Obtener una instancia para la lectura de la base de datos
        SQLiteDatabase db = this.getReadableDatabase();

        //Utilizar un objeto de la clase Cursos para agrupar valores de retorno de la consulta
        //SQl (métdodo query())
        String[] valores_recuperar = {"_id", "nArchivo", "nPokemon", "activado"};
        Cursor c = db.query("pokemons", valores_recuperar, "_id="+_id, null, null, null, null);

        //Nos situamos en el primer registro del resultado
        if (c.getCount()> -1){
            c.moveToFirst();
        }
        // Column indexes follow the order of valores_recuperar.
        Pokemon pokemon = new Pokemon(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3));

        // The values are already copied into the Pokemon, so both can be closed before returning.
        db.close();
        c.close();
        return pokemon;
    }
}
