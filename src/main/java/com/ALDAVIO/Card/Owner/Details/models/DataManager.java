/*
 * Thin wrapper over ActiveAndroid queries and Model save and delete for Myfriend rows, so callers
 * write no SQL.
 */
package com.ALDAVIO.Card.Owner.Details.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {

	public Myfriend findMyFriend(long id){
		return new Select().from(Myfriend.class).where("id = ?", id).executeSingle();
	}

	public Long saveMyFriend(Myfriend myfriend){
		return myfriend.save();
	}
	
	public List<Myfriend> findAllFriends(){
		return new Select().all()
                .from(Myfriend.class)
                .execute();
	}
	
	/**
	 * Matches only rows whose active column is true, which is the flag the list adapter toggles.
	 */
	public List<Myfriend> findAllActiveFriends(){
		return new Select().all()
                .from(Myfriend.class)
                .where("active=?", true)
                .execute();
	}
	
	public void deleteMyFriend( Myfriend myfriend){
		myfriend.delete();
	}
	
}
