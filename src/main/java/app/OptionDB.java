/*
 * Groups menu and popup labels into arrays indexed by selection position, plus the main-menu image
 * list built from LanguageDB's image fields.
 */
package app;

import javax.microedition.lcdui.Image;

public class OptionDB {

	public static final String[] title = {"Babes Puzzle", "Mode", "Options"};
	
	public static final String[] options = {"9 Pieces", "16 Pieces", "25 Pieces", "Back"};
	public static final String[] options1 = {"9 Pieces", "16 Pieces", "25 Pieces"};
	public static final String[] subMenu = {"Easy", "Moderate", "Difficult", "Back"};
	public static final String[] subMenu1 = {"Easy", "Moderate", "Difficult"};
	public static final String[] myPuzzleMenu = {"Select Image   ", "Difficulty Mode", "Puzzle Mode    ", "Start"};
	public static final String[] subMyPuzzle = {"From Camera", "From Gallery"};
	
	public static final String[] str = {"Level Completed !", "Go for Next?"};
	public static final String[] popUp = {"Continue","Reset", "Change Options", "Main Menu"};
	public static final String[] resume = {"Resume", "New Game"};
	public static final String[] str1 = {"Congrats!", "Game Completed."};
	
	public static final String url = "http://www.appwall.example/mcdp/AppWall.aspx?id=125";

	/**
	 * Has no initializer, so it is null until assigned.
	 */
	public static Image[] mainMenuSel ;
	
	/**
	 * Built when OptionDB is initialized, which first initializes LanguageDB; the eight entries
	 * hold whatever images those fields held at that moment.
	 */
	public static  Image[] mainMenu = {
			
		LanguageDB.mainMenu0,
		LanguageDB.mainMenu1,
		LanguageDB.mainMenu2,
		LanguageDB.mainMenu2,
		LanguageDB.mainMenu3,
		
		LanguageDB.mainMenu4,
		LanguageDB.mainMenu5,
		LanguageDB.mainMenu6,
		
	};	
	
}
