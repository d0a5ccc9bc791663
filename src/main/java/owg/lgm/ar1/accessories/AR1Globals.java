package owg.lgm.ar1.accessories;

public class AR1Globals
	{
		/**
		 * One shared instance holds the game state; fields are public and unguarded, and assigning
		 * a new instance resets every field to its initial value.
		 */
		public static AR1Globals global = new AR1Globals();

		/**
		 * Fields without an initializer start at 0, false or null, such as mzc and name.
		 */
		public int currentFile = 0;

		public boolean town = false;// For dialogue change when in the town

		public int bigknew1; // for Kingdom Opened
		public int bigknew2; // for Kingdom Opened
		public int bigknew3; // for Kingdom Opened
		public int destroyc;
		public int lavabeen; // Greazato
		public int score;
		public int topbeen; // For Mavirik
		public int objbjbj; // For Music 1
		public int cavetownbeen; // For Frogerra
		/**
		 * Eight slots each in hex and hey, all zero at start.
		 */
		public int[] hex = new int[8]; // these are for dialogue
		public int[] hey = new int[8];

		public double sharpness; // for grabbing and throwing objects
		public int jsped;
		public int gsgfhfs;
		public int uxyz;
		public int element1;
		public int element2;
		public int element3;
		public int rightbeen;
		public int element4;
		public int newkeytak4;
		public int newtown; // Frogerra
		public int eatn;
		public int newkeytak3;
		public int style; // Giant level
		public int maxlife;
		public int newkeytak2;
		public int newkeytak1;
		public int minebeen; // Temple of doom
		public int keytak2;
		public int keytak1;
		public int metalbeen; // Tower
		public int spooken2; // for dialogue
		public int elembeen; // for 4 elements
		public int keytak4;
		public int batters;
		public int keytak3;
		public int spooken5; // for dialogue
		public int oddkey3;
		public int oddkey2;
		public int oddkey1;
		public int mountainbeen; // Ayera town
		public int jungletownbeen;
		public int stairbeen; // Eagleargos
		public int robopartsouv; // for town;and hover
		public String mzc;
		public int itemtaken6;
		public int blackmushz; // for death mountain/mouse mountain
		public double axxx;
		public double ayyy;
		public int itemtaken4;
		public int itemtaken5;
		public int nwhathevva;
		public int set;
		public int itemtaken2;
		public int itemtaken3;
		public int maxlifelev;
		public int itemtaken1;
		public int butprs; // to keep track of a button press
		public int junglebeen; // has been in jungle.
		public int hiddentownbeen; // for Dydda
		public int spockn7;
		public int onebossdef; // failed macadream
		public int gravityc;
		public int inngrodd4;
		public int inngrodd3;// for frogs on the ground in Frogerra
		public int inngrodd6;
		public int inngrodd5;
		public int inngrodd2;// for blue mouse
		public int inngrodd1; // See Cloth Weaver
		public int blunuky1;
		public int blunuky2;
		public int blunuky3;
		public int controlc;
		public int guyran;
		public int cha;
		public int elementye;
		public int mineopen3; // ota mine 'o doom
		public int opennew;
		public int mineopen2; // oat mine 'o doom
		public int bigknewblu2; // Blue twehs
		public int bigknewblu3; // Blue twehs
		public int createc;
		public int poisoned;
		public int bigknewblu1; // Blue twehs
		public int bigk1;// for dialogue
		public int bigk2;// for dialogue
		public int abzolniu;
		public String name;
		public int bigk3;// for dialogue
		public int bigk4;// for dialogue
		public int thekicard; // The KI Card
		public int blueplac;
		public int keys;
		public int spoken3;// for dialogue
		public double life;
		public int sharpreal;
		public int opennewye3; // ota mine
		public int smcavseald; // Sea Caves
		public int downbeen; // Hershall
		public int opennewye4; // oat mine
		public int mineopen; // ota mine 'o doom
		/**
		 * Six slots in each potion array; names start null, counts and costs start zero.
		 */
		public int[] potion = new int[6];
		public String[] potionname = new String[6];
		public int[] potioncost = new int[6];
		public int bluecavebeen; // Blue Cave
		public int opendjung; // has opened Inventube
		public int reactdeadevil;
		public int savedud;
		public int spoken;// for dialogue
		public int nobo; // Used for the menu sys
		public int helpScroll = 0;
	}
