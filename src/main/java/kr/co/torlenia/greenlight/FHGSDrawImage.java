/*
 * Draws every screen of a two-player Go-Stop card game through OpenGL ES 1.0: the timed effect
 * animations, the table and hands, the result and mission pop-ups, the menus and the digit
 * counters. Effects work as two passes over the same id queue, Effect.Eff. PlayEffect calls Loop,
 * PlayOnce or PingPong on the ImageRepeat objects in mEffect, one per Info_Effect row. DrawEffect
 * then draws each object's getFrame() at a place and colour taken from the shared step counter
 * EnumValue.time.get(4).Count. DrawGameAll is the game-screen entry: it picks a layout from
 * game.loof and calls the private DrawGame for the table, plus DrawEffect during turns. Fades set
 * glColor4f before a draw and set opaque white after it, so a skipped reset tints every later
 * draw.
 */
package kr.co.torlenia.greenlight;

import java.util.ArrayList;
import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.ImageButton;
import kr.co.torlenia.util.SImage;

/**
 * Holds no game rules of its own. Each choice is read at draw time from fields of GameMain,
 * Gostop, Effect, FHSet and SImage, so those must be current before any Draw method runs. All
 * output goes through the GL10 given to the constructor, and the Draw, DrawC and DrawNum helpers
 * choose between the texAni, texCard and texImage atlases held in SImage.
 */
public class FHGSDrawImage
{
	/////////// Effect Image number
	public final static int Name_Boomb = 0;
	/**
	 * Each Name_ constant, from Name_Boomb at 0 to Name_Palssa at 73, is both a row of Info_Effect
	 * and a slot of mEffect. The constructor adds one slot per row in table order, so a constant
	 * and its table row must stay at the same position.
	 */
	public final static int Name_Boomb2 = 1;
	public final static int Name_EatBbuck = 2;
	public final static int Name_EatBbuck1 = 3;
	public final static int Name_EatBbuck2 = 4;
	public final static int Name_EatBbuck3 = 5;
	public final static int Name_Steal = 6;
	public final static int Name_Steal2 = 7;
	public final static int Name_StealB = 8;
	public final static int Name_ZZock = 9;
	public final static int Name_ZZock1 = 10;
	public final static int Name_Bbuck = 11;
	public final static int Name_Bbuck1 = 12;
	public final static int Name_Hongdan = 13;
	public final static int Name_Hongdan1 = 14;
	public final static int Name_Chungdan = 15;
	public final static int Name_Chungdan1 = 16;
	public final static int Name_Chodan = 17;
	public final static int Name_Chodan1 = 18;
	public final static int Name_Item = 19;
	public final static int Name_Allin1 = 20;
	public final static int Name_Allin2 = 21;
	public final static int Name_Star = 22;
	public final static int Name_StarG = 23;
	public final static int Name_StarG1 = 24;
	public final static int Name_StarG2 = 25;
	public final static int Name_StarG3 = 26;
	public final static int Name_Gwang31 = 27;
	public final static int Name_Gwang41 = 28;
	public final static int Name_Gwang51 = 29;
	public final static int Name_GodoriB = 30;
	public final static int Name_Godori = 31;
	public final static int Name_GodoriT = 32;
	public final static int Name_GodoriS = 33;
	public final static int Name_GodoriBB = 34;
	public final static int Name_OneGo = 35;
	public final static int Name_OneGo_ = 36;
	public final static int Name_TwoGo = 37;
	public final static int Name_TwoGo_ = 38;
	public final static int Name_ThreeGo = 39;
	public final static int Name_ThreeGo_ = 40;
	public final static int Name_FourGo  = 41;
	public final static int Name_FourGo_ = 42;
	public final static int Name_FiveGo  = 43;
	public final static int Name_FiveGo_ = 44;
	public final static int Name_SixGo   = 45;
	public final static int Name_SixGo_  = 46;
	public final static int Name_SevenGo = 47;
	public final static int Name_SevenGo_= 48;
	public final static int Name_EightGo = 49;
	public final static int Name_EightGo_= 50;
	public final static int Name_NineGo  = 51;
	public final static int Name_NineGo_ = 52;
	public final static int Name_Stom   = 53;
	public final static int Name_Go = 54;
	public final static int Name_Go1 = 55;
	public final static int Name_Stop   = 56;
	public final static int Name_Stop1  = 57;
	public final static int Name_Clean  = 58;
	public final static int Name_Clean1 = 59;
	public final static int Name_Dda    = 60;
	public final static int Name_Dack   = 61;
	public final static int Name_Dack1  = 62;
	public final static int Name_Nagari  = 63;
	public final static int Name_Nagari1 = 64;
	public final static int Name_Nagari2 = 65;
	public final static int Name_Mission  = 66;
	public final static int Name_Mission1 = 67;
	public final static int Name_Mission2 = 68;
	public final static int Name_Smoke    = 69;
	public final static int Name_Warning = 70;
	public final static int Name_Symbol_b = 71;
	public final static int Name_Symbol_p = 72;
	public final static int Name_Palssa = 73;

	//@@특정 이펙트의 진행도 표시
	private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>();
	/**
	 * Game state that the draw methods read: players, cards, floor, deck, mission ids and pop-up
	 * flags.
	 */
	private GameMain game;
	/**
	 * Every texture draw and every glColor4f call in the class goes through this context.
	 */
	private GL10 gl = null;
	/**
	 * Stage data: Level picks the quest and stage images, Pop_But holds the pressed state of a
	 * pop-up button, and game.don is read for the stage lock and money arrays.
	 */
	private Gostop don;
	/**
	 * Counts DrawMenu calls; it starts at 0 and goes up by one each time the menu is drawn.
	 */
	private int frame=0;

	/**
	 * Builds the effect slots and loads the text texture that DrawPopup draws for type 7, so
	 * construct this object before any pop-up of that type is shown.
	 */
	public FHGSDrawImage( GL10 gl, GameMain game, Gostop don)
	{
		this.gl = gl;
		this.game = game;
		this.don = don;

		// Row i of Info_Effect becomes slot i, which is what lets mEffect.get(Name_X) reach the
		// right frame list. There are 74 rows for the constants 0 to 73.
		for ( int i = 0; i < Info_Effect.length; i++ )
		{
			mEffect.add( new ImageRepeat( Info_Effect[i]) );
		}
		frame = 0;
		// Loads texTextGreenlight through this context; DrawPopup case 7 draws its image 0.
		SImage.texTextGreenlight.cglTextLoad( gl);
	}
	/**
	 * Calls Init on every slot. The list itself is kept, so the mapping from constant to slot
	 * holds after a reset.
	 */
	public void Init()
	{
		for ( int i = 0; i < mEffect.size(); i++ )
		{
			mEffect.get(i).Init();
		}
	}

	// Plays the effects queued in Effect.Eff, each id mapped to its animation
	public void PlayEffect(GameMain game)
	{
		// These three run on every call, whatever the queue holds. The item button animates while
		// T_Button[2] is false, the all-in badge once player 1's go count is above 0, and the
		// smoke while E_Board is 2. That is the same E_Board value for which DrawGame draws
		// DrawSmoke.
		if ( game.T_Button[2] == false) PlayItemBut();
		if ( game.player.get(1).go        > 0) PlayAllin();
		if ( Effect.E_Board         == 2) PlaySmoke();

		// Queued effects advance only while GameDelay is set. DrawEffect uses the same guard, so
		// slots are stepped only in frames where they are also drawn.
		if ( game.GameDelay == true)
		{
			// Ids are handled in list order. An id that appears twice calls its Play method twice
			// in one frame.
			for ( int j = 0; j<Effect.Eff.size(); j++)
			{
				// The ids here must match DrawEffect's switch. For example, id 3 steps Name_Steal
				// or Name_Steal2 here, and DrawEffect id 3 draws whichever one Effect.Steal_c
				// selects. Ids 22, 23, 26 and 27 have no case here; DrawEffect draws them from
				// static images or from the step count alone.
				switch ( Effect.Eff.get(j))
				{
					case 1:
					{
						// The go count passed belongs to the player whose turn it is not. While
						// player 0 holds myturn, player 1's go is used, and the reverse.
						// DrawEffect case 1 makes the same choice, so both halves use one cursor.
						if ( game.player.get(0).myturn){ PlayGo ( game.player.get(1).go,EnumValue.time.get(4).Count);}
						else if ( game.player.get(1).myturn){ PlayGo ( game.player.get(0).go,EnumValue.time.get(4).Count);}
					} break;
					case 2: { PlayBoomb ( EnumValue.time.get(4).Count); } break;
					case 3: { PlaySteal ( EnumValue.time.get(4).Count); } break;
					case 4: { PlayZzok ();} break;
					case 5: { PlayBbuk ( EnumValue.time.get(4).Count); } break;
					case 6: { PlayEatBbuk ( EnumValue.time.get(4).Count); } break;
					// Ids 8, 9 and 10 each pair a title animation with the shared Name_Star
					// sparkle. DrawEffect draws both at (240, 300) and fades them together from
					// step 30.
					case 8:
					{
						PlayHongdan ();
						PlayStar ();
					} break;
					case 9:
					{
						PlayChungdan ();
						PlayStar ();
					} break;
					case 10:
					{
						PlayChodan ();
						PlayStar ();
					} break;
					// Ids 11 and 12 share the StarG1 burst and differ only in the Gwang3 or Gwang4
					// artwork. Id 13 uses PlayStarG2, whose second phase steps Name_StarG3. All
					// three end by playing the StarG slot once.
					case 11:
					{
						PlayStarG1 ( EnumValue.time.get(4).Count);
						PlayGwang3 ();
						PlayStarG ();
					} break;
					case 12:
					{
						PlayStarG1 ( EnumValue.time.get(4).Count);
						PlayGwang4 ();
						PlayStarG ();
					} break;
					case 13:
					{
						PlayStarG2 ( EnumValue.time.get(4).Count);
						PlayGwang5 ();
						PlayStarG ();
					} break;
					// The background, title and sparkle are stepped by PlayGodori. PlayGodoriSB
					// switches from the GodoriS slot to GodoriBB at step 30, the same step at
					// which DrawGodoriSB switches.
					case 14:
					{
						PlayGodori ( EnumValue.time.get(4).Count);
						PlayGodoriSB ( EnumValue.time.get(4).Count);
					} break;
					case 15: { PlayStop ( EnumValue.time.get(4).Count); } break;
					case 16: { PlayClean ( EnumValue.time.get(4).Count); } break;
					case 17:{ PlayDdack ( EnumValue.time.get(4).Count); } break;
					case 18: { PlayNagari ( EnumValue.time.get(4).Count); } break;
					// When PalssaMission is set the mission slots are not stepped here. DrawEffect
					// then calls DrawPMission, which draws the Mission and Mission2 frames as they
					// stand.
					case 19: { if( game.PalssaMission == false) PlayMission ( EnumValue.time.get(4).Count); } break;
					case 20: { PlaySubMission ( EnumValue.time.get(4).Count); } break;
					// Ids 29 to 31 reuse the steal animation. DrawEffect places them at x 10, 100
					// and 220, the x values DrawPeeShield uses for cards 1 to 3.
					case 29:
					case 30:
					case 31:
					{ PlaySteal ( EnumValue.time.get(4).Count); } break;

					// Ids 100 to 116, except 114, step Name_Symbol_b through PlaySymbol to match
					// the DrawSymbol calls. Ids 114 and 122 to 124 use PlaySymbol2 because
					// DrawEffect draws them with DrawPeeShield, which shows Symbol_b only from
					// step 14 to 20.
					case 100   : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 101  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 102  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 103 : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 104   : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 105  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 111  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 112  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 113  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 114  : PlaySymbol2 ( EnumValue.time.get(4).Count); break;
					case 115  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 116  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 122   :
					case 123:
					case 124: PlaySymbol2 ( EnumValue.time.get(4).Count); break;
				}
			}
			// A warning flag of 1 or 2 keeps the caution running. At step 30, PlayCaution sets
			// that flag to 3, which ends both this call and the DrawCaution branch in DrawEffect.
			// The second argument names the flag: 0 is E_WGodol, 1 E_WChung, 2 E_WHong and 3
			// E_WCho.
			if ( Effect.E_WGodol == 1 || Effect.E_WGodol == 2){ PlayCaution ( EnumValue.time.get(4).Count,0);}
			if ( Effect.E_WChung == 1 || Effect.E_WChung == 2){ PlayCaution ( EnumValue.time.get(4).Count,1);}
			if ( Effect.E_WHong  == 1 || Effect.E_WHong  == 2){ PlayCaution ( EnumValue.time.get(4).Count,2);}
			if ( Effect.E_WCho   == 1 || Effect.E_WCho   == 2){ PlayCaution ( EnumValue.time.get(4).Count,3);}
		}
	}

	/**
	 * X offsets added to 30 by DrawQuest, indexed by don.Level - 1. There are 24 entries, so only
	 * levels 1 to 24 have a position.
	 */
	private float []questX = {
		148,148,148,111,148 ,111, 60, 148,
		68     ,89, 148, 67    ,111   ,111,108   ,148 ,148,
		65     ,89    ,84   , 148,102,100,90};
	/**
	 * Y offsets added to 260 for the same level index; most levels sit at 70, and two use 33 and
	 * 37.
	 */
	private float []questY = {70,70,   70    ,70  ,70       ,70  ,70,70,
			33     ,69  ,70    ,70    ,70  ,70   ,37,
			70 ,70   ,70   ,70  ,70,70,70,70,70};

	/**
	 * Each row is handed whole to the ImageRepeat for its slot. getFrame() on that slot gives the
	 * value the Draw helper uses as a texAni index, so every number here is a texAni image. A
	 * one-entry row such as Name_Dda gives a slot that only ever has one image to return.
	 */
	private int[][] Info_Effect = {
		/*Name_Boomb*/    {16,17,18,19,20},
		/*Name_Boomb2*/   {22,23,24,25},
		/*Name_EatBbuck*/ {162,163,164},
		/*Name_EatBbuck1*/{165},
		/*Name_EatBbuck2*/{166},
		/*Name_EatBbuck3*/{167},
		/*Name_Steal*/    {48,49,50,51,52},
		/*Name_Steal2*/   {53,54,55,56,57},
		/*Name_StealB*/   {13,14,15},
		/*Name_ZZock*/    {168,169},
		/*Name_ZZock1*/   {170,171,172},
		/*Name_Bbuck*/    {58,59},
		/*Name_Bbuck1*/   {60},
		/*Name_Hongdan*/  {151,152},
		/*Name_Hongdan1*/ {153,154,155,156},
		/*Name_Chungdan*/ {32,33},
		/*Name_Chungdan1*/{34,35,36,37},
		/*Name_Chodan*/   {26,27},
		/*Name_Chodan1*/  {28,29,30,31},
		/*Name_Item*/     {157,158,159,160,161},
		/*Name_Allin1*/   {1,2},
		/*Name_Allin2*/   {3,4,5},
		/*Name_Star*/     {195,196,197,198,199,200,201},
		/*Name_StarG*/    {6,7,8},
		/*Name_StarG1*/   {9},
		/*Name_StarG2*/   {10,11},
		/*Name_StarG3*/   {12},
		/*Name_Gwang31*/  {132,133},
		/*Name_Gwang41*/  {137,138},
		/*Name_Gwang51*/  {143,144,145},
		/*Name_GodoriB*/  {113,114},
		/*Name_Godori*/   {122,123,124,125,126,127},
		/*Name_GodoriT*/  {119,120,121},
		/*Name_GodoriS*/  {115,116,117},
		/*Name_GodoriBB*/ {109,110,111,112},
		/*Name_OneGo*/    {61,62},
		/*Name_OneGo_*/   {63,64},
		/*Name_TwoGo*/    {65,66},
		/*Name_TwoGo_*/   {67,68},
		/*Name_ThreeGo*/  {69,70},
		/*Name_ThreeGo_*/ {71,72},
		/*Name_FourGo*/   {73,74,75,76},
		/*Name_FourGo_*/  {77,78},
		/*Name_FiveGo*/   {79,80,81,82},
		/*Name_FiveGo_*/  {83,84},
		/*Name_SixGo*/    {85,86,87,88},
		/*Name_SixGo_*/   {89,90},
		/*Name_SevenGo*/  {91,92,93,94},
		/*Name_SevenGo_*/ {95,96},
		/*Name_EightGo*/  {97,98,99,100},
		/*Name_EightGo_*/ {101,102},
		/*Name_NineGo*/   {103,104,105,106},
		/*Name_NineGo_*/  {107,108},
		/*Name_Stom*/     {202,203},
		/*Name_Go*/       {128,129},
		/*Name_Go1*/      {130,131},
		/*Name_Stop*/     {204,205},
		/*Name_Stop1*/    {206,207,208,209},
		/*Name_Clean*/    {38,39},
		/*Name_Clean1*/   {40,41,42,43,44},
		/*Name_Dda*/      {45},
		/*Name_Dack*/     {46},
		/*Name_Dack1*/    {47},
		/*Name_Nagari*/   {184},
		/*Name_Nagari1*/  {185},
		/*Name_Nagari2*/  {186},
		/*Name_Mission*/  {182},
		/*Name_Mission1*/ {183},
		/*Name_Mission2*/ {179,180,181},
		/*Name_Smoke*/    {191,192},
		/*Name_Warning*/  {244,245,246},
		/*Name_Symbol_b*/ {225,226,227,228},
		/*Name_Symbol_p*/ {229,230,231},
		/*Name_Palssa*/   {187,188,189,190}
	};


	


	
	
