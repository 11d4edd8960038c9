/*
 * Runs a fifty-level riddle game on a single screen. onCreate wires a custom on-screen keyboard,
 * banner and interstitial ads and the SOLVE, HINTS and back controls, loads the saved level from
 * default shared preferences, and calls changeTheRiddle to show that level's text or image. Key
 * taps build strSolution and mirror it into edSolution. SOLVE passes that text to
 * checkTheSolution, which compares it with the accepted answers for intLevel and, on a match,
 * saves level + 1 under RiddleLevel and redraws through changeTheRiddle. HINTS shows an
 * interstitial ad whose close callback calls showFirstHint, and solving level 50 stores GameOver
 * and leads to level 51, which hides the controls and opens CongratulationsActivity.
 */
package com.meldato.riddles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * View references are looked up once in onCreate. Game state (intLevel, gameOver, clickOnAd,
 * alive, dead) lives only as long as this instance; only RiddleLevel and GameOver outlast it, in
 * shared preferences.
 */
public class RiddleScreen extends Activity {

    /**
     * The current level: 1 to 50 while playing and 51 once finished. It is read from RiddleLevel
     * in onCreate and reassigned after each correct answer, and it also chooses which hint
     * onAdClosed shows.
     */
    int intLevel;
    TextView txtRiddleMain;
    ImageView imageRiddle;
    EditText edSolution;
    /**
     * strSolution holds the answer typed so far. Every key handler appends to it and then copies
     * it whole into edSolution, so the field and this string always hold the same text. Both are
     * reset to empty after each SOLVE attempt.
     */
    String strRiddle, strSolution;
    TextView txtSOLVE, txtHINTS, txtLevel;
    /**
     * Both point at the default shared preferences. editor writes RiddleLevel and GameOver and
     * commits at once, so the reads that follow in checkTheSolution see the new values.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Only the newest toast is held here; each message replaces the reference.
     */
    Toast toast;
    TextView txtRiddleSec;
    /**
     * The interstitial shown from the hint dialog. Its listener requests a new ad after each close
     * and then shows the hint for intLevel.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * The on-screen keyboard: ten digit keys, 26 letter keys and a delete key, each adding one
     * uppercase letter or digit. clickONAD is the tap target used by levels 6 and 20, and goBack
     * opens AbstractActivity.
     */
    TextView letter0, letter1, letter2, letter3, letter4, letter5, letter6, letter7, letter8, letter9, letterQ,
            letterW, letterE, letterR, letterT, letterY, letterU, letterI, letterO, letterP, letterA, letterS, letterD,
            letterF, letterG, letterH, letterJ, letterK, letterL, letterZ, letterX, letterC, letterV, letterB, letterN,
            letterM, letterBack, clickONAD, goBack;
    /**
     * The Yes and No buttons of dialogWatch, the confirmation dialog built anew on each HINTS tap.
     * They are looked up inside that dialog, not in the activity layout.
     */
    TextView txtGoYes, txtGoNo;
    Dialog dialogWatch;



    Intent music;

    private static final String TOAST_TEXT = "Test ads are being shown. "
            + "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";

