/*
 * Sets up the shared game state for a room when it is entered. runCreationCode matches the room
 * name exactly against a fixed set of string cases and writes the results into the single
 * AR1Globals.global object, which other code reads after this call returns. Most cases set style,
 * a music name in mzc, the town flag and some index-paired hex/hey entries. Some cases also mark a
 * visited flag, advance a progress counter, rename a background of Room.CURRENT, or start or stop
 * sounds through GMLib. A matched name returns true; any other name only clears town and returns
 * false.
 */
package owg.lgm.ar1.accessories;

import owg.lgm.GMLib;
import owg.lgm.room.CreationCodes;
import owg.lgm.room.Room;

/**
 * Subclass of CreationCodes whose one override is runCreationCode. It holds no fields of its own,
 * so every effect lands on AR1Globals.global, on Room.CURRENT's backgrounds or on GMLib's sound
 * calls.
 */
public class AR1CreationCodes extends CreationCodes {

    /**
     * Returns true only when roomName equals one of the case labels. A Java string switch compares
     * with equals, so matching is exact and case-sensitive: "Town" returns false, and a null
     * roomName throws NullPointerException before any case runs. Nothing is reset before a case
     * writes. Any style, flag or hex/hey index a case leaves alone keeps the value an earlier room
     * stored. For example, after "powerhouse" only index 1 of hex/hey is fresh.
     */
    @Override
    public boolean runCreationCode(String roomName) {
        switch (roomName) {
            case "jungmetemp": {
                // The style numbers are copied as given; several rooms share the same value, so
                // the number alone does not identify a room.
                AR1Globals.global.style = 5;
                AR1Globals.global.metalbeen = 1;
                // An abzolniu of exactly 0 picks "cave". Any other value, negative ones included,
                // picks "sound80" and renames backgrounds[1] of Room.CURRENT. That path therefore
                // needs the current room to have at least two background slots.
                if (AR1Globals.global.abzolniu == 0) {
                    AR1Globals.global.mzc = "cave";
                } else {
                    AR1Globals.global.mzc = "sound80";
                    Room.CURRENT.backgrounds[1].setBackgroundName("lightcavz");
                }
                // hex and hey are always written together at the same index. This room fills
                // indices 0 to 3, and its first three pairs are exactly the ones theminein writes.
                AR1Globals.global.hex[0] = 3072;
                AR1Globals.global.hey[0] = 192;
                AR1Globals.global.hex[1] = 192;
                AR1Globals.global.hey[1] = 640;
                AR1Globals.global.hex[2] = 320;
                AR1Globals.global.hey[2] = 1664;
                AR1Globals.global.hex[3] = 128;
                AR1Globals.global.hey[3] = 1398;
                // mineopen2 only moves from 0 to 1. A value already at 1 or higher is kept, so
                // entering this room again never lowers it.
                if (AR1Globals.global.mineopen2 == 0) {
                    AR1Globals.global.mineopen2 = 1;
                }
                AR1Globals.global.town = false;
                return true;
            }
            case "powerhouse": {
                // powerhouse and evilpowerhzz write the same style and the same index 1 pair (416,
                // 182). They differ only in mzc and in town, so index 0 and above index 1 are left
                // from the previous room.
                AR1Globals.global.style = 11;
                AR1Globals.global.hex[1] = 416;
                AR1Globals.global.hey[1] = 182;
                AR1Globals.global.mzc = "machinesound";
                AR1Globals.global.town = true;
                return true;
            }
            case "evilpowerhzz": {
                AR1Globals.global.style = 11;
                AR1Globals.global.hex[1] = 416;
                AR1Globals.global.hey[1] = 182;
                AR1Globals.global.mzc = "boss";
                AR1Globals.global.town = false;
                return true;
            }
            case "dadesert": {
                AR1Globals.global.style = 3;
                // This test is "> 0", while the other rooms test "== 0". With abzolniu = -1 this
                // room picks "sahara", but jungmetemp would take its second branch for the same
                // value.
                if (AR1Globals.global.abzolniu > 0) {
                    AR1Globals.global.mzc = "country";
                } else {
                    AR1Globals.global.mzc = "sahara";
                }
                // The two pairs written here, (256, 256) and (5376, 384), are identical to those
                // written for leftofcave.
                AR1Globals.global.hex[0] = 256;
                AR1Globals.global.hey[0] = 256;
                AR1Globals.global.hex[1] = 5376;
                AR1Globals.global.hey[1] = 384;
                AR1Globals.global.town = false;
                return true;
            }
            case "leftofcave": {
                AR1Globals.global.style = 6;
                AR1Globals.global.hex[0] = 256;
                AR1Globals.global.hey[0] = 256;
                AR1Globals.global.hex[1] = 5376;
                AR1Globals.global.hey[1] = 384;
                AR1Globals.global.mzc = "redmoun";
                AR1Globals.global.town = false;
                return true;
            }
            case "themountain": {
                AR1Globals.global.style = 7;
                AR1Globals.global.hex[0] = 192;
                AR1Globals.global.hey[0] = 832;
                AR1Globals.global.hex[1] = 1344;
                AR1Globals.global.hey[1] = 546;
                AR1Globals.global.hex[2] = 640;
                AR1Globals.global.hey[2] = 694;
                // rightbeen is set to 1 on every entry with no check, so repeated visits leave it
                // at 1.
                AR1Globals.global.rightbeen = 1;
                AR1Globals.global.mzc = "mountr";
                AR1Globals.global.town = false;
                return true;
            }
            case "mountainstrm": {
                AR1Globals.global.style = 15;
                AR1Globals.global.mountainbeen = 1;
                // reactdeadevil is advanced only from 2 to 3. hiddenplace and blueplace run the
                // same check. Whichever of the three rooms is entered first while it is 2 moves it
                // to 3, and later entries leave it alone. A value of 0, 1 or above 3 is never
                // touched here.
                if (AR1Globals.global.reactdeadevil == 2) {
                    AR1Globals.global.reactdeadevil = 3;
                }
                if (AR1Globals.global.abzolniu == 0) {
                    // The wind loop is started only on the abzolniu == 0 path. The other path
                    // starts no sound here and instead renames backgrounds[0].
                    GMLib.sound_loop("windarg");
                    AR1Globals.global.mzc = "moutop";
                } else {
                    AR1Globals.global.mzc = "mounotbad";
                    // This room renames backgrounds[0] to "blusky", while topofmounte renames
                    // backgrounds[1] with the same name, so the slot index is specific to each
                    // room.
                    Room.CURRENT.backgrounds[0].setBackgroundName("blusky");
                }
                // Six pairs are filled here, indices 0 to 5. The rest keep earlier values.
                AR1Globals.global.hex[0] = 1408;
                AR1Globals.global.hey[0] = 1398;
                AR1Globals.global.hex[1] = 6838;
                AR1Globals.global.hey[1] = 1078;
                AR1Globals.global.hex[2] = 4800;
                AR1Globals.global.hey[2] = 1142;
                AR1Globals.global.hex[3] = 9216;
                AR1Globals.global.hey[3] = 118;
                AR1Globals.global.hex[4] = 480;
                AR1Globals.global.hey[4] = 1208;
                AR1Globals.global.hex[5] = 160;
                AR1Globals.global.hey[5] = 950;
                AR1Globals.global.town = false;
                return true;
            }
            case "topofmounte": {
                AR1Globals.global.style = 15;
                AR1Globals.global.topbeen = 1;
                if (AR1Globals.global.abzolniu == 0) {
                    AR1Globals.global.mzc = "moutop";
                } else {
                    AR1Globals.global.mzc = "mounotbad";
                    // Unlike mountainstrm, this room has no sound_loop call on either branch and
                    // renames backgrounds[1].
                    Room.CURRENT.backgrounds[1].setBackgroundName("blusky");
                }
                // Only index 1 of hex/hey is written for this room.
                AR1Globals.global.hex[1] = 384;
                AR1Globals.global.hey[1] = 374;
                AR1Globals.global.town = false;
                return true;
            }
            case "jungnuj": {
                AR1Globals.global.style = 9;
                AR1Globals.global.junglebeen = 1;
                // abzolniu == 0 gives "jungl"; any other value gives "towntwo", which is the music
                // thrwayungle always uses whatever abzolniu holds.
                if (AR1Globals.global.abzolniu == 0) {
                    AR1Globals.global.mzc = "jungl";
                } else {
                    AR1Globals.global.mzc = "towntwo";
                }
                // explodings and adplace reuse these index 0 and index 3 pairs exactly, but use
                // 736 and 448 where this room has 716 and 438 for hey[1] and hey[2].
                AR1Globals.global.hex[0] = 128;
                AR1Globals.global.hey[0] = 320;
                AR1Globals.global.hex[1] = 4480;
                AR1Globals.global.hey[1] = 716;
                AR1Globals.global.hex[2] = 3328;
                AR1Globals.global.hey[2] = 438;
                AR1Globals.global.hex[3] = 4224;
                AR1Globals.global.hey[3] = 96;
                AR1Globals.global.town = false;
                return true;
            }
            case "thrwayungle": {
                AR1Globals.global.style = 9;
                // junglebeen is set here as well as in jungnuj, so entering either jungle room
                // marks it.
                AR1Globals.global.junglebeen = 1;
                AR1Globals.global.hex[0] = 128;
                AR1Globals.global.hey[0] = 502;
                AR1Globals.global.hex[1] = 1600;
                AR1Globals.global.hey[1] = 608;
                AR1Globals.global.hex[2] = 4672;
                AR1Globals.global.hey[2] = 630;
                AR1Globals.global.hex[3] = 2176;
                AR1Globals.global.hey[3] = 406;
                AR1Globals.global.mzc = "towntwo";
                AR1Globals.global.town = false;
                return true;
            }
            case "jungleinn": {
                // Like the other style 11 interiors without a hex/hey write, this case sets only
                // style, mzc and town.
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "house";
                AR1Globals.global.town = true;
                return true;
            }
            case "jungltown": {
                AR1Globals.global.style = 9;
                AR1Globals.global.jungletownbeen = 1;
                // Seven pairs, indices 0 to 6, are filled for this room.
                AR1Globals.global.hex[0] = 224;
                AR1Globals.global.hey[0] = 950;
                AR1Globals.global.hex[1] = 800;
                AR1Globals.global.hey[1] = 1078;
                AR1Globals.global.hex[2] = 1504;
                AR1Globals.global.hey[2] = 1078;
                AR1Globals.global.hex[3] = 2144;
                AR1Globals.global.hey[3] = 886;
                AR1Globals.global.hex[4] = 2272;
                AR1Globals.global.hey[4] = 886;
                AR1Globals.global.hex[5] = 1216;
                AR1Globals.global.hey[5] = 374;
                AR1Globals.global.hex[6] = 1312;
                AR1Globals.global.hey[6] = 1078;
                AR1Globals.global.mzc = "towntwo";
                AR1Globals.global.town = true;
                return true;
            }
            case "hiddenplace": {
                AR1Globals.global.style = 8;
                AR1Globals.global.hiddentownbeen = 1;
                AR1Globals.global.mzc = "towntwo";
                // This is the same 2-to-3 advance of reactdeadevil done in mountainstrm and
                // blueplace.
                if (AR1Globals.global.reactdeadevil == 2) {
                    AR1Globals.global.reactdeadevil = 3;
                }
                AR1Globals.global.hex[0] = 1078;
                AR1Globals.global.hey[0] = 1014;
                AR1Globals.global.hex[1] = 1078;
                AR1Globals.global.hey[1] = 310;
                AR1Globals.global.hex[2] = 128;
                AR1Globals.global.hey[2] = 1014;
                AR1Globals.global.hex[3] = 320;
                AR1Globals.global.hey[3] = 1014;
                AR1Globals.global.hex[4] = 576;
                AR1Globals.global.hey[4] = 1014;
                AR1Globals.global.hex[5] = 576;
                AR1Globals.global.hey[5] = 448;
                AR1Globals.global.hex[6] = 704;
                AR1Globals.global.hey[6] = 1014;
                // newtown only moves from 0 to 1, so a higher value set elsewhere survives a
                // revisit.
                if (AR1Globals.global.newtown == 0) {
                    AR1Globals.global.newtown = 1;
                }
                AR1Globals.global.town = true;
                return true;
            }
            case "blueplace": {
                AR1Globals.global.style = 8;
                AR1Globals.global.bluecavebeen = 1;
                if (AR1Globals.global.reactdeadevil == 2) {
                    AR1Globals.global.reactdeadevil = 3;
                }
                // blueplace and cavetown share this branch. With abzolniu == 0 they use "blumusc";
                // otherwise they use "bluermusc" and rename backgrounds[0] to "goot".
                if (AR1Globals.global.abzolniu == 0) {
                    AR1Globals.global.mzc = "blumusc";
                } else {
                    AR1Globals.global.mzc = "bluermusc";
                    Room.CURRENT.backgrounds[0].setBackgroundName("goot");
                }
                AR1Globals.global.hex[0] = 2240;
                AR1Globals.global.hey[0] = 384;
                AR1Globals.global.hex[1] = 2176;
                AR1Globals.global.hey[1] = 2304;
                AR1Globals.global.hex[2] = 256;
                AR1Globals.global.hey[2] = 758;
                AR1Globals.global.hex[3] = 640;
                AR1Globals.global.hey[3] = 246;
                AR1Globals.global.hex[4] = 1984;
                AR1Globals.global.hey[4] = 1184;
                // blueplac is set here in addition to bluecavebeen. Both writes are unconditional.
                AR1Globals.global.blueplac = 1;
                AR1Globals.global.town = false;
                return true;
            }
            case "bluinn": {
                AR1Globals.global.style = 11;
                // bluinn, blubar, witchous and guyshous all produce the same state: style 11,
                // "bluhousess", town true.
                AR1Globals.global.mzc = "bluhousess";
                AR1Globals.global.town = true;
                return true;
            }
            case "blubar": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "bluhousess";
                AR1Globals.global.town = true;
                return true;
            }
            case "indabar": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "house";
                AR1Globals.global.town = true;
                return true;
            }
            case "nobody2": {
                AR1Globals.global.style = 11;
                // nobody2 and nobodyhous differ only in hex[1]: 320 here, 256 there. hey[1] is 182
                // in both.
                AR1Globals.global.hex[1] = 320;
                AR1Globals.global.hey[1] = 182;
                AR1Globals.global.mzc = "silenthouse";
                AR1Globals.global.town = true;
                return true;
            }
            case "innanshop": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "house";
                AR1Globals.global.town = true;
                return true;
            }
            case "witchous": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "bluhousess";
                AR1Globals.global.town = true;
                return true;
            }
            case "room99": {
                AR1Globals.global.style = 4;
                // Four pairs are written with the same hey value of 502 and hex values stepping
                // 192, 512, 768, 1024. town is true even though the style is 4.
                AR1Globals.global.mzc = "whiston";
                AR1Globals.global.hex[0] = 192;
                AR1Globals.global.hey[0] = 502;
                AR1Globals.global.hex[1] = 512;
                AR1Globals.global.hey[1] = 502;
                AR1Globals.global.hex[2] = 768;
                AR1Globals.global.hey[2] = 502;
                AR1Globals.global.hex[3] = 1024;
                AR1Globals.global.hey[3] = 502;
                AR1Globals.global.elembeen = 1;
                AR1Globals.global.town = true;
                return true;
            }
            case "guyshous": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "bluhousess";
                AR1Globals.global.town = true;
                return true;
            }
            case "newbar": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "house";
                AR1Globals.global.town = true;
                return true;
            }
            case "town": {
                // There is no abzolniu check here: mzc is always "country", the name dadesert
                // picks only when abzolniu > 0.
                AR1Globals.global.style = 3;
                AR1Globals.global.mzc = "country";
                AR1Globals.global.hex[0] = 288;
                AR1Globals.global.hey[0] = 512;
                AR1Globals.global.hex[1] = 864;
                AR1Globals.global.hey[1] = 640;
                AR1Globals.global.hex[2] = 1312;
                AR1Globals.global.hey[2] = 704;
                AR1Globals.global.hex[3] = 1632;
                AR1Globals.global.hey[3] = 768;
                AR1Globals.global.hex[4] = 2112;
                AR1Globals.global.hey[4] = 640;
                AR1Globals.global.hex[5] = 2240;
                AR1Globals.global.hey[5] = 640;
                AR1Globals.global.hex[6] = 352;
                AR1Globals.global.hey[6] = 64;
                AR1Globals.global.town = true;
                return true;
            }
            case "nobodyhous": {
                AR1Globals.global.style = 11;
                AR1Globals.global.hex[1] = 256;
                AR1Globals.global.hey[1] = 182;
                AR1Globals.global.mzc = "silenthouse";
                AR1Globals.global.town = true;
                return true;
            }
            case "adviseren2": {
                AR1Globals.global.style = 11;
                // adviseren2, the civshous rooms, cinivwen1, medanimal, arri, erth, firr and whtt
                // all produce identical state: style 11, "housingo", town true.
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "civshous1": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "civshous2": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "civshouse3": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "cinivwen1": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "cavetown": {
                AR1Globals.global.style = 8;
                AR1Globals.global.cavetownbeen = 1;
                if (AR1Globals.global.abzolniu == 0) {
                    AR1Globals.global.mzc = "blumusc";
                } else {
                    AR1Globals.global.mzc = "bluermusc";
                    Room.CURRENT.backgrounds[0].setBackgroundName("goot");
                }
                // Eight pairs, indices 0 to 7, are the most any case writes. Entering this room
                // needs both hex and hey to hold at least eight entries.
                AR1Globals.global.hex[0] = 1408;
                AR1Globals.global.hey[0] = 822;
                AR1Globals.global.hex[1] = 320;
                AR1Globals.global.hey[1] = 1014;
                AR1Globals.global.hex[2] = 640;
                AR1Globals.global.hey[2] = 1014;
                AR1Globals.global.hex[3] = 832;
                AR1Globals.global.hey[3] = 1014;
                AR1Globals.global.hex[4] = 1024;
                AR1Globals.global.hey[4] = 118;
                AR1Globals.global.hex[5] = 1088;
                AR1Globals.global.hey[5] = 630;
                AR1Globals.global.hex[6] = 448;
                AR1Globals.global.hey[6] = 1014;
                AR1Globals.global.hex[7] = 128;
                AR1Globals.global.hey[7] = 1014;
                AR1Globals.global.town = true;
                return true;
            }
            // underwater and beeache write identical state; only the order of the mzc assignment
            // differs, which has no effect on the result.
            case "underwater": {
                AR1Globals.global.style = 3;
                AR1Globals.global.hex[0] = 2240;
                AR1Globals.global.hey[0] = 246;
                AR1Globals.global.hex[1] = 1728;
                AR1Globals.global.hey[1] = 374;
                AR1Globals.global.mzc = "beatch";
                AR1Globals.global.town = false;
                return true;
            }
            case "beeache": {
                AR1Globals.global.style = 3;
                AR1Globals.global.mzc = "beatch";
                AR1Globals.global.hex[0] = 2240;
                AR1Globals.global.hey[0] = 246;
                AR1Globals.global.hex[1] = 1728;
                AR1Globals.global.hey[1] = 374;
                AR1Globals.global.town = false;
                return true;
            }
            case "medanimal": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "lmntboss": {
                // GMLib.sound_stop_all is called before any state is written.
                GMLib.sound_stop_all();
                AR1Globals.global.style = 0;
                AR1Globals.global.mzc = "boss";
                AR1Globals.global.town = false;
                return true;
            }
            case "bossright1": {
                GMLib.sound_stop_all();
                AR1Globals.global.style = 7;
                // An onebossdef of 0 gives "boss". Any other value leaves mzc null, so this room
                // has no music name. Only the index 2 pair is written here.
                if (AR1Globals.global.onebossdef == 0) {
                    AR1Globals.global.mzc = "boss";
                } else {
                    AR1Globals.global.mzc = null;
                }
                AR1Globals.global.hex[2] = 320;
                AR1Globals.global.hey[2] = 182;
                AR1Globals.global.town = false;
                return true;
            }
            case "boss3holl": {
                GMLib.sound_stop_all();
                AR1Globals.global.style = 7;
                AR1Globals.global.mzc = "boss";
                AR1Globals.global.town = false;
                return true;
            }
            case "thenbodss": {
                GMLib.sound_stop_all();
                AR1Globals.global.style = 7;
                AR1Globals.global.mzc = "boss";
                AR1Globals.global.town = false;
                return true;
            }
            case "wheelcaserd": {
                AR1Globals.global.style = 0;
                GMLib.sound_stop_all();
                // mzc is set to null here, as in endplace, falltojung and lowboss, so code that
                // reads mzc must accept null.
                AR1Globals.global.mzc = null;
                AR1Globals.global.town = false;
                return true;
            }
            case "theminein": {
                AR1Globals.global.style = 12;
                AR1Globals.global.minebeen = 1;
                // This is the same branch as jungmetemp, except that the nonzero path uses
                // "minegood" instead of "sound80". The backgrounds[1] rename to "lightcavz" is the
                // same.
                if (AR1Globals.global.abzolniu == 0) {
                    AR1Globals.global.mzc = "cave";
                } else {
                    AR1Globals.global.mzc = "minegood";
                    Room.CURRENT.backgrounds[1].setBackgroundName("lightcavz");
                }
                AR1Globals.global.hex[0] = 3072;
                AR1Globals.global.hey[0] = 192;
                AR1Globals.global.hex[1] = 192;
                AR1Globals.global.hey[1] = 640;
                AR1Globals.global.hex[2] = 320;
                AR1Globals.global.hey[2] = 1664;
                // mineopen only moves from 0 to 1. portalkeys sets it to 2 unconditionally, so
                // once portalkeys has run, entering this room again leaves the 2 in place.
                if (AR1Globals.global.mineopen == 0) {
                    AR1Globals.global.mineopen = 1;
                }
                AR1Globals.global.town = false;
                return true;
            }
            case "arri": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "erth": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "firr": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "whtt": {
                AR1Globals.global.style = 11;
                AR1Globals.global.mzc = "housingo";
                AR1Globals.global.town = true;
                return true;
            }
            case "endplace": {
                // This ending room stops sounds and clears mzc, and writes no hex/hey entries.
                GMLib.sound_stop_all();
                AR1Globals.global.style = 7;
                AR1Globals.global.mzc = null;
                AR1Globals.global.town = false;
                return true;
            }
            case "fallgetkard": {
                AR1Globals.global.style = 6;
                AR1Globals.global.mzc = "falhahaha";
                AR1Globals.global.town = false;
                return true;
            }
            case "vanligstygg": {
                AR1Globals.global.style = 14;
                AR1Globals.global.mzc = "base";
                AR1Globals.global.town = false;
                return true;
            }
            case "fakejung": {
                AR1Globals.global.style = 16;
                // A one-shot GMLib.sound_play of "badstart" is used here and in doorshootn. Both
                // then set mzc to "fakejungha", but only this room writes hex/hey pairs.
                GMLib.sound_play("badstart");
                AR1Globals.global.hex[0] = 256;
                AR1Globals.global.hey[0] = 256;
                AR1Globals.global.hex[1] = 3328;
                AR1Globals.global.hey[1] = 438;
                AR1Globals.global.mzc = "fakejungha";
                AR1Globals.global.town = false;
                return true;
            }
            case "falltojung": {
                AR1Globals.global.style = 7;
                // falltojung produces the same state as endplace: style 7, sounds stopped, mzc
                // null, town false.
                GMLib.sound_stop_all();
                AR1Globals.global.mzc = null;
                AR1Globals.global.town = false;
                return true;
            }
            case "upyoky": {
                AR1Globals.global.style = 3;
                AR1Globals.global.mzc = "elevater";
                AR1Globals.global.town = false;
                return true;
            }
            case "explodings": {
                AR1Globals.global.style = 14;
                // explodings and adplace write the same four pairs. They differ only in mzc:
                // "jungl" here and "metahole" there.
                AR1Globals.global.hex[0] = 128;
                AR1Globals.global.hey[0] = 320;
                AR1Globals.global.hex[1] = 4480;
                AR1Globals.global.hey[1] = 736;
                AR1Globals.global.hex[2] = 3328;
                AR1Globals.global.hey[2] = 448;
                AR1Globals.global.hex[3] = 4224;
                AR1Globals.global.hey[3] = 96;
                AR1Globals.global.mzc = "jungl";
                AR1Globals.global.town = false;
                return true;
            }
            case "uptomounts": {
                AR1Globals.global.style = 11;
                GMLib.sound_stop_all();
                // All three pairs are written with the same values (192, 128), and stairbeen is
                // marked.
                AR1Globals.global.hex[0] = 192;
                AR1Globals.global.hey[0] = 128;
                AR1Globals.global.hex[1] = 192;
                AR1Globals.global.hey[1] = 128;
                AR1Globals.global.hex[2] = 192;
                AR1Globals.global.hey[2] = 128;
                AR1Globals.global.stairbeen = 1;
                AR1Globals.global.mzc = "dastairz";
                AR1Globals.global.town = false;
                return true;
            }
            case "lowboss": {
                AR1Globals.global.style = 13;
                GMLib.sound_stop_all();
                // Both pairs written here hold (256, 256). mzc is cleared after sounds are
                // stopped.
                AR1Globals.global.hex[0] = 256;
                AR1Globals.global.hey[0] = 256;
                AR1Globals.global.hex[1] = 256;
                AR1Globals.global.hey[1] = 256;
                AR1Globals.global.mzc = null;
                AR1Globals.global.town = false;
                return true;
            }
            case "odoorboss": {
                // odoorboss and finalboss both stop sounds and use "boss"; they differ only in
                // style.
                AR1Globals.global.style = 2;
                GMLib.sound_stop_all();
                AR1Globals.global.mzc = "boss";
                AR1Globals.global.town = false;
                return true;
            }
            case "finalboss": {
                GMLib.sound_stop_all();
                AR1Globals.global.style = 7;
                AR1Globals.global.mzc = "boss";
                AR1Globals.global.town = false;
                return true;
            }
            case "doorshootn": {
                AR1Globals.global.style = 16;
                GMLib.sound_play("badstart");
                AR1Globals.global.mzc = "fakejungha";
                AR1Globals.global.town = false;
                return true;
            }
            case "darkplace": {
                AR1Globals.global.style = 13;
                AR1Globals.global.mzc = "darkplac";
                AR1Globals.global.town = false;
                return true;
            }
            case "finaldoor5": {
                AR1Globals.global.style = 4;
                // finaldoor5 and portals2 write identical state except town, which is false here
                // and true in portals2. Both set mineopen3 to 1 unconditionally.
                AR1Globals.global.mineopen3 = 1;
                AR1Globals.global.hex[0] = 192;
                AR1Globals.global.hey[0] = 214;
                AR1Globals.global.hex[1] = 192;
                AR1Globals.global.hey[1] = 214;
                AR1Globals.global.mzc = "ports";
                AR1Globals.global.town = false;
                return true;
            }
            case "lavaplace": {
                AR1Globals.global.style = 2;
                // lavabeen is marked. The index 1 pair (1728, 374) matches the one underwater and
                // beeache write.
                AR1Globals.global.lavabeen = 1;
                AR1Globals.global.hex[0] = 512;
                AR1Globals.global.hey[0] = 128;
                AR1Globals.global.hex[1] = 1728;
                AR1Globals.global.hey[1] = 374;
                AR1Globals.global.mzc = "lavapleic";
                AR1Globals.global.town = false;
                return true;
            }
            case "portalkeys": {
                AR1Globals.global.style = 4;
                // mineopen is overwritten with 2 whatever it held, including values above 2. This
                // is what stops theminein's 0-to-1 step from changing it later.
                AR1Globals.global.mineopen = 2;
                AR1Globals.global.hex[0] = 256;
                AR1Globals.global.hey[0] = 384;
                AR1Globals.global.mzc = "ports";
                AR1Globals.global.town = true;
                return true;
            }
            case "enginports3": {
                AR1Globals.global.style = 11;
                // enginports3 and portaler4 write the same index 0 pair (128, 310), mzc and town.
                // They differ only in style, 11 here and 15 there.
                AR1Globals.global.hex[0] = 128;
                AR1Globals.global.hey[0] = 310;
                AR1Globals.global.mzc = "ports";
                AR1Globals.global.town = true;
                return true;
            }
            case "downintemp": {
                AR1Globals.global.style = 5;
                AR1Globals.global.downbeen = 1;
                // This is the same abzolniu branch as jungmetemp, using "sound80" and renaming
                // backgrounds[1], but with its own three pairs and the downbeen flag.
                if (AR1Globals.global.abzolniu == 0) {
                    AR1Globals.global.mzc = "cave";
                } else {
                    AR1Globals.global.mzc = "sound80";
                    Room.CURRENT.backgrounds[1].setBackgroundName("lightcavz");
                }
                AR1Globals.global.hex[0] = 512;
                AR1Globals.global.hey[0] = 64;
                AR1Globals.global.hex[1] = 192;
                AR1Globals.global.hey[1] = 182;
                AR1Globals.global.hex[2] = 896;
                AR1Globals.global.hey[2] = 566;
                AR1Globals.global.town = false;
                return true;
            }
            case "portaler4": {
                AR1Globals.global.style = 15;
                AR1Globals.global.hex[0] = 128;
                AR1Globals.global.hey[0] = 310;
                AR1Globals.global.mzc = "ports";
                AR1Globals.global.town = true;
                return true;
            }
            case "adplace": {
                // The same four pairs as explodings are written here, with "metahole" as the music
                // name.
                AR1Globals.global.style = 14;
                AR1Globals.global.hex[0] = 128;
                AR1Globals.global.hey[0] = 320;
                AR1Globals.global.hex[1] = 4480;
                AR1Globals.global.hey[1] = 736;
                AR1Globals.global.hex[2] = 3328;
                AR1Globals.global.hey[2] = 448;
                AR1Globals.global.hex[3] = 4224;
                AR1Globals.global.hey[3] = 96;
                AR1Globals.global.mzc = "metahole";
                AR1Globals.global.town = false;
                return true;
            }
            case "keyhoused1": {
                AR1Globals.global.style = 11;
                // This room is the only one that uses "orachous".
                AR1Globals.global.mzc = "orachous";
                AR1Globals.global.town = true;
                return true;
            }
            case "credits": {
                // credits is the one matched case that leaves style unchanged, so the value from
                // the previous room stays in place.
                AR1Globals.global.mzc = "sound83";
                AR1Globals.global.town = false;
                return true;
            }
            case "portals2": {
                AR1Globals.global.style = 4;
                AR1Globals.global.mineopen3 = 1;
                AR1Globals.global.hex[0] = 192;
                AR1Globals.global.hey[0] = 214;
                AR1Globals.global.hex[1] = 192;
                AR1Globals.global.hey[1] = 214;
                AR1Globals.global.mzc = "ports";
                AR1Globals.global.town = true;
                return true;
            }
        }

        // On no match, only town is cleared. style, mzc, hex/hey and every flag keep their
        // previous values before false is returned.
        AR1Globals.global.town = false;
        return false;
    }
}
