/*
 * Holds state shared between screens in one lazily created instance: the list view, the
 * SearchHelper, the full Nodo list that Splash loads, and the latest search result. SearchLike
 * stores its result, so getSearchList returns the last search.
 */
package com.zenbelia.siglasmedicas;

import android.widget.ListView;

import java.util.ArrayList;

public class Siglario {
	private static Siglario instance;
	private ListView myList = null;
    private SearchHelper mDbHelper = null;
    private ArrayList<Nodo> sigList;
    private ArrayList<Nodo> searchList;
	
	
    public ListView getMyList() {
		return myList;
	}

	public void setMyList(ListView myList) {
		this.myList = myList;
	}
	
	public SearchHelper getmDbHelper() {
		return mDbHelper;
	}

	public void setmDbHelper(SearchHelper mDbHelper) {
		this.mDbHelper = mDbHelper;
	}
	
	public ArrayList<Nodo> getSigList() {
		return sigList;
	}

	public void setSigList(ArrayList<Nodo> sigList) {
		this.sigList = sigList;
	}

	public ArrayList<Nodo> getSearchList() {
		return searchList;
	}

	public void setSearchList(ArrayList<Nodo> searchList) {
		this.searchList = searchList;
	}

	

	public Siglario(){
    	this.sigList = null;
    	this.instance = null;
    }
	
	public static Siglario getInstance(){
		if (instance == null){
			instance = new Siglario();		
		}
		return instance;
	}

    
    /**
     * Matches a case-insensitive prefix of the sigla, so "ac" finds "ACTH" but not "BAC", and an
     * empty search returns every entry; sigList must already be set.
     */
    public ArrayList<Nodo> SearchLike(String search){
    	ArrayList<Nodo> auxList = new ArrayList<Nodo>();
		for (Nodo n : sigList){
			if (n.getSigla().toLowerCase().startsWith(search.toLowerCase()))
				auxList.add(n);
		}
		searchList = auxList;
		return searchList;
    }
    

}
