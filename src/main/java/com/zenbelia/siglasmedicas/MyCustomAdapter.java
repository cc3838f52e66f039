package com.zenbelia.siglasmedicas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows Nodo items as acronym and description rows. Tapping a row opens DetalleSigla for that
 * item.
 */
public class MyCustomAdapter extends BaseAdapter {

    
    private LayoutInflater mLayoutInflater;
    private int pos;
    private ArrayList<Nodo> mListItems;
    private Context context;

    
    /**
     * The list is kept by reference, not copied. The raw ArrayList must hold only Nodo, or getView
     * fails on the cast.
     */
    public MyCustomAdapter(Context context, ArrayList arrayList) {
    	
        //REFERENCIAS A LOS ELEMENTOS
        mListItems = arrayList;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * Only swaps the reference. The list view must be told about the change separately before it
     * redraws.
     */
    public void setList(ArrayList<Nodo> thelist){
    	mListItems = thelist;
    }
 
    @Override
    public int getCount() {
        return mListItems.size();
    }
 
    @Override
    public Object getItem(int i) {
        // Rows are not exposed through getItem or getItemId. The click listener reads the Nodo
        // straight from the list.
        return null;
    }
 
    @Override
    public long getItemId(int i) {
        return 0;
    }
 
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
    	
        ViewHolder holder;
        pos = position;
        if (view == null) {
        	 //Si no existe se infla
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.list_item, null);
            //Se obtienen los componentes a setear
            holder.itemName = view.findViewById(R.id.list_item_text_view);
            holder.itemDesc = view.findViewById(R.id.list_item_text_desc);
            //Solo se debe inflar la primera vez.
            //Ponemos en Tag como el identificador para recordar que ya lo inflamos
            view.setTag(holder);
        } else {
            //Si no hubiera que volver a inflar entonces solo se le hace referencia
            holder = (ViewHolder) view.getTag();
        }
        //Se setean saltando entre la cantidad de elementos de la lista
        String sigla = mListItems.get(position).getSigla();
        String desc= mListItems.get(position).getDesc();
        // If the acronym or description is null, the row keeps whatever text the recycled view
        // last showed.
        if (sigla != null && desc!=null && holder.itemName!= null){
            if (holder.itemDesc != null) {	
                //Se setea la sigla en la vista
                holder.itemName.setText(sigla);
                //Se setea la description en la vista
                holder.itemDesc.setText(desc);
            	}
        	}
		// A new listener is set on every call, so a recycled view always opens the item it now
		// shows.
		Nodo n = mListItems.get(position);
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View row) {
				row.setSelected(true);
				Intent intent = new Intent(context, DetalleSigla.class);
				intent.putExtra("DetalleSigla.Sigla", n.getSigla());
				intent.putExtra("DetalleSigla.Detalle", n.getDesc());
				context.startActivity(intent);
			}
		});
        return view;
    }
    
    
    
    /**
     * Holds the two TextViews in the view tag, so findViewById only runs when a row is first
     * inflated.
     */
    private static class ViewHolder {
        protected TextView itemName;
        protected TextView itemDesc;
    }
 
}
