package kr.co.torlenia.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import kr.co.torlenia.greenlight.FHSet;
import kr.co.torlenia.greenlight.R;
import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.util.DLog;

/**
 * The state of a round as the game screen draws it, the stage progress in don, and the sound,
 * music and vibration. Settings, stages, money and skill counts are kept in SharedPreferences.
 */
public class GameMain {
	public static final long START_MONEY = 100000L;
	// the skill that shows the deck
	public static final int SKILL_SEE_DECK = 5;
	// the skill that shows the opponent's hand
	public static final int SKILL_PEEK = 4;

	/** One side of the table: hand, captured piles, counters and result figures. */
	public static class Player {
		public ArrayList<Card> card = new ArrayList<Card>();
		public ArrayList<Card> gwang = new ArrayList<Card>();
		public ArrayList<Card> yeolggeut = new ArrayList<Card>();
		public ArrayList<Card> ddi = new ArrayList<Card>();
		public ArrayList<Card> pee = new ArrayList<Card>();
		public ArrayList<SkillItem> Skill = new ArrayList<SkillItem>();
		public long Money = START_MONEY;
		public int go, score, score2, mul = 1, Bbuk, gomul = 1, gojumsu;
		public long combinescore;
		public boolean myturn, win, touch;
		public int conwin, conlose, victory, defeat;
		public int[] si = new int[8];
		public int gwangbak = 1, peebak = 1, mungdda = 1, gobak = 1, boomb = 1, milgi = 1, nagarimul = 1;
		public int etc, etcmul = 1, mission, smission;
		public boolean missionplus, smissionplus, MissionClear, SMissionClear, MissionFaild, SMissionFaild;

		public Player(){
			for(int i = 0; i < GameInfo.USE_SkillName.length; i++) Skill.add(new SkillItem());
		}

		/** Clears the round: hand, captured piles, counters and result figures. */
		void NewRound(){
			card.clear();
			gwang.clear();
			yeolggeut.clear();
			ddi.clear();
			pee.clear();
			go = score = score2 = Bbuk = gojumsu = 0;
			combinescore = 0;
			mul = gomul = gwangbak = peebak = mungdda = gobak = 1;
			myturn = win = touch = false;
			si = new int[8];
		}

		/** Pee count by value: the double pee of November (42) and December (48) and the bonus
		 * cards 49 and 50 count two, the bonus cards 51 and 52 three. */
		public int MyPee(){
			int n = 0;
			for(Card c : pee) n += PeeValue(c.id);
			return n;
		}
	}

	/** How many of one skill the player holds. */
	public static class SkillItem {
		public int number = 1;
	}

	/** One place on the floor and the cards stacked on it. */
	public static class Floor {
		public float x, y;
		public ArrayList<Card> botcard = new ArrayList<Card>();
	}

	public static class Deck {
		public ArrayList<Card> card = new ArrayList<Card>();
	}

	/** Skills in use this round. */
	public class Skills {
		public boolean viewBack = false;

		/** Spends one skill of the type that player who holds and turns its effect on; false when none is left. */
		public boolean UseActive(int type, int who){
			SkillItem s = player.get(who).Skill.get(type);
			if(s.number <= 0) return false;
			s.number--;
			if(type == SKILL_SEE_DECK) viewBack = true;
			if(type == SKILL_PEEK){
				// the opponent's hand shows on the board until the next touch
				FHSet.showaicard = true;
				Arrays.fill(FHSet.showy, 10);
			}
			SystemSave(don);
			return true;
		}
	}

	/** Effect sounds: assets snd/N.wav play as sound N while sound is on. */
	public static class Sound {
		private SoundPool pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		private HashMap<Integer, Integer> ids = new HashMap<Integer, Integer>();

		public Sound(Context context){
			try {
				for(String f : context.getAssets().list("snd")){
					try (AssetFileDescriptor fd = context.getAssets().openFd("snd/" + f)) {
						ids.put(Integer.parseInt(f.substring(0, f.indexOf('.'))), pool.load(fd, 1));
					}
				}
			} catch (Exception e) {
				DLog.e("sound", e.toString());
			}
		}

		public void playSound(int n){
			Integer id = ids.get(n);
			if(FHSet.Set_SOUND && id != null) pool.play(id, 1, 1, 0, 0, 1);
		}
	}

	/** The title music (raw resource title), played in a loop while sound is on. */
	public static class Title {
		public MediaPlayer player;

