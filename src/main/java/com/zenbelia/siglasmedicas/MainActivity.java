/*
 * Shows the shared Siglario's acronym list in a ListView and filters it again on every keystroke
 * in the search field. The ListView is also handed to the Siglario through setMyList, so that
 * object keeps a reference to the on-screen list.
 */
package com.zenbelia.siglasmedicas;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

/**
 * Lists every loaded acronym and shows only those that start with the text typed in the search
 * field.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		final Siglario siglario = Siglario.getInstance();
		final MyCustomAdapter adapter = new MyCustomAdapter(this, siglario.getSigList());
		ListView list = findViewById(R.id.listView);
		list.setAdapter(adapter);
		siglario.setMyList(list);

		EditText search = findViewById(R.id.searchText);
		search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each change passes the whole current text to SearchLike, not just the changed
				// part, and replaces the adapter's data with the result. notifyDataSetChanged then
				// redraws the list.
				adapter.setList(siglario.SearchLike(s.toString()));
				adapter.notifyDataSetChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

}
