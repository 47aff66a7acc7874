/*
 * Adapts a List of Item to a ListView. The count comes from the list's size and each id is the
 * row's position. getView fills one list_item row with the Item's drawable and name, and it reuses
 * a recycled row whenever the ListView passes one in.
 */
package com.selrilio.pau.pokeegg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each Item of ListActivity in one list_item row: its picture and its name.
 */
public class ItemAdapter extends BaseAdapter {

    private Context context;
    private List<Item> items;

    public ItemAdapter(Context context, List<Item> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so 81 items get ids 0 to 80.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // A row is inflated only when no recycled row is offered, and attachToRoot is false so the
        // ListView adds the row itself. A reused row keeps its old picture and name until both
        // setters below overwrite them.
        if(rowView == null){
            rowView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        Item item = items.get(position);
        ((ImageView) rowView.findViewById(R.id.imagen)).setImageResource(item.getImagen());
        ((TextView) rowView.findViewById(R.id.nombre)).setText(item.getNombre());
        return rowView;
    }
}
