/*
 * ActiveAndroid model mapped to the myfriends table, with first name, last name and an active flag
 * as its columns.
 */
package com.ALDAVIO.Card.Owner.Details.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "myfriends")
public class Myfriend extends Model  implements Serializable{

	private static final long serialVersionUID = 1204296843628130344L;
	
	@Column(name = "firstname")
	public String firstname;

	@Column(name = "lastname")
	public String lastname;
	

	@Column(name = "active")
	public boolean active;

	/**
	 * Joins the two names with one space; a null part appears as the text "null".
	 */
	public String fullName(){
		return firstname + " " + lastname;
	}

	/**
	 * Create an empty constructor
	 */
	public Myfriend() {
		super();
	}

	/**
	 * Normal Constructor
	 * @param firstname
	 * @param lastname
	 * @param fav
	 */
	public Myfriend(String firstname,String lastname, boolean fav) {
		super();

		this.firstname = firstname;
		this.lastname = lastname;
		this.active = fav;
	}
	private String violence;
	private String bomb;
	private String kill;
	
	public String getViolence() {
		return violence;
	}
	public void setViolence(String violence) {
		this.violence = violence;
	}
	public String getBomb() {
		return bomb;
	}
	public void setBomb(String bomb) {
		this.bomb = bomb;
	}
	public String getKill() {
		return kill;
	}
	public void setKill(String kill) {
		this.kill = kill;
	}
}