		public Title(Context context){
			player = MediaPlayer.create(context, R.raw.title);
			if(player != null) player.setLooping(true);
		}

		public void Mediaplay(){
			if(player != null && FHSet.Set_SOUND && !player.isPlaying()) player.start();
		}

		public void Mediastop(){
			if(player != null && player.isPlaying()){
				player.pause();
				player.seekTo(0);
			}
		}

		public void MediaPause(){
			if(player != null && player.isPlaying()) player.pause();
		}

		public void MediaReplay(){
			Mediaplay();
		}
	}

	public static class Vibe {
		private Vibrator vibrator;

		public Vibe(Context context){
			vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		}

		public void play(boolean use, int ms){
			if(use && vibrator != null) vibrator.vibrate(ms);
		}
	}

	private final SharedPreferences pref;
	public Gostop don = new Gostop();
	public Effect effect = new Effect();
	public Skills skill = new Skills();
	public Sound Snd;
	public Title title;
	public Vibe vibe;

	public ArrayList<Player> player = new ArrayList<Player>();
	public ArrayList<Card> card = new ArrayList<Card>();
	public ArrayList<Floor> floor = new ArrayList<Floor>();
	public Deck deck = new Deck();
	public ArrayList<Card> giri = new ArrayList<Card>();
	public EnumValue.GameLoof loof = EnumValue.GameLoof.Init;
	public EnumValue.Turn turn = EnumValue.Turn.Deck;
	public PointF PopMove = new PointF(0, 200);
	public PointF RePopMove = new PointF(0, 420);

	public boolean GameDelay, GoStop, SelectCard, ShowFloor, ShowInfo, Nagari, waitresult, Shake, QuestPop;
	public boolean Pop_Mission, Pop_MClear, Pop_SMClear, Pop_Milgi, PalssaMission, MissionPlus, subMissionPlus;
	public int MissionType = -1, subMissionType = -1, MissionJumsu = 2, subMissionJumsu = 2, Yeolggeut_Gu;
	public boolean[] S_Button = new boolean[3];
	public boolean[] R_Button = new boolean[2];
	public boolean[] T_Button = new boolean[3];
	public int[] Save_SelectCard = new int[4];
	public int[] Mmission = new int[4];
	public int[] Smission = new int[3];
	public int[] PMission = new int[8];
	public int[] warning = new int[2];
	public int SumPandon = Gostop.Stake(1);
	public long takemoney;

	public GameMain(Context context){
		pref = context.getSharedPreferences("greenlight", Context.MODE_PRIVATE);
		Snd = new Sound(context);
		title = new Title(context);
		vibe = new Vibe(context);
		player.add(new Player());
		player.add(new Player());
		// twelve places around the deck pile: four above it, two on each side, four below
		float[][] places = {{60, 185}, {150, 185}, {250, 185}, {340, 185}, {40, 300}, {120, 300},
				{290, 300}, {370, 300}, {160, 415}, {240, 415}, {320, 415}, {400, 415}};
		for(int i = 0; i < EnumValue.MaxFloor; i++){
			Floor f = new Floor();
			f.x = places[i][0];
			f.y = places[i][1];
			floor.add(f);
		}
	}

	/** Loads the chosen stage: the opponent's money and the stake. */
	public void GoOutLoad(){
		player.get(1).Money = don.aiMoney[don.Level];
		SumPandon = Gostop.Stake(don.Level);
	}

	/** Writes the round's end into the stage table and saves. */
	public void GameStop(){
		don.aiMoney[don.Level] = player.get(1).Money;
		SystemSave(don);
	}

	/** Opens the stage after Level, or past the last one sets AllClear, and saves. */
	public void LevelUp(){
		if(don.Level < don.aiMoney.length - 1){
			don.aiLock[don.Level] = 1;
			don.Level++;
		}else{
			don.AllClear = true;
		}
		Save();
	}

	/** Gives a broke player the starting money again and saves. */
	public void Revival(){
		player.get(0).Money = START_MONEY;
		SystemSave(don);
	}

	/** True when the opponent has lost all its money; the stage table takes that at once. */
	public boolean AllinCheck(){
		if(player.get(1).Money > 0) return false;
		if(don.aiMoney[don.Level] != 0){
			don.aiMoney[don.Level] = 0;
			SystemSave(don);
		}
		return true;
	}

