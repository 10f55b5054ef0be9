/*
 * Turns the most recent screen touch into actions for the current screen of the game. SetTouch
 * only records the position and action (0 down, 1 move, 2 up) and sets a pending flag. Event runs
 * later, reads that record, picks buttons by FHSet.game and FHSet.Popup, and clears the flag. Down
 * and move only pass the touch to the matching SImage.imageButton entries. Up acts on the hit: it
 * changes FHSet state, plays sound 31, posts messages to MainActivity.handler or calls into
 * GameMain. Menu touches also move SImage.scrollX in steps of 600, and setPosition centres that
 * scroll on a stage when the menu is entered.
 */
package kr.co.torlenia.greenlight;

import java.util.Random;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.DLog;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

/**
 * Holds one touch at a time plus the menu drag state. scaleX and scaleY start at 0, which makes
 * every TouchRange test fail until they are set.
 */
public class GameTouch {
////////////////////////////////////////////////////////////////
//변수선언
////////////////////////////////////////////////////////////////
private GameMain game;
//터치정보
private boolean pending;
/**
 * Only the latest touch is kept: if a down and then an up both arrive before Event runs, only the
 * up is handled.
 */
private float ax,ay;
private int mode;

//스크롤 정보
private boolean scroll = false;
private boolean scrolling = false;
/**
 * scrollX is the raw x where a menu drag began; the release x is compared against it.
 */
public float scrollX, scrollY;
////////////////////////////////////////////////////////////////
//전역변수 선언
public float scaleX, scaleY;
/**
 * Reset to 0 after most menu releases and pushed to button 15 with setImage.
 */
int nRandomIcon = 0;
Random rd;

/**
 * Keeps the GameMain that supplies don, Snd, title and player state, and seeds a Random with the
 * current time.
 */
public GameTouch(GameMain game){
	super();
	this.game = game;
	rd = new Random();
	rd.setSeed( System.currentTimeMillis() );
}
////////////////////////////////////////////////////////////////
//함수선언
////////////////////////////////////////////////////////////////
//터치범위 연산 함수
private boolean TouchRange(float x, float y, float x1, float x2, float y1, float y2){
	// Bounds are in layout units scaled to pixels and are tested strictly, so a touch exactly on
	// an edge misses. With scaleX 1.5, x1 0 and x2 480, x must lie strictly between 0 and 720.
	// Both x bounds come before both y bounds.
	if( x > x1 * scaleX && x < x2 * scaleX &&
		y > y1 * scaleY && y < y2 * scaleY) return true;
	return false;
}

////////////////////////////////////////////////////////////////
public void SetTouch(float x, float y, int action){
	// Only records the touch; the work is done in Event.
	pending = true;
	ax = x; ay = y; mode = action;
}
////////////////////////////////////////////////////////////////
public void Event(){
// Nothing happens unless SetTouch has run since the last handled touch.
if(pending == true){
	
	//버튼 터치 누르면 누름 놓면 놓음
	for(int i=0; i<SImage.imageButton.length; i++) SImage.imageButton[ i ].checkTouch(ax+SImage.scrollX * scaleX, ay, 2);
	 
// Before this switch every button has been checked with mode 2 at the scroll-shifted x. The cases
// then check only the buttons of the visible screen with the real action.
switch(mode){
//다운
case 0:
	// On down, buttons take the press at the same indices that up tests later, and each loop stops
	// at its first hit.
	switch(FHSet.game){
	case MoreGame:
		for(int i=26; i>=21; i--){
			if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
			break;
			}
		}	
		break;
	case Menu:
		switch(FHSet.Popup){
		case 0:
			for(int i=54; i<56; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			SImage.imageButton[ 64 ].checkTouch(ax, ay, mode);
			break;
		case 1:
		case 4:
		case 5:
			SImage.imageButton[ 56 ].checkTouch(ax, ay, mode);
			break;
		case 2:
			// Banner popup buttons are tested with y lowered by half of bannerPixel[1], using
			// integer division, so a height of 101 shifts y by 50. Move and up use the same shift.
			int height = SImage.bannerPixel[1];
			for(int i=57; i<59; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay-(height/2), mode)){
				break;
				}
			}
			break;
		case 3:
			SImage.imageButton[ 59 ].checkTouch(ax, ay, mode);
			break;
		case 6:
		case 7:
			break;
		default:
			// A press inside the 600 by 884 area starts a possible drag. Stage buttons get x plus
			// SImage.scrollX times scaleX because they sit on the scrolled strip, while arrows 62
			// and 63 use screen x. The break leaves the popup switch, so buttons 15 to 20 are only
			// checked for presses outside the area.
			if(TouchRange(ax, ay, 0, 600, 0, 884)){
				scroll = true;
				scrolling = false;
				scrollX = ax;
				
				int i;
				for(i=14; i>=0; i--){
					// 잠긴 스테이지는 잠금 이미지 버튼(i + 15 + 24)으로 판정
					if((game.don.aiLock[i] == 0) ?
						SImage.imageButton[ i + 15 + 24 ].checkTouch(ax + (SImage.scrollX * scaleX), ay, mode) :
						SImage.imageButton[ i ].checkTouch(ax + (SImage.scrollX * scaleX), ay, mode)){
						break;
					}
				}
				// i is -1 only when no stage button took the touch.
				if(i < 0){
					for(int j=63; j>=62; j--){
						if(SImage.imageButton[ j ].checkTouch(ax, ay, mode)){
						break;
						}
					}
				}
				break;
			}
			scroll = false;
			scrolling = false;
			for(int i=20; i>=15; i--){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			break;
		}
		break;
	case Option:
		// Popup 6 swaps the option buttons for its own pair 60 and 61. Button 35 is skipped while
		// Set_Adoff is on.
		if(FHSet.Popup != 6){
			for(int i=38; i>=27; i--){
				if(i == 35 && FHSet.Set_Adoff == true) continue;
				// 28, 30, 32, 38번 버튼은 눌려도 탐색을 계속함
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode) && i != 28 && i != 30 && i != 32 && i != 38){
				break;
				}
			}
		}else{
			for(int i=60; i<62; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
		}
		break;
	default:
		break;
	}
	pending = false;
	break;

//이동
case 1:
	
	// Move repeats the down dispatch, except that in the menu the stage strip is tested whenever
	// the press began in the scroll area, wherever the finger is now.
	switch(FHSet.game){
	case MoreGame:
		for(int i=26; i>=21; i--){
			if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
			break;
			}
		}	
		break;
	case Menu:
		switch(FHSet.Popup){
		case 0:
			for(int i=54; i<56; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			SImage.imageButton[ 64 ].checkTouch(ax, ay, mode);
			break;
		case 1:
		case 4:
		case 5:
			SImage.imageButton[ 56 ].checkTouch(ax, ay, mode);
			break;
		case 2:
			int height = SImage.bannerPixel[1];
			for(int i=57; i<59; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay-(height/2), mode)){
				break;
				}
			}
			break;
		case 3:
			SImage.imageButton[ 59 ].checkTouch(ax, ay, mode);
			break;
		case 6:
		case 7:
			break;
		default:
			if(scroll){
				int i;
				for(i=14; i>=0; i--){
					// 잠긴 스테이지는 잠금 이미지 버튼(i + 15 + 24)으로 판정
					if((game.don.aiLock[i] == 0) ?
						SImage.imageButton[ i + 15 + 24 ].checkTouch(ax + (SImage.scrollX * scaleX), ay, mode) :
						SImage.imageButton[ i ].checkTouch(ax + (SImage.scrollX * scaleX), ay, mode)){
						break;
					}
				}
				if(i < 0){
					for(int j=63; j>=62; j--){
						if(SImage.imageButton[ j ].checkTouch(ax, ay, mode)){
						break;
						}
					}
				}
				break;
			}
			for(int i=20; i>=15; i--){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			break;
		}
		break;
	case Option:
		if(FHSet.Popup != 6){
			for(int i=38; i>=27; i--){
				if(i == 35 && FHSet.Set_Adoff == true) continue;
				// 28, 30, 32, 38번 버튼은 눌려도 탐색을 계속함
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode) && i != 28 && i != 30 && i != 32 && i != 38){
				break;
				}
			}
		}else{
			for(int i=60; i<62; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
		}
		break;
	default:
		break;
	}
	pending = false;
	break;
