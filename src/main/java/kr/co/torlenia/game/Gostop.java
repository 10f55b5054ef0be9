package kr.co.torlenia.game;

/**
 * The stage table: aiMoney[1..15] is each stage's opponent money, aiLock[i] == 1 opens stage
 * i + 1 (aiLock[15] stays 0: no stage follows the last), Level is the chosen stage.
 */
public class Gostop {
	public int Level = 1;
	public int[] aiLock = new int[16];
	public long[] aiMoney = new long[16];
	public boolean AllClear = false;
	public boolean[] Pop_But = new boolean[1];

	public Gostop(){
		aiLock[0] = 1;
		for(int i = 1; i < aiMoney.length; i++) aiMoney[i] = StageMoney(i);
	}

	/** The opponent's money at the start of stage i. */
	public static long StageMoney(int i){
		return 30000L * i;
	}

	/** The stake of stage i. */
	public static int Stake(int i){
		return 1000 * i;
	}
}