	public void Save(){
		SystemSave(don);
	}

	public void SystemSave(Gostop don){
		SharedPreferences.Editor e = pref.edit();
		e.putBoolean("sound", FHSet.Set_SOUND);
		e.putBoolean("vibe", FHSet.Set_VIBE);
		e.putBoolean("speed", FHSet.Set_SPEED);
		e.putInt("level", don.Level);
		e.putBoolean("allclear", don.AllClear);
		for(int i = 0; i < don.aiLock.length; i++) e.putInt("lock" + i, don.aiLock[i]);
		for(int i = 1; i < don.aiMoney.length; i++) e.putLong("money" + i, don.aiMoney[i]);
		e.putLong("mymoney", player.get(0).Money);
		for(int i = 0; i < player.get(0).Skill.size(); i++) e.putInt("skill" + i, player.get(0).Skill.get(i).number);
		e.apply();
	}

	public void SystemLoad(Gostop don){
		FHSet.Set_SOUND = pref.getBoolean("sound", FHSet.Set_SOUND);
		FHSet.Set_VIBE = pref.getBoolean("vibe", FHSet.Set_VIBE);
		FHSet.Set_SPEED = pref.getBoolean("speed", FHSet.Set_SPEED);
		don.Level = pref.getInt("level", don.Level);
		don.AllClear = pref.getBoolean("allclear", don.AllClear);
		for(int i = 0; i < don.aiLock.length; i++) don.aiLock[i] = pref.getInt("lock" + i, don.aiLock[i]);
		for(int i = 1; i < don.aiMoney.length; i++) don.aiMoney[i] = pref.getLong("money" + i, don.aiMoney[i]);
		player.get(0).Money = pref.getLong("mymoney", player.get(0).Money);
		for(int i = 0; i < player.get(0).Skill.size(); i++) player.get(0).Skill.get(i).number = pref.getInt("skill" + i, player.get(0).Skill.get(i).number);
	}

	// ---- the round ----
	// steps of a turn: choosing a card, the opponent's card shown, a card moving to the floor,
	// the deck's top card turning, player 0 choosing a capture, player 0's Go or Stop, the end
	public static final int CHOOSE = 0, SHOW = 1, MOVE = 2, FLIP = 3, SELECT = 4, GOSTOP = 5, END = 6;
	static final float HAND_SCALE = 0.7f, AI_SCALE = 0.5789f, FLOOR_SCALE = 0.842f;
	static final int[] GWANG = {1, 9, 29, 41, 45}, YEOLGGEUT = {5, 13, 17, 21, 25, 30, 33, 37, 46},
			DDI = {2, 6, 10, 14, 18, 26, 22, 34, 38, 47}, GODORI = {5, 13, 30}, HONGDAN = {2, 6, 10},
			CHODAN = {14, 18, 26}, CHUNGDAN = {22, 34, 38};
	// the shuffle; a test may seed it
	public Random random = new Random();
	public int step;
	private int wait, shareCount, moveCount, resolve, playBefore, drawBefore, steals, winner, lastWinner;
	// each player's score at its last Go, and the combinations already announced (bit per effect id)
	private int[] lastGo = new int[2], made = new int[2];
	private float[] shareX = new float[28], shareY = new float[28];
	private float fromX, fromY, toX, toY;
	private Card played, turned;
	private Floor playPlace, drawPlace, moveTo;

	public static int Month(int id){
		return (id - 1) / 4 + 1;
	}

	/** 0 gwang, 1 yeolggeut, 2 ddi, 3 pee. */
	public static int Kind(int id){
		return Has(GWANG, id) ? 0 : Has(YEOLGGEUT, id) ? 1 : Has(DDI, id) ? 2 : 3;
	}

	private static boolean Has(int[] ids, int id){
		for(int i : ids) if(i == id) return true;
		return false;
	}

	private static boolean HasAll(ArrayList<Card> pile, int[] ids){
		int n = 0;
		for(Card c : pile) if(Has(ids, c.id)) n++;
		return n == ids.length;
	}

	/** What one pee counts: the double pee 42 and 48 and the bonus cards 49 and 50 two, 51 and 52 three. */
	private static int PeeValue(int id){
		return (id == 42 || id == 48 || id == 49 || id == 50) ? 2 : id > 50 ? 3 : 1;
	}