	//!!효과 그려주는 역할
	public void DrawEffect( GameMain main ){
		// Nothing is drawn unless GameDelay is set, the same guard PlayEffect uses. Outside that
		// window the queue may still hold ids, but they are neither stepped nor drawn.
		if ( main.GameDelay == true ){ 	
			// Ids are drawn in queue order, so a later id draws over an earlier one.
			for(int i=0;i < Effect.Eff.size();i++){
				switch(Effect.Eff.get(i)){
				case 1:  //고
					// The cursor is the other player's go count, as in PlayEffect. Both are drawn
					// around (200, 300).
					if ( main.player.get ( 0 ).myturn ){
						DrawGo( main.player.get ( 1 ).go, EnumValue.time.get ( 4 ).Count,200,300);
					} else if ( main.player.get ( 1 ).myturn ){
						DrawGo( main.player.get ( 0 ).go, EnumValue.time.get ( 4 ).Count,200,300);
					}
					break;
				case 2: //붐 이펙트					
					// The explosion is anchored at (240, 500) with bottom-centre alignment inside
					// DrawBoomb, so its base sits on y 500.
					DrawBoomb ( 240,500, EnumValue.time.get ( 4 ).Count);
					break;
				case 3: //가저오기
					// When player 0 is to move, the steal animation starts at y 480 and drifts
					// down (bottom true). Otherwise it starts at y 100 and drifts up, as
					// DrawSteal's offsets show.
					if ( main.player.get ( 0 ).myturn ){
						DrawSteal(400,480, EnumValue.time.get ( 4 ).Count,true);
					}else{
						DrawSteal(400,100, EnumValue.time.get ( 4 ).Count,false);
					}
					break;
				case 4: //설사
					DrawZzok ( 240, 400 );
					break;
					
				case 5:  //뿌우크

					DrawBbuk ( 240,300,EnumValue.time.get ( 4 ).Count);

					
					break;
				case 6: //먹기 이펙트
	
					// Drawn at Effect.E_x and E_y, a point set elsewhere, not at a fixed centre.
					DrawEatBbuk ( Effect.E_x ,Effect.E_y,EnumValue.time.get ( 4 ).Count);
					
					break;
					
				case 8: //홍단 이펙트
					
					// From step 30 all four colour channels drop by 0.1 per step: step 35 gives
					// 0.5 and step 40 gives 0. The title and star fade as one, and the reset to
					// white after them keeps later draws opaque.
					if ( EnumValue.time.get ( 4 ).Count  >= 30  ){ 
						gl.glColor4f(1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f);
					}
					DrawHongdan(240,300,1.0f,1.0f);
					DrawStar(240,300,1.0f,1.0f);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 9: //청단 이펙트
					
					if ( EnumValue.time.get ( 4 ).Count  >= 30  ){ 
						gl.glColor4f(1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f);
					}
					DrawChungdan(240,300,1.0f,1.0f);
					DrawStar(240,300,1.0f,1.0f);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 10: //초단 이펙트
					
					if ( EnumValue.time.get ( 4 ).Count  >= 30  ){ 
						gl.glColor4f(1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f);
					}
					DrawChodan(240,300,1.0f,1.0f);
					DrawStar(240,300,1.0f,1.0f);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 11: //필광이펙트					
					// Same fade as the yaku ids but starting at step 40, so the light effects stay
					// fully visible ten steps longer. Step 45 gives 0.5 on every channel.
					if ( EnumValue.time.get ( 4 ).Count  >= 40  ){ 
						gl.glColor4f(1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f);
						}					
					DrawStarG1(240,400,EnumValue.time.get ( 4 ).Count);
					DrawGwang3(240,400,EnumValue.time.get ( 4 ).Count);
					DrawStarG(240,400,1.0f,1.0f);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);	
					break;
				case 12: //비광이펙트					
					if ( EnumValue.time.get ( 4 ).Count  >= 40  ){ 
						gl.glColor4f(1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f);
						}		
					DrawStarG1(240,400,EnumValue.time.get ( 4 ).Count);
					DrawGwang4(240,400,EnumValue.time.get ( 4 ).Count);
					DrawStarG(240,400,1.0f,1.0f);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 13: //삼광이펙트					
					if ( EnumValue.time.get ( 4 ).Count  >= 40  ){ 
						gl.glColor4f(1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%40)*0.1f);
						}		
					DrawStarG2(240,400,EnumValue.time.get ( 4 ).Count);
					DrawGwang5(240,400,EnumValue.time.get ( 4 ).Count);
					DrawStarG(240,400,1.0f,1.0f);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 14: //고도리 이펙트 
					DrawGodori(240,400,EnumValue.time.get ( 4 ).Count);
					DrawGodoriSB(240,400,EnumValue.time.get ( 4 ).Count);
					
					break;
				case 15: //stop 이펙트 
					DrawStop(240,400,EnumValue.time.get ( 4 ).Count);
					
					break;
				case 16: //clean 이펙트 
					DrawClean(240,400,EnumValue.time.get ( 4 ).Count);
					
					break;
				case 17: //똑딱 이펙트 
					DrawDdack(Effect.E_x,Effect.E_y,EnumValue.time.get ( 4 ).Count);
					
					break;
				case 18: //나가리 이펙트 
					DrawNagari(240,400,EnumValue.time.get ( 4 ).Count);
					
					break;
				case 19: //미션 띄워주기
					if(main.PalssaMission ){
						DrawPMission(240,400);				
						break;
					}
					// The array is built as {Mmission[2], Mmission[1], Mmission[0], Mmission[3]}.
					// DrawMission shows iCard[2] first, then iCard[1], iCard[0] and iCard[3], so
					// the cards appear in Mmission order 0, 1, 2, 3.
					int[] Msub = {main.Mmission[2],main.Mmission[1],main.Mmission[0],main.Mmission[3]};
					DrawMission(240,400,EnumValue.time.get ( 4 ).Count , Msub);
					break;
				case 20: //서브미션
					// Built as {Smission[1], Smission[2], Smission[0]}. DrawSubMission shows
					// iCard[1] first, then iCard[2] and iCard[0], so the cards enter in the order
					// Smission[2], Smission[0], Smission[1].
					int[] sub = { main.Smission[1],main.Smission[2],main.Smission[0]};
					DrawSubMission(240,400,EnumValue.time.get ( 4 ).Count, sub);
					break;
				// Bbuk minus one is the case index in DrawCBbuk: a count of 1, 2 or 3 picks the
				// 5x, 10x or 20x stake. Other counts draw only the panel.
				case 26: //현재 차례 플레이어의 뻑 표시
					if ( main.player.get ( 0 ).myturn ){
						DrawCBbuk( main.player.get ( 0 ).Bbuk - 1 );
					} else if ( main.player.get ( 1 ).myturn ){
						DrawCBbuk( main.player.get ( 1 ).Bbuk - 1 );
					}
					break;
				case 27:
					// A static panel: image 60 as the frame, 73 as the inner box, then 81 and 76
					// on top. The queued id alone keeps it on screen.
					SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0.0f, 1.0f, 1.0f, false);
					SImage.texImage.draw(gl, 73, 70,316, 340 ,168, 340, 168,0.0f,1.0f, 1.0f,false);	
					SImage.texImage.draw(gl, 81, 292,389,39,56,39,56,0.0f,1.0f, 1.0f,false);	
					SImage.texImage.draw(gl, 76, 110 ,348,260,84,260,84,0.0f,1.0f, 1.0f,false);	

					break;
					
				// Each id picks a symbol offset nNum. DrawSymbol reads texAni images 210 + nNum
				// and 232 + nNum, so id 100 uses 218 and 240 and id 111 uses 210 and 232.
				case 100:
					DrawSymbol( 8, EnumValue.time.get ( 4 ).Count);
					break;
				case 101:
					DrawSymbol( 9, EnumValue.time.get ( 4 ).Count);
					break;
				case 102:
					DrawSymbol( 11, EnumValue.time.get ( 4 ).Count);
					break;
				case 103:
					DrawSymbol( 10, EnumValue.time.get ( 4 ).Count);
					break;
				case 104:
					DrawSymbol( 7, EnumValue.time.get ( 4 ).Count);
					break;
				case 105:
					DrawSymbol( 6, EnumValue.time.get ( 4 ).Count);
					break;
				case 111:
					DrawSymbol( 0, EnumValue.time.get ( 4 ).Count);
					
					break;
				case 112:
					DrawSymbol( 1, EnumValue.time.get ( 4 ).Count);
					
					break;
				case 113:
					DrawSymbol( 4, EnumValue.time.get ( 4 ).Count);
					
					break;
				// Id 114 is card 0 of DrawPeeShield, drawn at x 343. Ids 122, 123 and 124 below
				// are cards 1, 2 and 3.
				case 114:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,0 );
					
					break;
				case 115:
					DrawSymbol( 3, EnumValue.time.get ( 4 ).Count);
					
					break;
				case 116:
					DrawSymbol( 2, EnumValue.time.get ( 4 ).Count);
					
