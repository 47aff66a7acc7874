/*
 * Holds one row of the pokemons table, mapping the integer activado column to a boolean and back.
 */
package com.selrilio.pau.pokeegg;

public class Pokemon {

    //Atributos o dat os
    private int id;
    private String nArchivo = "";
    private String nPokemon = "";
    private boolean activado; //el 0 es igual a false y el 1 es igual a true

    /**
     * Only 0 and 1 are mapped; any other value leaves activado at its default false, so 2, for
     * example, reads back as 0 from getActivado.
     */
    public Pokemon(int id , String nArchivo, String nPokemon, int activado){
        this.id = id;
        this.nArchivo = nArchivo;
        this.nPokemon = nPokemon;
        if(activado == 0){
            this.activado = false;
        }
        if(activado == 1){
            this.activado = true;
        }
    }

    public int getID(){
        return id;
    }

    public void setID(int id){
        this.id = id;
    }

    public String getNomArchivo(){
        return nArchivo;
    }

    public void setNomArchivo(String nArchivo){
        this.nArchivo = nArchivo;
    }

    public String getNomPokemon(){
        return nPokemon;
    }

    public void setNomPokemon(String nPokemon){
        this.nPokemon = nPokemon;
    }

    /**
     * Converts back to the 0/1 form that MiBaseDatos.estaActivo compares with 1.
     */
    public int getActivado(){
        int activado_devolver = 0;
        if(this.activado == false){
            activado_devolver = 0;
        }
        if(this.activado == true){
            activado_devolver = 1;
        }
        return activado_devolver;
    }

    public void setActivado(boolean activado){
        this.activado = activado;
    }


}