	/** How much a capture is worth to the opponent's choice. */
	private static int Worth(int id){
		return Kind(id) == 3 ? PeeValue(id) : 5 - Kind(id);
	}

	/** Frames of an animation, halved at the fast speed. */
	private static int Frames(int n){
		return FHSet.Set_SPEED ? Math.max(1, n / 2) : n;
	}

	private int Who(){
		return player.get(0).myturn ? 0 : 1;
	}

	/** Queues an effect; the round waits till the renderer's effect clock has played it. */
	private void Eff(int id){
		if(!Effect.Eff.contains(id)) Effect.Eff.add(id);
		GameDelay = true;
	}

	private static void Spot(Floor f){
		Effect.E_x = f.x + 32;
		Effect.E_y = f.y + 48;
	}

	/** The floor place of the card's month, else the first empty one. */
	private Floor PlaceOf(int id){
		Floor empty = null;
		for(Floor f : floor){
			if(f.botcard.isEmpty()){
				if(empty == null) empty = f;
			}else if(Month(f.botcard.get(0).id) == Month(id)) return f;
		}
		return empty;
	}

	/** Player 0's hand in two rows of five (card centres), the opponent's in a row above the top edge (top-left). */
	private void Layout(){
		for(int i = 0; i < player.get(0).card.size(); i++){
			player.get(0).card.get(i).x = 130 + (i % 5) * 60;
			player.get(0).card.get(i).y = 672 + (i / 5) * 85;
		}
		for(int i = 0; i < player.get(1).card.size(); i++){
			player.get(1).card.get(i).x = 10 + i * 46;
			player.get(1).card.get(i).y = -50;
		}
	}

	/** Runs the round one frame on: the deal, the opponent's play, the moving cards, the end of a turn. */
	public void Process(){
		if(loof == EnumValue.GameLoof.Init){
			Deal();
			return;
		}
		if(GameDelay || FHSet.GameMenu || FHSet.Shop) return;
		switch(loof){
		case Share:
			Share();
			break;
		case FirstShare:
			if(--wait > 0) break;
			loof = EnumValue.GameLoof.Turn;
			turn = EnumValue.Turn.Deck;
			player.get(lastWinner).myturn = true;
			step = CHOOSE;
			wait = Frames(30);
			break;
		case Turn:
			switch(step){
			case CHOOSE:
				if(player.get(1).myturn && --wait <= 0) Play(1, AiChoice());
				break;
			case SHOW:
				if(--wait <= 0) Lift();
				break;
			case MOVE:
				Move();
				break;
			case FLIP:
				if(--wait <= 0) Flip();
				break;
			case END:
				player.get(0).myturn = player.get(1).myturn = false;
				if(winner < 0){
					Nagari = true;
					loof = EnumValue.GameLoof.Result;
				}else Settle(winner);
				break;
			}
			break;
		default:
			break;
		}
	}

	/** Starts a round: the 48 cards shuffled, 10 to each hand, 8 to the floor, 20 to the deck. */
	private void Deal(){
		boolean won = player.get(0).win || player.get(1).win;
		for(Player p : player) p.NewRound();
		if(won) player.get(0).nagarimul = 1;
		player.get(1).nagarimul = 1;
		skill.viewBack = false;
		GameDelay = GoStop = SelectCard = Nagari = ShowInfo = false;
		Effect.Eff.clear();
		EnumValue.time.get(4).Count = 0;
		lastGo = new int[2];
		made = new int[2];
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for(int i = 1; i <= 48; i++) ids.add(i);
		Collections.shuffle(ids, random);
		card.clear();
		giri.clear();
		deck.card.clear();
		for(Floor f : floor) f.botcard.clear();
		for(int i = 0; i < 48; i++){
			AI_Card c = new AI_Card(ids.get(i));
			c.x = GameInfo.X_Kiri;
			c.y = GameInfo.Y_Kiri;
			if(i >= 28){
				deck.card.add(c);
				continue;
			}
			card.add(c);
			if(i < 20){
				player.get(i / 10).card.add(c);
				c.scaleX = c.scaleY = i < 10 ? HAND_SCALE : AI_SCALE;
			}else{
				Floor f = PlaceOf(c.id);
				f.botcard.add(c);
				c.scaleX = c.scaleY = FLOOR_SCALE;
				shareX[i] = f.x + (f.botcard.size() - 1) * 5;
				shareY[i] = f.y + (f.botcard.size() - 1) * 5;
			}
		}
		Layout();
		for(int i = 0; i < 20; i++){
			Card c = card.get(i);
			// the opponent's cards are drawn by their centre while they are dealt
			shareX[i] = c.x + (i < 10 ? 0 : 38 * AI_SCALE);
			shareY[i] = c.y + (i < 10 ? 0 : 57 * AI_SCALE);
			c.x = GameInfo.X_Kiri;
			c.y = GameInfo.Y_Kiri;
		}
		shareCount = 0;
		loof = EnumValue.GameLoof.Share;
	}