    private boolean playingMusic;
    /**
     * An in-memory copy of the GameOver preference, loaded in onCreate. checkTheSolution tests
     * this field but writes only the preference, so the field becomes true only the next time this
     * screen is created after the game was won.
     */
    private boolean gameOver;
    /**
     * Main text of level 1. Any of the six greetings tested in checkTheSolution advances the game
     * and shows a start toast.
     */
    private final String riddle_1 = "Welcome";
    /**
     * Main text of level 2. Only YES or OFCOURSE advance; NO and MAYBE get a message but stay on
     * level 2.
     */
    private final String riddle_2 = "Do you feel smart enough?";
    /**
     * Main text of level 21, where CAESAR is the only accepted answer. The embedded line break
     * puts the numbers on their own line.
     */
    private final String riddle_3_6 = "Who killed the chemist? \n20 99 18";
    /**
     * Main text of level 3, where VALARDOHAERIS is the only accepted answer.
     */
    private final String riddle_4_1 = "Valar Morghulis";
    /**
     * Main text of level 45, split over three lines by the embedded breaks. TT0076759 and 0076759
     * are accepted there.
     */
    private final String riddle_5_9 = "It is a period of civil war, rebel spaceships \n striking froM a " +
            "hiDden base have won their first victory \n against the evil galactic empire";
    /**
     * Main text of level 46, where 24901 and 24874 are accepted.
     */
    private final String riddle_6_9 = "Brazil-m-Congo-i-Indonesia-l-Brazil";
    /**
     * Main text of level 4, where JFK and KENNEDY are accepted.
     */
    private final String riddle_7_2 = "22-11-63";
    /**
     * Main text of level 37, where BEATLES and THEBEATLES are accepted.
     */
    private final String riddle_8_8 = "Some insects knocked the Queen's door. What insects?";
    /**
     * Main text of level 13, where CHESS is the only accepted answer.
     */
    private final String riddle_10_4 = "Any soldier can be queen";
    /**
     * Main text of level 16. The line breaks keep each assignment on its own line, and the only
     * accepted answer is the eight-digit string 01010110.
     */
    private final String riddle_14_5 = "a = 10101011 \nb = 11101100 \nc = 01000110 \nd = 01100111 \n"
            + "e = ~(c^((a&b)|d)) \nPrint(e)";
    /**
     * Caption of level 30, shown in txtRiddleSec under the riddle_15 image. TITANIA is accepted
     * there.
     */
    private final String riddle_15_7 = "After 84 years, he forgot his oldest daughter name. " +
            "\n Please, remind him";
    /**
     * Main text of level 39, where 1020 is the only accepted answer.
     */
    private final String riddle_18_8 = "2016 --> 0101\n3279 --> 0001\n4967 --> 1110\n9385 --> ????";
    /**
     * Main text of level 7, where 6765 is the only accepted answer.
     */
    private final String riddle_19_4 = "0 1 1 2 3 ... F[20]?";
    /**
     * Main text of level 8, one clue per line. SPACE is accepted there.
     */
    private final String riddle_20_4 =
            "G - west 3  - ? \n U - east 3  - ? \n Q - south 1 - ? \n M - west 4  - ? \n W - east 1  - ?";
    /**
     * Main text of level 47, where RAIN is accepted.
     */
    private final String riddle_21_9 = "Liquid water in the form of droplets \n that have condensed from " +
            "atmospheric water vapor \n and then precipitated—that is, become heavy enough \n to fall under " +
            "gravity.";
    /**
     * Main text of level 48, where BOW is accepted.
     */
    private final String riddle_22_9 = "What's next?";
    /**
     * Main text of level 5, where EVEREST is accepted.
     */
    private final String riddle_23_2 = "Tallest mountain on earth before Everest's discovery";
    /**
     * Main text of level 17, where MESOSPHERE is accepted.
     */
    private final String riddle_24_5 = "atm [50-85 km]";
    private final String riddle_25_8 = "Substract this from 4 to get 5";
    /**
     * Main text of level 42, where PACMAN is accepted.
     */
    private final String riddle_28_8 = "My ghosts are chasing me...";
    /**
     * Main text of level 18, where SUPERMARIO and MARIO are accepted.
     */
    private final String riddle_29_5 = "World's most famous plumber";
    /**
     * Main text of level 9, drawn over three lines. HORIZON and SKYLINE are accepted there.
     */
    private final String riddle_33_4 = "Sky \n -------- \n Earth";
    /**
     * Main text of level 24, where SANTA is accepted.
     */
    private final String riddle_36_6 = "A ????? lived as a devil at NASA";
    /**
     * Main text of level 26, where the digit string 366253 is the only accepted answer.
     */
    private final String riddle_39_6 = "Call DONALD";
    /**
     * Main text of level 34, where DOMINO and DOMINOS are accepted.
     */
    private final String riddle_41_7 = "1 5,5 3,3 3,3  ,  6,6 4,4 4,4 5";
    /**
     * Main text of level 28, where STOCKHOLM and STOCKHOLMSYNDROME are accepted.
     */
    private final String riddle_43_6 = "I love my kidnapper. Where do I live?";
    /**
     * Main text of level 49, where ICARUS is accepted. That level's hint says no hint is
     * available.
     */
    private final String riddle_44_9 = "0.50 icon and 1/3 archer and with all of us";
    /**
     * Main text of level 33, one value per line. GOOGLE is accepted there.
     */
    private final String riddle_31_7 = "0000ff \nff0000 \nffff00 \n0000ff \n008000 \nff0000";
    /**
     * Main text of level 25, where CHAMELEON is accepted. Level 25 does not change txtRiddleSec.
     */
    private final String riddle_38_6 = "What animal is this?";
    /**
     * Main text of level 11, one name per line. ALEXANDRIA is accepted there.
     */
    private final String riddle_35_4 = "GIZA \n BABYLON \n EPHESUS \n OLYMPIA \n HALICARNASSUS \n RHODES \n " +
            "?????????? ";
    /**
     * Caption of level 41, shown in txtRiddleSec under the riddle_26 image. 1550 and 1550PM are
     * accepted there.
     */
    private final String riddle_26_8 = "PM for answer";
    /**
     * Main text of level 27, where JOKER and JOKERS are accepted.
     */
    private final String riddle_40_6 = "The twins left the party because the other \n52 " +
            "guests were so serious";
    /**
     * Caption of level 50, shown under the riddle_46 image. ECLIPSE is accepted there and ends the
     * game.
     */
    private final String riddle_46_10 = "See to spread darkness!";
    /**
     * Main text of level 20. Taps on clickONAD then fill txtRiddleSec with one of the two cat
     * strings below, while the typed answer SCHRODINGER advances the level.
     */
    private final String riddle_47_5 = "Click here to check his cat's status";
    /**
     * Shown by the level 20 tap while dead is true, and catDead while alive is true.
     */
    private final String catAlive = "His cat is ALIVE";
    /**
     * dead and alive drive the level 20 toggle. They start as false and true and are always
     * swapped together, so exactly one of them is true at any time.
     */
    private boolean dead = false;
    private boolean alive = true;
    private final String catDead = "His cat is DEAD";
    /**
     * Main text of level 6. That level is solved by tapping clickONAD, not by typing.
     */
    private final String riddle_48_3 = "Click on advertisement";
    /**
     * Main text of level 36, where XXX is accepted.
     */
    private final String riddle_50_3 = "Welcome to Amsterdam";
    /**
     * The final message, put in the main text by setCongatulations and again by changeTheRiddle at
     * level 51.
     */
    private final String congratulations = "More levels coming soon ....";
    /**
     * Set when changeTheRiddle shows level 6 and cleared when level 6 is solved. The clickONAD
     * handler submits the level 6 answer only while it is true.
     */
    private boolean clickOnAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Immersive sticky mode hides both the status bar and the navigation bar. The layout flags
        // lay the content out as if the bars were absent, so it does not shift when a swipe brings
        // them back briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        // editor is what checkTheSolution uses to persist progress; these two fields are assigned
        // again further down.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        // Every findViewById below depends on this layout having been set first, or the lookups
        // return null.
        setContentView(R.layout.start_screen_layout);

