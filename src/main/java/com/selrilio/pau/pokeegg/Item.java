package com.selrilio.pau.pokeegg;

/**
 * One row of the Pokédex list: the drawable id of its picture and the name shown beside it.
 */
public class Item {

    private int imagen;
    private String nombre;

    public Item(int imagen, String nombre){
        this.imagen = imagen;
        this.nombre = nombre;
    }

    public int getImagen(){
        return imagen;
    }

    public String getNombre(){
        return nombre;
    }
}