	/** The dealt cards fly from the pile one after another; when all have arrived the hands show. */
	private void Share(){
		shareCount++;
		boolean all = true;
		for(int i = 0; i < card.size(); i++){
			AI_Card c = (AI_Card) card.get(i);
			float t = Math.max(0, Math.min(1, (shareCount - i * Frames(2)) / (float) Frames(8)));
			c.x = GameInfo.X_Kiri + (shareX[i] - GameInfo.X_Kiri) * t;
			c.y = GameInfo.Y_Kiri + (shareY[i] - GameInfo.Y_Kiri) * t;
			c.arrive = t >= 1;
			all &= c.arrive;
		}
		if(!all) return;
		Layout();
		loof = EnumValue.GameLoof.FirstShare;
		wait = Frames(40);
	}

	/** The opponent's card: the one that takes the most from the floor, else its first. */
	private int AiChoice(){
		int best = 0, most = 0;
		for(int i = 0; i < player.get(1).card.size(); i++){
			int n = PlaceOf(player.get(1).card.get(i).id).botcard.size();
			int take = n == 2 ? 1 : n;
			if(take > most){
				most = take;
				best = i;
			}
		}
		return best;
	}

	/** Player p plays hand card i; the opponent's card drops into view first. */
	void Play(int p, int i){
		played = player.get(p).card.get(i);
		turned = null;
		drawPlace = null;
		resolve = steals = 0;
		playPlace = PlaceOf(played.id);
		playBefore = playPlace.botcard.size();
		if(p == 0){
			Lift();
			return;
		}
		played.MoveOK = true;
		// a moving card from index 5 on is drawn by its right edge
		if(i >= 5) played.x += 76 * played.scaleX;
		step = SHOW;
		wait = Frames(15);
	}

	/** The played card leaves the hand and moves to its floor place. */
	private void Lift(){
		Player P = player.get(Who());
		if(played.MoveOK){
			played.x += (P.card.indexOf(played) >= 5 ? -38 : 38) * played.scaleX;
			played.y += 53 + 57 * played.scaleY;
			played.MoveOK = false;
		}
		P.card.remove(played);
		Layout();
		StartMove(played, playPlace);
	}

	private void StartMove(Card c, Floor f){
		giri.clear();
		giri.add(c);
		fromX = c.x;
		fromY = c.y;
		int k = f.botcard.size();
		toX = f.x + EnumValue.FStackX[k] + 38 * FLOOR_SCALE;
		toY = f.y + k * 5 + 57 * FLOOR_SCALE;
		c.scaleX = c.scaleY = FLOOR_SCALE;
		moveTo = f;
		moveCount = 0;
		step = MOVE;
	}

	private void Move(){
		Card c = giri.get(0);
		float t = Math.min(1, ++moveCount / (float) Frames(8));
		c.x = fromX + (toX - fromX) * t;
		c.y = fromY + (toY - fromY) * t;
		if(t < 1) return;
		giri.clear();
		moveTo.botcard.add(c);
		if(c != played || deck.card.isEmpty()){
			Resolve();
			return;
		}
		deck.card.get(0).TurnAni = true;
		step = FLIP;
		wait = Frames(8);
	}

	/** The deck's top card turns and moves to its month's place. */
	private void Flip(){
		turned = deck.card.remove(0);
		turned.TurnAni = false;
		turned.x = GameInfo.X_Kiri;
		turned.y = GameInfo.Y_Kiri;
		drawPlace = PlaceOf(turned.id);
		drawBefore = drawPlace.botcard.size();
		StartMove(turned, drawPlace);
	}