        // The banner ad comes from the layout and is loaded once with a default request.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The interstitial is requested here once. Until that request finishes, isLoaded in the
        // hint dialog is false and the player gets the failure toast instead of a hint.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // This runs only after the player closes a shown interstitial. It requests the next ad
            // and then shows the hint for intLevel at that moment.
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // This is the only call to showFirstHint, so a length hint is seen only after an
                // ad has been shown and closed.
                showFirstHint(intLevel);
            }

            // The remaining callbacks do nothing. A failed load simply leaves isLoaded false for
            // the dialog to detect.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();


        // The answer field. Only the on-screen keys write to it, through strSolution.
        edSolution = (EditText) findViewById(R.id.riddle_solution);
        letter0 = (TextView) findViewById(R.id.letter_0);
        letter1 = (TextView) findViewById(R.id.letter_1);
        letter2 = (TextView) findViewById(R.id.letter_2);
        letter3 = (TextView) findViewById(R.id.letter_3);
        letter4 = (TextView) findViewById(R.id.letter_4);
        letter5 = (TextView) findViewById(R.id.letter_5);
        letter6 = (TextView) findViewById(R.id.letter_6);
        letter7 = (TextView) findViewById(R.id.letter_7);
        letter8 = (TextView) findViewById(R.id.letter_8);
        letter9 = (TextView) findViewById(R.id.letter_9);

        letterQ = (TextView) findViewById(R.id.letter_Q);
        letterW = (TextView) findViewById(R.id.letter_W);
        letterE = (TextView) findViewById(R.id.letter_E);
        letterR = (TextView) findViewById(R.id.letter_R);
        letterT = (TextView) findViewById(R.id.letter_T);
        letterY = (TextView) findViewById(R.id.letter_Y);
        letterU = (TextView) findViewById(R.id.letter_U);
        letterI = (TextView) findViewById(R.id.letter_I);
        letterO = (TextView) findViewById(R.id.letter_O);
        letterP = (TextView) findViewById(R.id.letter_P);

        letterA = (TextView) findViewById(R.id.letter_A);
        letterS = (TextView) findViewById(R.id.letter_S);
        letterD = (TextView) findViewById(R.id.letter_D);
        letterF = (TextView) findViewById(R.id.letter_F);
        letterG = (TextView) findViewById(R.id.letter_G);
        letterH = (TextView) findViewById(R.id.letter_H);
        letterJ = (TextView) findViewById(R.id.letter_J);
        letterK = (TextView) findViewById(R.id.letter_K);
        letterL = (TextView) findViewById(R.id.letter_L);

        letterZ = (TextView) findViewById(R.id.letter_Z);
        letterX = (TextView) findViewById(R.id.letter_X);
        letterC = (TextView) findViewById(R.id.letter_C);
        letterV = (TextView) findViewById(R.id.letter_V);
        letterB = (TextView) findViewById(R.id.letter_B);
        letterN = (TextView) findViewById(R.id.letter_N);
        letterM = (TextView) findViewById(R.id.letter_M);

        // The delete key, which removes one character per tap through deleteLastChar.
        letterBack = (TextView) findViewById(R.id.letter_back);


        goBack = (TextView) findViewById(R.id.riddle_go_back);
        // Starts AbstractActivity without finishing this screen, unlike onBackPressed, so this
        // screen stays beneath it in the back stack with its state in memory.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               Intent goAbstract = new Intent(RiddleScreen.this, AbstractActivity.class);
                startActivity(goAbstract);




            }
        });
        txtSOLVE = (TextView) findViewById(R.id.solve_solve);
        // The SOLVE handler reads the field text, which always equals strSolution because every
        // key handler writes strSolution into it.
        txtSOLVE.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // checkTheSolution does the level change itself on a match (saving, setting
                // intLevel and redrawing), so this handler only clears the input. Both branches
                // clear it, so a wrong attempt has to be typed again from scratch.
                if (checkTheSolution(intLevel, edSolution.getText().toString())) {
                    edSolution.getText().clear();
                    strSolution = "";
                } else {
                    edSolution.getText().clear();
                    strSolution = "";

                }
            }
        });
        txtHINTS = (TextView) findViewById(R.id.solve_hints);
        // Each HINTS tap builds and shows a new confirmation dialog before any ad is involved.
        txtHINTS.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogWatch = new Dialog(RiddleScreen.this);
                // FEATURE_NO_TITLE has to be requested before setContentView on the dialog, so the
                // order of these two calls matters.
                dialogWatch.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogWatch.setContentView(R.layout.dialog_going_to_watch_ad);
                dialogWatch.show();
                txtGoYes = (TextView) dialogWatch.findViewById(R.id.txt_going_to_watch_dialog_yes);
                txtGoNo = (TextView) dialogWatch.findViewById(R.id.txt_going_to_watch_dialog_no);

                // Yes shows the interstitial when one is ready, and the hint then arrives through
                // onAdClosed. If no ad is loaded, the player gets a failure toast and no hint.
                txtGoYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            toast = Toast.makeText(RiddleScreen.this, "Ad failed to load.Try in a while and " +
                                    "check your internet connection!", Toast.LENGTH_LONG);
                            toast.show();

                        }

                        // A new load is requested on both paths right away, even while a shown ad
                        // is still open. onAdClosed requests again once it closes.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        dialogWatch.dismiss();
                    }
                });
                txtGoNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogWatch.dismiss();
                    }
                });

            }
        });

        // TYPE_NULL keeps the system soft keyboard from editing this field, so text reaches it
        // only from the on-screen key views.
        edSolution.setInputType(InputType.TYPE_NULL);
        // Must start empty rather than null: string concatenation would otherwise turn a first tap
        // on 0 into the text null0.
        strSolution = "";
        // Each key appends its character and rewrites the whole field. For example, tapping 6, 7,
        // 6, 5 leaves strSolution and edSolution both holding 6765, the level 7 answer.
        letter0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "0";
                edSolution.setText(strSolution);
            }
        });

        letter1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "1";
                edSolution.setText(strSolution);
            }
        });
        letter2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "2";
                edSolution.setText(strSolution);
            }
        });
        letter3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "3";
                edSolution.setText(strSolution);
            }
        });
        letter4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "4";
                edSolution.setText(strSolution);
            }
        });
        letter5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "5";
                edSolution.setText(strSolution);
            }
        });
        letter6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "6";
                edSolution.setText(strSolution);
            }
        });
        letter7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "7";
                edSolution.setText(strSolution);
            }
        });
        letter8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "8";
                edSolution.setText(strSolution);
            }
        });
        letter9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "9";
                edSolution.setText(strSolution);
            }
        });
        // Letter keys add uppercase letters only. An answer in checkTheSolution can therefore be
        // typed only if it consists of uppercase letters and digits.
        letterQ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "Q";
                edSolution.setText(strSolution);
            }
        });
        letterW.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "W";
                edSolution.setText(strSolution);
            }
        });
        letterE.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "E";
                edSolution.setText(strSolution);
            }
        });
        letterR.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "R";
                edSolution.setText(strSolution);
            }
        });
        letterT.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "T";
                edSolution.setText(strSolution);
            }
        });
        letterY.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "Y";
                edSolution.setText(strSolution);
            }
        });
        letterU.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "U";
                edSolution.setText(strSolution);
            }
        });
        letterI.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "I";
                edSolution.setText(strSolution);
            }
        });
        letterO.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "O";
                edSolution.setText(strSolution);
            }
        });
        letterP.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "P";
                edSolution.setText(strSolution);
            }
        });
        letterA.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "A";
                edSolution.setText(strSolution);
            }
        });
        letterS.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "S";
                edSolution.setText(strSolution);
            }
        });
        letterD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "D";
                edSolution.setText(strSolution);
            }
        });
        letterF.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "F";
                edSolution.setText(strSolution);
            }
        });
        letterG.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "G";
                edSolution.setText(strSolution);
            }
        });
        letterH.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "H";
                edSolution.setText(strSolution);
            }
        });
        letterJ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "J";
                edSolution.setText(strSolution);
            }
        });
        letterK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "K";
                edSolution.setText(strSolution);
            }
        });
        letterL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "L";
                edSolution.setText(strSolution);
            }
        });

        letterZ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "Z";
                edSolution.setText(strSolution);
            }
        });
        letterX.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "X";
                edSolution.setText(strSolution);
            }
        });
        letterC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "C";
                edSolution.setText(strSolution);
            }
        });
        letterV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "V";
                edSolution.setText(strSolution);
            }
        });
        letterB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "B";
                edSolution.setText(strSolution);
            }
        });
        letterN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "N";
                edSolution.setText(strSolution);
            }
        });
        letterM.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                strSolution = strSolution + "M";
                edSolution.setText(strSolution);
            }
        });
        letterBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Tapping delete on an empty field keeps it empty, because deleteLastChar returns
                // an empty or null string unchanged.
                strSolution = deleteLastChar(strSolution);
                edSolution.setText(strSolution);
            }
        });
        txtRiddleMain = (TextView) findViewById(R.id.riddle_main_text);
        txtRiddleMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            }
        });
        clickONAD = (TextView) findViewById(R.id.txt_clickOnad);
        // Taps do something only at level 6, where they submit that level's answer, and at level
        // 20, where they switch the secondary text.
        clickONAD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The level 6 answer holds lowercase letters, which no key can produce, so this
                // tap is the only way to submit it. clickOnAd is set when changeTheRiddle shows
                // level 6.
                if (intLevel == 6 && clickOnAd) {

                    // On a match checkTheSolution saves level 7 and redraws, so intLevel is
                    // already 7 when the input is cleared here.
                    if (checkTheSolution(intLevel, "xcvbyrteumim")) {
                        edSolution.getText().clear();
                        strSolution = "";
                        clickOnAd = false;
                    } else {
                        edSolution.getText().clear();
                        strSolution = "";

                    }
                }
                // At level 20 each tap flips the secondary text between the two cat strings. The
                // first tap after this screen is created shows catDead.
                // The flags are not reset when level 20 is shown again, so the cycle resumes where
                // it stopped.
                if (intLevel == 20) {

                    if (alive) {
                        txtRiddleSec.setText(catDead);
                        alive = false;
                        dead = true;
                    } else if (dead) {
                        txtRiddleSec.setText(catAlive);
                        txtRiddleSec.invalidate();
                        dead = false;
                        alive = true;
                    }

                }
            }
        });
        // The clickONAD handler above reads txtRiddleSec, which is found only here. Taps are
        // handled on the main thread after onCreate returns, so it is assigned by the time any tap
        // arrives.
        txtRiddleSec = (TextView) findViewById(R.id.riddle_secondary_text);
        txtLevel = (TextView) findViewById(R.id.riddle_level_counter);
        imageRiddle = (ImageView) findViewById(R.id.riddle_image);


        // These two reads feed only the log lines below. The values actually used are read again
        // inside the next if.
        int savedLevel = (preferences.getInt("RiddleLevel", 1));
        boolean savedGameOver = (preferences.getBoolean("GameOver", false));
        System.out.println("Game CONTINUES at : " + savedLevel + " level and it's over? : " + savedGameOver);
        System.out.println("----------------------------------------------------");

        System.out.println("----------------------------------------------------");


        // On a new instance intLevel is 0 and gameOver is false, so this branch loads the saved
        // RiddleLevel and GameOver. The defaults are level 1 and not over, which is what a first
        // run gets.
        if (intLevel != 51 && gameOver != true) {
            intLevel = preferences.getInt("RiddleLevel", 1);
            gameOver = preferences.getBoolean("GameOver", false);

        }

        System.out.println("Game Level " + intLevel);
        System.out.println("----------------------");


        // Draws the loaded level. If 51 was stored, this calls setCongatulations and opens
        // CongratulationsActivity straight away.
        changeTheRiddle(intLevel);

    }


    @Override
    public void onBackPressed() {
        // By default super.onBackPressed finishes this screen; a new AbstractActivity is then
        // started in its place.
        super.onBackPressed();
        Intent goAbstract = new Intent(RiddleScreen.this, AbstractActivity.class);
        startActivity(goAbstract);
        finish();


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_start_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns value without its last character; for example, SPAC gives SPA. Null and empty input
     * come back unchanged, so repeated deletes stop at empty instead of throwing.
     */
    public String deleteLastChar(String value) {
        if (value != null && value.length() > 0) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * Compares solution with the exact, case-sensitive answers for level, using one if block per
     * level from 1 to 50, and returns true only if it matched and gameOver was false. A match also
     * saves level + 1, sets intLevel and redraws through changeTheRiddle. When gameOver is true,
     * 51 is saved and false is returned whatever the input. Levels outside 1 to 50 never match.
     */
    private boolean checkTheSolution(int level, String solution) {

        boolean proceed = false;
        // Level 1 shows a toast only on a match. On every level a wrong answer gives no message at
        // all.
        if (level == 1) {

            if (solution.equals("THANKS") || solution.equals("THANKYOU") || solution.equals("HI") ||
                    (solution.equals("HEY")) || solution.equals("HELLO") || solution.equals("GLADTOMEETYOU")) {
                toast = Toast.makeText(this, "Let's start!", Toast.LENGTH_SHORT);
                toast.show();
                proceed = true;
            }

        }

        // Any input other than YES, OFCOURSE, NO or MAYBE falls through silently with proceed
        // still false.
        if (level == 2) {
            if (solution.equals("YES") || (solution.equals("NO")) || (solution.equals("MAYBE")) ||
                    (solution.equals("OFCOURSE"))) {
                if (solution.equals("YES") || (solution.equals("OFCOURSE"))) {
                    toast = Toast.makeText(this, "We will figure it out soon!", Toast.LENGTH_SHORT);
                    toast.show();
                    proceed = true;
                } else if (solution.equals("NO") || (solution.equals("MAYBE"))) {
                    toast = Toast.makeText(this, "Come back when you are ready.", Toast.LENGTH_SHORT);
                    toast.show();
                    proceed = false;
                }
            }
        }
        // The blocks are not in level order, but each one tests a different level, so at most one
        // of them can set proceed.
        if (level == 21) {
            if (solution.equals("CAESAR")) {
                proceed = true;
            }
        }
        if (level == 3) {
            if (solution.equals("VALARDOHAERIS")) {
                proceed = true;
            }
        }
        if (level == 45) {
            if (solution.equals("TT0076759") || (solution.equals("0076759"))) {
                proceed = true;
            }
        }
        if (level == 46) {
            if (solution.equals("24901") || (solution.equals("24874"))) {
                proceed = true;
            }
        }
        if (level == 37) {
            if (solution.equals("BEATLES") || (solution.equals("THEBEATLES"))) {
                proceed = true;
            }
        }
        if (level == 13) {
            if (solution.equals("CHESS")) {
                proceed = true;
            }
        }
        if (level == 16) {
            if (solution.equals("01010110")) {
                proceed = true;
            }
        }
        if (level == 30) {
            if (solution.equals("TITANIA")) {
                proceed = true;
            }
        }
        if (level == 39) {
            if (solution.equals("1020")) {
                proceed = true;
            }
        }
        if (level == 7) {
            if (solution.equals("6765")) {
                proceed = true;
            }
        }
        if (level == 8) {
            if (solution.equals("SPACE")) {
                proceed = true;
            }
        }
        if (level == 47) {
            if (solution.equals("RAIN")) {
                proceed = true;
            }
        }
        if (level == 48) {
            if (solution.equals("BOW")) {
                proceed = true;
            }
        }
        if (level == 5) {
            if (solution.equals("EVEREST")) {
                proceed = true;
            }
        }
        if (level == 17) {
            if (solution.equals("MESOSPHERE")) {
                proceed = true;
            }
        }
        if (level == 40) {
            if (solution.equals("I") || (solution.equals("LATINNUMBERS"))) {
                proceed = true;
            }
        }
        if (level == 42) {
            if (solution.equals("PACMAN")) {
                proceed = true;
            }
        }
        if (level == 18) {
            if (solution.equals("SUPERMARIO") || (solution.equals("MARIO"))) {
                proceed = true;
            }
        }
        if (level == 9) {
            if (solution.equals("HORIZON") || (solution.equals("SKYLINE"))) {
                proceed = true;
            }
        }
        if (level == 24) {
            if (solution.equals("SANTA")) {
                proceed = true;
            }
        }
        if (level == 26) {
            if (solution.equals("366253")) {
                proceed = true;
            }
        }
        if (level == 34) {
            if (solution.equals("DOMINO") || (solution.equals("DOMINOS"))) {
                proceed = true;
            }
        }
        if (level == 28) {
            if (solution.equals("STOCKHOLM") || (solution.equals("STOCKHOLMSYNDROME"))) {
                proceed = true;
            }
        }
        if (level == 49) {
            if (solution.equals("ICARUS")) {
                proceed = true;
            }
        }
        if (level == 4) {
            if (solution.equals("JFK") || (solution.equals("KENNEDY"))) {
                proceed = true;
            }
        }
        if (level == 38) {
            if (solution.equals("ECNARF") || (solution.equals("FRANCEMIRROR"))) {
                proceed = true;
            }
        }
        if (level == 14) {
            if (solution.equals("64") || (solution.equals("CHESSBOARD"))) {
                proceed = true;
            }
        }
        if (level == 15) {
            if (solution.equals("GIZA") || (solution.equals("EGYPT"))) {
                proceed = true;
            }
        }
        if (level == 29) {
            if (solution.equals("43")) {
                proceed = true;
            }
        }
        if (level == 41) {
            if (solution.equals("1550") || (solution.equals("1550PM"))) {
                proceed = true;
            }
        }
        if (level == 31) {
            if (solution.equals("URSAMINOR")) {
                proceed = true;
            }
        }
        if (level == 22) {
            if (solution.equals("OLYMPUS") || (solution.equals("MOUNTAINOLYMPUS"))) {
                proceed = true;
            }
        }
        if (level == 19) {
            if (solution.equals("JAPAN") || (solution.equals("FLAGOFJAPAN"))) {
                proceed = true;
            }
        }
        if (level == 10) {
            if (solution.equals("NEWTON")) {
                proceed = true;
            }
        }
        if (level == 33) {
            if (solution.equals("GOOGLE")) {
                proceed = true;
            }
        }
        if (level == 25) {
            if (solution.equals("CHAMELEON")) {
                proceed = true;
            }
        }
        if (level == 11) {
            if (solution.equals("ALEXANDRIA")) {
                proceed = true;
            }
        }
        if (level == 23) {
            if (solution.equals("ENIGMA")) {
                proceed = true;
            }
        }
        if (level == 43) {
            if (solution.equals("TANGENT") || (solution.equals("TAN"))) {
                proceed = true;
            }
        }
        if (level == 44) {
            if (solution.equals("134")) {
                proceed = true;
            }
        }
        if (level == 27) {
            if (solution.equals("JOKER") || (solution.equals("JOKERS"))) {
                proceed = true;
            }
        }
        if (level == 32) {
            if (solution.equals("1662")) {
                proceed = true;
            }
        }
        if (level == 35) {
            if (solution.equals("HDMI") || (solution.equals("PORT"))) {
                proceed = true;
            }
        }

        // Winning branch. GameOver is committed as true and the controls are hidden, but the
        // gameOver field stays false, so the block below still saves 51 and changeTheRiddle(51)
        // then opens CongratulationsActivity.
        if (level == 50) {
            if (solution.equals("ECLIPSE")) {
                proceed = true;
                editor.putBoolean("GameOver", true);
                editor.commit();
                setCongatulations();
            }
        }
        if (level == 20) {
            if (solution.equals("SCHRODINGER")) {
                proceed = true;
            }
        }

        // Reached only from the clickONAD tap, since this answer contains lowercase letters.
        // Clearing clickOnAd stops that tap path from submitting again.
        if (level == 6) {
            if (solution.equals("xcvbyrteumim")) {
                proceed = true;
                clickOnAd = false;
            }
        }
        if (level == 12) {
            if (solution.equals("MOON")) {
                proceed = true;
            }
        }
        if (level == 36) {
            if (solution.equals("XXX")) {
                proceed = true;
            }
        }


        // Example: solving level 7 with 6765 commits RiddleLevel 8, reads 8 back into intLevel and
        // draws level 8. commit writes before returning, so the read sees 8.
        if (gameOver != true) {
            if (proceed == true) {
                editor.putInt("RiddleLevel", (level + 1));
                editor.commit();

                intLevel = preferences.getInt("RiddleLevel", level + 1);


                System.out.println("Game Level changed TO " + intLevel);
                System.out.println("----------------------");

                changeTheRiddle(intLevel);
            }
        } else {
            editor.putInt("RiddleLevel", 51);
            editor.commit();
            intLevel = preferences.getInt("RiddleLevel", 51);

            System.out.println("Game Level " + intLevel);
            System.out.println("----------------------");
            proceed = false;

        }


        return proceed;
    }


    /**
     * Shows a long toast with the length hint for level. Each level from 1 to 50 has one branch;
     * levels 49 and 50 say no hint is available, and 51 or any other value shows nothing. Its only
     * caller is onAdClosed, which passes intLevel.
     */
    private void showFirstHint(int level) {
        if (level == 1) {
            toast = Toast.makeText(this, "6 characters \n or 2 characters \n or 3 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 2) {
            toast = Toast.makeText(this, "3 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 21) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 3) {
            toast = Toast.makeText(this, "13 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 45) {
            toast = Toast.makeText(this, "7 characters \n or 9 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 46) {
            toast = Toast.makeText(this, "5 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 37) {
            toast = Toast.makeText(this, "7 characters \n or 10 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 13) {
            toast = Toast.makeText(this, "5 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 16) {
            toast = Toast.makeText(this, "8 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 30) {
            toast = Toast.makeText(this, "7 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 39) {
            toast = Toast.makeText(this, "4 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 7) {
            toast = Toast.makeText(this, "4 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 8) {
            toast = Toast.makeText(this, "5 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 47) {
            toast = Toast.makeText(this, "4 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 48) {
            toast = Toast.makeText(this, "3 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 5) {
            toast = Toast.makeText(this, "7 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 17) {
            toast = Toast.makeText(this, "10 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 40) {
            toast = Toast.makeText(this, "1 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 42) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 18) {
            toast = Toast.makeText(this, "5 characters \n or 10 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 9) {
            toast = Toast.makeText(this, "7 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 24) {
            toast = Toast.makeText(this, "5 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 26) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 34) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 28) {
            toast = Toast.makeText(this, "9 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 49) {
            toast = Toast.makeText(this, "Hint is not help available at this level.", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 4) {
            toast = Toast.makeText(this, "3 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 38) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 14) {
            toast = Toast.makeText(this, "2 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 15) {
            toast = Toast.makeText(this, "5 characters \n or 4 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 29) {
            toast = Toast.makeText(this, "2 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 41) {
            toast = Toast.makeText(this, "4 characters \n or 6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 31) {
            toast = Toast.makeText(this, "9 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 22) {
            toast = Toast.makeText(this, "7 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 19) {
            toast = Toast.makeText(this, "5 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 10) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 33) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 25) {
            toast = Toast.makeText(this, "9 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 11) {
            toast = Toast.makeText(this, "10 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 23) {
            toast = Toast.makeText(this, "6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 43) {
            toast = Toast.makeText(this, "7 characters \n or 3 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 44) {
            toast = Toast.makeText(this, "3 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 27) {
            toast = Toast.makeText(this, "5 characters \n or 6 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 32) {
            toast = Toast.makeText(this, "4 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 35) {
            toast = Toast.makeText(this, "4 characters", Toast.LENGTH_LONG);
            toast.show();
        }

        if (level == 50) {
            toast = Toast.makeText(this, "Hint is not help available at this level.", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 20) {
            toast = Toast.makeText(this, "11 characters", Toast.LENGTH_LONG);
            toast.show();
        }

        // The level 6 hint points to tapping instead of typing, matching the clickONAD path that
        // solves that level.
        if (level == 6) {
            toast = Toast.makeText(this, "No characters.Just click.", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 12) {
            toast = Toast.makeText(this, "4 characters", Toast.LENGTH_LONG);
            toast.show();
        }
        if (level == 36) {
            toast = Toast.makeText(this, "3 characters", Toast.LENGTH_LONG);
            toast.show();
        }


    }

    /**
     * Redraws the riddle area for level. Values from 1 to 50 go through the switch and update the
     * level counter, 51 ends the game, and higher values change nothing. Each case sets whether
     * the main text or the image is visible. Some cases leave txtRiddleSec untouched and rely on
     * the previous level's case, or the layout's initial state, to have hidden it.
     */
    private void changeTheRiddle(int level) {
        if (level <= 50) {


            switch (level) {
                case 1:
                    // Text pattern: main text visible, image and secondary text hidden. Image
                    // cases do the reverse for the main text and the image.
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_1);


                    break;

                case 2:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_2);


                    break;
                case 3:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_4_1);


                    break;
                case 4:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_7_2);


                    break;
                case 5:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_23_2);


                    break;
                case 6:
                    // Arms the clickONAD tap before the level 6 text is shown.
                    clickOnAd = true;
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_48_3);


                    break;
                case 7:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_19_4);


                    break;
                case 8:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_20_4);

                    break;
                case 9:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_33_4);


                    break;

                case 10:

                    // Image case that leaves txtRiddleSec alone. Coming from level 9, it is still
                    // hidden.
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_34);


                    break;

                case 11:
                    // Shows text but does not touch txtRiddleSec. In sequence it was last hidden
                    // at level 9 and stays hidden here.
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_35_4);

                    break;

                case 12:

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_49);
                    break;

                case 13:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_10_4);


                    break;
                case 14:

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_11);


                    break;
                case 15:
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_12);


                    break;
                case 16:

                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_14_5);

                    break;
                case 17:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_24_5);

                    break;
                case 18:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_29_5);
                    break;
                case 19:

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_32);

                    break;
                case 20:
                    // Gives the keys white text with no backgrounds for this level only. The
                    // secondary text is cleared and made visible so clickONAD taps can fill it.
                    // The toast appears on every entry to level 20, including a restart there.
                    setKsWhite();
                    toast = Toast.makeText(this, "Oops....!!", Toast.LENGTH_SHORT);
                    toast.show();
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    // Clears any cat text left from an earlier visit. The alive and dead flags are
                    // kept.
                    txtRiddleSec.setText(null);
                    txtRiddleSec.setVisibility(View.VISIBLE);
                    txtRiddleMain.setText(riddle_47_5);


                    break;
                case 21:
                    // setKsBlack restores the key look that setKsWhite replaced at level 20, and
                    // the cat text is hidden again.
                    setKsBlack();
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_3_6);

                    break;
                case 22:
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_17);

                    break;
                case 23:

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_27);

                    break;
                case 24:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_36_6);


                    break;
                case 25:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_38_6);

                    break;
                case 26:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_39_6);


                    break;
                case 27:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_40_6);

                    break;
                case 28:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_43_6);


                    break;
                case 29:
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_13);

                    break;
                case 30:

                    // Image with a caption in txtRiddleSec. Level 31 hides the caption again
                    // explicitly.
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_15);
                    txtRiddleSec.setVisibility(View.VISIBLE);
                    txtRiddleSec.setText(riddle_15_7);
                    break;
                case 31:

                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_16);


                    break;
                case 32:

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_30);


                    break;
                case 33:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_31_7);

                    break;
                case 34:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_41_7);

                    break;
                case 35:

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_45);


                    break;
                case 36:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_50_3);

                    break;
                case 37:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_8_8);



                    break;
                case 38:
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_9);

                    break;
                case 39:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_18_8);



                    break;

                case 40:

                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_25_8);



                    break;
                case 41:

                    // Image with caption, like level 30. Level 42 hides the caption again.
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_26);
                    txtRiddleSec.setVisibility(View.VISIBLE);
                    txtRiddleSec.setText(riddle_26_8);

                    break;
                case 42:

                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_28_8);



                    break;
                case 43:

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_37);
                    break;
                case 44:
                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_42);

                    break;
                case 45:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_5_9);



                    break;
                case 46:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_6_9);



                    break;
                case 47:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_21_9);



                    break;
                case 48:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_22_9);



                    break;
                case 49:
                    txtRiddleMain.setVisibility(View.VISIBLE);
                    imageRiddle.setVisibility(View.INVISIBLE);
                    txtRiddleSec.setVisibility(View.INVISIBLE);
                    txtRiddleMain.setText(riddle_44_9);



                    break;
                case 50:

                    // Toast, image and caption for the last level. Solving it runs
                    // setCongatulations, which hides the caption along with the other controls.
                    toast = Toast.makeText(this, "Welcome to the most difficult riddle you have ever " +
                            "encountered....", Toast.LENGTH_SHORT);
                    toast.show();

                    txtRiddleMain.setVisibility(View.INVISIBLE);
                    imageRiddle.setVisibility(View.VISIBLE);
                    imageRiddle.setImageResource(R.drawable.riddle_46);
                    txtRiddleSec.setVisibility(View.VISIBLE);
                    txtRiddleSec.setText(riddle_46_10);
                    break;


            }
            // The counter changes only for values up to 50. At 51, setCongatulations hides it
            // instead.
            txtLevel.setText("Level : " + level);
        }
        // Reached after level 50 is solved, or on opening the screen with 51 saved. This screen is
        // not finished, so it stays in the back stack beneath CongratulationsActivity.
        if (level == 51) {

            setCongatulations();
            txtRiddleMain.setText(congratulations);
            Intent finish = new Intent(this, CongratulationsActivity.class);
            startActivity(finish);
        }
    }


    /**
     * Sets all 37 key views to white text and removes their background drawables. Only level 20
     * calls it, and setKsBlack undoes it at level 21.
     */
    public void setKsWhite() {
        letter0.setTextColor(Color.WHITE);
        letter0.setBackgroundDrawable(null);
        letter1.setTextColor(Color.WHITE);
        letter1.setBackgroundDrawable(null);
        letter2.setTextColor(Color.WHITE);
        letter2.setBackgroundDrawable(null);
        letter3.setTextColor(Color.WHITE);
        letter3.setBackgroundDrawable(null);
        letter4.setTextColor(Color.WHITE);
        letter4.setBackgroundDrawable(null);
        letter5.setTextColor(Color.WHITE);
        letter5.setBackgroundDrawable(null);
        letter6.setTextColor(Color.WHITE);
        letter6.setBackgroundDrawable(null);
        letter7.setTextColor(Color.WHITE);
        letter7.setBackgroundDrawable(null);
        letter8.setTextColor(Color.WHITE);
        letter8.setBackgroundDrawable(null);
        letter9.setTextColor(Color.WHITE);
        letter9.setBackgroundDrawable(null);
        letterQ.setTextColor(Color.WHITE);
        letterQ.setBackgroundDrawable(null);
        letterW.setTextColor(Color.WHITE);
        letterW.setBackgroundDrawable(null);
        letterE.setTextColor(Color.WHITE);
        letterE.setBackgroundDrawable(null);
        letterR.setTextColor(Color.WHITE);
        letterR.setBackgroundDrawable(null);
        letterT.setTextColor(Color.WHITE);
        letterT.setBackgroundDrawable(null);
        letterY.setTextColor(Color.WHITE);
        letterY.setBackgroundDrawable(null);
        letterU.setTextColor(Color.WHITE);
        letterU.setBackgroundDrawable(null);
        letterI.setTextColor(Color.WHITE);
        letterI.setBackgroundDrawable(null);
        letterO.setTextColor(Color.WHITE);
        letterO.setBackgroundDrawable(null);
        letterP.setTextColor(Color.WHITE);
        letterP.setBackgroundDrawable(null);
        letterA.setTextColor(Color.WHITE);
        letterA.setBackgroundDrawable(null);
        letterS.setTextColor(Color.WHITE);
        letterS.setBackgroundDrawable(null);
        letterD.setTextColor(Color.WHITE);
        letterD.setBackgroundDrawable(null);
        letterF.setTextColor(Color.WHITE);
        letterF.setBackgroundDrawable(null);
        letterG.setTextColor(Color.WHITE);
        letterG.setBackgroundDrawable(null);
        letterH.setTextColor(Color.WHITE);
        letterH.setBackgroundDrawable(null);
        letterJ.setTextColor(Color.WHITE);
        letterJ.setBackgroundDrawable(null);
        letterK.setTextColor(Color.WHITE);
        letterK.setBackgroundDrawable(null);
        letterL.setTextColor(Color.WHITE);
        letterL.setBackgroundDrawable(null);
        letterZ.setTextColor(Color.WHITE);
        letterZ.setBackgroundDrawable(null);
        letterX.setTextColor(Color.WHITE);
        letterX.setBackgroundDrawable(null);
        letterC.setTextColor(Color.WHITE);
        letterC.setBackgroundDrawable(null);
        letterV.setTextColor(Color.WHITE);
        letterV.setBackgroundDrawable(null);
        letterB.setTextColor(Color.WHITE);
        letterB.setBackgroundDrawable(null);
        letterN.setTextColor(Color.WHITE);
        letterN.setBackgroundDrawable(null);
        letterM.setTextColor(Color.WHITE);
        letterM.setBackgroundDrawable(null);
        letterBack.setTextColor(Color.WHITE);
        letterBack.setBackgroundDrawable(null);

    }

    /**
     * Gives all 37 key views black text and a letter_on_click background, fetched separately for
     * each key through ContextCompat.getDrawable.
     */
    public void setKsBlack() {
        letter0.setTextColor(Color.BLACK);
        letter0.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter1.setTextColor(Color.BLACK);
        letter1.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter2.setTextColor(Color.BLACK);
        letter2.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter3.setTextColor(Color.BLACK);
        letter3.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter4.setTextColor(Color.BLACK);
        letter4.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter5.setTextColor(Color.BLACK);
        letter5.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter6.setTextColor(Color.BLACK);
        letter6.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter7.setTextColor(Color.BLACK);
        letter7.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter8.setTextColor(Color.BLACK);
        letter8.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letter9.setTextColor(Color.BLACK);
        letter9.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterQ.setTextColor(Color.BLACK);
        letterQ.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterW.setTextColor(Color.BLACK);
        letterW.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterE.setTextColor(Color.BLACK);
        letterE.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterR.setTextColor(Color.BLACK);
        letterR.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterT.setTextColor(Color.BLACK);
        letterT.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterY.setTextColor(Color.BLACK);
        letterY.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterU.setTextColor(Color.BLACK);
        letterU.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterI.setTextColor(Color.BLACK);
        letterI.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterO.setTextColor(Color.BLACK);
        letterO.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterP.setTextColor(Color.BLACK);
        letterP.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterA.setTextColor(Color.BLACK);
        letterA.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterS.setTextColor(Color.BLACK);
        letterS.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterD.setTextColor(Color.BLACK);
        letterD.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterF.setTextColor(Color.BLACK);
        letterF.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterG.setTextColor(Color.BLACK);
        letterG.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterH.setTextColor(Color.BLACK);
        letterH.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterJ.setTextColor(Color.BLACK);
        letterJ.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterK.setTextColor(Color.BLACK);
        letterK.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterL.setTextColor(Color.BLACK);
        letterL.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterZ.setTextColor(Color.BLACK);
        letterZ.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterX.setTextColor(Color.BLACK);
        letterX.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterC.setTextColor(Color.BLACK);
        letterC.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterV.setTextColor(Color.BLACK);
        letterV.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterB.setTextColor(Color.BLACK);
        letterB.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterN.setTextColor(Color.BLACK);
        letterN.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterM.setTextColor(Color.BLACK);
        letterM.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));
        letterBack.setTextColor(Color.BLACK);
        letterBack.setBackground(ContextCompat.getDrawable(this, R.drawable.letter_on_click));

    }

    /**
     * Builds the end state. The keys, secondary text, HINTS, SOLVE, level counter, image and input
     * are set to GONE, so they take no space, and only the main text with the congratulations
     * string remains. goBack, clickONAD and the banner are left as they are. It is called when
     * level 50 is solved and again from changeTheRiddle at 51.
     */
    public void setCongatulations() {
        letter0.setVisibility(View.GONE);
        letter1.setVisibility(View.GONE);
        letter2.setVisibility(View.GONE);
        letter3.setVisibility(View.GONE);
        letter4.setVisibility(View.GONE);
        letter5.setVisibility(View.GONE);
        letter6.setVisibility(View.GONE);
        letter7.setVisibility(View.GONE);
        letter8.setVisibility(View.GONE);
        letter9.setVisibility(View.GONE);
        letterQ.setVisibility(View.GONE);
        letterW.setVisibility(View.GONE);
        letterE.setVisibility(View.GONE);
        letterR.setVisibility(View.GONE);
        letterT.setVisibility(View.GONE);
        letterY.setVisibility(View.GONE);
        letterU.setVisibility(View.GONE);
        letterI.setVisibility(View.GONE);
        letterO.setVisibility(View.GONE);
        letterP.setVisibility(View.GONE);
        letterA.setVisibility(View.GONE);
        letterS.setVisibility(View.GONE);
        letterD.setVisibility(View.GONE);
        letterF.setVisibility(View.GONE);
        letterG.setVisibility(View.GONE);
        letterH.setVisibility(View.GONE);
        letterJ.setVisibility(View.GONE);
        letterK.setVisibility(View.GONE);
        letterL.setVisibility(View.GONE);
        letterZ.setVisibility(View.GONE);
        letterX.setVisibility(View.GONE);
        letterC.setVisibility(View.GONE);
        letterV.setVisibility(View.GONE);
        letterB.setVisibility(View.GONE);
        letterN.setVisibility(View.GONE);
        letterM.setVisibility(View.GONE);
        letterBack.setVisibility(View.GONE);
        txtRiddleSec.setVisibility(View.GONE);
        txtHINTS.setVisibility(View.GONE);
        txtSOLVE.setVisibility(View.GONE);
        txtLevel.setVisibility(View.GONE);
        imageRiddle.setVisibility(View.GONE);
        edSolution.setVisibility(View.GONE);
        txtRiddleMain.setVisibility(View.VISIBLE);
        txtRiddleMain.setText(congratulations);

    }

}
