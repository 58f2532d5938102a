/*
 * ArrayAdapter that shows each Myfriend as a row with its full name and a favourite button.
 * Tapping the button flips the friend's active flag, saves it at once through DataManager and
 * shows a toast. It then calls notifyDataSetChanged, so the list redraws every row from the saved
 * state.
 */
package com.ALDAVIO.Card.Owner.Details.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ALDAVIO.Card.Owner.Details.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {
	private final Context context;
	private final List<Myfriend> values;
	private TextView txt;
	private Button btnFavori;


	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is ignored; the ViewHolder lint
		// suppression covers this.
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);

		// txt and btnFavori are reassigned for each row, so they point at the row built most
		// recently.
		this.txt = rowView.findViewById(R.id.tvFriendName);
		this.btnFavori = rowView.findViewById(R.id.btnFriendFavori);

		final Myfriend myfriend = values.get(position);

		txt.setText(myfriend.firstname + " " + myfriend.lastname);

		txt.setSingleLine();

		// The icon is chosen from the stored flag each time a row is built.
		favoriButton(myfriend.active);

		btnFavori.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				manageFavoriButton(myfriend);
			}
		});

		return rowView;
	}

	private void manageFavoriButton( Myfriend myfriend ){
		if(myfriend.active){
			myfriend.active = false;
			new DataManager().saveMyFriend(myfriend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		}
		else{
			myfriend.active = true;
			new DataManager().saveMyFriend(myfriend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
		}
		// Redraws the button held in the field, then notifyDataSetChanged rebuilds all rows so
		// each icon matches its friend's active flag.
		favoriButton(myfriend.active);
		notifyDataSetChanged();
	}

	private void favoriButton( boolean inFavoris )
	{
		if(inFavoris)
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		else
			btnFavori.setBackgroundResource(R.drawable.favori_off);
	}
}