	/** The captures of the played card (resolve 0), then of the turned card (resolve 1). */
	private void Resolve(){
		Player P = player.get(Who());
		if(resolve == 0 && drawPlace == playPlace){
			// the turned card fell on the played card's month
			if(playBefore == 1){
				P.Bbuk++;
				Eff(5);
			}else{
				Spot(playPlace);
				Eff(playBefore == 0 ? 4 : 17);
				Take(playPlace, new ArrayList<Card>(playPlace.botcard));
				steals++;
			}
			resolve = 2;
		}
		for(; resolve < 2; resolve++){
			Floor f = resolve == 0 ? playPlace : drawPlace;
			int n = resolve == 0 ? playBefore : drawBefore;
			if(f == null || n == 0) continue;
			if(n == 2){
				if(Who() == 0){
					Save_SelectCard[0] = f.botcard.get(0).id;
					Save_SelectCard[1] = f.botcard.get(1).id;
					SelectCard = true;
					step = SELECT;
					return;
				}
				Choose(Worth(f.botcard.get(1).id) > Worth(f.botcard.get(0).id) ? 1 : 0);
				return;
			}
			if(n == 3){
				Spot(f);
				Eff(6);
				steals++;
			}
			Take(f, new ArrayList<Card>(f.botcard));
		}
		Finish();
	}

	/** Of two cards of the month on the floor, card k is taken with the card that fell on them. */
	void Choose(int k){
		Floor f = resolve == 0 ? playPlace : drawPlace;
		ArrayList<Card> taken = new ArrayList<Card>();
		taken.add(f.botcard.get(k));
		taken.add(f.botcard.get(2));
		Take(f, taken);
		SelectCard = false;
		resolve++;
		Resolve();
	}

	private void Take(Floor f, ArrayList<Card> cards){
		Player P = player.get(Who());
		for(Card c : cards){
			f.botcard.remove(c);
			int kind = Kind(c.id);
			(kind == 0 ? P.gwang : kind == 1 ? P.yeolggeut : kind == 2 ? P.ddi : P.pee).add(c);
		}
	}

	/** After a play: sweep, stolen pee, scores, then Go/Stop, the end of the round or the other's turn. */
	private void Finish(){
		int p = Who();
		Player P = player.get(p), O = player.get(1 - p);
		boolean empty = true;
		for(Floor f : floor) empty &= f.botcard.isEmpty();
		if(empty){
			Eff(16);
			steals++;
		}
		for(; steals > 0; steals--){
			if(O.pee.isEmpty()) break;
			Card c = O.pee.get(0);
			for(Card k : O.pee) if(PeeValue(k.id) == 1){
				c = k;
				break;
			}
			O.pee.remove(c);
			P.pee.add(c);
			Eff(3);
		}
		Score(1 - p);
		Score(p);
		boolean out = P.card.isEmpty() && O.card.isEmpty();
		if(P.score >= 7 && P.score > lastGo[p]){
			if(out) Stop(p);
			else if(p == 0){
				Reckon(0);
				GoStop = true;
				step = GOSTOP;
			}else if(P.card.size() >= 4) Go(1);
			else Stop(1);
		}else if(out){
			winner = -1;
			Eff(18);
			step = END;
		}else NextTurn();
	}

	private void NextTurn(){
		player.get(0).myturn = !player.get(0).myturn;
		player.get(1).myturn = !player.get(0).myturn;
		step = CHOOSE;
		wait = Frames(30);
	}

	private void Go(int p){
		player.get(p).go++;
		Score(p);
		lastGo[p] = player.get(p).score;
		NextTurn();
		Eff(1);
	}

	private void Stop(int p){
		winner = p;
		Eff(15);
		step = END;
	}