//업
case 2:
	// Cleared before acting because several branches below return out of Event early.
	pending = false;
	switch(FHSet.game){
	case MoreGame:{
		int i;
		// With no hit the loop ends with i at 20, so the next check drops the release.
		for(i=26; i>=21; i--){
			if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
			}
		}
		if(i < 21) break;
		if(i == 21){
			game.Snd.playSound(31);
			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
			break;
		}
		if(i == 22){
			game.Snd.playSound(31);
			FHSet.game = FHSet.GameState.Menu;
			setPosition();
			break;
		}
		// Buttons 23 to 26 send message 207 with their offset from 23, so button 25 sends 2. When
		// SImage.nImageCount is 0 or less, they send 206 instead.
		if(SImage.nImageCount <= 0){
			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
			break;
		}
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(207, i - 23, 0));
		break;
	}
	case Menu:
		switch(FHSet.Popup){
		case 0:{
			int i;
			// i ends at 56 when neither button is hit, so control falls through to the button 64
			// test.
			for(i=54; i<56; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			if(i == 54){
				game.Snd.playSound(31);
				FHSet.Popup = -1;
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
				break;
			}
			if(i == 55){
				game.title.Mediastop();
				game.Snd.playSound(31);
				FHSet.game = FHSet.GameState.Game;
				game.loof = EnumValue.GameLoof.Init;
				FHSet.Popup = -1;
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
				break;
			}
			// The level test runs first, so button 64 is not checked at all once Level reaches
			// aiMoney.length minus 3.
			if(game.don.Level < (game.don.aiMoney.length-3) && SImage.imageButton[ 64 ].checkTouch(ax, ay, mode)
				&& FHView.isTJavailable() == true){
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 6,0));
			}
			break;
		}
		case 1:
		case 4:
		case 5:
			if(SImage.imageButton[ 56 ].checkTouch(ax, ay, mode)){
				game.Snd.playSound(31);
				FHSet.Popup = -1;
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
			}
			break;
		case 2:{
			int height = SImage.bannerPixel[1];
			int i;
			for(i=57; i<59; i++){
				if(SImage.imageButton[ i ].checkTouch(ax, ay-(height/2), mode)){
				break;
				}
			}
			if(i == 57){
				game.Snd.playSound(31);
				FHSet.Popup = -1;
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
			}else if(i == 58){
				game.Snd.playSound(31);
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0));
			}
			break;
		}
		case 3:
			if(SImage.imageButton[ 59 ].checkTouch(ax, ay, mode)){
				game.Snd.playSound(31);
				FHSet.Popup = -1;
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
			}
			break;
		case 6:
			break;
		// Popup 7 closes on any release, wherever it lands.
		case 7:
			game.Snd.playSound(31);
			FHSet.Popup = -1;
			break;
		default:{
			// a drag flips the page only if it began inside the scroll area
			boolean drag = scroll;
			// Reset on every release, so the next drag needs a new press.
			scroll = false;
			// 일정 거리 이상 끌었으면 한 페이지씩 스크롤
			if(drag && TouchRange(ax, ay, 0, 600, 0, 884) && Math.abs(scrollX - ax) > 10){
				if(scrollX < ax) SImage.scrollX -= 600;
				else SImage.scrollX += 600;
				if(SImage.scrollX < 0) SImage.scrollX = 0;
				if(SImage.scrollX > 8400) SImage.scrollX = 8400;
				scrolling = false;
				break;
			}
			
			int i;
			// Fixed buttons 15 to 20 take priority; only when none is hit does i drop to 14 and
			// the stage strip get tested.
			for(i=20; i>=15; i--){
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			if(i < 15){
				for(i=14; i>=0; i--){
					// 잠긴 스테이지는 잠금 이미지 버튼(i + 15 + 24)으로 판정
					if((game.don.aiLock[i] == 0) ?
						SImage.imageButton[ i + 15 + 24 ].checkTouch(ax + (SImage.scrollX * scaleX), ay, mode) :
						SImage.imageButton[ i ].checkTouch(ax + (SImage.scrollX * scaleX), ay, mode)){
						break;
					}
				}
			}
			if(i >= 0){
				if(i < 15){
					// An unlocked stage (aiLock 1) becomes Level i + 1, so stage button 4 selects
					// Level 5. Its data is loaded, and popup 3 opens when that level's aiMoney is
					// 0 or less, popup 0 otherwise. A locked stage opens popup 1.
					if(game.don.aiLock[i] == 1){
						game.don.Level = i + 1;
						game.GoOutLoad();
						if(game.don.aiMoney[game.don.Level] <= 0) FHSet.Popup = 3;
						else FHSet.Popup = 0;
					}else{
						FHSet.Popup = 1;
					}
					game.Snd.playSound(31);
					MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3,0));
				}else{
					switch(i){
					// Button 15 returns at once, which leaves nRandomIcon and its image as they
					// are. Button 19 does nothing but still resets them.
					case 15:
						return;
					case 16:
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(200, 0, 0));
						break;
					case 17:
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(205));
						break;
					case 18:
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(208));
						break;
					case 20:
						game.Snd.playSound(31);
						// prevGame lets option button 36 come back here.
						FHSet.prevGame = FHSet.game;
						FHSet.game = FHSet.GameState.Option;
						game.SystemLoad(game.don);
						break;
					default:
						break;
					}
				}
				nRandomIcon = 0;
				SImage.imageButton[ 15 ].setImage(nRandomIcon);
				break;
			}
			
			// Arrows are tested only when no button or stage took the release. Each steps
			// SImage.scrollX by 600 and uses the same clamp.
			int arrow;
			for(arrow=63; arrow>=62; arrow--){
				if(SImage.imageButton[ arrow ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			if(arrow == 62){
				game.Snd.playSound(31);
				SImage.scrollX -= 600;
			}else if(arrow == 63){
				game.Snd.playSound(31);
				SImage.scrollX += 600;
			}
			if(SImage.scrollX < 0) SImage.scrollX = 0;
			if(SImage.scrollX > 8400) SImage.scrollX = 8400;
			break;
		}
		}
		break;

	case Game:		
		if(FHSet.showaicard){
			FHSet.showaicard = false;
		}
		// 일시 정지중 처리
		if(FHSet.GameMenu){
			// Three full-width bands: 272 to 305 resumes, 352 to 384 opens the shop, and 432 to
			// 465 returns to the menu. Every release here returns early, so none reaches the
			// round.
			if(TouchRange(ax, ay, 0, 480, 272, 305) == true){
				FHSet.GameMenu = false;
			}else if(TouchRange(ax, ay, 0, 480, 352, 384) == true){
				// 상점
				FHSet.GameMenu = false;
				FHSet.Shop = true;
			}else if(TouchRange(ax, ay, 0, 480, 432, 465) == true){
				// 돌아가기
				FHSet.GameMenu = false;
				FHSet.game = FHSet.GameState.Menu;
	    		setPosition();
			}
			return;
		}
		// 구매창 터치 처리 시작
		if(FHSet.Shop){
			// While the purchase result is shown, only the 190 to 295 by 347 to 382 box responds,
			// and it closes the shop as well.
			if(FHSet.Buy){
				if(TouchRange(ax, ay, 190, 295, 347, 382) == true){
					FHSet.Buy = false;
					FHSet.Shop = false;
				}
				return;
			}
			
			if(TouchRange(ax, ay, 0, 480, 296, 329) == true){
				// 스킬 구매 버튼 눌렀을때
				FHSet.Buy = true;
				// Adds 3 to the number of each of player 0's first USE_SkillName.length skills and
				// saves at once. The shop stays open with Buy set.
				for(int j=0;j< GameInfo.USE_SkillName.length;j++){
				game.player.get(0).Skill.get(j).number += 3;
				}
				DLog.d("ddd","템샀엉");
				game.SystemSave(game.don);
			}
			if(TouchRange(ax, ay, 0, 480, 376, 409) == true){
				// 구매창 취소눌렀을때
				FHSet.Shop = false;
				return;
			}
			return;
		}	
	
		if(FHSet.ItemPop){
			int slotX = 79;
			// Six slots, each 42 units wide and spaced 56 apart, start at x = 79. For example,
			// slot 2 covers 191 to 233. slotSkill maps each slot to a skill type, and the popup
			// closes only if UseActive succeeds.
			int slotSkill[] = {GameMain.SKILL_SEE_DECK,GameMain.SKILL_PEEK,0,1,3,2};
			
			for(int ii=0; ii<6; ii++){
				if(TouchRange(ax, ay, slotX, slotX+42, 391, 473) == true){
					if(game.skill.UseActive(slotSkill[ii], 0) == true)
					FHSet.ItemPop = false;
				}
				slotX += 56;
			}
			// The break leaves the state switch, so a release on the item popup never reaches
			// game.TouchUp, even when no slot was hit.
			break;
		}
		
		// These buttons work only on player 0's deck turn, with no card selection, go-stop choice,
		// delay or mission popup active.
		if(!game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission && game.turn == EnumValue.Turn.Deck &&
		    game.player.get(0).myturn && !game.player.get(0).touch){
			if(TouchRange(ax, ay, 400, 480, 565, 612)){	// 게임중 설정
				FHSet.prevGame = FHSet.game;
				FHSet.game = FHSet.GameState.Option;
			}
			if(TouchRange(ax, ay, 400, 480, 680, 800)){ // 게임 종료
				FHSet.game = FHSet.GameState.Menu;
				setPosition();
			}
			// Setting ItemPop also keeps this release away from TouchUp through the test at the
			// end.
			if(!game.T_Button[2] && TouchRange(ax, ay, GameInfo.Touch_Game_Item[0], GameInfo.Touch_Game_Item[1],
					GameInfo.Touch_Game_Item[2], GameInfo.Touch_Game_Item[3])){ // 아이템
				FHSet.ItemPop = true;
			}
		}
		//최종결과 보는부분!!!
		if(game.loof == EnumValue.GameLoof.Result && game.ShowInfo == false){
			if(game.player.get(0).win){
				// While Pop_Milgi is set, the release is dropped entirely.
				if(game.Pop_Milgi) break;
				
				if(game.player.get(1).Money <= 0 && game.AllinCheck()){ // 판싹쓸이였을때.
					if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultWin_OK[0], GameInfo.Touch_Game_ResultWin_OK[1],
							GameInfo.Touch_Game_ResultWin_OK[2],GameInfo.Touch_Game_ResultWin_OK[3])){
						FHSet.game = FHSet.GameState.Menu;
						setPosition();
						game.loof = EnumValue.GameLoof.Init;
					}
					break;
				}
				if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultWin_Stop[0], GameInfo.Touch_Game_ResultWin_Stop[1],
					GameInfo.Touch_Game_ResultWin_Stop[2],GameInfo.Touch_Game_ResultWin_Stop[3])){
					FHSet.game = FHSet.GameState.Menu;
					setPosition();
					game.loof = EnumValue.GameLoof.Init;
					game.GameStop();
				}
			}
			else if(game.player.get(1).win){
				// A losing player who still has Money stops normally. One with 0 or less is
				// revived and sent to menu popup 5.
				if(game.player.get(0).Money > 0){
					if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultLose_Stop[0], GameInfo.Touch_Game_ResultLose_Stop[1],
							GameInfo.Touch_Game_ResultLose_Stop[2],GameInfo.Touch_Game_ResultLose_Stop[3])){
						FHSet.game = FHSet.GameState.Menu;
						setPosition();
						game.loof = EnumValue.GameLoof.Init; 
						game.GameStop();
					}
				}else{
					if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultLose_OK[0], GameInfo.Touch_Game_ResultLose_OK[1] ,
							GameInfo.Touch_Game_ResultLose_OK[2],GameInfo.Touch_Game_ResultLose_OK[3])){
						game.Revival();
						FHSet.game = FHSet.GameState.Menu;
						setPosition();
						FHSet.Popup = 5;
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3,0));
					}
				}
			}
		}
		// a release that none of the touches above took goes to the round
		if(FHSet.game == FHSet.GameState.Game && !FHSet.ItemPop) game.TouchUp(ax / scaleX, ay / scaleY);
		break;
		
	case Option:{
		if(FHSet.Popup != 6){
			int i;
			for(i=38; i>=27; i--){
				if(i == 35 && FHSet.Set_Adoff == true) continue;
				if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
				break;
				}
			}
			// i is 26 when nothing is hit, which lands in default. Paired indices share one
			// action.
			switch(i){
			case 27:
			case 28:
				FHSet.Set_SOUND = !FHSet.Set_SOUND;
				game.Snd.playSound(31);
				if(game.title != null){
					if(FHSet.Set_SOUND) game.title.MediaReplay();
					else game.title.MediaPause();
				}
				break;
			case 29:
			case 30:
				FHSet.Set_VIBE = !FHSet.Set_VIBE;
				game.Snd.playSound(31);
				// Always called; the 500 vibration is requested only when both GameInfo.VibeUSE
				// and the new Set_VIBE are true.
				game.vibe.play(GameInfo.VibeUSE && FHSet.Set_VIBE, 500);
				break;
			case 31:
			case 32:
				FHSet.Set_SPEED = !FHSet.Set_SPEED;
				game.Snd.playSound(31);
				break;
			case 33:
				game.Snd.playSound(31);
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(210));
				break;
			case 34:
				game.Snd.playSound(31);
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(209));
				break;
			case 35:{
				game.Snd.playSound(31);
				game.SystemSave(game.don);
				// Integer division groups TEL_ID by tens: 25 gives 2 and opens popup 6, while 45
				// gives 4 and sends message 211.
				int telGroup = PhoneInfo.TEL_ID / 10;
				if(telGroup != 1 && telGroup != 2 && telGroup != 3){
					MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(211));
					break;
				}
				FHSet.Popup = 6;
				break;
			}
			case 36:
				game.Snd.playSound(31);
				// Returns to whichever state opened the options and saves the settings.
				FHSet.game = FHSet.prevGame;
				game.SystemSave(game.don);
				break;
			case 37:
			case 38:
				game.Snd.playSound(31);
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(204));
				break;
			default:
				break;
			}
			break;
		}
		int i;
		// Button 60 only closes popup 6; button 61 also sends 211, the message other TEL_ID groups
		// get directly.
		for(i=60; i<62; i++){
			if(SImage.imageButton[ i ].checkTouch(ax, ay, mode)){
			break;
			}
		}
		if(i == 60){
			game.Snd.playSound(31);
			FHSet.Popup = -1;
		}else if(i == 61){
			game.Snd.playSound(31);
			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(211));
			FHSet.Popup = -1;
		}
		break;
	}
	default:
		break;
	}
	break;
}
}
}
	/**
	 * Sets Level to the first stage from index 1 whose aiLock is 0 and aiMoney is positive, and
	 * leaves Level unchanged if none matches. Scrolls the menu so that stage's header x sits 300
	 * from the left, clamped to 0 through 8400. A header of 1500 gives SImage.scrollX 1200, and a
	 * Level outside 1 to 15 resets the scroll to 0.
	 */
	public void setPosition(){
		for(int i=1; i<game.don.aiLock.length; i++){
			if(game.don.aiLock[ i ] == 0 && game.don.aiMoney[ i ] > 0 ){
				game.don.Level = i;
				DLog.e("test", "level:" + game.don.Level);
				break;
			}
		}
		int curX = 0;
		if(game.don.Level >=1 && game.don.Level<= 15){
			// Headers hold two entries per stage, so Level 3 reads index 4.
			curX = SImage.m_nIBHeader[(game.don.Level-1)*2] - 300;
			DLog.e("test", "setPosition:" + curX + "/" + game.don.Level);
			if(curX < 0) SImage.scrollX = 0;
			else if(curX > (8100 + 300)) SImage.scrollX = (8100 + 300);
			else SImage.scrollX = curX;
		}
		else SImage.scrollX = 0;
		// The title music starts each time the menu is positioned.
		game.title.Mediaplay();
	}
}