					break;					
				// 112 + 10 is 122, the first of the three ids that PlayEffect routes to
				// PlaySymbol2.
				case 112+10:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,1 );				
					break;
				case 113+10:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,2 );				
					break;
				case 114+10:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,3 );
					
					break;
				// Ids 29, 30 and 31 are the steal animation moved to x 10, 100 and 220. The
				// vertical direction follows whose turn it is, as in id 3.
				case 29: //가저오기
					if ( main.player.get ( 0 ).myturn ){
						DrawSteal(10,480, EnumValue.time.get ( 4 ).Count,true);
					}else{
						DrawSteal(10,100, EnumValue.time.get ( 4 ).Count,false);
					}
					break;
				case 30: //가저오기
					if ( main.player.get ( 0 ).myturn ){
						DrawSteal(100,480, EnumValue.time.get ( 4 ).Count,true);
					}else{
						DrawSteal(100,100, EnumValue.time.get ( 4 ).Count,false);
					}
					break;
				case 31: //가저오기
					if ( main.player.get ( 0 ).myturn ){
						DrawSteal(220,480, EnumValue.time.get ( 4 ).Count,true);
					}else{
						DrawSteal(220,100, EnumValue.time.get ( 4 ).Count,false);
					}
					break;
				// Only the shared panel image 60 is drawn. Nothing depends on the step count.
				case 22: //퀘스트 클리어
					DrawQuestClear();					
					break;
				case 23: //팔사
					DrawPalssa(EnumValue.time.get ( 4 ).Count);
					
					break;
				default:
					break;
				
					
				}
			}
			
			
			
			
			
			// A flag value of 1 places the caution at y 460 and 2 at y 100. E_WGodol uses x 150.
			// E_WChung, E_WHong and E_WCho all use x 250, so if more than one of those is set they
			// draw at the same point.
			if(Effect.E_WGodol == 1 ){
				DrawCaution ( 150 ,460 , main.warning);
			}else if(Effect.E_WGodol == 2 ){
				DrawCaution ( 150,100, main.warning);
			}
			
			if(Effect.E_WChung == 1 ){
				DrawCaution (250 ,460 , main.warning);
			}else if(Effect.E_WChung == 2 ){
				DrawCaution ( 250,100, main.warning);
			}
			if(Effect.E_WHong == 1 ){
				DrawCaution ( 250 ,460 , main.warning);
			}else if(Effect.E_WHong == 2 ){
				DrawCaution (250 ,100 , main.warning);
			}
			if(Effect.E_WCho == 1 ){
				DrawCaution ( 250 ,460 , main.warning);
			}else if(Effect.E_WCho == 2 ){
				DrawCaution ( 250 ,100 , main.warning);
			}
			
		}
		
		
		
	}

	
	

	//@@붐이펙트
	public void PlayBoomb ( int time ){
		// Name_Boomb runs from the first step. Name_Boomb2 is stepped only after step 9, the same
		// condition under which DrawBoomb draws it.
		mEffect.get ( Name_Boomb ).Loop ( 0.5f);		
		if( time > 9 ){
			mEffect.get ( Name_Boomb2 ).Loop ( 0.5f);
		}
	}	
	/**
	 * texAni image 21, 324x54, is drawn first at (x - 160, y - 30) as a band behind the animated
	 * frames.
	 */
	public void DrawBoomb ( float x , float y ,int time){		
		//돌기			
		SImage.texAni.draw(gl, 21,x-160, y-30,324,54,324,54,0.0f, 1.0f, 1.0f, false);
		
		// Bottom-centre anchoring puts the frame's base on y and its centre on x. Width and height
		// come from the current frame, so frames of different sizes stay aligned.
		SImage.texAni.draw(gl, mEffect.get ( Name_Boomb ).getFrame(), x,y, SImage.texAni.getWidth(mEffect.get(Name_Boomb).getFrame()), SImage.texAni.getHeight(mEffect.get(Name_Boomb).getFrame()), SImage.texAni.getWidth(mEffect.get(Name_Boomb).getFrame()), SImage.texAni.getHeight(mEffect.get(Name_Boomb).getFrame()),0.0f, 1.0f, 1.0f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
		if( time > 9 ){
			// Rises by 18 px per step around y. Step 10 gives y + 108, step 16 gives y, and step
			// 20 gives y - 72.
			SImage.texAni.draw(gl, mEffect.get ( Name_Boomb2 ).getFrame(), x, y- ( time-16)*18, SImage.texAni.getWidth(mEffect.get(Name_Boomb2).getFrame()), SImage.texAni.getHeight(mEffect.get(Name_Boomb2).getFrame()), SImage.texAni.getWidth(mEffect.get(Name_Boomb2).getFrame()), SImage.texAni.getHeight(mEffect.get(Name_Boomb2).getFrame()),0.0f, 1.0f, 1.0f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
		}
	}
	
	
	//@@먹기 이펙트
	public void PlayEatBbuk( int time ){	
		// Before step 8 the two side pieces run. From step 8 to 14 the EatBbuck3 slot replaces
		// them, and after 14 neither runs. The centre EatBbuck slot runs at 0.7 throughout.
		if( time < 8 ){
			mEffect.get (Name_EatBbuck1).Loop ( 0.5f );
			mEffect.get (Name_EatBbuck2).Loop ( 0.5f );			
		}
		else if( time < 15  &&  time > 7 ){	
			mEffect.get (Name_EatBbuck3).Loop ( 0.5f );
		}
		mEffect.get (Name_EatBbuck).Loop ( 0.7f );				
	}
	public void DrawEatBbuk( float x , float y , int time ){
		
		// The early pieces are pinned to one axis each: EatBbuck1 at x 240 and the given y,
		// EatBbuck2 at the given x and y 480. The middle phase draws EatBbuck3 at double scale on
		// (x, y).
		if( time < 8 ){
			Draw(mEffect.get(Name_EatBbuck1).getFrame(), 240, y,
					0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(Name_EatBbuck2).getFrame(), x, 480,
					0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}else if( time < 15  &&  time > 7 ){			
			Draw(mEffect.get(Name_EatBbuck3).getFrame(), x, y,
					0.0f, 2.0f,2.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		Draw(mEffect.get(Name_EatBbuck).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		
	}
	
	
	//@@가저오기 이펙트
	public void PlaySteal( int time){
		// All three step ranges step the selected body slot at 0.5. They differ only in
		// Name_StealB: played once at rate 1.0 for steps 16 to 20, at 0.5 from step 21, and not at
		// all through step 15, where DrawSteal does not draw it either.
		if( time > 15 && time < 21 ){
			if( Effect.Steal_c == true){
				mEffect.get( Name_Steal ).Loop ( 0.5f );					
			}else{
				mEffect.get( Name_Steal2 ).Loop ( 0.5f );					
			} 
			mEffect.get( Name_StealB ).PlayOnce ( 1.0f );	
		}else if( time > 20 ){
			if( Effect.Steal_c == true){
				mEffect.get( Name_Steal ).Loop ( 0.5f );					
			}else{
				mEffect.get( Name_Steal2 ).Loop ( 0.5f );					
			}
			mEffect.get( Name_StealB ).PlayOnce ( 0.5f );	
		}else{
			if( Effect.Steal_c == true){
				mEffect.get( Name_Steal ).Loop ( 0.5f );					
			}else{
				mEffect.get( Name_Steal2 ).Loop ( 0.5f );					
			}
		}		
	} 
	/**
	 * bottom chooses the direction of travel: true adds to y (down the screen), false subtracts.
	 * Steal_c picks between the Steal and Steal2 frame sets in every phase.
	 */
	public void DrawSteal(float x ,float y,  int time ,boolean bottom){
		if ( bottom ){
			if( time > 15 && time < 21 ){
				if( Effect.Steal_c == true){
					// Moves 8 px per step, from an offset of 0 at step 16 to 32 at step 20. From
					// step 21 the image holds at that 32 px offset.
					Draw(mEffect.get( Name_Steal ).getFrame(), x, y + (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( Name_Steal2 ).getFrame(), x, y + (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				} 
				Draw(mEffect.get( Name_StealB ).getFrame(), x, y + (time-16)*8,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}else if( time > 20 ){
				// The body fades by 0.2 per step from step 21 and reaches 0 at step 26.
				gl.glColor4f(1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f);				
				if( Effect.Steal_c == true){
					Draw(mEffect.get( Name_Steal ).getFrame(), x, y + 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( Name_Steal2 ).getFrame(), x, y + 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				// The StealB layer fades at half the rate, reaching 0 only at step 31, so it
				// outlasts the body.
				gl.glColor4f(1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f);
				Draw(mEffect.get( Name_StealB ).getFrame(), x, y + 32,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				// Restores opaque white so the fade does not carry into later draws in the frame.
				gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
			}else{
				if( Effect.Steal_c == true){
					Draw(mEffect.get( Name_Steal ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( Name_Steal2 ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
			}
		}else{
			if( time > 15 && time < 21 ){
				if( Effect.Steal_c == true){
					Draw(mEffect.get( Name_Steal ).getFrame(), x, y - (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( Name_Steal2 ).getFrame(), x, y - (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				} 
				Draw(mEffect.get( Name_StealB ).getFrame(), x, y - (time-16)*8,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}else if( time > 20 ){
				gl.glColor4f(1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f);				
				if( Effect.Steal_c == true){
					Draw(mEffect.get( Name_Steal ).getFrame(), x, y - 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( Name_Steal2 ).getFrame(), x, y - 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				gl.glColor4f(1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f);
				Draw(mEffect.get( Name_StealB ).getFrame(), x, y - 32,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
			}else{
				if( Effect.Steal_c == true){
					Draw(mEffect.get( Name_Steal ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( Name_Steal2 ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
			}
		}
	} 
	
	//@@설사,쪽 이펙트
	public void PlayZzok(){
		// The ZZock slot loops while the ZZock1 slot plays once. DrawZzok draws both centred on
		// one point.
		mEffect.get( Name_ZZock ).Loop ( 0.5f);		
		mEffect.get( Name_ZZock1 ).PlayOnce ( 0.5f);		
	}
	public void DrawZzok( float x ,float y){		
		Draw(mEffect.get( Name_ZZock ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw(mEffect.get( Name_ZZock1 ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	

	//@@뿌우크 이펙트
	public void PlayBbuk( int time ){
		// The Bbuck1 slot is stepped only after step 20, matching DrawBbuk. It uses rate 2.0
		// against 1.0 for the base slot.
		if( time > 20 )
			mEffect.get( Name_Bbuck1 ).Loop ( 2.0f);		
		mEffect.get( Name_Bbuck ).Loop ( 1.0f);		
	}
	/**
	 * Bbuck1, when shown, is drawn before Bbuck, so the base frame lies on top of it.
	 */
	public void DrawBbuk ( float x, float y, int time ){
		if( time > 20 )
			Draw(mEffect.get( Name_Bbuck1 ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
		Draw(mEffect.get( Name_Bbuck ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	
	
	

	/*
 * Each effect is a Play/Draw pair over fixed slots in mEffect. Play calls into the slots and Draw
 * renders each slot's getFrame(). Slots up to index 71 are read, so the list must hold at least 72
 * entries, or ArrayList.get throws IndexOutOfBoundsException. Callers should pass the same
 * step to both halves of a pair so the slot that is updated is the one that gets drawn.
 */



	public void PlayHongdan() {
		// Both halves of the title are stepped at the same rate. DrawHongdan places the second one
		// 20 px left of the first.
		mEffect.get(Name_Hongdan).Loop(0.5f);
		mEffect.get(Name_Hongdan1).Loop(0.5f);
	}

	public void DrawHongdan(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(Name_Hongdan).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		// Shifted 20 px left of the main title; scaling by hscale and vscale keeps both halves
		// centred on their own points.
		Draw(mEffect.get(Name_Hongdan1).getFrame(), x - 20, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayChungdan() {
		mEffect.get(Name_Chungdan).Loop(0.5f);
		mEffect.get(Name_Chungdan1).Loop(0.5f);
	}

	public void DrawChungdan(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(Name_Chungdan).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		// The second line of the title sits 50 px below the first.
		Draw(mEffect.get(Name_Chungdan1).getFrame(), x, y + 50, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayChodan() {
		mEffect.get(Name_Chodan).Loop(0.5f);
		mEffect.get(Name_Chodan1).Loop(0.5f);
	}

	public void DrawChodan(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(Name_Chodan).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		// The second piece sits 35 px left of and 50 px below the first.
		Draw(mEffect.get(Name_Chodan1).getFrame(), x - 35, y + 50, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * LoopWithPause with rate 0.5 and 20.0. DrawItemBut hides the frame while getRestart() reports
	 * true.
	 */
	public void PlayItemBut() {
		mEffect.get(Name_Item).LoopWithPause(0.5f, 20.0f);
	}

	public void DrawItemBut(float x, float y) {
		// When getRotate() is 4 the frame is anchored bottom-right at (x + 89, y + 64); otherwise
		// it is anchored top-left at (x, y).
		if (!mEffect.get(Name_Item).getRestart()) {
			if (mEffect.get(Name_Item).getRotate() == 4)
				Draw(mEffect.get(Name_Item).getFrame(), x + 89, y + 64, 0.0f, 1.0f,
						1.0f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_RIGHT);
			else
				Draw(mEffect.get(Name_Item).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
	}

	/**
	 * The badge highlight plays once while the second layer uses PingPong. PlayEffect calls this
	 * whenever player 1's go count is above 0.
	 */
	public void PlayAllin() {
		mEffect.get(Name_Allin1).PlayOnce(0.5f);
		mEffect.get(Name_Allin2).PingPong(0.5f);
	}

	public void DrawAllin(float x, float y) {
		// texAni image 0 is the fixed base at top-left (x, y). Both animated layers are centred 55
		// px right and 16 px down from it.
		Draw(0, x, y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		Draw(mEffect.get(Name_Allin1).getFrame(), x + 55, y + 16, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_Allin2).getFrame(), x + 55, y + 16, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayStar() {
		mEffect.get(Name_Star).Loop(0.5f);
	}

	public void DrawStar(float x, float y, float hscale, float vscale) {
		// Doubles both scales, so a call with 1.0 draws the sparkle at twice its size.
		Draw(mEffect.get(Name_Star).getFrame(), x, y, 0.0f, hscale * 2, vscale * 2,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayStarG() {
		mEffect.get(Name_StarG).PlayOnce(0.5f);
	}

	public void DrawStarG(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(Name_StarG).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * Below step 10 the StarG1 slot loops; from 10 the StarG2 slot is played once instead.
	 * DrawStarG1 switches at the same step.
	 */
	public void PlayStarG1(int step) {
		if (step < 10)
			mEffect.get(Name_StarG1).Loop(0.5f);
		else
			mEffect.get(Name_StarG2).PlayOnce(0.5f);
	}

	public void DrawStarG1(float x, float y, int step) {
		if (step < 10)
			Draw(mEffect.get(Name_StarG1).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else
			Draw(mEffect.get(Name_StarG2).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayStarG2(int step) {
		if (step < 10)
			mEffect.get(Name_StarG1).Loop(0.5f);
		else
			mEffect.get(Name_StarG3).PlayOnce(0.5f);
	}

	/**
	 * After step 39 the colour drops by 0.1 per step: step 40 is 1.0, step 45 is 0.5 and step 50
	 * is 0. The colour is set back to white after the draw.
	 */
	public void DrawStarG2(float x, float y, int step) {
		if (step < 10)
			Draw(mEffect.get(Name_StarG1).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else {
			// Blink: steps 10-11, 16-19, 24-27 and 32-35 (step % 8 < 4) draw at half colour.
			if (step % 8 < 4 && step <= 39)
				gl.glColor4f(0.5f, 0.5f, 0.5f, 0.5f);
			if (step > 39)
				gl.glColor4f(1.0f - (step - 40) * 0.1f, 1.0f
						- (step - 40) * 0.1f, 1.0f
						- (step - 40) * 0.1f, 1.0f
						- (step - 40) * 0.1f);
			Draw(mEffect.get(Name_StarG3).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	public void PlayGwang3() {
		mEffect.get(Name_Gwang31).Loop(1.0f);
	}

	/**
	 * The three pieces appear in stages: image 134 from the start, 135 after step 10 and 136 after
	 * step 20. The looping slot is drawn last, on top, centred on (x, y).
	 */
	public void DrawGwang3(float x, float y, int step) {
		Draw(134, x - 190, y - 136, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
				| EnumValue.DRAW_LEFT);
		if (step > 10)
			Draw(135, x - 60, y - 160, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (step > 20)
			Draw(136, x + 5, y - 136, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		Draw(mEffect.get(Name_Gwang31).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayGwang4() {
		mEffect.get(Name_Gwang41).Loop(1.0f);
	}

	/**
	 * Four pieces, images 139 to 142, appear at step 0 and after steps 8, 16 and 24, each at a
	 * fixed offset from (x, y).
	 */
	public void DrawGwang4(float x, float y, int step) {
		Draw(139, x - 210, y - 110, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
				| EnumValue.DRAW_LEFT);
		if (step > 8)
			Draw(140, x - 134, y - 188, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (step > 16)
			Draw(141, x - 40, y - 188, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (step > 24)
			Draw(142, x, y - 110, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		Draw(mEffect.get(Name_Gwang41).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayGwang5() {
		mEffect.get(Name_Gwang51).Loop(1.0f);
	}

	/**
	 * Five pieces, images 146 to 150, appear every six steps: at the start and after steps 6, 12,
	 * 18 and 24.
	 */
	public void DrawGwang5(float x, float y, int step) {
		Draw(146, x - 237, y - 40, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
				| EnumValue.DRAW_LEFT);
		if (step > 6)
			Draw(147, x - 170, y - 132, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (step > 12)
			Draw(148, x - 54, y - 134, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (step > 18)
			Draw(149, x - 34, y - 132, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (step > 24)
			Draw(150, x + 31, y - 40, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		Draw(mEffect.get(Name_Gwang51).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * The GodoriB and GodoriT slots run throughout. The Godori slot stops being stepped at step
	 * 30, when DrawGodori stops drawing it.
	 */
	public void PlayGodori(int step) {
		mEffect.get(Name_GodoriB).Loop(0.5f);
		if (step < 30)
			mEffect.get(Name_Godori).Loop(0.5f);
		mEffect.get(Name_GodoriT).Loop(0.5f);
	}

	/**
	 * The Godori slot is drawn 50 px above the centre and between the other two, so the GodoriT
	 * frame covers it.
	 */
	public void DrawGodori(float x, float y, int step) {
		Draw(mEffect.get(Name_GodoriB).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (step < 30)
			Draw(mEffect.get(Name_Godori).getFrame(), x, y - 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_GodoriT).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * Only one of the two slots is stepped each call, with the switch at step 30.
	 */
	public void PlayGodoriSB(int step) {
		if (step < 30)
			mEffect.get(Name_GodoriS).Loop(0.5f);
		else
			mEffect.get(Name_GodoriBB).Loop(0.5f);
	}

	public void DrawGodoriSB(float x, float y, int step) {
		if (step < 30)
			Draw(mEffect.get(Name_GodoriS).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else
			Draw(mEffect.get(Name_GodoriBB).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * (cursor - 1) * 2 + Name_OneGo selects the slot for the go count: cursor 1 gives 35 (OneGo),
	 * 3 gives 39 (ThreeGo) and 9 gives 51 (NineGo). Adding 1 via Name_OneGo_ picks the paired
	 * second layer. Only cursor values 1 to 9 land on the go slots.
	 */
	public void PlayGo(int cursor, int step) {
		// For 1 to 3 goes the layers run at rate 1.5. The second layer is stepped from step 11 to
		// 19 and Name_Go1 from step 20 to 29.
		if (cursor > 0 && cursor < 4) {
			mEffect.get((cursor - 1) * 2 + Name_OneGo).Loop(1.5f);
			mEffect.get(Name_Go).Loop(1.5f);
			if (step > 10) {
				if (step < 20)
					mEffect.get((cursor - 1) * 2 + Name_OneGo_).Loop(0.5f);
				else if (step < 30)
					mEffect.get(Name_Go1).Loop(0.5f);
			}
		} else if (step <= 5) {
			// From four goes on, the first five steps use rate 1.5 for the count and 1.0 for
			// Name_Go. After that the count drops to 0.6, with its second layer at steps 16 to 29
			// and Name_Go1 at steps 30 to 39.
			mEffect.get((cursor - 1) * 2 + Name_OneGo).Loop(1.5f);
			mEffect.get(Name_Go).Loop(1.0f);
		} else {
			// Name_Stom is added only for seven or more goes, and only between steps 11 and 15.
			if (cursor >= 7 && step <= 15 && step > 10) {
				mEffect.get(Name_Stom).Loop(1.0f);
			}
			mEffect.get((cursor - 1) * 2 + Name_OneGo).Loop(0.6f);
			mEffect.get(Name_Go).Loop(1.0f);
			if (step < 30 && step > 15)
				mEffect.get((cursor - 1) * 2 + Name_OneGo_).Loop(0.5f);
			else if (step >= 30 && step < 40)
				mEffect.get(Name_Go1).Loop(0.5f);
		}
	}

	/**
	 * The cursor and step ranges here must match PlayGo, or a frame is drawn from a slot that was
	 * not stepped that frame.
	 */
	public void DrawGo(int cursor, int step, float x, float y) {
		if (cursor > 0 && cursor < 4) {
			// The count and Name_Go slide in from the left by 66 px per step. At step 0 they are
			// at x - 350 and x - 200; at step 5, x - 20 and x + 130.
			if (step <= 5) {
				Draw(mEffect.get((cursor - 1) * 2 + Name_OneGo).getFrame(), x - 350
						+ step * 66, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(Name_Go).getFrame(), x - 200 + step * 66,
						y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
			} else if (step <= 10) {
				// From step 6 to 10 both pieces drift back left by 4 px per step, ending at x - 60
				// and x + 90 at step 10. From step 11 they hold at x - 50 and x + 100.
				Draw(mEffect.get((cursor - 1) * 2 + Name_OneGo).getFrame(), x - 20
						- step * 4, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(Name_Go).getFrame(), x + 130 - step * 4,
						y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
			}
			// The second layers sit exactly over their base pieces: the count's layer at x - 50
			// and Name_Go1 at x + 100.
			if (step > 10) {
				Draw(mEffect.get((cursor - 1) * 2 + Name_OneGo).getFrame(), x - 50, y,
						0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(Name_Go).getFrame(), x + 100, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				if (step < 20)
					Draw(mEffect.get((cursor - 1) * 2 + Name_OneGo_).getFrame(), x - 50,
							y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
									| EnumValue.DRAW_VCENTER);
				else if (step < 30)
					Draw(mEffect.get(Name_Go1).getFrame(), x + 100, y, 0.0f, 1.0f,
							1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		} else if (step <= 5) {
			// For four or more goes the pieces enter on diagonals. The count moves from (x - 160,
			// y - 240) to (x - 40, y - 55) by step 5, and Name_Go from (x + 260, y + 290) to (x +
			// 100, y + 90).
			Draw(mEffect.get((cursor - 1) * 2 + Name_OneGo).getFrame(), x - 160
					+ step * 24, y - 240 + step * 37, 0.0f,
					1.0f, 1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(Name_Go).getFrame(), x + 260 - step * 32, y
					+ 290 - step * 40, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else {
			// Name_Stom is drawn at double scale 20 px right of centre, under the count and
			// Name_Go, which are drawn after it.
			if (cursor >= 7 && step <= 15 && step > 10) {
				Draw(mEffect.get(Name_Stom).getFrame(), x + 20, y, 0.0f, 2.0f, 2.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
			Draw(mEffect.get((cursor - 1) * 2 + Name_OneGo).getFrame(), x - 20, y - 55,
					0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
							| EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(Name_Go).getFrame(), x + 90, y + 90, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if (step < 30 && step > 15)
				Draw(mEffect.get((cursor - 1) * 2 + Name_OneGo_).getFrame(), x - 20,
						y - 55, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
			else if (step >= 30 && step < 40)
				Draw(mEffect.get(Name_Go1).getFrame(), x + 90, y + 90, 0.0f, 1.0f,
						1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		}
	}

	/**
	 * The Stop1 slot is stepped only from step 6 to 27, the window in which DrawStop draws it over
	 * the base.
	 */
	public void PlayStop(int step) {
		mEffect.get(Name_Stop).Loop(0.8f);
		if (step < 28 && step > 5)
			mEffect.get(Name_Stop1).Loop(0.6f);
	}

	public void DrawStop(float x, float y, int step) {
		Draw(mEffect.get(Name_Stop).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (step < 28 && step > 5)
			Draw(mEffect.get(Name_Stop1).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayClean(int step) {
		// The step ranges are <15, 15-20, 21-42 and from 43 on.
		if (step < 15)
			mEffect.get(Name_Clean1).Loop(0.3f);
		else if (step > 14 && step < 21) {
			// Steps 15 to 20 and 21 to 42 both step Name_Clean at rate 1.0. They differ only in
			// DrawClean's position and in the reset at step 35.
			mEffect.get(Name_Clean).Loop(1.0f);
		} else if (step > 20 && step < 43) {
			mEffect.get(Name_Clean).Loop(1.0f);
			// At exactly step 35 the slot is reset with setRotate(0), so the text restarts its
			// frames midway through the hold phase.
			if (step == 35)
				mEffect.get(Name_Clean).setRotate(0);
		} else if (step > 42)
			mEffect.get(Name_Clean).Loop(1.0f);
	}

	/**
	 * Four phases: the Clean1 slot centred until step 14, then Name_Clean sweeping, holding and
	 * sweeping again. From step 43 it moves right 60 px per step: x at 43, x + 60 at 44.
	 */
	public void DrawClean(float x, float y, int step) {
		if (step < 15)
			Draw(mEffect.get(Name_Clean1).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else if (step > 14 && step < 21) {
			// (step - 5) % 10 runs 0 to 5 over steps 15 to 20, so x goes from x - 200 to x + 50 in
			// 50 px jumps.
			Draw(mEffect.get(Name_Clean).getFrame(),
					x - 200 + ((step - 5) % 10) * 50, y, 0.0f, 1.0f,
					1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else if (step > 20 && step < 43) {
			// Held centred on (x, y) from step 21 to 42 while the slot keeps looping.
			Draw(mEffect.get(Name_Clean).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else if (step > 42)
			Draw(mEffect.get(Name_Clean).getFrame(), x + (step % 43) * 60, y,
					0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
							| EnumValue.DRAW_VCENTER);
	}

	/**
	 * The Dack1 slot runs from the start; Name_Dda joins after step 8 and Name_Dack after step 24,
	 * matching DrawDdack.
	 */
	public void PlayDdack(int step) {
		mEffect.get(Name_Dack1).Loop(1.0f);
		if (step > 8)
			mEffect.get(Name_Dda).Loop(1.0f);
		if (step > 24)
			mEffect.get(Name_Dack).Loop(1.0f);
	}

	/**
	 * The Dack1 frame is drawn twice, the second copy 50 px right and down, added after step 16.
	 * Both copies show the same frame because one slot feeds them.
	 */
	public void DrawDdack(float x, float y, int step) {
		Draw(mEffect.get(Name_Dack1).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (step > 8)
			Draw(mEffect.get(Name_Dda).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (step > 16)
			Draw(mEffect.get(Name_Dack1).getFrame(), x + 50, y + 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (step > 24)
			Draw(mEffect.get(Name_Dack).getFrame(), x + 50, y + 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * The Nagari slot runs from the start, Nagari1 after step 3 and Nagari2 from step 15, all at
	 * 0.3.
	 */
	public void PlayNagari(int step) {
		mEffect.get(Name_Nagari).Loop(0.3f);
		if (step > 3)
			mEffect.get(Name_Nagari1).Loop(0.3f);
		if (step >= 15)
			mEffect.get(Name_Nagari2).Loop(0.3f);

	}

	public void DrawNagari(float x, float y, int step) {
		Draw(mEffect.get(Name_Nagari).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		// Nagari1 first appears 50 px above the centre for steps 4 to 9, then drops onto (x, y)
		// from step 10.
		if (step > 3 && step < 10)
			Draw(mEffect.get(Name_Nagari1).getFrame(), x, y - 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else if (step >= 10)
			Draw(mEffect.get(Name_Nagari1).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		// Colour is step / 50: 0.3 at step 15 and 0.9 at step 45. The y position y - 50 + step
		// runs from y - 35 to y - 5 over the same steps.
		if (step >= 15 && step <= 45) {
			// fade in while the image slides down
			gl.glColor4f((float) step / 50 + 0.0f, (float) step
					/ 50 + 0, (float) step / 50 + 0,
					(float) step / 50 + 0);
			Draw(mEffect.get(Name_Nagari2).getFrame(), x, y - 50 + step, 0.0f,
					1.0f, 1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (step > 45) {
			// After step 45 the image snaps to (x, y) at full colour, 5 px below where the slide
			// ended.
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			Draw(mEffect.get(Name_Nagari2).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		}
	}




	// 초반 파란색 애니.
	public void DrawPalssa(int nValue) {
		// Three phases over nValue: the two panels slide in until 9, hold at x 88 from 10 to 39,
		// then slide back out from 40. A bar shows from 15 to 34, and a lower strip fades in over
		// 6 to 14 and out over 41 to 49.
		if (nValue < 10) {
			// 32 px per step. The upper panel moves from x -304 at 0 to -16 at 9, and the lower
			// one from 480 to 192, before both jump to 88 at step 10.
			Draw(187, nValue * 32 - 304, 206, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			Draw(188, 480 - nValue * 32, 320, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue < 40) {
			Draw(187, 88, 206, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			Draw(188, 88, 320, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 39) {
			// Leaving: the upper panel goes right and the lower one left, 32 px per step from 88.
			// At 45 they are at 248 and -72.
			Draw(187, 88 + (nValue - 40) * 32, 206, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
			Draw(188, 88 - (nValue - 40) * 32, 320, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		}

		// 가로막개
		if (nValue > 14 && nValue < 35) {
			// Image 190 at (148, 285) is drawn only while both panels hold still.
			Draw(190, 148, 285, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		// 아래 하늘색 부분 투명도 수정
		if (nValue > 5 && nValue < 15) {
			// Colour (nValue - 5) * 0.1 gives 0.1 at 6 and 0.9 at 14. Step 15 draws nothing here,
			// so the strip is absent once the bar appears.
			gl.glColor4f(0.f + (nValue - 5) * 0.1f, 0.f + (nValue - 5) * 0.1f,
					0.f + (nValue - 5) * 0.1f, 0.f + (nValue - 5) * 0.1f);
			Draw(189, 0, 290, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		} else if (nValue > 40 && nValue < 50) {
			// Fades back out from 0.9 at 41 to 0.1 at 49. At 40 and from 50 on, no strip is drawn.
			gl.glColor4f(1.f - (nValue - 40) * 0.1f, 1.f - (nValue - 40) * 0.1f,
					1.f - (nValue - 40) * 0.1f, 1.f - (nValue - 40) * 0.1f);
			Draw(189, 0, 290, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	// 게임 미션 애니
	public void PlayMission(int nValue) {
		// 선긋기
		if (nValue > 34) {
			// The Mission slot is stepped only after step 34 and the Mission2 slot after 40, the
			// same thresholds DrawMission uses to draw them.
			mEffect.get(Name_Mission).Loop(.5f);

			if (nValue > 40) {
				mEffect.get(Name_Mission2).PlayOnce(.5f);
			}
		}
	}

	public void DrawMission(float sx, float sy, int nValue, int[] iCard) {
		// texImage 59 covers the full 480x800 screen before the cards are drawn over it.
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		// 이미지 중 첫번째 카드
		if (nValue < 5) {
			// The first card (iCard[2]) waits at (238, 75), moves down 25 px per step from 5 to 9,
			// reaching 200 at step 9, and holds there from 10.
			SImage.texCard.draw(gl, iCard[2] + 0, 238f, 75,
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0),
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 4 && nValue < 10) {// 나타나기
			SImage.texCard.draw(gl, iCard[2] + 0, 238f, 75 + (nValue - 4) * 25,
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0),
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 9) {
			SImage.texCard.draw(gl, iCard[2] + 0, 238f, 200,
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0),
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0), 0, 1.f, 1.f, false);
		}

		// 이미지 중 두번째 카드
		if (nValue > 10 && nValue < 15) {
			// The second card (iCard[1]) appears at step 11 at (162, 75) and drops the same way,
			// reaching y 200 by step 19.
			SImage.texCard.draw(gl, iCard[1] + 0, 162f, 75,
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0),
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 14 && nValue < 20) {
			SImage.texCard.draw(gl, iCard[1] + 0, 162f, 75 + (nValue - 14) * 25,
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0),
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 19) {
			SImage.texCard.draw(gl, iCard[1] + 0, 162f, 200,
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0),
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0), 0, 1.f, 1.f, false);
		}

		if (nValue > 20 && nValue < 25) {
			// The third card (iCard[0]) enters from the left at x -30 from step 21, moves 23 px
			// per step from 25 to 29 (x 85 at 29), then sits at 86.
			SImage.texCard.draw(gl, iCard[0] + 0, -30, 200,
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0),
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 24 && nValue < 30) {
			SImage.texCard.draw(gl, iCard[0] + 0, -30 + (nValue - 24) * 23, 200,
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0),
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 29) {
			SImage.texCard.draw(gl, iCard[0] + 0, 86, 200,
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0),
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0), 0, 1.f, 1.f, false);
		}

		// 이미지 중 네번째 카드
		if (nValue > 30 && nValue < 35) {
			// The fourth card (iCard[3]) enters from x 450 at step 31, moves left 27 px per step
			// from 35 to 39 (x 315 at 39), then sits at 314.
			SImage.texCard.draw(gl, iCard[3] + 0, 450, 200,
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0),
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 34 && nValue < 40) {
			SImage.texCard.draw(gl, iCard[3] + 0, 450 - (nValue - 34) * 27, 200,
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0),
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 39) {
			SImage.texCard.draw(gl, iCard[3] + 0, 314, 200,
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0),
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0), 0, 1.f, 1.f, false);
		}

		if (nValue > 34) {
			// 미션 라인 그을 때 생기는 이펙트
			if (nValue < 40) {
				// (nValue % 35) * 0.2 fades the line in: 0 at step 35, 0.8 at 39. From step 40 no
				// colour is set here.
				gl.glColor4f(0.f + (nValue % 35) * 0.2f, 0.f + (nValue % 35)
						* 0.2f, 0.f + (nValue % 35) * 0.2f, 0.f + (nValue % 35)
						* 0.2f);

			}
			// 에니메이션.
			Draw(mEffect.get(Name_Mission).getFrame(), sx, sy, 0, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if (nValue > 40) {
				// The Mission2 frame sits 100 px above the line, from step 41.
				Draw(mEffect.get(Name_Mission2).getFrame(), sx, sy - 100, 0, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	// 미션이 일시 정지됐을 때
	public void DrawPMission(float sx, float sy) {
		// A static version of the mission screen: the dim backdrop, the two panel images at their
		// DrawPalssa hold position (x 88), and the mission frames at whatever point their slots
		// hold.
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		Draw(187, 88, 206, 0, 1.f, 1.f, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		Draw(188, 88, 320, 0, 1.f, 1.f, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);

		// 에니메이션.
		Draw(mEffect.get(Name_Mission).getFrame(), sx, sy, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_Mission2).getFrame(), sx, sy - 100, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	// 서브 미션(지급 카드) 애니
	public void PlaySubMission(int nValue) {
		// 선긋기
		if (nValue > 24) {
			// Thresholds are ten steps earlier than PlayMission: Mission1 after step 24 and
			// Mission2 after 30, matching DrawSubMission.
			mEffect.get(Name_Mission1).Loop(.5f);

			if (nValue > 30) {
				mEffect.get(Name_Mission2).PlayOnce(.5f);
			}
		}
	}

	public void DrawSubMission(float sx, float sy, int nValue, int[] iCard) {
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		// 이미지 중 첫번째 카드
		if (nValue < 5) {
			// The first card (iCard[1]) drops from y 75 by 25 px per step over steps 5 to 9 to
			// rest at (200, 200).
			DrawC(iCard[1] + 0, 200, 75, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 4 && nValue < 10) {// 나타나기
			DrawC(iCard[1] + 0, 200, 75 + (nValue - 4) * 25, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		} else if (nValue > 9) {
			DrawC(iCard[1] + 0, 200, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		// 이미지 중 두번째 카드
		if (nValue > 10 && nValue < 15) {
			DrawC(iCard[2] + 0, 450, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 14 && nValue < 20) {
			// The second card (iCard[2]) moves left 37 px per step from x 450: x 265 at step 19,
			// then 276 from step 20.
			DrawC(iCard[2] + 0, 450 - (nValue - 14) * 37, 200, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		} else if (nValue > 19) {
			DrawC(iCard[2] + 0, 276, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		if (nValue > 20 && nValue < 25) {
			DrawC(iCard[0] + 0, -50, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 24 && nValue < 30) {
			// The third card (iCard[0]) moves right 35 px per step from x -50: x 125 at step 29,
			// then 124 from step 30.
			DrawC(iCard[0] + 0, -50 + (nValue - 24) * 35, 200, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		} else if (nValue > 29) {
			DrawC(iCard[0] + 0, 124, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		if (nValue > 24) {
			// 미션 라인 그을 때 생기는 이펙트
			if (nValue < 30) {
				// (nValue % 25) * 0.2 gives 0 at step 25 and 0.8 at 29. White is restored after
				// the frames.
				gl.glColor4f(0.f + (nValue % 25) * 0.2f, 0.f + (nValue % 25)
						* 0.2f, 0.f + (nValue % 25) * 0.2f, 0.f + (nValue % 25)
						* 0.2f);

			}
			// 에니메이션.
			Draw(mEffect.get(Name_Mission1).getFrame(), sx, sy, 0, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if (nValue > 30) {
				Draw(mEffect.get(Name_Mission2).getFrame(), sx, sy - 100, 0, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	public void PlaySmoke() {
		mEffect.get(Name_Smoke).Loop(.5f);
	}

	public void DrawSmoke(float sx, float sy) {
		// DrawGame calls this at (E_x + 38, E_y + 57) while E_Board is 2, and PlayEffect steps the
		// slot under the same condition.
		Draw(mEffect.get(Name_Smoke).getFrame(), sx, sy, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void DrawChak(float sx, float sy) {
		// texGame image 51, 117x157, at (sx, sy). DrawGame passes E_x - 33 and E_y - 40 when
		// E_Board is 1.
		SImage.texGame.draw(gl, 51, sx, sy, 117, 157, 117, 157, 0, 1.0f, 1.0f, false);
	}

	// 신호등
	public void PlayCaution(int nValue, int nNumber) {
		// The warning frame plays once on every call. The flag change happens only on the exact
		// step 30, so a step counter that skips 30 leaves the flag at 1 or 2.
		mEffect.get(Name_Warning).PlayOnce(.5f);

		// Setting the chosen flag to 3 takes it out of the 1-or-2 checks in both PlayEffect and
		// DrawEffect, which ends this caution.
		if (nValue == 30) {

			switch (nNumber) {
			case 0:
				Effect.E_WGodol = 3;
				break;
			case 1:
				Effect.E_WChung = 3;
				break;
			case 2:
				Effect.E_WHong = 3;
				break;
			case 3:
				Effect.E_WCho = 3;
				break;
			}
		}
	}

	public void DrawCaution(float sx, float sy, int[] iNum) {
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		// Two card images, iNum[0] and iNum[1], drawn 20 px either side of sx at scale 0.5789, the
		// scale DrawGame uses for captured cards.
		DrawC(iNum[0] + 0, sx - 20, sy, 0, 0.5789f, 0.5789f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		DrawC(iNum[1] + 0, sx + 20, sy, 0, 0.5789f, 0.5789f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

		// 에니메이션.
		Draw(mEffect.get(Name_Warning).getFrame(), sx, sy, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	// 긴급상황 물어보기
	public void PlaySymbol(int nValue) {
		// Symbol_b starts once the step passes 16, the same point at which DrawSymbol starts
		// drawing it.
		if (nValue > 16) {
			mEffect.get(Name_Symbol_b).PlayOnce(1.2f);
		}
	}

	public void DrawSymbol(int nNum, int nValue) {
		if (nValue < 11) {
			// For steps 0 to 10 the symbol fades in (colour 0.2 + 0.08n, reaching 1.0 at 10) while
			// it grows (scale 1 + 0.11n, reaching 2.1). Half the scaled width and height is
			// subtracted from (240, 278) at each step.
			gl.glColor4f(0.2f + nValue * 0.08f, 0.2f + nValue * 0.08f,
					0.2f + nValue * 0.08f, 0.2f + nValue * 0.08f);
			SImage.texAni.draw(
					gl,
					210 + nNum,
					240.f
							- SImage.texAni.getWidth(210 + nNum) / 2.f
							* (1.f + nValue * .11f),
					278.f
							- SImage.texAni.getHeight(210 + nNum) / 2.f
							* (1.f + nValue * .11f),
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					0, 1.f + nValue * .11f,
					1.f + nValue * .11f, false);

			// At step 10 the second image, 232 + nNum, appears at scale 0.43, centred on (242,
			// 323).
			if (nValue > 9) {
				SImage.texAni.draw(gl, 232 + nNum, 242.f - SImage.texAni.getWidth(232+nNum)/2.f,
						323.f - SImage.texAni.getHeight(232+nNum)/2.f,
						SImage.texAni.getWidth(232+nNum), SImage.texAni.getHeight(232+nNum),
						SImage.texAni.getWidth(232+nNum), SImage.texAni.getHeight(232+nNum),
						0,.43f,.43f, false);
			}
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		} else if (nValue > 10 && nValue < 17) {
			// For steps 11 to 16 the large image stays at scale 2.1 and fades by 0.08 per step,
			// from 1.0 to 0.6.
			gl.glColor4f(1.f - (nValue - 11) * .08f, 1.f
					- (nValue - 11) * .08f, 1.f
					- (nValue - 11) * .08f, 1.f
					- (nValue - 11) * .08f);
			SImage.texAni.draw(gl, 210 + nNum,
					240.f - SImage.texAni.getWidth(210 + nNum) / 2.f * 2.1f,
					278.f - SImage.texAni.getHeight(210 + nNum) / 2.f * 2.1f,
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					0, 2.1f, 2.1f, false);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
			// Meanwhile the second image grows from 0.43 at step 11 to 0.43 + 5 * 0.114 = 1.0 at
			// step 16, the scale it keeps afterwards.
			SImage.texAni.draw(
					gl,
					232 + nNum,
					242.f - SImage.texAni.getWidth(232 + nNum) / 2.f
					* (.43f + (nValue - 11) * .114f),
					323.f - SImage.texAni.getHeight(232 + nNum) / 2.f
					* (.43f + (nValue - 11) * .114f),
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					0, .43f + (nValue - 11) * .114f,.43f + (nValue - 11) * .114f, false);
		} else if (nValue > 16) {
			// After step 24 the second image fades by 0.2 per step, reaching 0 at step 30.
			if (nValue > 24) {
				gl.glColor4f(1.f - (nValue - 25) * .2f, 1.f
						- (nValue - 25) * .2f, 1.f
						- (nValue - 25) * .2f, 1.f
						- (nValue - 25) * .2f);
			}
			SImage.texAni.draw(gl, 232 + nNum,
					242.f - SImage.texAni.getWidth(232 + nNum) / 2.f,
					323.f - SImage.texAni.getHeight(232 + nNum) / 2.f,
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					0, 1.f, 1.f, false);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);

			// After step 26 the Symbol_b frame fades by 0.33 per step, about 0.01 by step 30.
			if (nValue > 26) {
				gl.glColor4f(1.f - (nValue - 27) * .33f, 1.f
						- (nValue - 27) * .33f, 1.f
						- (nValue - 27) * .33f, 1.f
						- (nValue - 27) * .33f);
			}

			Draw(mEffect.get(Name_Symbol_b).getFrame(), 242, 323, 0, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	public void PlaySymbol2(int nValue) {
		if (nValue > 10 && nValue < 21) {
			if (nValue > 13) {
				mEffect.get(Name_Symbol_b).Loop(.8f);
			}
		}
	}

	/**
	 * Shows a card image under the Symbol_b effect. nCardNum picks both the image offset and the x
	 * position.
	 */
	public void DrawPeeShield(int nValue, int nCardNum) {
		int nBak = 0;
		float sx = 0;

		// Card 0 uses texAni 215 at x 343, card 1 uses 222 at x 10, card 2 uses 223 at x 100, and
		// card 3 uses 224 at x 220. Every card is drawn at y 387.
		switch (nCardNum) {
		case 0:
			nBak = 5;
			sx = 343;
			break;
		case 1:
			nBak = 12;
			sx = 10;
			break;
		case 2:
			nBak = 13;
			sx = 100;
			break;
		case 3:
			nBak = 14;
			sx = 220;
			break;
		default:
			// Any other nCardNum leaves sx at 0 and nBak at -1, so image 209 is drawn at x 0.
			nBak = -1;
			break;
		}

		if (nValue < 11) {
			// Fades in from 0.5 at step 0 to 1.0 at step 10, by 0.05 per step.
			gl.glColor4f(0.5f + nValue * 0.05f, 0.5f + nValue * 0.05f,
					0.5f + nValue * 0.05f, 0.5f + nValue * 0.05f);

			SImage.texAni.draw(gl, 210 + nBak, sx, 387.f,
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					0, 1.f, 1.f, false);

			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		} else if (nValue > 10 && nValue < 21) {
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
			SImage.texAni.draw(gl, 210 + nBak, sx, 387.f,
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					0, 1.f, 1.f, false);

			// Symbol_b is drawn only for steps 14 to 20, the same range in which PlaySymbol2 steps
			// it.
			if (nValue > 13) {
				Draw(mEffect.get(Name_Symbol_b).getFrame(), 242, 323, 0, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		} else if (nValue > 20) {
			// From step 21 the card fades by 0.1 per step, reaching 0 at step 31.
			gl.glColor4f(1.f - (nValue - 21) * 0.1f, 1.f - (nValue - 21) * 0.1f,
					1.f - (nValue - 21) * 0.1f, 1.f - (nValue - 21) * 0.1f);
			SImage.texAni.draw(gl, 210 + nBak, sx, 387.f,
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					0, 1.f, 1.f, false);
			
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}



	public void DrawQuest(){
		
		
		SImage.texImage.draw(gl,60,30,260,420,280,420,280,0,1,1,false);
		// The level's image is texGame Level - 1 + 83, placed at 30 + questX and 260 + questY of
		// the same index. Level 1 uses image 83 at (178, 330).
		SImage.texGame.draw(gl,don.Level-1+83,30+questX[don.Level-1],260+questY[don.Level-1],SImage.texGame.getWidth(don.Level-1+83),SImage.texGame.getHeight(don.Level-1+83),SImage.texGame.getWidth(don.Level-1+83),SImage.texGame.getHeight(don.Level-1+83),0,1,1,false);
		
		
	}
	/**
	 * Draws only the shared panel image 60. Nothing on it depends on the level.
	 */
	public void DrawQuestClear(){
		
		
		SImage.texImage.draw(gl,60,30,260,420,280,420,280,0,1,1,false);
		
		
	}
	/**
	 * bet 0, 1 and 2 show stakes of 5, 10 and 20 times SumPandon, each capped at the money the
	 * other player holds. Any other value draws only the two panel images.
	 */
	public void DrawCBbuk(int bet)
	{
		SImage.texImage.draw(gl,60,30,260, 420,280, 420,280, 0,1,1,false);
	
		SImage.texImage.draw(gl,73,70,316,340,168,340,168,0,1,1,false);
		
		switch (bet) {
    	case 0:
    		SImage.texImage.draw(gl,77,195,348,89,43,89,43,0,1,1,false);
    		
    		// With SumPandon 100 at bet 0 the stake is 500. If the player not on turn holds 300,
    		// the stake shown is 300.
    		int betMoney = game.SumPandon * 5;
    		if (game.player.get(0).myturn) {
    			if (game.player.get(1).Money < game.SumPandon * 5) {
    				betMoney =  (int) game.player.get(1).Money;
    			}
    			// floor(log10) is one less than the digit count, so the label moves 15 px left per
    			// extra digit. A stake of 1000 puts it at 215 - 45 = 170.
    			SImage.texImage.draw(gl,84,215 - (int)Math.log10(betMoney) * 15,397,30,32,30,32,0,1,1,false);
    		} else if (game.player.get(1).myturn) {
    			if (game.player.get(0).Money < game.SumPandon * 5) {
    				betMoney =  (int) game.player.get(0).Money;
    			}
    			SImage.texImage.draw(gl,83,215 - (int)Math.log10(betMoney) * 15,403,27,14,27,14,0,1,1,false);
    		}
    		// Uses the nine-argument DrawNum, so the digits are left-aligned from x. That x moves
    		// left by 15 px per extra digit, like the label: 1000 starts at 215.
    		DrawNum(21, betMoney, 252 - (int)Math.log10(betMoney) * 15 + 8, 413, 0f, 1f, 1f, false, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
    		break;
    	
    	case 1:
    		SImage.texImage.draw(gl,78,195,348,88,42,88,42,0,1,1,false);
    		
    		betMoney = game.SumPandon * 10;
    		if (game.player.get(0).myturn) {
    			if (game.player.get(1).Money < game.SumPandon * 10) {
    				betMoney =  (int) game.player.get(1).Money;
    			}
    			SImage.texImage.draw(gl,84,215  - (int)Math.log10(betMoney) * 15,397,30,32,30,32,0,1,1,false);
    		} else if (game.player.get(1).myturn) {
    			if (game.player.get(0).Money < game.SumPandon * 10) {
    				betMoney =  (int) game.player.get(0).Money;
    			}
    			SImage.texImage.draw(gl,83,215 - (int)Math.log10(betMoney) * 15,403,27,14,27,14,0,1,1,false);
    		}
    		DrawNum(21, betMoney, 252 - (int)Math.log10(betMoney) * 15 + 8, 413, 0f, 1f, 1f, false, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

    		break;
    		
    	case 2:
    		SImage.texImage.draw(gl,79,174,348,131,42,131,42,0,1,1,false);
    		
    		betMoney = game.SumPandon * 20;
    		if (game.player.get(0).myturn) {
    			if (game.player.get(1).Money < game.SumPandon * 20) {
    				betMoney =  (int) game.player.get(1).Money;
    			}
    			SImage.texImage.draw(gl,84,215 - (int)Math.log10(betMoney) * 15,397,30,32,30,32,0,1,1,false);
    		} else if (game.player.get(1).myturn) {
    			if (game.player.get(0).Money < game.SumPandon * 20) {
    				betMoney =  (int) game.player.get(0).Money;
    			}
    			SImage.texImage.draw(gl,83,215 - (int)Math.log10(betMoney) * 15,403,27,14,27,14,0,1,1,false);
    		}
    		// 260 here is the same value as the 252 + 8 used in the other two cases.
    		DrawNum(21, betMoney, 260 - (int)Math.log10(betMoney) * 15, 413, 0f, 1f, 1f, false, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

    		break;
		
		}
		
	}

	public void DrawItemPop()
	{
		
		// A dim panel (47), a title (13) and a body (14) form the frame the item grid is drawn on.
		SImage.texImage.draw(gl,47,30,200,420,400,420,400,0,1,1,false);
		
		SImage.texImage.draw(gl,13,70,210,340,58,340,58,0,1,1,false);
		
		SImage.texImage.draw(gl,14,70,270,340,272,340,272,0,1,1,false);
		
		// Six columns 56 px apart. Skill i fills the upper row and skill i + 6 the lower row. A
		// skill with a count above 0 gets images 48 or 49 plus overlay 51; otherwise image 50.
		for (int i=0; i<6; i++) {
			
			if (game.player.get(0).Skill.get(i).number > 0) {
				// 780 - 474 gives y 306 for the upper row; the lower row uses 780 - 369, which is
				// 411.
				SImage.texImage.draw(gl,48,100+i*56,780-474,53,53,53,53,0,1,1,true);
				SImage.texImage.draw(gl,51,100+i*56,780-474,53,53,53,53,0,1,1,true);
				
			} else {
				SImage.texImage.draw(gl,50,100+i*56,780-474,53,53,53,53,0,1,1,true);
			}
			SImage.texImage.draw(gl,15,75+i*56,780-445,50,44,50,44,0,1,1,false);
	
		
			if (game.player.get(0).Skill.get(i+6).number > 0) {
				
				SImage.texImage.draw(gl,49,100+i*56,780-369,53,53,53,53,0,1,1,true);
				SImage.texImage.draw(gl,51,100+i*56,780-369,53,53,53,53,0,1,1,true);
				
			} else {
				SImage.texImage.draw(gl,50,100+i*56,780-369,53,53,53,53,0,1,1,true);
			}
			SImage.texImage.draw(gl,15,75+i*56,780-340,50,44,50,44,0,1,1,false);
	
		}
		// Counts use digit strip 115, right-aligned at x 105 + 56 per column. Skills 0 to 5 are at
		// y 360, 6 to 11 at y 465, and 12 to 14 at y 500. No slots are drawn in the grid loop for
		// skills 12 to 14.
		DrawNum(17, game.player.get(0).Skill.get(0).number, 105, 360, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(1).number, 161, 360, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(2).number, 217, 360, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(3).number, 273, 360, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(4).number, 329, 360, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(5).number, 385, 360, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		
		DrawNum(17, game.player.get(0).Skill.get(6).number, 105, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(7).number, 161, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(8).number, 217, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(9).number, 273, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(10).number, 329, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(11).number, 385, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);


		DrawNum(17, game.player.get(0).Skill.get(12).number, 105, 500, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(13).number, 161, 500, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(14).number, 217, 500, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);

			
		// The per-skill icon and label images, texImage 16 to 39, paired by column. The last
		// columns use slightly narrower label widths.
		SImage.texImage.draw(gl,16,79,780-494,41,41,41,41,0,1,1,false);
		
		SImage.texImage.draw(gl,17,80,780-441,41,17,41,17,0,1,1,false);
		
		SImage.texImage.draw(gl,18,135,780-494,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,19,135,780-441,41,17,41,17,0,1,1,false);
		
		SImage.texImage.draw(gl,20,191,780-494,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,21,191,780-441,41,17,41,17,0,1,1,false);
		
		SImage.texImage.draw(gl,22,247,780-494,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,23,247,780-441,41,17,41,17,0,1,1,false);
		
		SImage.texImage.draw(gl,24,303,780-494,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,25,303,780-441,41,17,41,17,0,1,1,false);
		
		SImage.texImage.draw(gl,26,359,780-494,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,27,362,780-441,36,17,36,17,0,1,1,false);
		
		SImage.texImage.draw(gl,28,79,780-389,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,29,80,780-336,41,17,41,17,0,1,1,false);
		
		SImage.texImage.draw(gl,30,135,780-389,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,31,135,780-336,41,17,41,17,0,1,1,false);
		
		SImage.texImage.draw(gl,32,191,780-389,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,33,194,780-336,36,17,36,17,0,1,1,false);
		
		SImage.texImage.draw(gl,34,247,780-389,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,35,250,780-336,36,17,36,17,0,1,1,false);
		
		SImage.texImage.draw(gl,36,303,780-389,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,37,306,780-336,35,17,35,17,0,1,1,false);
		
		SImage.texImage.draw(gl,38,359,780-389,42,42,42,42,0,1,1,false);
		
		SImage.texImage.draw(gl,39,362,780-336,34,17,34,17,0,1,1,false);		
	}
	

	public void DrawMoreGame()
	{
		// Background image 85, title 82 at x 14, then image buttons 21 and 22 followed by 23 to
		// 26.
		SImage.texMenu.draw(gl,85,0,0,1,1);
		SImage.texMenu.draw(gl,82,14,0,1,1);
		
		for (int i=21; i<23; i++)
			SImage.imageButton[i].draw(gl);
		
		for (int i=23; i<27; i++)
			SImage.imageButton[i].draw(gl);
	}

	
	public void DrawMenu()
	{
		
		// Image 7 is the full background. Each of the 15 stages below is a 600 px page shifted
		// left by SImage.scrollX.
		SImage.texMenu.draw(gl,7,0,0,1,1);
		
		
		// A stage whose aiLock entry is 0 draws image i + 46 and button i + 39. Otherwise it draws
		// image i + 14, a second image i + 62 centred on y 669, and button i.
		for (int i=0; i<15; i++) {
			if (game.don.aiLock[i] == 0) {
				
				// Centred on x 300 of page i: 300 - width / 2 + 600i - scrollX. Stage 2 with
				// scrollX 1200 centres at x 300.
				SImage.texMenu.draw(gl,i+46,300-SImage.texMenu.getWidth(i+46)/2.0F+(i*600)-SImage.scrollX,1000-SImage.texMenu.getHeight(i+14),1,1);
				SImage.imageButton[i+15+24].draw(gl, -SImage.scrollX,0);
				
			} else {
				SImage.texMenu.draw(gl,i+14,300-SImage.texMenu.getWidth(i+14)/2.0F+(i*600)-SImage.scrollX,1000-SImage.texMenu.getHeight(i+14),1,1);
				SImage.texMenu.draw(gl,i+62,300-SImage.texMenu.getWidth(i+62)/2.0F+(i*600)-SImage.scrollX,669-SImage.texMenu.getHeight(i+62)/2.0F ,1,1);
				SImage.imageButton[i].draw(gl, -SImage.scrollX,0);
			}

			
			//프로필 표시결정
			if (game.don.aiMoney[i+1] <= 0) {
				// Reads aiMoney at i + 1, one ahead of the aiLock index. A stage with 0 or less
				// there gets image 1 over its page at y 300.
				SImage.texMenu.draw(gl, 1, i*600-SImage.scrollX, 300, 1, 1);
			} 
			
			// Paging buttons: 62 once scrollX is at least 600, and 63 while it is below 8400,
			// which is 14 pages of 600, the start of the last stage.
			if (SImage.scrollX >= 600) {
				SImage.imageButton[62].draw(gl, 0, 0);
			}
			if (SImage.scrollX < 8400) {
				SImage.imageButton[63].draw(gl, 0, 0);
			}
			
		}
		
		SImage.texMenu.draw(gl,127,262,10,1,1);
		
		// Player 0's money in DrawNumFit mode 1, which adds no unit sign. Digit images start at
		// texImage 2, and the number is anchored bottom-right at (565, 41).
		DrawNumFit(1, 2, game.player.get(0).Money, 565, 41, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_RIGHT);
	
		// Draws buttons 16, 17 and 20; 18 and 19 are skipped.
		for (int i=16; i<21; i++) {
			if (i != 18 && i != 19)
				SImage.imageButton[i].draw(gl);		
		}
		// Counts calls to DrawMenu; the other methods shown do not read it.
		frame++;
	}
	
	public void DrawOption()
	{
		// Background image 7, title 5 and image 79 sit under the setting buttons.
		SImage.texMenu.draw(gl, 7, 0, 0, 1, 1);
		SImage.texMenu.draw(gl, 5, 110, 17, 1, 1);
		SImage.texMenu.draw(gl, 79, 149, 657, 1, 1);
		// Buttons 27 to 38 except 35. Each toggle pair shows one button: 27 while sound is on, 28
		// while off; 29 or 30 for vibration; 31 or 32 for speed; 37 or 38 for Set_GPSIGN. Buttons
		// 33, 34 and 36 always show.
		for (int i=27; i<39; i++) {
			if(	i != 35 && !(i == 27 && !FHSet.Set_SOUND) &&  !(i == 28 && FHSet.Set_SOUND)
					 &&!(i==29&&!FHSet.Set_VIBE) && !(i==30&&FHSet.Set_VIBE)
					 && !(i==31&&!FHSet.Set_SPEED) && !(i==32&&FHSet.Set_SPEED)
					 && !(i==37&&!FHSet.Set_GPSIGN) && !(i==38&&FHSet.Set_GPSIGN))
			SImage.imageButton[i].draw(gl);
		}
		
	}

	
	/*
 * Draws the game screen: the per-player counters, the board cards and the chongtong, result
 * and milgi pop-ups, choosing what to show from the current game state.
 */



    public void DrawGameAll() {

        // texGame 57 fills the 480x800 screen; every state below draws over it.
        SImage.texGame.draw(gl, 57, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지
        // Row i is player i. The go count, score and money are right-aligned at
        // EnumValue.Img_NumY[i]; money uses the comma version through DrawNumL with comma image
        // 133.
        for(int i = 0;i < 2;i++){

            DrawNum(2, game.player.get(i).go, EnumValue.Img_goX, EnumValue.Img_NumY[i],0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT); // go
            DrawNum(3, game.player.get(i).score, EnumValue.Img_scoreX, EnumValue.Img_NumY[i],0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
            DrawNumL(4, 0, game.player.get(i).Money, EnumValue.Img_moneyX, EnumValue.Img_NumY[i],0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
        }

        // Digits are right-aligned, so x moves right 15 px per extra digit, keeping the left end
        // near 84. Math.max(1, ...) keeps log10 finite for a pot of 0: 0 gives x 84, 12000 gives
        // 84 + 60.
        DrawNum(5, 1, game.SumPandon, 84 + ((int)Math.log10(Math.max(1, game.SumPandon)) * 15),428,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
        if(game.QuestPop) DrawQuest();

        // Only one state's layout is drawn per frame. States not listed draw just the background
        // and counters.
        switch(game.loof){ //현재 게임상태를 가져와서 그에 맞는 그림을 그림
            // The shuffle pile back is drawn at the kiri point. The loop runs from the last card
            // down, so card 0 is drawn last and lies on top.
            case Share:
                DrawC(0, GameInfo.X_Kiri,GameInfo.Y_Kiri,0, 0.842f,0.842f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

                for(int i = game.card.size() - 1;i > -1;i--) {

                    // A card still travelling shows back image 0. Once arrived, cards 0 to 19 are
                    // centred on their point and later cards are anchored top-left.
                    if(!((AI_Card) game.card.get(i)).arrive) DrawC(0, game.card.get(i).x,game.card.get(i).y,0, game.card.get(i).scaleX, game.card.get(i).scaleY ,  EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

                    else if((i >= 0 && i <= 4) || (i >= 5 && i <= 9) || (i >= 10 && i <= 14) || (i >= 15 && i <= 19)) {

                        DrawC(0 + game.card.get(i).id, game.card.get(i).x,game.card.get(i).y,0, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
                    }

                    else
                        DrawC(0 + game.card.get(i).id, game.card.get(i).x,game.card.get(i).y,0, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                }
                break;


            // The player's own cards are shown face up; ids of 0 or less are skipped. Floor stacks
            // fan out 5 px right and down per card.
            case FirstShare:

                DrawC(0, GameInfo.X_Kiri,GameInfo.Y_Kiri, 0, 0.842f,0.842f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

                for(int i = game.player.get(0).card.size() - 1;i > -1;i--) { // 내카드 출력
                    if(game.player.get(0).card.get(i).id > 0) DrawC(0 + game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x,game.player.get(0).card.get(i).y, 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
                }
                for(int i = 0;i < EnumValue.MaxFloor;i++){
                    for(int j = 0;j < game.floor.get(i).botcard.size();j++)
                        if(game.floor.get(i).botcard.get(j).id > 0)
                            DrawC(0 + game.floor.get(i).botcard.get(j).id, game.floor.get(i).x + (j * 5),game.floor.get(i).y + (j * 5), 0, 0.842f,0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                }

                break;

            // The table is drawn first, then the dim layer and the result panel on top. A win
            // shows two buttons, otherwise one confirm button. S_Button entries draw the pressed
            // versions.
            case ChongTong:
                DrawGame();
                SImage.texImage.draw(gl, 59, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지
                SImage.texImage.draw(gl, 128, 30, 200, 420,400, 420,400, 0, 1, 1, false); //배경이미지
                SImage.texGame.draw(gl, 11, 80, 232, 320,76, 320,76, 0, 1, 1, false); //타이틀결과
                SImage.texGame.draw(gl, 10, 69, 321, 342,188, 342,188, 0, 1, 1, false); //팝업
                if(game.player.get(0).win) {
                    SImage.texGame.draw(gl, 73, 99, 254, 279,33, 279,33, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 47, 85, 520, 120,66, 120,66, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 47, 273, 520, 120,66, 120,66, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 39, 98, 535, 95,35, 95,35, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 40, 315, 535, 37,39, 37,39, 0, 1, 1, false);
                    if(game.S_Button[0]) SImage.texImage.draw(gl, 140, 85, 520, 120,66, 120,66, 0, 1, 1, false);
                    if(game.S_Button[1]) SImage.texImage.draw(gl, 140, 273, 520, 120,66, 120,66, 0, 1, 1, false);
                } else {
                    SImage.texGame.draw(gl, 74, 120, 254, 238,33, 238,33, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 49, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                    SImage.texImage.draw(gl, 130, 203, 534, 74,26, 74,26, 0, 1, 1, false); // 확인 글씨
                    if(game.S_Button[0]) SImage.texImage.draw(gl, 142, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                }
                // The four saved cards are drawn in a row 80 px apart from x 82.
                for(int i = 0;i < 4;i++) { // 저장된 선택 카드 4장
                    DrawC(0 + game.Save_SelectCard[i], 82 + (i * 80), 356, 0, 1,1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                }
                break;

            // The effects are drawn after the table, so they lie over the cards. With viewBack
            // set, every deck card's face is stacked at the kiri point, and index 0 ends on top.
            case Turn:
                DrawGame();
                DrawEffect(game);
                if(game.skill.viewBack){ //나의 스킬로 카드보기가 사용됬을때
                    for(int i = game.deck.card.size() - 1;i > -1;i--) {
                        DrawC(game.deck.card.get(i).id, GameInfo.X_Kiri,GameInfo.Y_Kiri, 0, 1,1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                    }
                }
                break;


            case Result:
                // 배경이미지
                DrawGame();

                // The result pop-up waits until GameDelay is cleared, so effects finish before it
                // covers the table.
                if(!game.GameDelay){

                    SImage.texImage.draw(gl, 59, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지

                    if(!game.Nagari) {
                        SImage.texImage.draw(gl, 128, 30, 200, 420,400, 420,400, 0, 1, 1, false); //배경이미지
                        SImage.texGame.draw(gl, 11, 80, 232, 320,76, 320,76, 0, 1, 1, false); //타이틀결과
                        SImage.texGame.draw(gl, 10, 69, 321, 342,188, 342,188, 0, 1, 1, false); //팝업
                        SImage.texGame.draw(gl, 18, 40, 152, 124,48, 124,48, 0, 1, 1, false); //자세히보기
                        // Without ShowInfo a summary is shown. With it, the else branch shows the
                        // point and multiplier breakdown.
                        if (!game.ShowInfo) {
                            SImage.texGame.draw(gl, 14, 227, 347, 159, 44, 159, 44, 0, 1, 1, false); //점수
                            SImage.texGame.draw(gl, 14, 227, 396, 159, 44, 159, 44, 0, 1, 1, false); //고배수
                            SImage.texGame.draw(gl, 15, 164, 449, 222, 44, 222, 44, 0, 1, 1, false); //Go.고배수
                            SImage.texGame.draw(gl, 16, 22, 14, 272, 44, 272, 44, 0, 1, 1, false); //승 패
                            SImage.texGame.draw(gl, 16, 199, 748, 272, 44, 272, 44, 0, 1, 1, false); //상대방
                            SImage.texGame.draw(gl, 17, 273, 699, 194, 42, 194, 42, 0, 1, 1, false); // 몇승 몇패 승률
                            SImage.texGame.draw(gl, 28, 366, 257, 24, 26, 24, 26, 0, 1, 1, false); // 재산
                            SImage.texGame.draw(gl, 29, 355, 358, 19, 23, 19, 23, 0, 1, 1, false); //점수
                            SImage.texGame.draw(gl, 30, 354, 406, 19, 23, 19, 23, 0, 1, 1, false); //고배수
                            SImage.texGame.draw(gl, 31, 190, 408, 28, 29, 28, 29, 0, 1, 1, false); // x
                            SImage.texGame.draw(gl, 37, 219, 706, 49, 30, 49, 30, 0, 1, 1, false); // 승/패
                            SImage.texGame.draw(gl, 41, 59, 166, 87, 28, 87, 28, 0, 1, 1, false); //역전승


                            // The win branch reads player 0's score fields and the lose branch
                            // player 1's. Both show the win streak or loss streak of player 0.
                            if (game.player.get(0).win) { // 플레이어가 승리했을때만 그림
                                SImage.texGame.draw(gl, 64, 49, 215, 98,103, 98,103, 0, 1, 1, false); // 나
                                SImage.texGame.draw(gl, 66, 81, 321, 77,100,  77,100, 0, 1, 1, false); // 상대
                                SImage.texGame.draw(gl, 32, 96, 421, 49,28, 49,28, 0, 1, 1, false); // 승
                                // If the opponent has no money left and AllinCheck() holds, one
                                // confirm button replaces the three stake buttons.
                                if(game.player.get(1).Money <= 0 && game.AllinCheck()){ // 상대방의 돈이 없을때 & 올인했을때
                                    SImage.texGame.draw(gl, 68, 202, 36, 132,112, 132,112, 0, 1, 1, false); // 패배한유저
                                    SImage.texGame.draw(gl, 49, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                                    SImage.texImage.draw(gl, 130, 203, 534, 74,26, 74,26, 0, 1, 1, false); // 확인 글씨
                                    if(game.S_Button[0]) SImage.texImage.draw(gl, 142, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                                } else { // 올인이 아닐때
                                    SImage.texGame.draw(gl, 48, 86, 520, 92,66, 92,66, 0, 1, 1, false); // 1인용 버튼
                                    SImage.texGame.draw(gl, 48, 193, 520, 92,66, 92,66, 0, 1, 1, false); // 1인용 버튼
                                    SImage.texGame.draw(gl, 48, 300, 520, 92,66, 92,66, 0, 1, 1, false); // 1인용 버튼
                                    SImage.texGame.draw(gl, 34, 100, 536, 65,34, 65,34, 0, 1, 1, false); // 기본
                                    SImage.texGame.draw(gl, 35, 207, 536, 66,37, 66,37, 0, 1, 1, false); // X2
                                    SImage.texGame.draw(gl, 36, 314, 536, 67,37, 67,37, 0, 1, 1, false); // X3
                                    if(game.S_Button[0])SImage.texImage.draw(gl, 141, 86, 520, 92,66, 92,66, 0, 1, 1, false); // 1인용 버튼
                                    if(game.S_Button[1])SImage.texImage.draw(gl, 141, 193, 520, 92,66, 92,66, 0, 1, 1, false); // 1인용 버튼
                                    if(game.S_Button[2])SImage.texImage.draw(gl, 141, 300, 520, 92,66, 92,66, 0, 1, 1, false); // 1인용 버튼

                                }

                                // takemoney uses comma digit strip 107 with comma image 135. The
                                // lose branch uses strip 109 with comma 136.
                                DrawNumL(9, 2, game.takemoney,343, 257, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).score2, 327, 356, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).mul,327,405, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNumL(14, game.player.get(0).combinescore,327,458, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                                // Right-aligned at x, so a two-digit streak shifts to x 118 to
                                // keep its last digit clear of the label.
                                if(game.player.get(0).conwin < 10) DrawNum(12, game.player.get(0).conwin, 105, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                else DrawNum(12, game.player.get(0).conwin, 118, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);


                            } else if (game.player.get(1).win) { //상대가 승리했을때
                                SImage.texGame.draw(gl, 65, 49, 215, 98,103, 98,103, 0, 1, 1, false); // 나
                                SImage.texGame.draw(gl, 67, 81, 321, 77,100,  77,100, 0, 1, 1, false); // 상대
                                SImage.texGame.draw(gl, 33, 96, 421, 48,28, 48,28, 0, 1, 1, false); // 패

                                // A player 0 with money left gets two buttons. With none, a single
                                // confirm button and image 68 are shown.
                                if(game.player.get(0).Money > 0){
                                    SImage.texGame.draw(gl, 47, 85, 520, 120,66, 120,66, 0, 1, 1, false); // 1인용 버튼
                                    SImage.texGame.draw(gl, 47, 273, 520, 120,66, 120,66, 0, 1, 1, false); // 2인용 버튼
                                    SImage.texGame.draw(gl, 34, 114, 536, 65,34, 65,34, 0, 1, 1, false); // 기본
                                    SImage.texGame.draw(gl, 38, 299, 536, 69,37, 69,37, 0, 1, 1, false); // X2
                                    if(game.S_Button[0])SImage.texImage.draw(gl, 140, 85, 520, 120,66, 120,66, 0, 1, 1, false); // 1인용 버튼
                                    if(game.S_Button[1])SImage.texImage.draw(gl, 140, 273, 520, 120,66, 120,66, 0, 1, 1, false); // 2인용 버튼
                                } else {
                                    SImage.texGame.draw(gl, 68, 168, 599, 132,112, 132,112, 0, 1, 1, false); // 패배한유저
                                    SImage.texGame.draw(gl, 49, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                                    SImage.texImage.draw(gl, 130, 203, 534, 74,26, 74,26, 0, 1, 1, false); // 확인 글씨
                                    if(game.S_Button[0]) SImage.texImage.draw(gl, 142, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                                }

                                DrawNumL(11, 3, game.takemoney, 343, 257, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(1).score2,327,356, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(1).mul,327,405, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNumL(14, game.player.get(1).combinescore, 327, 458, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                                if(game.player.get(0).conlose < 10) DrawNum(12, game.player.get(0).conlose, 105, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                else DrawNum(12, game.player.get(0).conlose, 118, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                            }

                            // Player 0's wins and losses, then both players' money in the comma
                            // format.
                            DrawNum(13, game.player.get(0).victory,328, 707, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                            DrawNum(13, game.player.get(0).defeat,420, 707, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                            DrawNumL(13, 4, game.player.get(1).Money, 246, 24,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT); // 상대방
                            DrawNumL(13, 4, game.player.get(0).Money, 423, 758,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT); // 나
                        } else {
                            // Holds 0 when player 0 has win set and 1 otherwise. All the tiles
                            // below read that player's fields.
                            int loser = game.player.get(0).win?0:1;

                            SImage.texGame.draw(gl, 79, 161, 254, 154,33, 154,33, 0, 1, 1, false); // 나
                            SImage.texGame.draw(gl, 21, 69, 512, 157,38, 157,38, 0, 1, 1, false); // 나
                            SImage.texGame.draw(gl, 21, 254, 512, 157,38, 157,38, 0, 1, 1, false); // 상대
                            SImage.texGame.draw(gl, 20, 69, 552, 342,38, 342,38, 0, 1, 1, false); // 상대
                            SImage.texGame.draw(gl, 44, 194, 518, 22,25, 22,25, 0, 1, 1, false); // 승
                            SImage.texGame.draw(gl, 45, 379, 520, 22,24, 22,24, 0, 1, 1, false); // 승
                            SImage.texGame.draw(gl, 46, 229, 520, 22,22, 22,22, 0, 1, 1, false); // 패
                            SImage.texGame.draw(gl, 44, 379, 558, 22,25, 22,25, 0, 1, 1, false); // 승
                            // The upper row is images 107 to 111 in 52 px steps with total 112 at
                            // x 345. The lower row uses 107, then 113 to 116, then 112.
                            SImage.texGame.draw(gl, 107, 85, 340, 50,50, 50,50, 0, 1, 1, false); // 점수
                            for(int i = 1;i < 5;i ++)
                                SImage.texGame.draw(gl, 107 + i, 85 + (i * 52), 340, 50,50, 50,50, 0, 1, 1, false); // 점수

                            SImage.texGame.draw(gl, 112, 345, 340, 50,50, 50,50, 0, 1, 1, false); // 총합
                            SImage.texGame.draw(gl, 107, 85, 418, 50,50, 50,50, 0, 1, 1, false); // 점수
                            for(int i = 1;i < 5;i ++)
                                SImage.texGame.draw(gl, 107 + 5 + i, 85 + (i * 52), 418, 50,50, 50,50, 0, 1, 1, false); // 점수
                            SImage.texGame.draw(gl, 112, 345, 418, 50,50, 50,50, 0, 1, 1, false); // 총합

                            // A tile is covered by its own icon and a value only when that item
                            // scored. Each value goes through NumLineup at a fixed slot 52 px
                            // apart.
                            if (game.player.get(loser).gojumsu > 0)   { //점수
                                SImage.texGame.draw(gl, 0, 85, 340, 50,50, 50,50, 0, 1, 1, false); // 점수
                                SImage.texGame.draw(gl, 121, 95, 394, 14,16, 14,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).gojumsu, 10, 132, 401);
                            }
                            if (game.player.get(loser).si[0] > 0) { //열끗
                                SImage.texGame.draw(gl, 1, 137, 340, 50,50, 50,50, 0, 1, 1, false); // 섯
                                SImage.texGame.draw(gl, 121, 147, 394, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).si[0], 10, 184, 401);
                            }
                            // si[1] and si[2] share a tile and are summed, as are si[3] to si[6]
                            // on the next tile.
                            if (game.player.get(loser).si[2] > 0 || game.player.get(loser).si[1] > 0) { //고도리+홍단
                                SImage.texGame.draw(gl, 2, 189, 340, 50,50, 50,50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 121, 199, 394, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).si[2] + game.player.get(loser).si[1], 10, 236, 401);
                            }
                            if (game.player.get(loser).si[3] > 0 || game.player.get(loser).si[4] > 0 || game.player.get(loser).si[5] > 0 || game.player.get(loser).si[6] > 0) {
                                SImage.texGame.draw(gl, 3, 241, 340, 50,50, 50,50, 0, 1, 1, false);        //뭉띵이 +청단+초단
                                SImage.texGame.draw(gl, 121, 251, 394, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).si[3] + game.player.get(loser).si[4] + game.player.get(loser).si[5] + game.player.get(loser).si[6], 10, 288, 401);
                            }
                            if (game.player.get(loser).si[7] > 0) {
                                SImage.texGame.draw(gl, 4, 293, 340, 50,50, 50,50, 0, 1, 1, false); //비점
                                SImage.texGame.draw(gl, 121, 303, 394, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).si[7], 10, 340, 401);
                            }
                            // Mission bonuses join this sum only when the plus flag is set and the
                            // mission was cleared. Otherwise they fall to the multiplier row
                            // below.
                            if (game.player.get(loser).etc > 0 || (game.player.get(loser).missionplus && game.player.get(loser).MissionClear) || (game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear)) {
                                SImage.texGame.draw(gl, 5, 345, 340, 50,50, 50,50, 0, 1, 1, false); //피
                                SImage.texGame.draw(gl, 121, 355, 394, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).etc
                                        + (game.player.get(loser).missionplus && game.player.get(loser).MissionClear ? game.player.get(loser).mission : 0)
                                        + (game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear ? game.player.get(loser).smission : 0), 10, 392, 401);
                            }

                            // The multiplier row shows an item only when its factor exceeds 1,
                            // except go, which shows from three goes on.
                            if (game.player.get(loser).go > 2)   { //배수
                                SImage.texGame.draw(gl, 0, 85, 418, 50,50, 50,50, 0, 1, 1, false); // 점수
                                SImage.texGame.draw(gl, 122, 96, 472, 14,16, 14,16, 0, 1, 1, false); // 배수
                                NumLineup(gl, game.player.get(loser).gomul, 10, 132, 479);
                            }
                            if (game.player.get(loser).boomb > 1) {  //폭탄
                                SImage.texGame.draw(gl, 6, 137, 418, 50,50, 50,50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 148, 472, 14,16, 14,16, 0, 1, 1, false); // 배수
                                NumLineup(gl, game.player.get(loser).boomb, 10, 184, 479);
                            }
                            if (game.player.get(loser).milgi > 1){  //독박
                                SImage.texGame.draw(gl, 7, 189, 418, 50,50, 50,50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 200, 472, 14,16, 14,16, 0, 1, 1, false); // 배수
                                NumLineup(gl, game.player.get(loser).milgi, 10, 236, 479);
                            }
                            if (game.player.get(loser).nagarimul > 1) { //나가리
                                SImage.texGame.draw(gl, 8, 241, 418, 50,50, 50,50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 252, 472, 14,16, 14,16, 0, 1, 1, false); // 배수
                                NumLineup(gl, game.player.get(loser).nagarimul, 10, 288, 479);
                            }
                            // Each penalty that applies gets a small mark on the tile. The value
                            // is the product of the four factors, so 2 x 2 shows 4.
                            if (game.player.get(loser).gwangbak > 1 || game.player.get(loser).peebak > 1 || game.player.get(loser).mungdda > 1 || game.player.get(loser).gobak > 1) { //광박, 피박, 멍따, 고박
                                SImage.texGame.draw(gl, 9, 293, 418, 50,50, 50,50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 304, 472, 14,16, 14,16, 0, 1, 1, false); // 배수
                                if(game.player.get(loser).gwangbak > 1) SImage.texGame.draw(gl, 117, 290, 418, 17,18, 17,18, 0, 1, 1, false);
                                if(game.player.get(loser).gobak > 1) SImage.texGame.draw(gl, 118, 290, 454, 16,15, 16,15, 0, 1, 1, false);
                                if(game.player.get(loser).peebak > 1) SImage.texGame.draw(gl, 119, 328, 418, 16,17, 16,17, 0, 1, 1, false);
                                if(game.player.get(loser).mungdda > 1) SImage.texGame.draw(gl, 120, 329, 451, 15,17, 15,17, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(loser).gwangbak * game.player.get(loser).peebak
                                        * game.player.get(loser).mungdda * game.player.get(loser).gobak, 10, 340, 479);
                            }
                            // Mission values not counted as plus points multiply here. With etcmul
                            // 1 and a cleared mission whose value is 2, the tile shows 2.
                            if (game.player.get(loser).etcmul > 1 || (!game.player.get(loser).missionplus && game.player.get(loser).MissionClear) || (!game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear)){
                                SImage.texGame.draw(gl, 5, 345, 418, 50,50, 50,50, 0, 1, 1, false); //피
                                SImage.texGame.draw(gl, 122, 355, 472, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).etcmul
                                        * (!game.player.get(loser).missionplus && game.player.get(loser).MissionClear ? game.player.get(loser).mission : 1)
                                        * (!game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear ? game.player.get(loser).smission : 1), 10, 392, 479);
                            }

                            // Totals for the same player: score at x 173 and multiplier at 358,
                            // with combinescore in comma format below.
                            DrawNum(16, game.player.get(loser).score2, 173, 518,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                            DrawNum(16, game.player.get(loser).mul, 358, 518,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                            DrawNumL(16, game.player.get(loser).combinescore, 358, 558,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                            SImage.texGame.draw(gl, 43, 58, 167, 88,27, 88,27, 0, 1, 1, false); // 상태보기글씨
                        }
                        // Pressed overlays for the two detail buttons.
                        if(game.R_Button[0]) SImage.texImage.draw(gl, 145, 40, 152, 124,48, 124,48,  0, 1, 1, false); //자세히보기
                        if(game.R_Button[1]) SImage.texImage.draw(gl, 145, 168, 152, 124,48, 124,48,  0, 1, 1, false); //자세히보기
                    } else if((game.player.get(1).gwang.size() + game.player.get(1).yeolggeut.size() + game.player.get(1).ddi.size() + game.player.get(1).pee.size()) < 1) { // 상대방이 먹은 패가 없을때
                        SImage.texImage.draw(gl, 128, 30, 200, 420,400, 420,400, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 11, 80, 232, 320,76, 320,76, 0, 1, 1, false); ///결과
                        SImage.texGame.draw(gl, 10, 69, 321, 342,188, 342,188, 0, 1, 1, false); /// 박스
                        SImage.texGame.draw(gl, 76, 135, 254, 208,34, 208,34, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 78, 91, 350, 297,129, 297,129, 0, 1, 1, false); // 텍스트
                        SImage.texGame.draw(gl, 49, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                        SImage.texImage.draw(gl, 130, 203, 534, 74,26, 74,26, 0, 1, 1, false); // 확인 글씨
                        if(game.S_Button[0]) SImage.texImage.draw(gl, 142, 148, 519, 182,58, 182,58, 0, 1, 1, false);
                    } else {
                        // nagarimul 1, 2 and 4 each add a small text image. A value of 8 uses a
                        // different text image and no addition. Other values show the base pop-up
                        // only.
                        if(game.player.get(0).nagarimul != 8) {
                            SImage.texImage.draw(gl, 60, 30, 260, 420,280, 420,280, 0, 1, 1, false); // 모자창 창
                            SImage.texImage.draw(gl, 73, 70, 280, 340,168, 340,168, 0, 1, 1, false); // 모자창 창
                            SImage.texImage.draw(gl, 89, 76, 303, 327,126, 327,126, 0, 1, 1, false); // 텍스트
                            SImage.texImage.draw(gl, 61, 173, 470, 134,50, 134,50, 0, 1, 1, false); // 오케이 버튼
                            SImage.texImage.draw(gl, 131, 208, 479, 66,31, 66,31, 0, 1, 1, false); // 오케이 글씨
                            switch (game.player.get(0).nagarimul){
                                case 1:
                                    SImage.texImage.draw(gl, 80, 172, 384, 37,57, 37,57, 0, 1, 1, false); // 텍스트
                                    break;
                                case 2:
                                    SImage.texImage.draw(gl, 81, 171, 385, 39,56, 39,56, 0, 1, 1, false); // 텍스트
                                    break;
                                case 4:
                                    SImage.texImage.draw(gl, 82, 172, 384, 38,58, 38,58, 0, 1, 1, false); // 텍스트
                                    break;
                            }
                        } else {
                            SImage.texImage.draw(gl, 60, 30, 260, 420,280, 420,280, 0, 1, 1, false); // 모자창 창
                            SImage.texImage.draw(gl, 73, 70, 280, 340,168, 340,168, 0, 1, 1, false); // 모자창 창
                            SImage.texImage.draw(gl, 91, 108, 304, 263,125, 263,125, 0, 1, 1, false); // 텍스트
                            SImage.texImage.draw(gl, 61, 173, 470, 134,50, 134,50, 0, 1, 1, false); // 오케이 버튼
                            SImage.texImage.draw(gl, 131, 208, 479, 66,31, 66,31, 0, 1, 1, false); // 오케이 글씨
                        }
                        // Pressed overlay for the OK button, read from the stage object rather
                        // than from game.
                        if(don.Pop_But[0]) SImage.texImage.draw(gl, 62, 173, 470, 134,50, 134,50, 0, 1, 1, false); // 오케이 버튼
                    }
                }
                // The milgi prompt is drawn outside the GameDelay check and last, so it covers any
                // result pop-up.
                if(game.Pop_Milgi){
                    SImage.texImage.draw(gl, 59, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지
                    SImage.texImage.draw(gl, 60, 30, 260, 420,280, 420,280, 0, 1, 1, false); // 단콤보창
                    SImage.texImage.draw(gl, 73, 70, 280, 340,168, 340,168, 0, 1, 1, false); // 단콤보아이콘
                    // Below the maximum, two buttons are shown at x 74 and 272, with the right one
                    // labelled by image 131 at x 306. At milgi 8 a single centred button gets the
                    // label at x 207.
                    if(game.player.get(0).milgi != 8){
                        SImage.texImage.draw(gl, 74, 76, 302, 327,127, 327,127, 0, 1, 1, false); // 텍스트
                        SImage.texImage.draw(gl, 61, 74, 470, 134,50, 134,50, 0, 1, 1, false); // 오케이 버튼
                        SImage.texImage.draw(gl, 61, 272, 470, 134,50, 134,50, 0, 1, 1, false); // 오케이 버튼
                        SImage.texImage.draw(gl, 70, 107, 479, 68,31, 68,31, 0, 1, 1, false); // 오케이 버튼
                        switch (game.player.get(0).milgi){
                            case 1:
                                SImage.texImage.draw(gl, 80, 172, 384, 37,57, 37,57, 0, 1, 1, false); // 텍스트
                                break;
                            case 2:
                                SImage.texImage.draw(gl, 81, 171, 385, 39,56, 39,56, 0, 1, 1, false); // 텍스트
                                break;
                            case 4:
                                SImage.texImage.draw(gl, 82, 172, 384, 38,58, 38,58, 0, 1, 1, false); // 텍스트
                                break;
                        }

                    } else {
                        SImage.texImage.draw(gl, 75, 120, 303, 240,125, 240,125, 0, 1, 1, false); // 텍스트
                        SImage.texImage.draw(gl, 61, 173, 470, 134,50, 134,50, 0, 1, 1, false); // 오케이 버튼
                    }
                    if(game.player.get(0).milgi != 8) {
                        SImage.texImage.draw(gl, 131, 306, 479, 66,31, 66,31, 0, 1, 1, false); // 오케이 글씨
                    } else SImage.texImage.draw(gl, 131, 207, 479, 66,31, 66,31, 0, 1, 1, false); // 오케이 글씨
                }
                break;

            default:
                break;
        }
    }

	// 이미지 그리는거는 여기아!


	private void DrawGame()
	{
		// Only the Turn state shows the marker for the product of milgi and nagarimul.
		switch( game.loof )
		{
		case Turn:
			// A product other than 1 draws image 0 at (220, 178).
			if( game.player.get(0).milgi * game.player.get(0).nagarimul != 1 )
			{
				SImage.texImage.draw(gl,0, 220, 178, 24, 23, 24, 23, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
			}
			
			//Nagari Effect
			switch( game.player.get(0).milgi * game.player.get(0).nagarimul )
			{
			// The second width argument steps 21, 42, 63, 94, 125 and 156 for products 2 through
			// 64. Other products draw no count.
			case 2:
				SImage.texImage.draw(gl,98, 243, 175, 21, 26, 21, 26, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
				break;
			case 4:
				SImage.texImage.draw(gl,98, 243, 175, 21, 26, 42, 26, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
				break;
			case 8:
				SImage.texImage.draw(gl,98, 243, 175, 21, 26, 63, 26, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
				break;
			case 16:
				SImage.texImage.draw(gl,98, 243, 175, 21, 26, 94, 26, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
				break;
			case 32:
				SImage.texImage.draw(gl,98, 243, 175, 21, 26, 125, 26, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
				break;
			case 64:
				SImage.texImage.draw(gl,98, 243, 175, 21, 26, 156, 26, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
				break;
			}
			
			break;
		default:
			break;
		}
		
		//Deck
		for( int i = 0; i < game.deck.card.size() + 1; i++ )
		{
			// The loop runs to size inclusive, so the deck draws size + 1 backs, each 1 px higher
			// than the last. An empty deck still shows one back.
			DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri - i, 0, 0.842f, 0.842f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		}
		
		// E_Board 1 shows the slap mark and 2 the smoke, both placed from Effect.E_x and E_y.
		if( Effect.E_Board == 1 )
		{
			DrawChak( Effect.E_x - 33, Effect.E_y - 40 );
		}
		else if( Effect.E_Board == 2 )
		{
			DrawSmoke( Effect.E_x + 38, Effect.E_y + 57 );
		}
		
		//Floor
		for( int i = 0; i < EnumValue.MaxFloor; i++ )
		{
			// Each floor slot stacks its cards using EnumValue.FStackX[k] for x and 5 px per card
			// for y. Ids of 0 or less leave a gap.
			if( game.floor.get(i).botcard.size() > 0 )
			{
				for( int k = 0; k < game.floor.get(i).botcard.size(); k++ )
				{
					if( game.floor.get(i).botcard.get(k).id > 0 )
					{
						// Floor cards are drawn at scale 0.842 from the slot's top-left.
						DrawC(0 + game.floor.get(i).botcard.get(k).id, EnumValue.FStackX[k] + game.floor.get(i).x, game.floor.get(i).y + k * 5 , 0, 0.842f, 0.842f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					}
					
					// The mission mark goes 64 px right and 96 px down of each matching floor
					// card. With PalssaMission set, all eight PMission ids are checked; otherwise
					// the four Mmission ids and, separately, the three Smission ids.
					if( game.PalssaMission )
					{
						if( game.MissionType > -1 )
						{
							//Palssa Mission
							for( int a = 0; a < 8; a++ )
							{
								if( game.floor.get(i).botcard.get(k).id == game.PMission[a] )
								{
									SImage.texGame.draw(gl,52, game.floor.get(i).x + EnumValue.FStackX[k] + 64 , game.floor.get(i).y + k * 5 + 96, 26, 24, 26, 24, 0, 0.842f, 0.842f, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
					else
					{
						if( game.MissionType > -1 )
						{
							//MissionCard
							for( int a = 0; a < 4; a++ )
							{
								if( game.floor.get(i).botcard.get(k).id == game.Mmission[a] )
								{
									SImage.texGame.draw(gl,52, game.floor.get(i).x + EnumValue.FStackX[k] + 64 , game.floor.get(i).y + k * 5 + 96, 26, 24, 26, 24, 0, 0.842f, 0.842f, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
						if( game.subMissionType > -1 )
						{
							//subMissionCard
							for( int a = 0; a < 3; a++ )
							{
								// k is always below the stack size here, so the modulo leaves it
								// unchanged and the mark lands on card k.
								if( game.floor.get(i).botcard.get(k % game.floor.get(i).botcard.size()).id == game.Smission[a] )
								{
									SImage.texGame.draw(gl,53, game.floor.get(i).x + EnumValue.FStackX[k % game.floor.get(i).botcard.size()] + 64 , game.floor.get(i).y + k % game.floor.get(i).botcard.size() * 5 + 96, 21, 25, 21, 25, 0, 0.842f, 0.842f, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
			}
		}
		
		// The captured cards of each player are drawn in four groups at EnumValue.EatX[0..3] and
		// row EatY[i]. Each uses scale 0.5789 with a spacing that SetSpace works out from the
		// group's size.
		for( int i = 0; i < 2; i++ )
		{
			//Gwang Card
			for( int k = 0; k < game.player.get(i).gwang.size(); k++ )
			{
				// SetSpace is given 70, 80, 90 and 130 for the four groups. All four calls pass 44
				// and 100.
				DrawC(0 + game.player.get(i).gwang.get(k).id, EnumValue.EatX[0] + k * EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100), EnumValue.EatY[i] , 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			}
			//YeolggeutCard
			for( int k = 0; k < game.player.get(i).yeolggeut.size(); k++ )
			{
				DrawC(0 + game.player.get(i).yeolggeut.get(k).id, EnumValue.EatX[1] + k * EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100), EnumValue.EatY[i] , 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			}
			//DdiCard
			for( int k = 0; k < game.player.get(i).ddi.size(); k++ )
			{
				DrawC(0 + game.player.get(i).ddi.get(k).id, EnumValue.EatX[2] + k * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100), EnumValue.EatY[i] , 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			}
			//PeeCard
			for( int k = 0; k < game.player.get(i).pee.size(); k++ )
			{
				DrawC(0 + game.player.get(i).pee.get(k).id, EnumValue.EatX[3] + k * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100), EnumValue.EatY[i] , 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			}
			
			//Gwang
			if( game.player.get(i).gwang.size() > 0 )
			{
				// A count badge, image 1, sits on the last card of the group: 24 px right of its x
				// and 46 px down. The number is drawn 5 px further right and down.
				SImage.texImage.draw(gl,1, EnumValue.EatX[0] + 24 + (game.player.get(i).gwang.size()-1) * EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100), EnumValue.EatY[i] + 46, 20, 20, 20, 20, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				DrawNum(1, game.player.get(i).gwang.size(), EnumValue.EatX[0] + 29 + (game.player.get(i).gwang.size()-1) * EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100), EnumValue.EatY[i] + 51, 0, 1, 1,true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			}
			//YEolggeut
			if( game.player.get(i).yeolggeut.size() > 0 )
			{
				SImage.texImage.draw(gl,1, EnumValue.EatX[1] + 24 + (game.player.get(i).yeolggeut.size()-1) * EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100), EnumValue.EatY[i] + 46, 20, 20, 20, 20, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				DrawNum(1, game.player.get(i).yeolggeut.size(), EnumValue.EatX[1] + 29 + (game.player.get(i).yeolggeut.size()-1) * EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100), EnumValue.EatY[i] + 51, 0, 1, 1,true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			}
			//Ddi
			if( game.player.get(i).ddi.size() > 0 )
			{
				SImage.texImage.draw(gl,1, EnumValue.EatX[2] + 24 + (game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100), EnumValue.EatY[i] + 46, 20, 20, 20, 20, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				// Two-digit counts shift 4 px right, since the number is right-aligned and grows
				// to the left.
				if( game.player.get(i).ddi.size() > 9 )
				{
					DrawNum(1, game.player.get(i).ddi.size(), EnumValue.EatX[2] + 33 + (game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100), EnumValue.EatY[i] + 51, 0, 1, 1,true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				}
				else
				{
					DrawNum(1, game.player.get(i).ddi.size(), EnumValue.EatX[2] + 29 + (game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100), EnumValue.EatY[i] + 51, 0, 1, 1,true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				}
			}
			//Pee
			if( game.player.get(i).pee.size() > 0 )
			{
				SImage.texImage.draw(gl,1, EnumValue.EatX[3] + 24 + (game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100), EnumValue.EatY[i] + 46, 20, 20, 20, 20, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				// The pee badge shows MyPee() rather than the card count, so it can differ from
				// pee.size(). The card positions still use pee.size().
				if( game.player.get(i).MyPee() > 9 )
				{
					DrawNum(1, game.player.get(i).MyPee(), EnumValue.EatX[3] + 33 + (game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100), EnumValue.EatY[i] + 51, 0, 1, 1,true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				}
				else
				{
					DrawNum(1, game.player.get(i).MyPee(), EnumValue.EatX[3] + 29 + (game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100), EnumValue.EatY[i] + 51, 0, 1, 1,true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				}
			}
		}
		
		// texCard image 52 is drawn directly, not through DrawC, so DrawC's id remap does not
		// touch it.
		if( game.deck.card.size() > 0 && game.deck.card.get(0).TurnAni )
		{
			SImage.texCard.draw(gl,52, GameInfo.X_Kiri, GameInfo.Y_Kiri - 15, 41, 119, 41, 119, 0, 1, 1, false);
		}
		
		// Walks the giri list from its end, so entry 0 is drawn on top.
		for( int i = game.giri.size() - 1; i > -1 ; i-- )
		{
			if( game.giri.get(i).id > 0 )
			{
				DrawC(0 + game.giri.get(i).id, game.giri.get(i).x , game.giri.get(i).y ,  0, game.giri.get(i).scaleX, game.giri.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		}
		
		//Player Card (dimmed when the hand cannot be played)
		if( game.turn == EnumValue.Turn.Deck)
		{
			// Full colour only when it is the deck turn and player 0 can act: no card selection,
			// go/stop choice, delay or mission pop-up pending. In every other case the hand is
			// drawn at half brightness.
			if( !game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission && game.player.get(0).myturn)
			{

			}
			else
			{
				gl.glColor4f(0.5f, 0.5f, 0.5f, 1f);
			}
		}
		else
		{
			gl.glColor4f(0.5f, 0.5f, 0.5f, 1f);
		}
		
		// Cards that are touched, moving or have temp 1 are skipped here and drawn in a later
		// pass, so they lie over the rest of the hand.
		for( int i = 0; i < game.player.get(0).card.size(); i++ )
		{
			if( game.player.get(0).card.get(i).id > 0 && !game.player.get(0).card.get(i).MoveOK && !game.player.get(0).card.get(i).touch
					&& game.player.get(0).card.get(i).temp != 1 	)
			{
				DrawC(0 + game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x , game.player.get(0).card.get(i).y , 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		}
		
		// During player 0's deck turn, with no card held, each card's check flags add marks 42 px
		// above it. Each card's mission ids also add marks at its lower-right corner.
		if (game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn) {
			if (!game.player.get(0).touch) {
				for( int i = game.player.get(0).card.size() - 1; i > -1 ; i-- )
				{
					// check[0], check[1] and check[2] select texGame marks 54, 55 and 56. More
					// than one can show on the same card.
					if( game.player.get(0).card.get(i).check[0] && !game.player.get(0).card.get(i).touch )
					{
						SImage.texGame.draw(gl,54, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y - 42, 30, 30, 30, 30, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
					}
					if( game.player.get(0).card.get(i).check[1] && !game.player.get(0).card.get(i).touch )
					{
						SImage.texGame.draw(gl,55, game.player.get(0).card.get(i).x , game.player.get(0).card.get(i).y - 42, 30, 30, 30, 30, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
					}
					if( game.player.get(0).card.get(i).check[2] && !game.player.get(0).card.get(i).touch )
					{
						SImage.texGame.draw(gl,56, game.player.get(0).card.get(i).x , game.player.get(0).card.get(i).y - 42, 30, 30, 30, 30, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
					}
					if( game.PalssaMission )
					{
						if( game.MissionType > -1 )
						{
							//Palssa Mission
							for( int a = 0; a < 8; a++ )
							{
								if( game.player.get(0).card.get(i).id == game.PMission[a] )
								{
									SImage.texGame.draw(gl,52, game.player.get(0).card.get(i).x + 38, game.player.get(0).card.get(i).y + 57 , 26, 24, 26, 24, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
					else
					{
						if( game.MissionType > -1 )
						{
							//MissionCard
							for( int a = 0; a < 4; a++ )
							{
								if( game.player.get(0).card.get(i).id == game.Mmission[a] )
								{
									SImage.texGame.draw(gl,52, game.player.get(0).card.get(i).x + 38, game.player.get(0).card.get(i).y + 57 , 26, 24, 26, 24, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
						if( game.subMissionType > -1 )
						{
							//subMissionCard
							for( int a = 0; a < 3; a++ )
							{
								if( game.player.get(0).card.get(i).id == game.Smission[a] )
								{
									SImage.texGame.draw(gl,53, game.player.get(0).card.get(i).x + 38, game.player.get(0).card.get(i).y + 57 , 21, 25, 21, 25, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
			}
		}

		// The second pass draws the active cards last, at full hand colour or dimmed as set above.
		for( int i = 0; i < game.player.get(0).card.size(); i++ )
		{
			if( game.player.get(0).card.get(i).touch || game.player.get(0).card.get(i).temp == 1 || game.player.get(0).card.get(i).MoveOK )
			{
				DrawC(0 + game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x , game.player.get(0).card.get(i).y , 0 , game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		}
		
		//Computer Card
		if( game.player.get(1).myturn  )
		{
			// White is restored only on the AI's turn. Otherwise the half-brightness colour set
			// for player 0's hand also applies to the AI's cards.
			gl.glColor4f(1f, 1f, 1f, 1f);
		}

		// This loop and the next one match except that the revealed version puts resting cards at
		// FHSet.showy[i] instead of their own y.
		if (!FHSet.showaicard) {
			for( int i = game.player.get(1).card.size() - 1; i > -1; i-- )
			{
				if( game.player.get(1).card.get(i).id > 0 )
				{
					if( game.player.get(1).card.get(i).MoveOK )
					{
						// A moving card drawn 53 px lower is anchored top-left for the first five
						// cards and top-right for the rest.
						if (i < 5) {
							DrawC(0 + game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x , 53 + game.player.get(1).card.get(i).y , 0 , game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
						}
						else
						{
							DrawC(0 + game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x , 53 + game.player.get(1).card.get(i).y , 0 , game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_RIGHT);
						}
					}
					else
					{
						DrawC(0 + game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x , game.player.get(1).card.get(i).y , 0 , game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					}
				}
			}
		}

		if( FHSet.showaicard ) {
			for( int i = game.player.get(1).card.size() - 1; i > -1; i-- )
			{
				if( game.player.get(1).card.get(i).id > 0 )
				{
					if( game.player.get(1).card.get(i).MoveOK )
					{
						if (i < 5) {
							DrawC(0 + game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x , 53 + game.player.get(1).card.get(i).y , 0 , game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
						}
						else
						{
							DrawC(0 + game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x , 53 + game.player.get(1).card.get(i).y , 0 , game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_RIGHT);
						}
					}
					else
					{
						DrawC(0 + game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x , FHSet.showy[i] , 0 , game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					}
				}
			}
		}
		
		// Colour goes back to white before any pop-up is drawn.
		gl.glColor4f(1f, 1f, 1f, 1f);
		
		// Pop-ups for card choice, the yeolggeut choice and go/stop are held back while effects
		// play, while E_Del is set or while the floor is being shown.
		if(!game.GameDelay && !game.effect.E_Del && !game.ShowFloor )
		{
			//Infog
			if( game.SelectCard )
			{
				// Each pop-up is laid out for PopMove.y = 200: every y is written as design value
				// - 200 + PopMove.y. Moving PopMove.y slides the whole panel.
				SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
				
				SImage.texImage.draw(gl,128, 30 , game.PopMove.y , 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl,11, 80 , 232 - 200 + game.PopMove.y , 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl,10, 69 , 321 - 200 + game.PopMove.y , 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl,70, 107 , 254 - 200 + game.PopMove.y , 265, 33, 265, 33, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
				
				// The two saved cards sit at x 107 and 297, with pressed overlays for S_Button[0]
				// and [1] at the same places.
				DrawC(0 + game.Save_SelectCard[0], 107 , 368 - 200 + game.PopMove.y , 0 , 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				DrawC(0 + game.Save_SelectCard[1], 297 , 368 - 200 + game.PopMove.y , 0 , 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				
				if( game.PalssaMission )
				{
					if( game.MissionType > -1 )
					{
						//Palssa Mission
						for( int a = 0; a < 8; a++ )
						{
							for( int k = 0; k < 2; k++ )
							{
								if( game.Save_SelectCard[k] == game.PMission[a] )
								{
									// k * 190 + 173 gives 173 and 363, i.e. 66 px right of the
									// card x values 107 and 297. Together with +114 in y and
									// right/bottom anchoring, this pins the mark to each card's
									// lower-right corner.
									SImage.texGame.draw(gl,52, k * 190 + 173 , 368 + 114 - 200 + game.PopMove.y, 26, 24, 26, 24, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
				else
				{
					if( game.MissionType > -1 )
					{
						//MissionCard
						for( int a = 0; a < 4; a++ )
						{
							for( int k = 0; k < 2; k++ )
							{
								if( game.Save_SelectCard[k] == game.Mmission[a] )
								{
									SImage.texGame.draw(gl,52, k * 190 + 173 , 368 + 114 - 200 + game.PopMove.y, 26, 24, 26, 24, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
					if( game.subMissionType > -1 )
					{
						//subMissionCard
						for( int a = 0; a < 3; a++ )
						{
							for( int k = 0; k < 2; k++ )
							{
								if( game.Save_SelectCard[k] == game.Smission[a] )
								{
									SImage.texGame.draw(gl,53, k * 190 + 173 , 368 + 114 - 200 + game.PopMove.y, 21, 25, 21, 25, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
				
				SImage.texGame.draw(gl,49, 149 , 520 - 200 + game.PopMove.y , 182, 58, 182, 58, 0, 1, 1, false );
				SImage.texImage.draw(gl,129, 173 , 535 - 200 + game.PopMove.y , 135, 27, 135, 27, 0, 1, 1, false);
				
				//Button Down
				if( game.S_Button[0] )
				{
					SImage.texAni.draw(gl,178, 107 , 368 - 200 + game.PopMove.y , 76, 114, 76, 114, 0, 1, 1, false);
				}
				if( game.S_Button[1] )
				{
					SImage.texAni.draw(gl,178, 297 , 368 - 200 + game.PopMove.y , 76, 114, 76, 114, 0, 1, 1, false);
				}
				if( game.S_Button[2] )
				{
					SImage.texImage.draw(gl,142, 149 , 520 - 200 + game.PopMove.y , 182, 58, 182, 58, 0, 1, 1, false);
				}
			}
			else if( game.Yeolggeut_Gu == 1 )
			{
				// The yeolggeut choice shows card 33 with two option boxes at x 97 and 297
				// labelled by images 25 and 24, plus an OK button.
				SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, false );
				
				SImage.texImage.draw(gl,128, 30 , game.PopMove.y , 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl,11, 80 , 232 - 200 + game.PopMove.y , 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl,10, 69 , 321 - 200 + game.PopMove.y , 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				DrawC(33, 200 , 358 - 200 + game.PopMove.y , 0 , 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl,50, 97 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl,50, 297 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1, false);
				
				SImage.texGame.draw(gl,25, 118 , 389 - 200 + game.PopMove.y , 45, 50, 45, 50, 0, 1, 1, false);
				SImage.texGame.draw(gl,24, 318 , 389 - 200 + game.PopMove.y , 45, 51, 45, 51, 0, 1, 1, false);
				
				SImage.texGame.draw(gl,49, 149 , 520 - 200 + game.PopMove.y , 182, 58, 182, 58, 0, 1, 1, false);
				SImage.texImage.draw(gl,129, 173 , 535 - 200 + game.PopMove.y , 135, 27, 135, 27, 0, 1, 1, false);
				
				if( game.S_Button[0] )
				{
					SImage.texImage.draw(gl,144, 97 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1, false);
				}
				if( game.S_Button[1] )
				{
					SImage.texImage.draw(gl,144, 297 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1 , false);
				}
				if( game.S_Button[2] )
				{
					SImage.texImage.draw(gl,142, 149 , 520 - 200 + game.PopMove.y , 182, 58, 182, 58, 0, 1, 1, false);
				}
				
			}
			else if( game.GoStop )
			{
				// While waitresult is set, the go/stop pop-up is not drawn at all.
				if( !game.waitresult )
				{
					SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, false );
					
					SImage.texImage.draw(gl,128, 30 , game.PopMove.y , 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					
					SImage.texGame.draw(gl,11, 80 , 232 - 200 + game.PopMove.y , 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					SImage.texGame.draw(gl,10, 69 , 321 - 200 + game.PopMove.y , 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					
					SImage.texGame.draw(gl,12, 110 , 243 - 200 + game.PopMove.y , 89, 26, 89, 26, 0, 1, 1, false);
					SImage.texGame.draw(gl,13, 110 , 271 - 200 + game.PopMove.y , 89, 26, 89, 26, 0, 1, 1, false);
					
					SImage.texGame.draw(gl,50, 97 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1, false);
					SImage.texGame.draw(gl,50, 297 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1, false);
					
					SImage.texGame.draw(gl,26, 236 , 393 - 200 + game.PopMove.y , 35, 42, 35, 42, 0, 1, 1, false);
					
					// Shows the go count that choosing go would reach, one above player 0's
					// current count.
					DrawNum( 8, game.player.get(0).go + 1, 201 , 418 - 29 - 200 + game.PopMove.y , 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
					
					SImage.texGame.draw(gl,23, 105 , 395 - 200 + game.PopMove.y , 70, 40, 70, 40, 0, 1, 1, false);
					SImage.texGame.draw(gl,22, 317 , 391 - 200 + game.PopMove.y , 48, 44, 48, 44, 0, 1, 1, false);
					
					SImage.texGame.draw(gl,27, 351 , 254 - 200 + game.PopMove.y , 30, 33, 30, 33, 0, 1, 1, false);
					
					SImage.texGame.draw(gl,49, 149 , 520 - 200 + game.PopMove.y , 182, 58, 182, 58, 0, 1, 1, false);
					SImage.texImage.draw(gl,129, 173 , 535 - 200 + game.PopMove.y , 135, 27, 135, 27, 0, 1, 1, false);
					
					DrawNum( 6, game.player.get(0).score2, 159 , 255 - 9 - 200 + game.PopMove.y , 0, 1, 1, true , EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					DrawNum( 6, game.player.get(0).mul, 159 , 283 - 9 - 200 + game.PopMove.y , 0, 1, 1, true , EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					
					// combinescore is drawn in the comma format, right-aligned at x 322.
					DrawNumL( 7, game.player.get(0).combinescore, 322 , 270 - 18 - 200 + game.PopMove.y , 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
					
					//Button Down
					if( game.S_Button[0] )
					{
						SImage.texImage.draw(gl,144, 97 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1, false);
					}
					if( game.S_Button[1] )
					{
						SImage.texImage.draw(gl,144, 297 , 368 - 200 + game.PopMove.y , 86, 94, 86, 94, 0, 1, 1 , false);
					}
					if( game.S_Button[2] )
					{
						SImage.texImage.draw(gl,142, 149 , 520 - 200 + game.PopMove.y , 182, 58, 182, 58, 0, 1, 1, false);
					}
				}
			}
		}
		
		// The mission panel texAni 173 is drawn twice, at PopMove.y for the main mission and
		// RePopMove.y for the sub mission. Each half slides on its own value.
		if( game.Pop_Mission )
		{
			SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, false );
			
			SImage.texAni.draw(gl,173, 49 , game.PopMove.y, SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), SImage.texAni.getWidth(173), SImage.texAni.getHeight(173),  0, 1, 1, false);
			SImage.texAni.draw(gl,173, 49 , game.RePopMove.y, SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), SImage.texAni.getWidth(173), SImage.texAni.getHeight(173),  0, 1, 1, false);
			
			if( game.PalssaMission )
			{
				// In a Palssa mission, card images 13 to 16 fill the upper panel and 25 to 28 the
				// lower one, 70 px apart.
				for( int k = 0; k < 4; k++ )
				{
					DrawC(13 + k , 102 + k * 70, game.PopMove.y + 108 , 0, 0.842f, 0.842f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					DrawC(25 + k , 102 + k * 70, game.RePopMove.y + 108 , 0, 0.842f, 0.842f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				}
				
				if( game.Pop_MClear )
				{
					SImage.texAni.draw(gl,176, 62 , game.PopMove.y + 8 , SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
					SImage.texAni.draw(gl,176, 62 , game.RePopMove.y + 8 , SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
				}
				else
				{
					if( game.player.get(0).MissionFaild )
					{
						SImage.texAni.draw(gl,177, 156 , game.PopMove.y + 21 , SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
						SImage.texAni.draw(gl,177, 156 , game.RePopMove.y + 21 , SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
					
						for( int k = 0; k < 4; k++ )
						{
							SImage.texAni.draw(gl,178, 102 + k * 70, game.PopMove.y + 108  , SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
							SImage.texAni.draw(gl,178, 102 + k * 70, game.RePopMove.y + 108  , SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
						}
					}
					else
					{
						SImage.texAni.draw(gl,193, 109 , game.PopMove.y + 28 , SImage.texAni.getWidth(193), SImage.texAni.getHeight(193), SImage.texAni.getWidth(193), SImage.texAni.getHeight(193), 0, 1, 1, false);
						SImage.texAni.draw(gl,194, 109 , game.RePopMove.y + 28 , SImage.texAni.getWidth(194), SImage.texAni.getHeight(194), SImage.texAni.getWidth(194), SImage.texAni.getHeight(194), 0, 1, 1, false);
					}
				}
			}
			else
			{
				for( int k = 0; k < 4; k++ )
				{
					// The normal upper panel shows the four Mmission cards. A cleared mission gets
					// image 176; a failed one gets image 177 and a cross over each card.
					DrawC(0 + game.Mmission[k] , 102 + k * 70, game.PopMove.y + 108 , 0, 0.842f, 0.842f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				}
				
				if( game.Pop_MClear )
				{
					SImage.texAni.draw(gl,176, 62 , game.PopMove.y + 8 , SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
				}
				else
				{
					//Mission Faild
					if( game.player.get(0).MissionFaild )
					{
						SImage.texAni.draw(gl,177, 156 , game.PopMove.y + 21 , SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
					
						for( int k = 0; k < 4; k++ )
						{
							SImage.texAni.draw(gl,178, 102 + k * 70, game.PopMove.y + 108  , SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
						}
					}
					else
					{
						SImage.texAni.draw(gl,174, 109 , game.PopMove.y + 28 , SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), 0, 1, 1, false);
						//Plus - Mark
						if( game.MissionPlus )
						{
							SImage.texGame.draw(gl,62, 294, game.PopMove.y + 43 , SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), 0, 1, 1, false);
						}
						else
						{
							SImage.texGame.draw(gl,63, 294, game.PopMove.y + 43 , SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), 0, 1, 1, false);
						}
						// The score image is texGame MissionJumsu + 57, so a value of 2 shows
						// image 59. Image 62 or 63 beside it shows whether the points are added or
						// multiplied.
						SImage.texGame.draw(gl,game.MissionJumsu + 59 - 2, 323, game.PopMove.y + 22 , SImage.texGame.getWidth(game.MissionJumsu + 59 - 2), SImage.texGame.getHeight(game.MissionJumsu + 59 - 2), SImage.texGame.getWidth(game.MissionJumsu + 59 - 2), SImage.texGame.getHeight(game.MissionJumsu + 59 - 2), 0, 1, 1, false);
					}
				}
			
				// The lower panel repeats the pattern for the three Smission cards, 76 px apart
				// from x 131.
				for( int k = 0; k < 3; k++ )
				{
					DrawC(0 + game.Smission[k] , 131 + k * 76, game.RePopMove.y + 108 , 0, 0.842f, 0.842f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				}
				
				if( game.Pop_SMClear )
				{
					SImage.texAni.draw(gl,176, 62 , game.RePopMove.y + 8 , SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
				}
				else
				{
					//subMission Faild
					if( game.player.get(0).SMissionFaild )
					{
						SImage.texAni.draw(gl,177, 156 , game.RePopMove.y + 21 , SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
					
						for( int k = 0; k < 3; k++ )
						{
							SImage.texAni.draw(gl,178, 131 + k * 76, game.RePopMove.y + 108  , SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
						}
					}
					else
					{
						SImage.texAni.draw(gl,175, 109 , game.RePopMove.y + 28 , SImage.texAni.getWidth(175), SImage.texAni.getHeight(175), SImage.texAni.getWidth(175), SImage.texAni.getHeight(175), 0, 1, 1, false);
						//subMission Plus - Mark
						if( game.subMissionPlus )
						{
							SImage.texGame.draw(gl,62, 294, game.RePopMove.y + 43 , SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), 0, 1, 1, false);
						}
						else
						{
							SImage.texGame.draw(gl,63, 294, game.RePopMove.y + 43 , SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), 0, 1, 1, false);
						}
						SImage.texGame.draw(gl,game.subMissionJumsu + 59 - 2, 323, game.RePopMove.y + 22 , SImage.texGame.getWidth(game.subMissionJumsu + 59 - 2), SImage.texGame.getHeight(game.subMissionJumsu + 59 - 2), SImage.texGame.getWidth(game.subMissionJumsu + 59 - 2), SImage.texGame.getHeight(game.subMissionJumsu + 59 - 2), 0, 1, 1, false);
					}
				}
			}
		}
		
		//Shake
		if( game.Shake )
		{
			// The shake pop-up is drawn last in the table pass, over any earlier pop-up.
			SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, false );

			SImage.texImage.draw(gl,128, 30 , game.PopMove.y , 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			
			SImage.texGame.draw(gl,11, 80 , 232 - 200 + game.PopMove.y , 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			SImage.texGame.draw(gl,10, 69 , 321 - 200 + game.PopMove.y , 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

			SImage.texGame.draw(gl,71, 152 , 254 - 200 + game.PopMove.y , 173, 33, 173, 33, 0, 1, 1 , false);
			SImage.texGame.draw(gl,72, 78 , 525 - 200 + game.PopMove.y , 324, 41, 324, 41, 0, 1, 1 , false);

			// The three saved cards are laid at x 113, 201 and 290.
			DrawC( 0 + game.Save_SelectCard[0], 113 , 357 - 200 + game.PopMove.y, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			DrawC( 0 + game.Save_SelectCard[1], 201 , 357 - 200 + game.PopMove.y, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			DrawC( 0 + game.Save_SelectCard[2], 290 , 357 - 200 + game.PopMove.y, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
		}
	}




    /**
     * The gl parameter is not passed on, since drawing uses the gl field. The value is
     * right-aligned at an x offset of 10 when number exceeds limit, otherwise 14.
     */
    private void NumLineup(GL10 gl, int number, int limit, float x, float y) {
        // With limit 10, as every caller passes, values from 11 up start 4 px further right than
        // values up to 10.
        if (number > limit) {
            DrawNum(15, number, x - 10, y - 8, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
        } else
            DrawNum(15, number, x - 14, y - 8, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
    }

    /**
     * Uses the current image's texAni width and height for both size pairs, so a caller picks only
     * the image, place, the three float values and anchor flags.
     */
    private void Draw(int texIndex, float x, float y, float rotx, float roty, float scale, int type) {
        SImage.texAni.draw(
                gl,
                texIndex,
                x,
                y,
                SImage.texAni.getWidth(texIndex),
                SImage.texAni.getHeight(texIndex),
                SImage.texAni.getWidth(texIndex),
                SImage.texAni.getHeight(texIndex),
                rotx,
                roty,
                scale,
                type);
    }

    /**
     * Card ids 50, 51 and 52 are drawn with images 49, 50 and 51. Id 49 keeps image 49, so ids 49
     * and 50 draw the same image.
     */
    private void DrawC(int texIndex, float x, float y, float rotx, float roty, float scale, int type) {
        switch (texIndex) {
            case 50:
                texIndex = 49;
                break;
            case 51:
                texIndex = 50;
                break;
            case 52:
                texIndex = 51;
                break;
            default:
                break;
        }

        SImage.texCard.draw(
                gl,
                texIndex,
                x,
                y,
                SImage.texCard.getWidth(texIndex),
                SImage.texCard.getHeight(texIndex),
                SImage.texCard.getWidth(texIndex),
                SImage.texCard.getHeight(texIndex),
                rotx,
                roty,
                scale,
                type);
    }

    /**
     * Digits come from texImage startIndex + 98, a strip of ten equal cells: one cell is a tenth
     * of its width. The first digit drawn is the most significant one.
     */
    private void DrawNum(int startIndex, int number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        // The digit count comes from the decimal string. A 0 gives length 1 and one glyph.
        int length = String.valueOf(number).length();
        int[] nums = new int[length];

        for (int i = 0; i < length; i++) {
            // For 305: p = 100 takes 3 and leaves 5; p = 10 takes 0; p = 1 takes 5.
            int p = (int) Math.pow(10, length - i - 1);
            nums[i] = number / p;
            number -= (p * nums[i]);

            // Right alignment places digit i at x + (i - (length - 1)) * width, so the last digit
            // starts at x. 305 with width 12 draws at x - 24, x - 12 and x. The seventh argument
            // is digit * width + width: 48 for a 3.
            if (bRightAlign)
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + i * nTexWidth - (length - 1) * nTexWidth,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
            else
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + i * nTexWidth,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
        }
    }

    /**
     * The same digit walk as DrawNum for long values, used for money amounts that exceed int.
     */
    private void DrawNumL(int startIndex, long number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        int length = String.valueOf(number).length();
        int[] nums = new int[length];

        for (int i = 0; i < length; i++) {
            long p = (long) Math.pow(10, length - i - 1);
            nums[i] = (int) (number / p);
            number -= (p * nums[i]);

            if (bRightAlign)
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + i * nTexWidth - (length - 1) * nTexWidth,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
            else
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + i * nTexWidth,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
        }
    }

    /**
     * space is added to the pitch between digits while each glyph keeps its normal width.
     * DrawPopup passes -3, so glyphs overlap by 3 px.
     */
    private void DrawNumL(int startIndex, long number, float space, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        // For a 12 px cell and space -3 the pitch is 9.
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f + space;
        float nWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        int length = String.valueOf(number).length();
        int[] nums = new int[length];

        for (int i = 0; i < length; i++) {
            long p = (long) Math.pow(10, length - i - 1);
            nums[i] = (int) (number / p);
            number -= (p * nums[i]);

            // This version subtracts length * pitch, not (length - 1) * pitch, so the last digit
            // starts one pitch left of x. 305 at pitch 9 draws at x - 27, x - 18 and x - 9.
            if (bRightAlign)
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + i * nTexWidth - length * nTexWidth,
                        y,
                        nWidth,
                        nTexHeight,
                        nums[i] * nWidth + nWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
            else
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + i * nTexWidth,
                        y,
                        nWidth,
                        nTexHeight,
                        nums[i] * nWidth + nWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
        }
    }

    /**
     * Adds a thousands separator, texImage comIndex + 133, before every third digit. Digits are
     * drawn least significant first, leftward from x when right-aligned.
     */
    private void DrawNum(int startIndex, int comIndex, int number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        int length = String.valueOf(number).length();
        int[] nums = new int[length];
        float space = 0;

        // nums holds digits from the ones place up: 1234567 becomes [7, 6, 5, 4, 3, 2, 1].
        for (int i = 0; i < length; i++)
            nums[i] = (number / (int) (Math.pow(10, i))) % 10;

        for (int i = 0; i < length; i++) {
            // At i = 3 and i = 6 the separator's width is added to space before drawing. The
            // separator fills the gap it opens, lowered by the digit height / 1.5.
            if (!(i == 0) && i % 3 == 0) {
                int nComIndex = comIndex + 133;
                space += SImage.texImage.getWidth(nComIndex);

                if (bRightAlign)
                    SImage.texImage.draw(
                            gl,
                            nComIndex,
                            x - (i * nTexWidth) - space + nTexWidth,
                            y + (nTexHeight / 1.5f),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            0,
                            1,
                            1,
                            false);
                else
                    SImage.texImage.draw(
                            gl,
                            nComIndex,
                            x + (i * nTexWidth) + space + nTexWidth,
                            y + (nTexHeight / 1.5f),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            0,
                            1,
                            1,
                            false);
            }
            // Right-aligned digit i lands at x - i * width - space: for 1234 with width 12 and
            // separator 6, the 1 lands at x - 42.
            if (bRightAlign)
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x - (i * nTexWidth) - space,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
            else
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + (i * nTexWidth) + space,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
        }
    }

    /**
     * The long version of the comma layout above, with the same digit order and separator rules.
     */
    private void DrawNumL(int startIndex, int comIndex, long number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        int length = String.valueOf(number).length();
        int[] nums = new int[length];
        float space = 0;

        for (int i = 0; i < length; i++)
            nums[i] = (int) (number / ((long) (Math.pow(10, i))) % 10);


        for (int i = 0; i < length; i++) {
            if (!(i == 0) && i % 3 == 0) {
                int nComIndex = comIndex + 133;
                space += SImage.texImage.getWidth(nComIndex);

                if (bRightAlign)
                    SImage.texImage.draw(
                            gl,
                            nComIndex,
                            x - (i * nTexWidth) - space + nTexWidth,
                            y + (nTexHeight / 1.5f),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            0,
                            1,
                            1,
                            false);
                else
                    SImage.texImage.draw(
                            gl,
                            nComIndex,
                            x + (i * nTexWidth) + space + nTexWidth,
                            y + (nTexHeight / 1.5f),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            SImage.texImage.getWidth(nComIndex),
                            SImage.texImage.getHeight(nComIndex),
                            0,
                            1,
                            1,
                            false);
            }

            if (bRightAlign)
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x - (i * nTexWidth) - space,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
            else
                SImage.texImage.draw(
                        gl,
                        nTexIndex,
                        x + (i * nTexWidth) + space,
                        y,
                        nTexWidth,
                        nTexHeight,
                        nums[i] * nTexWidth + nTexWidth,
                        nTexHeight,
                        rotx,
                        roty,
                        scale,
                        type);
        }
    }

    /**
     * Each digit and sign is its own image: startIndex + digit, the separator at startIndex + 10,
     * and the unit sign at startIndex + 11 when mode is 0. Widths are summed before drawing so the
     * whole string can be aligned.
     */
    private void DrawNumFit(int mode, int startIndex, long number, float x, float y, int align) {
        float px, dx, w[], h;
        int i, n;

        String digits = String.valueOf(number);
        // Every piece shares the height of image startIndex, the 0 glyph. It is used for vertical
        // alignment and to bottom-align the separator and unit sign.
        h = SImage.texImage.getHeight(startIndex);
        w = new float[digits.length()];

        px = 0;

        for(i=0; i<digits.length(); i++) {
            // digits run from the most significant one
            n = digits.charAt(i) - '0';
            w[i] = SImage.texImage.getWidth(startIndex+n); // width of this digit
            px += w[i];
        }

        // One separator for each full group of three after the first digit: "1000" has 1 and
        // "1234567" has 2.
        n = (digits.length()-1)/3; // comma count, as the drawing loop places them
        px += n * SImage.texImage.getWidth(startIndex+10); // real width
        if(mode==0)
            px += SImage.texImage.getWidth(startIndex+11); // unit sign after the number

        // adjust offset: upper nibble of align is horizontal, lower nibble vertical
        x -= px*((align>>4&0x0f)>>1);
        // Vertical alignment uses the low four bits the same way: values 2 and 3 subtract the full
        // height.
        y -= h*((align&0x0f)>>1);
        dx = 0;

        for(i=0; i<digits.length(); i++) {
            SImage.texImage.draw(gl, startIndex+(digits.charAt(i)-'0'), x+dx, y,1,1);
            dx += w[i];

            // A separator follows digit i when (length - i) % 3 is 1, except after the last digit.
            // For "1234567" that is after the 1 and the 4, giving 1,234,567.
            if(i < digits.length()-1 && ((digits.length()-i)%3)==1) {
                SImage.texImage.draw(gl, startIndex+10, x+dx, y+ h-SImage.texImage.getHeight(startIndex+10)*0.5f,1,1);
                dx += SImage.texImage.getWidth(startIndex+10);
            }
        }

        // In mode 0 the unit sign closes the string, with its bottom on the digits' bottom.
        if(mode==0) {
            SImage.texImage.draw(
                    gl,
                    startIndex+11,
                    x+dx,
                    y+ h-SImage.texImage.getHeight(startIndex+11),
                    1,
                    1);
        }

    }
    // 버튼들 만듬
    public void makeButton() {
        // m_nIBHeader holds two values per button, so the button count is half its length.
        SImage.imageButton = new ImageButton[SImage.m_nIBHeader.length / 2];
        int i, p, q;

        // p is the running start in m_nIBData. It moves by m_nIBLink[i] after each button, so link
        // counts {2, 3} give button 0 records 0 and 1 and button 1 records 2 to 4.
        for (i = 0, p = 0; i < SImage.imageButton.length; p += SImage.m_nIBLink[i], i++) {
            SImage.imageButton[i] = new ImageButton(SImage.m_nIBHeader[i * 2 + 0], SImage.m_nIBHeader[i * 2 + 1]);

            // Each record is five ints, passed in order to addImage.
            for (q = p; q < p + SImage.m_nIBLink[i]; q++) {
                SImage.imageButton[i].addImage(SImage.m_nIBData[q * 5 + 0]
                        , SImage.m_nIBData[q * 5 + 1]
                        , SImage.m_nIBData[q * 5 + 2]
                        , SImage.m_nIBData[q * 5 + 3]
                        , SImage.m_nIBData[q * 5 + 4]);
            }
        }
    }
    /**
     * A negative type draws nothing and moves stage progress instead. Types 0 to 7 draw a pop-up
     * over a backdrop whose image and size depend on the type.
     */
    public void DrawPopup(int type) {
        if (type < 0) {
            boolean bLock = false;
            // After every stage is cleared, the loop looks for any stage past index 0 with money
            // left. If none has any, all of them are refilled, a notice is posted, the game is
            // saved and the level goes back to 1.
            if (game.don.AllClear) {
                for (int i = 1; i < game.don.aiLock.length; i++)
                {
                    if (game.don.aiMoney[i] > 0) {
                        bLock = true;
                    }
                }
                if (!bLock) {
                    for (int i = 1; i < game.don.aiLock.length; i++) {
                        // Each stage from index 1 gets 1,000,000,000; index 0 is left unchanged.
                        game.don.aiMoney[i] = 1000000000;
                    }
                    MainActivity.handler.sendMessage(
                            MainActivity.handler.obtainMessage(2000,"모두 클리어하여 스테이지를 초기화합니다."));

                    game.Save();

                    game.don.Level=1;
                }
            } else {
                int i;
                // walk the stages whose money is used up
                for (i = 1; i < game.don.aiLock.length && game.don.aiMoney[i] <= 0; i++)
                {
                    // The walk covers the run of stages from 1 whose money is 0 or less. The first
                    // one with aiLock 0 becomes the level, and the opponent takes its money.
                    // Message 300 with arguments 3 and 0 is posted and the method returns.
                    if (game.don.aiLock[i] == 0) {
                        FHSet.Popup = 4;
                        don.Level = i;
                        game.player.get(1).Money = game.don.aiMoney[i];
                        game.LevelUp();
                        MainActivity.handler.sendMessage(
                                MainActivity.handler.obtainMessage(300, 3, 0));
                        return;
                    }
                }
                // Only when every stage from 1 on has no money left does the level go past the
                // last index and LevelUp run. A walk that stops at a stage with money changes
                // nothing.
                if (i == game.don.aiLock.length) {
                    don.Level = i;
                    game.LevelUp();
                }
            }
            return;
        }

        if (type == 2) {
            // The backdrop grows with the banner height. A 100 px banner on an 800 px screen gives
            // 100000 / 800 = 125 and a scale of (350 + 125) / 361, about 1.32.
            float size = (350 + ((SImage.bannerPixel[1] * 1000) / SImage.m_nLCDHeight)) / 361f;
            SImage.texMenu.draw(gl, 97, 0, 0, 1f, size);
        } else if (type == 7)
            SImage.texMenu.draw(gl, 106, 0, 0, 1f, 1);
        else
            SImage.texMenu.draw(gl, 97, 0, 0, 1f, 1f);

        switch (type) {
            case 0:
                // The stage image is menu 31 + Level - 1, so level 1 uses image 31.
                SImage.texMenu.draw(gl, 31 + don.Level - 1, 69, 381, 1f, 1f);

                SImage.texMenu.draw(gl, 107, 210, 378, 1f, 1f);

                // Pot and stage money use the tightened pitch (space -3), right-aligned so they
                // end 9 px left of x 502.
                DrawNumL(12, game.SumPandon, -3, 502, 375, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                DrawNumL(12, game.don.aiMoney[don.Level], -3, 502, 460, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

                for (int i = 54; i < 56; i++)
                {
                    SImage.imageButton[i].draw(gl);
                }
                // Button 64 is shown only below the last three stage entries and while
                // FHView.isTJavailable() returns true.
                if (don.Level < game.don.aiMoney.length - 3 && FHView.isTJavailable())
                {
                    SImage.imageButton[64].draw(gl);
                }
                break;
            case 1:
                SImage.texMenu.draw(gl, 108, 142, 372, 1f, 1f);

                SImage.imageButton[56].draw(gl);
                break;
            case 2:
                // The same banner value as for the backdrop; half of it lifts the panel and its
                // two buttons. With 125 the panel moves up 62 px.
                int y = (SImage.bannerPixel[1] * 1000) / SImage.m_nLCDHeight;
                SImage.texMenu.draw(gl, 109, 152, 415 - y / 2, 1f, 1f);

                for (int i = 57; i < 59; i++) {
                    SImage.imageButton[i].draw(gl, 0, y / 2);
                }
                break;
            case 3:
                SImage.texMenu.draw(gl, 31 + don.Level - 1, 69, 381, 1f, 1f);

                // Image 1 is drawn at scale 0.3 from x -175, so part of it sits left of the screen
                // edge.
                SImage.texMenu.draw(gl, 1, -175, 391, 0.3f, 0.3f);
                SImage.texMenu.draw(gl, 110, 210, 378, 1f, 1f);
                DrawNumL(
                        12,
                        game.don.aiMoney[don.Level],
                        -3,
                        502,
                        460,
                        0,
                        1f,
                        1f,
                        true,
                        EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

                SImage.imageButton[59].draw(gl);
                break;
            case 4:
                // Shows the stage before don.Level, its image and money. DrawPopup's stage walk
                // sets FHSet.Popup to 4 right after moving the level.
                SImage.texMenu.draw(gl, 31 + don.Level - 2, 69, 381, 1f, 1f);

                SImage.texMenu.draw(gl, 1, -175, 391, 0.3f, 0.3f);
                SImage.texMenu.draw(gl, 110, 210, 378, 1f, 1f);
                DrawNumL(
                        12,
                        game.don.aiMoney[don.Level - 1],
                        -3,
                        502,
                        460,
                        0,
                        1f,
                        1f,
                        true,
                        EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

                SImage.imageButton[59].draw(gl);
                break;
            case 5:
                SImage.texMenu.draw(gl, 111, 142, 372, 1f, 1f);

                SImage.imageButton[56].draw(gl);
                break;
            case 6:
                SImage.texMenu.draw(gl, 112, 102, 372, 1f, 1f);

                for (int i = 60; i < 62; i++) {
                    SImage.imageButton[i].draw(gl);
                }
                break;
            case 7:
                // The text image loaded in the constructor.
                SImage.texTextGreenlight.draw(gl, 0, 43, 290, 1f, 1f);
                break;
        }
    }

    // The popups below are laid out where GameTouch takes their touches (480x800).
    public void DrawBuy() {
        // The labels are drawn over the shared panel image 60.
        SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
        SImage.texImage.draw(gl, 151, 70, 290, 340, 40, 340, 40, 0, 1, 1, false); // 구매 완료
        SImage.texImage.draw(gl, 152, 190, 347, 105, 35, 105, 35, 0, 1, 1, false); // 확인
    }

    public void DrawGameMenu() {
        // The menu's three rows sit 80 px apart at y 272, 352 and 432, each 420x33.
        SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
        SImage.texImage.draw(gl, 128, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
        SImage.texImage.draw(gl, 146, 30, 272, 420, 33, 420, 33, 0, 1, 1, false); // 계속하기
        SImage.texImage.draw(gl, 147, 30, 352, 420, 33, 420, 33, 0, 1, 1, false); // 상점
        SImage.texImage.draw(gl, 148, 30, 432, 420, 33, 420, 33, 0, 1, 1, false); // 돌아가기
    }

    public void DrawSetting() {

    }

    public void DrawShop() {
        // Same backdrop and panel as the game menu, with two rows at y 296 and 376.
        SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
        SImage.texImage.draw(gl, 128, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
        SImage.texImage.draw(gl, 149, 30, 296, 420, 33, 420, 33, 0, 1, 1, false); // 구매
        SImage.texImage.draw(gl, 150, 30, 376, 420, 33, 420, 33, 0, 1, 1, false); // 취소
    }

    public void PlayPalssa(int type) {

    }
}
