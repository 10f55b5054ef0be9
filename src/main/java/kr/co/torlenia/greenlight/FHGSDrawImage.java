package kr.co.torlenia.greenlight;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.util.SImage;

/**
 * Draws the in-game effect animations. Each Name_ constant is a row index into Info_Effect. The
 * constructor adds one ImageRepeat per row in order, so each constant is also an index into
 * mEffect. A new effect needs a constant and a row at the same position.
 */
public class FHGSDrawImage
{
	/////////// Effect Image number
	public final static int Name_Boomb = 0;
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

	/**
	 * Holds one entry per Info_Effect row, in the same order. Init resets the entries but never
	 * adds or removes any, so the size stays Info_Effect.length (74).
	 */
	private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>();
	private GameMain game;
	private GL10 gl;
	private Gostop don;
	private int frame=0;

	public FHGSDrawImage( GL10 gl, GameMain game, Gostop don)
	{
		this.gl = gl;
		this.game = game;
		this.don = don;

		// Info_Effect is set by a field initializer, which Java runs before the constructor body,
		// so it is already filled here.
		for ( int i = 0; i < Info_Effect.length; i++ )
		{
			mEffect.add( new ImageRepeat( Info_Effect[i]) );
		}
		frame = 0;
		// Loads the text texture with the GL context passed in, once per instance.
		SImage.texTextGreenlight.cglTextLoad( gl);
	}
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
		// The parameter game hides the field of the same name, and this method only reads the
		// parameter. The item button, all-in and smoke checks run on every call, even while
		// GameDelay is false. Queued effects only play while it is true.
		if ( game.T_Button[2] == false) PlayItemBut();
		if ( game.player.get(1).go        > 0) PlayAllin();
		if ( Effect.E_Board         == 2) PlaySmoke();

		if ( game.GameDelay == true)
		{
			// Every queued id is handled in list order on each call, so an id queued twice plays
			// twice. Ids without a case, such as 7, do nothing.
			for ( int j = 0; j<Effect.Eff.size(); j++)
			{
				switch ( Effect.Eff.get(j))
				{
					case 1:
					{
						// Shows the go count of the player whose turn it is not: on player 0's
						// turn it shows player 1's count, and the reverse. If neither player has
						// myturn set, nothing plays.
						if ( game.player.get(0).myturn){ PlayGo ( game.player.get(1).go,EnumValue.time.get(4).Count);}
						else if ( game.player.get(1).myturn){ PlayGo ( game.player.get(0).go,EnumValue.time.get(4).Count);}
					} break;
					case 2: { PlayBoomb ( EnumValue.time.get(4).Count); } break;
					case 3: { PlaySteal ( EnumValue.time.get(4).Count); } break;
					case 4: { PlayZzok ();} break;
					case 5: { PlayBbuk ( EnumValue.time.get(4).Count); } break;
					case 6: { PlayEatBbuk ( EnumValue.time.get(4).Count); } break;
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
					case 14:
					{
						PlayGodori ( EnumValue.time.get(4).Count);
						PlayGodoriSB ( EnumValue.time.get(4).Count);
					} break;
					case 15: { PlayStop ( EnumValue.time.get(4).Count); } break;
					case 16: { PlayClean ( EnumValue.time.get(4).Count); } break;
					case 17:{ PlayDdack ( EnumValue.time.get(4).Count); } break;
					case 18: { PlayNagari ( EnumValue.time.get(4).Count); } break;
					// The mission effect is skipped while PalssaMission is true.
					case 19: { if( game.PalssaMission == false) PlayMission ( EnumValue.time.get(4).Count); } break;
					case 20: { PlaySubMission ( EnumValue.time.get(4).Count); } break;
					// Ids 29 to 31 reuse the same steal animation as id 3.
					case 29:
					case 30:
					case 31:
					{ PlaySteal ( EnumValue.time.get(4).Count); } break;

					case 100   : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 101  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 102  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 103 : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 104   : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 105  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 111  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 112  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 113  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					// Ids 114 and 122 to 124 use PlaySymbol2; every other symbol id uses
					// PlaySymbol.
					case 114  : PlaySymbol2 ( EnumValue.time.get(4).Count); break;
					case 115  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 116  : PlaySymbol ( EnumValue.time.get(4).Count); break;
					case 122   :
					case 123:
					case 124: PlaySymbol2 ( EnumValue.time.get(4).Count); break;
				}
			}
			// A warning plays when its flag is 1 or 2. The second argument 0 to 3 picks the Godol,
			// Chung, Hong or Cho warning, in the order of these checks.
			if ( Effect.E_WGodol == 1 || Effect.E_WGodol == 2){ PlayCaution ( EnumValue.time.get(4).Count,0);}
			if ( Effect.E_WChung == 1 || Effect.E_WChung == 2){ PlayCaution ( EnumValue.time.get(4).Count,1);}
			if ( Effect.E_WHong  == 1 || Effect.E_WHong  == 2){ PlayCaution ( EnumValue.time.get(4).Count,2);}
			if ( Effect.E_WCho   == 1 || Effect.E_WCho   == 2){ PlayCaution ( EnumValue.time.get(4).Count,3);}
		}
	}

	/**
	 * questX and questY pair up by index and hold 24 values each, so change both together.
	 */
	private float []questX = {
		148,148,148,111,148 ,111, 60, 148,
		68     ,89, 148, 67    ,111   ,111,108   ,148 ,148,
		65     ,89    ,84   , 148,102,100,90};
	private float []questY = {70,70,   70    ,70  ,70       ,70  ,70,70,
			33     ,69  ,70    ,70    ,70  ,70   ,37,
			70 ,70   ,70   ,70  ,70,70,70,70,70};

	/**
	 * Each row is the image id list given to one ImageRepeat. Row order must follow the Name_
	 * constants from 0 to 73, and the labels only document that order.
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
}