	/**
	 * Player p's score and its parts as the result's breakdown reads them: si[0] yeolggeut, si[1]
	 * godori, si[2] hongdan, si[3] ddi, si[4] chungdan, si[5] chodan, si[6] gwang, si[7] pee,
	 * gojumsu the Go points. A combination made for the first time plays its effect.
	 */
	void Score(int p){
		Player P = player.get(p);
		int g = P.gwang.size(), y = P.yeolggeut.size(), d = P.ddi.size(), pee = P.MyPee();
		boolean rain = false;
		for(Card c : P.gwang) rain |= c.id == 45;
		P.si[0] = y >= 5 ? y - 4 : 0;
		P.si[1] = HasAll(P.yeolggeut, GODORI) ? 5 : 0;
		P.si[2] = HasAll(P.ddi, HONGDAN) ? 3 : 0;
		P.si[3] = d >= 5 ? d - 4 : 0;
		P.si[4] = HasAll(P.ddi, CHUNGDAN) ? 3 : 0;
		P.si[5] = HasAll(P.ddi, CHODAN) ? 3 : 0;
		P.si[6] = g == 3 ? (rain ? 2 : 3) : g == 4 ? 4 : g >= 5 ? 15 : 0;
		P.si[7] = pee >= 10 ? pee - 9 : 0;
		P.gojumsu = P.go;
		P.score = P.gojumsu;
		for(int v : P.si) P.score += v;
		// effect ids: godori 14, hongdan 8, chungdan 9, chodan 10, 3, 4 and 5 gwang 11, 12 and 13
		int[][] combos = {{14, P.si[1]}, {8, P.si[2]}, {9, P.si[4]}, {10, P.si[5]}, {g + 8, g >= 3 ? 1 : 0}};
		for(int[] c : combos){
			if(c[1] > 0 && (made[p] & (1 << c[0])) == 0){
				made[p] |= 1 << c[0];
				Eff(c[0]);
			}
		}
	}

	/** Winner w's score2, multipliers, mul and combinescore against the other player. */
	void Reckon(int w){
		Player W = player.get(w), L = player.get(1 - w);
		W.score2 = W.score;
		W.gomul = W.go >= 3 ? 1 << (W.go - 2) : 1;
		W.gwangbak = W.si[6] > 0 && L.gwang.isEmpty() ? 2 : 1;
		W.peebak = W.si[7] > 0 && L.MyPee() < 8 ? 2 : 1;
		W.mungdda = W.yeolggeut.size() >= 7 ? 2 : 1;
		W.gobak = L.go > 0 ? 2 : 1;
		W.nagarimul = player.get(0).nagarimul;
		W.mul = W.gomul * W.gwangbak * W.peebak * W.mungdda * W.gobak * W.nagarimul;
		W.combinescore = (long) W.score2 * W.mul;
	}

	/** Winner w takes its combinescore times the stake, at most all the loser's money. */
	private void Settle(int w){
		Player W = player.get(w), L = player.get(1 - w), me = player.get(0);
		Reckon(w);
		W.win = true;
		takemoney = Math.min(W.combinescore * SumPandon, L.Money);
		L.Money -= takemoney;
		W.Money += takemoney;
		if(w == 0){
			me.conwin++;
			me.conlose = 0;
			me.victory++;
		}else{
			me.conlose++;
			me.conwin = 0;
			me.defeat++;
		}
		lastWinner = w;
		loof = EnumValue.GameLoof.Result;
	}

	private static boolean In(float x, float y, float x1, float x2, float y1, float y2){
		return x > x1 && x < x2 && y > y1 && y < y2;
	}

	/** A release on the game screen (480x800 layout) that GameTouch's own touches did not take. */
	public void TouchUp(float x, float y){
		if(GameDelay) return;
		if(loof == EnumValue.GameLoof.Result){
			Player ai = player.get(1);
			boolean none = ai.gwang.size() + ai.yeolggeut.size() + ai.ddi.size() + ai.pee.size() < 1;
			if(!Nagari){
				if(In(x, y, 40, 164, 152, 200)) ShowInfo = !ShowInfo;
			}else if(none ? In(x, y, 148, 330, 519, 577) : In(x, y, 173, 307, 470, 520)){
				player.get(0).nagarimul = Math.min(8, player.get(0).nagarimul * 2);
				loof = EnumValue.GameLoof.Init;
			}
			return;
		}
		if(loof != EnumValue.GameLoof.Turn || !player.get(0).myturn) return;
		if(step == SELECT){
			if(In(x, y, 107, 183, 368, 482)) Choose(0);
			else if(In(x, y, 297, 373, 368, 482)) Choose(1);
		}else if(step == GOSTOP){
			boolean go = In(x, y, 97, 183, 368, 462);
			if(!go && !In(x, y, 297, 383, 368, 462)) return;
			GoStop = false;
			if(go) Go(0);
			else Stop(0);
		}else if(step == CHOOSE){
			ArrayList<Card> hand = player.get(0).card;
			for(int i = 0; i < hand.size(); i++){
				Card c = hand.get(i);
				if(In(x, y, c.x - 38 * c.scaleX, c.x + 38 * c.scaleX, c.y - 57 * c.scaleY, c.y + 57 * c.scaleY)){
					Play(0, i);
					return;
				}
			}
		}
	}
}
