package kr.co.torlenia.greenlight;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.SImage;

public class FHGSDrawImage {
	
	//@@특정 이펙트의 진행도 표시
	private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>( );
	/**
	 * gl starts null and must be set before any Draw call, since glColor4f and the texture draws
	 * use it directly.
	 */
	private GL10 gl = null;


	
	
	//!!효과 그려주는 역할
	public void DrawEffect( GameMain main ){
		// Nothing is drawn unless GameDelay is true. Codes in Effect.Eff are drawn in list order,
		// so later ones paint over earlier ones, and unknown codes fall to default and draw
		// nothing.
		if ( main.GameDelay == true ){ 	
			int E_size = Effect.Eff.size();
			for(int i=0;i < E_size;i++){
				// Count of time slot 4 is the shared animation clock for every effect below.
				int E = Effect.Eff.get(i);
				switch(E){
				case 1:  //고
					// Draws the go count of the player whose turn it is not. If neither player has
					// myturn, nothing is drawn.
					if ( main.player.get ( 0 ).myturn ){
						DrawGo( main.player.get ( 1 ).go, EnumValue.time.get ( 4 ).Count,200,300);
					} else if ( main.player.get ( 1 ).myturn ){
						DrawGo( main.player.get ( 0 ).go, EnumValue.time.get ( 4 ).Count,200,300);
					}
					break;
				case 2: //붐 이펙트					
					DrawBoomb ( 240,500, EnumValue.time.get ( 4 ).Count);
					break;
				case 3: //가저오기
					if ( main.player.get ( 0 ).myturn ){
						// On player 0's turn this draws at the bottom (y 480), otherwise at the
						// top (y 100). Cases 29 to 31 do the same at other x positions.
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
	
					// Position comes from Effect.E_x/E_y instead of a fixed centre.
					DrawEatBbuk ( Effect.E_x ,Effect.E_y,EnumValue.time.get ( 4 ).Count);
					
					break;
					
				case 8: //홍단 이펙트
					
					if ( EnumValue.time.get ( 4 ).Count  >= 30  ){ 
						// Fade once Count reaches 30. The factor is 1 - (Count%30)*0.1, so Count
						// 35 gives 0.5 and Count 40 gives 0.0. It tints both the banner and the
						// star.
						gl.glColor4f(1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f,
								1.0f-(EnumValue.time.get ( 4 ).Count%30)*0.1f);
					}
					DrawHongdan(240,300,1.0f,1.0f);
					DrawStar(240,300,1.0f,1.0f);
					// glColor4f is persistent GL state. Reset to white so the effects drawn after
					// this one are not tinted.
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
					if ( EnumValue.time.get ( 4 ).Count  >= 40  ){ 
						// Same fade with a threshold of 40: Count 45 gives 0.5 and Count 50 gives
						// 0.0.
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
						// The palssa mission panel replaces the normal one, and the break skips
						// the normal panel.
						break;
					}
					// Reorders Mmission to 2,1,0,3 before drawing.
					int[] Msub = {main.Mmission[2],main.Mmission[1],main.Mmission[0],main.Mmission[3]};
					DrawMission(240,400,EnumValue.time.get ( 4 ).Count , Msub);
					break;
				case 20: //서브미션
					// Reorders Smission to 1,2,0.
					int[] sub = { main.Smission[1],main.Smission[2],main.Smission[0]};
					DrawSubMission(240,400,EnumValue.time.get ( 4 ).Count, sub);
					break;
				case 26: //현재 차례 플레이어의 뻑 표시
					if ( main.player.get ( 0 ).myturn ){
						// Bbuk is passed minus one, so a count of 1 draws index 0.
						DrawCBbuk( main.player.get ( 0 ).Bbuk - 1 );
					} else if ( main.player.get ( 1 ).myturn ){
						DrawCBbuk( main.player.get ( 1 ).Bbuk - 1 );
					}
					break;
				case 27:
					// Fixed layout that does not depend on the clock.
					SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0.0f, 1.0f, 1.0f, false);
					SImage.texImage.draw(gl, 73, 70,316, 340 ,168, 340, 168,0.0f,1.0f, 1.0f,false);	
					SImage.texImage.draw(gl, 81, 292,389,39,56,39,56,0.0f,1.0f, 1.0f,false);	
					SImage.texImage.draw(gl, 76, 110 ,348,260,84,260,84,0.0f,1.0f, 1.0f,false);	

					break;
					
				case 100:
					DrawTest( 8, EnumValue.time.get ( 4 ).Count);
					break;
				case 101:
					DrawTest( 9, EnumValue.time.get ( 4 ).Count);
					break;
				case 102:
					DrawTest( 11, EnumValue.time.get ( 4 ).Count);
					break;
				case 103:
					DrawTest( 10, EnumValue.time.get ( 4 ).Count);
					break;
				case 104:
					DrawTest( 7, EnumValue.time.get ( 4 ).Count);
					break;
				case 105:
					DrawTest( 6, EnumValue.time.get ( 4 ).Count);
					break;
				case 111:
					DrawTest( 0, EnumValue.time.get ( 4 ).Count);
					
					break;
				case 112:
					DrawTest( 1, EnumValue.time.get ( 4 ).Count);
					
					break;
				case 113:
					DrawTest( 4, EnumValue.time.get ( 4 ).Count);
					
					break;
				case 114:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,0 );
					
					break;
				case 115:
					DrawTest( 3, EnumValue.time.get ( 4 ).Count);
					
					break;
				case 116:
					DrawTest( 2, EnumValue.time.get ( 4 ).Count);
					
					break;					
				// These are 122, 123 and 124, distinct from 112 to 116. They draw shields 1 to 3,
				// while 114 draws shield 0.
				case 112+10:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,1 );				
					break;
				case 113+10:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,2 );				
					break;
				case 114+10:
					DrawPeeShield ( EnumValue.time.get ( 4 ).Count,3 );
					
					break;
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
			
			
			
			
			
			// A value of 1 puts the marker at the bottom (y 460) and 2 at the top (y 100). Any
			// other value draws nothing.
			if(Effect.E_WGodol == 1 ){
				DrawCaution ( 150 ,460 , main.warning);
			}else if(Effect.E_WGodol == 2 ){
				DrawCaution ( 150,100, main.warning);
			}
			
			if(Effect.E_WChung == 1 ){
				// Chung, Hong and Cho share x 250, so their markers land on the same spot.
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
		// Entry 1 only plays after time 9, matching the time > 9 check in DrawBoomb. Keep the two
		// thresholds equal.
		mEffect.get ( 0 ).NoName1 ( 0.5f);		
		if( time > 9 ){
			mEffect.get ( 1 ).NoName1 ( 0.5f);
		}
	}	
	public void DrawBoomb ( float x , float y ,int time){		
		//돌기			
		SImage.texAni.draw(gl, 21,x-160, y-30,324,54,324,54,0.0f, 1.0f, 1.0f, false);
		
		// Anchored at the bottom centre of the frame.
		SImage.texAni.draw(gl, mEffect.get ( 0 ).getFrame(), x,y, SImage.texAni.getWidth(mEffect.get(0).getFrame()), SImage.texAni.getHeight(mEffect.get(0).getFrame()), SImage.texAni.getWidth(mEffect.get(0).getFrame()), SImage.texAni.getHeight(mEffect.get(0).getFrame()),0.0f, 1.0f, 1.0f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
		if( time > 9 ){
			// Rises 18 px per tick: time 10 gives y+108, time 16 gives y, time 20 gives y-72.
			SImage.texAni.draw(gl, mEffect.get ( 1 ).getFrame(), x, y- ( time-16)*18, SImage.texAni.getWidth(mEffect.get(1).getFrame()), SImage.texAni.getHeight(mEffect.get(1).getFrame()), SImage.texAni.getWidth(mEffect.get(1).getFrame()), SImage.texAni.getHeight(mEffect.get(1).getFrame()),0.0f, 1.0f, 1.0f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
		}
	}
	
	
	//@@먹기 이펙트
	public void PlayEatBbuk( int time ){	
		// Windows match DrawEatBbuk: below 8 entries 3 and 4, from 8 to 14 entry 5. Entry 2 plays
		// on every call.
		if( time < 8 ){
			mEffect.get (3).NoName1 ( 0.5f );
			mEffect.get (4).NoName1 ( 0.5f );			
		}
		else if( time < 15  &&  time > 7 ){	
			mEffect.get (5).NoName1 ( 0.5f );
		}
		mEffect.get (2).NoName1 ( 0.7f );				
	}
	public void DrawEatBbuk( float x , float y , int time ){
		
		if( time < 8 ){
			// Entry 3 uses a fixed x of 240 with the given y, and entry 4 uses the given x with a
			// fixed y of 480.
			Draw(mEffect.get(3).getFrame(), 240, y,
					0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(4).getFrame(), x, 480,
					0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}else if( time < 15  &&  time > 7 ){			
			// Drawn at double scale.
			Draw(mEffect.get(5).getFrame(), x, y,
					0.0f, 2.0f,2.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		Draw(mEffect.get(2).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		
	}
	
	
	//@@가저오기 이펙트
	public void PlaySteal( int time){
		// Time windows match DrawSteal. Up to 15 only the card entry plays (6 or 7 by Steal_c).
		// From 16 to 20 entry 8 uses 1.0f, and after 20 it uses 0.5f.
		if( time > 15 && time < 21 ){
			if( Effect.Steal_c == true){
				mEffect.get( 6 ).NoName1 ( 0.5f );					
			}else{
				mEffect.get( 7 ).NoName1 ( 0.5f );					
			} 
			mEffect.get( 8 ).NoName2 ( 1.0f );	
		}else if( time > 20 ){
			if( Effect.Steal_c == true){
				mEffect.get( 6 ).NoName1 ( 0.5f );					
			}else{
				mEffect.get( 7 ).NoName1 ( 0.5f );					
			}
			mEffect.get( 8 ).NoName2 ( 0.5f );	
		}else{
			if( Effect.Steal_c == true){
				mEffect.get( 6 ).NoName1 ( 0.5f );					
			}else{
				mEffect.get( 7 ).NoName1 ( 0.5f );					
			}
		}		
	} 
	public void DrawSteal(float x ,float y,  int time ,boolean bottom){
		if ( bottom ){
			// Slides 8 px per tick from time 16 to 20 (time 20 gives y+32), then holds at y+32, so
			// there is no jump at 21.
			if( time > 15 && time < 21 ){
				if( Effect.Steal_c == true){
					Draw(mEffect.get( 6 ).getFrame(), x, y + (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( 7 ).getFrame(), x, y + (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				} 
				Draw(mEffect.get( 8 ).getFrame(), x, y + (time-16)*8,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}else if( time > 20 ){
				// Colour fades from time 21. At time 23 the RGB factor is 0.6 here and 0.8 for
				// entry 8 below.
				gl.glColor4f(1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - time*0.2f);				
				if( Effect.Steal_c == true){
					Draw(mEffect.get( 6 ).getFrame(), x, y + 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( 7 ).getFrame(), x, y + 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				gl.glColor4f(1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - time*0.1f);
				Draw(mEffect.get( 8 ).getFrame(), x, y + 32,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
			}else{
				if( Effect.Steal_c == true){
					Draw(mEffect.get( 6 ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( 7 ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
			}
		}else{
			// Mirror of the bottom branch with the same timing, moving toward smaller y.
			if( time > 15 && time < 21 ){
				if( Effect.Steal_c == true){
					Draw(mEffect.get( 6 ).getFrame(), x, y - (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( 7 ).getFrame(), x, y - (time-16)*8,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				} 
				Draw(mEffect.get( 8 ).getFrame(), x, y - (time-16)*8,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}else if( time > 20 ){
				gl.glColor4f(1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - (time-21)*0.2f,1.0f - time*0.2f);				
				if( Effect.Steal_c == true){
					Draw(mEffect.get( 6 ).getFrame(), x, y - 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( 7 ).getFrame(), x, y - 32,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				gl.glColor4f(1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - (time-21)*0.1f,1.0f - time*0.1f);
				Draw(mEffect.get( 8 ).getFrame(), x, y - 32,
						0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
			}else{
				if( Effect.Steal_c == true){
					Draw(mEffect.get( 6 ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}else{
					Draw(mEffect.get( 7 ).getFrame(), x, y,
							0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
			}
		}
	} 
	
	//@@설사,쪽 이펙트
	public void PlayZzok(){
		mEffect.get( 9 ).NoName1 ( 0.5f);		
		mEffect.get( 10 ).NoName2 ( 0.5f);		
	}
	public void DrawZzok( float x ,float y){		
		Draw(mEffect.get( 9 ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw(mEffect.get( 10 ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	

	//@@뿌우크 이펙트
	public void PlayBbuk( int time ){
		// Entry 12 starts only after time 20, the same check DrawBbuk uses.
		if( time > 20 )
			mEffect.get( 12 ).NoName1 ( 2.0f);		
		mEffect.get( 11 ).NoName1 ( 1.0f);		
	}
	public void DrawBbuk ( float x, float y, int time ){
		// Entry 12 is drawn before entry 11, so 11 is painted over it.
		if( time > 20 )
			Draw(mEffect.get( 12 ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
		Draw(mEffect.get( 11 ).getFrame(), x, y,
				0.0f, 1.0f,1.0f,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	
	
	
}
