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
import java.util.HashMap;

import kr.co.torlenia.greenlight.FHSet;
import kr.co.torlenia.greenlight.R;
import kr.co.torlenia.util.DLog;

/**
 * The state of a round as the game screen draws it, the stage progress in don, and the sound,
 * music and vibration. Settings, stages, money and skill counts are kept in SharedPreferences.
 */
public class GameMain {
	public static final long START_MONEY = 10000000L;
	// the skill that shows the deck
	public static final int SKILL_SEE_DECK = 5;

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

		/** Pee count by value: the double pee of November (42) and December (48) and the bonus
		 * cards 49 and 50 count two, the bonus cards 51 and 52 three. */
		public int MyPee(){
			int n = 0;
			for(Card c : pee) n += (c.id == 42 || c.id == 48 || c.id == 49 || c.id == 50) ? 2 : c.id > 50 ? 3 : 1;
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

		public void MediaPuase(){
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
		for(int i = 0; i < EnumValue.MaxFloor; i++){
			Floor f = new Floor();
			f.x = 40 + (i % 6) * 70;
			f.y = 200 + (i / 6) * 140;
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
}
