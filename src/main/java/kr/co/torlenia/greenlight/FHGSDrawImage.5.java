package kr.co.torlenia.greenlight;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.util.SImage;

/**
 * Draws popups and menus through SImage textures onto gl, reading state from game and don.
 */
public class FHGSDrawImage {
	private GL10 gl;
	private GameMain game;
	private Gostop don; 

	public void DrawQuest(){
		
		
		SImage.texImage.draw(gl,60,30,260,420,280,420,280,0,1,1,false);
		// Level is 1-based: image Level+82 with offsets from entry Level-1, so Level must be at
		// least 1.
		SImage.texGame.draw(gl,don.Level-1+83,30+questX[don.Level-1],260+questY[don.Level-1],SImage.texGame.getWidth(don.Level-1+83),SImage.texGame.getHeight(don.Level-1+83),SImage.texGame.getWidth(don.Level-1+83),SImage.texGame.getHeight(don.Level-1+83),0,1,1,false);
		
		
	}
	public void DrawQuestClear(){
		
		
		SImage.texImage.draw(gl,60,30,260,420,280,420,280,0,1,1,false);
		
		
	}
	public void DrawCBbuk(int bet)
	{
		SImage.texImage.draw(gl,60,30,260, 420,280, 420,280, 0,1,1,false);
	
		SImage.texImage.draw(gl,73,70,316,340,168,340,168,0,1,1,false);
		
		switch (bet) {
    	case 0:
    		SImage.texImage.draw(gl,77,195,348,89,43,89,43,0,1,1,false);
    		
    		// Bet option 0 stakes 5 times SumPandon, capped at the money the player not on turn
    		// still has.
    		int baet_money = game.SumPandon * 5;
    		if (game.player.get(0).myturn) {
    			if (game.player.get(1).Money < game.SumPandon * 5) {
    				baet_money =  (int) game.player.get(1).Money;
    			}
    			// The amount is shifted left 15 px for each digit past the first: (int)log10 of
    			// 12345 is 4, so it moves 60 px.
    			SImage.texImage.draw(gl,84,215 - (int)Math.log10(baet_money) * 15,397,30,32,30,32,0,1,1,false);
    		} else if (game.player.get(1).myturn) {
    			if (game.player.get(0).Money < game.SumPandon * 5) {
    				baet_money =  (int) game.player.get(0).Money;
    			}
    			SImage.texImage.draw(gl,83,215 - (int)Math.log10(baet_money) * 15,403,27,14,27,14,0,1,1,false);
    		}
    		DrawNum(21, baet_money, 252 - (int)Math.log10(baet_money) * 15 + 8, 413, 0f, 1f, 1f, false, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
    		break;
    	
    	case 1:
    		SImage.texImage.draw(gl,78,195,348,88,42,88,42,0,1,1,false);
    		
    		// Option 1 uses 10 times SumPandon and option 2 uses 20 times, with the same cap.
    		baet_money = game.SumPandon * 10;
    		if (game.player.get(0).myturn) {
    			if (game.player.get(1).Money < game.SumPandon * 10) {
    				baet_money =  (int) game.player.get(1).Money;
    			}
    			SImage.texImage.draw(gl,84,215  - (int)Math.log10(baet_money) * 15,397,30,32,30,32,0,1,1,false);
    		} else if (game.player.get(1).myturn) {
    			if (game.player.get(0).Money < game.SumPandon * 10) {
    				baet_money =  (int) game.player.get(0).Money;
    			}
    			SImage.texImage.draw(gl,83,215 - (int)Math.log10(baet_money) * 15,403,27,14,27,14,0,1,1,false);
    		}
    		DrawNum(21, baet_money, 252 - (int)Math.log10(baet_money) * 15 + 8, 413, 0f, 1f, 1f, false, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

    		break;
    		
    	case 2:
    		SImage.texImage.draw(gl,79,174,348,131,42,131,42,0,1,1,false);
    		
    		baet_money = game.SumPandon * 20;
    		if (game.player.get(0).myturn) {
    			if (game.player.get(1).Money < game.SumPandon * 20) {
    				baet_money =  (int) game.player.get(1).Money;
    			}
    			SImage.texImage.draw(gl,84,215 - (int)Math.log10(baet_money) * 15,397,30,32,30,32,0,1,1,false);
    		} else if (game.player.get(1).myturn) {
    			if (game.player.get(0).Money < game.SumPandon * 20) {
    				baet_money =  (int) game.player.get(0).Money;
    			}
    			SImage.texImage.draw(gl,83,215 - (int)Math.log10(baet_money) * 15,403,27,14,27,14,0,1,1,false);
    		}
    		// 260 equals the 252 + 8 used by the other two options, so all three amounts line up.
    		DrawNum(21, baet_money, 260 - (int)Math.log10(baet_money) * 15, 413, 0f, 1f, 1f, false, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

    		break;
		
		}
		
	}

	public void DrawItemPop()
	{
		
		SImage.texImage.draw(gl,47,30,200,420,400,420,400,0,1,1,false);
		
		SImage.texImage.draw(gl,13,70,210,340,58,340,58,0,1,1,false);
		
		SImage.texImage.draw(gl,14,70,270,340,272,340,272,0,1,1,false);
		
		// Two rows of six slots 56 px apart; skills 0-5 fill the top row and 6-11 the lower row.
		for (int i=0; i<6; i++) {
			
			// An owned skill gets its slot image with overlay 51 on top; an empty one gets image
			// 50.
			if (game.player.get(0).Skill.get(i).number > 0) {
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
		// Counts are drawn at the same 56 px steps as the slots; Skill needs at least 15 entries.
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
		DrawNum(17, game.player.get(0).Skill.get(11).number, 329, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(10).number, 385, 465, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);


		DrawNum(17, game.player.get(0).Skill.get(12).number, 105, 500, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(13).number, 161, 500, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		DrawNum(17, game.player.get(0).Skill.get(14).number, 217, 500, 0f, 1f, 1f, true, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);

			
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
		SImage.texMenu.draw(gl,85,0,0,1,1);
		SImage.texMenu.draw(gl,82,14,0,1,1);
		
		// Buttons 21 to 26 are drawn in index order, so later ones paint over earlier ones.
		for (int i=21; i<23; i++)
			SImage.imageButton[i].draw(gl);
		
		for (int i=23; i<27; i++)
			SImage.imageButton[i].draw(gl);
	}

	private int frame = 0;
	
	public void DrawMenu()
	{
		
		SImage.texMenu.draw(gl,7,0,0,1,1);
		
		
		// Fifteen pages 600 px apart, each shifted by scrollX; aiLock and aiMoney must hold at
		// least 15 and 16 entries.
		for (int i=0; i<15; i++) {
			// A zero aiLock entry draws image i+46 and button i+39; otherwise images i+14 and i+62
			// and button i.
			if (game.don.aiLock[i] == 0) {
				
				// Both branches take the vertical offset from image i+14.
				SImage.texMenu.draw(gl,i+46,300-SImage.texMenu.getWidth(i+46)/2.0F+(i*600)-SImage.scrollX,1000-SImage.texMenu.getHeight(i+14),1,1);
				SImage.imageButton[i+15+24].draw(gl, -SImage.scrollX,0);
				
			} else {
				SImage.texMenu.draw(gl,i+14,300-SImage.texMenu.getWidth(i+14)/2.0F+(i*600)-SImage.scrollX,1000-SImage.texMenu.getHeight(i+14),1,1);
				SImage.texMenu.draw(gl,i+62,300-SImage.texMenu.getWidth(i+62)/2.0F+(i*600)-SImage.scrollX,669-SImage.texMenu.getHeight(i+62)/2.0F ,1,1);
				SImage.imageButton[i].draw(gl, -SImage.scrollX,0);
			}

			
			//프로필 표시결정
			if (game.don.aiMoney[i+1] <= 0) {
				SImage.texMenu.draw(gl, 1, i*600-SImage.scrollX, 300, 1, 1);
			} 
			
			// The left arrow shows once the view has scrolled past the first 600 px page.
			if (SImage.scrollX >= 600) {
				SImage.imageButton[62].draw(gl, 0, 0);
			}
			// 8400 is 14 pages of 600 px, so the right arrow hides on the fifteenth page.
			if (SImage.scrollX < 8400) {
				SImage.imageButton[63].draw(gl, 0, 0);
			}
			
		}
		
		SImage.texMenu.draw(gl,127,262,10,1,1);
		
		DrawNumFit(1, 2, game.player.get(0).Money, 565, 41, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_RIGHT);
	
		// Buttons 18 and 19 are left out of this range.
		for (int i=16; i<21; i++) {
			if (i != 18 && i != 19)
				SImage.imageButton[i].draw(gl);		
		}
		// Counts every call to DrawMenu.
		frame++;
	}
	
	public void DrawOption()
	{
		SImage.texMenu.draw(gl, 7, 0, 0, 1, 1);
		SImage.texMenu.draw(gl, 5, 110, 17, 1, 1);
		SImage.texMenu.draw(gl, 79, 149, 657, 1, 1);
		for (int i=27; i<39; i++) {
			// Each pair shows one button per setting: 27 or 28 for sound, 29 or 30 for vibration,
			// 31 or 32 for speed, 37 or 38 for GPSIGN. 35 is never drawn.
			if(	i != 35 && !(i == 27 && !FHSet.Set_SOUND) &&  !(i == 28 && FHSet.Set_SOUND)
					 &&!(i==29&&!FHSet.Set_VIBE) && !(i==30&&FHSet.Set_VIBE)
					 && !(i==31&&!FHSet.Set_SPEED) && !(i==32&&FHSet.Set_SPEED)
					 && !(i==37&&!FHSet.Set_GPSIGN) && !(i==38&&FHSet.Set_GPSIGN))
			SImage.imageButton[i].draw(gl);
		}
		
	}

	}
