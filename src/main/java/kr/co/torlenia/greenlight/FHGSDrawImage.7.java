package kr.co.torlenia.greenlight;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.SImage;

// 이미지 그리는거는 여기아!

public class FHGSDrawImage {
	private GameMain game;
	private GL10 gl;

	/**
	 * Draws the whole board once per frame in painter's order, so anything drawn later covers what
	 * came before. Moving a block changes what overlaps what, and the glColor4f tint set for the
	 * hand stays active until it is reset further down.
	 */
	private void DrawGame()
	{
		switch( game.loof )
		{
		case Turn:
			// The turn indicator appears whenever milgi * nagarimul is not 1. The same product
			// selects the badge in the switch below.
			if( game.player.get(0).milgi * game.player.get(0).nagarimul != 1 )
			{
				SImage.texImage.draw(gl,0, 220, 178, 24, 23, 24, 23, 0, 1, 1, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
			}
			
			//Nagari Effect
			switch( game.player.get(0).milgi * game.player.get(0).nagarimul )
			{
			// Only the listed products draw a badge. Any other product, including 1, draws nothing
			// here.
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
			case 63:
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
			// Runs size()+1 times, so one card back shows even when the deck is empty. Each copy
			// sits one pixel higher to form a stack: 10 cards give 11 backs from Y_Kiri up to
			// Y_Kiri - 10.
			DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri - i, 0, 0.842f, 0.842f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		}
		
		// The effect is drawn after the deck but before the floor, so floor cards cover it. Values
		// other than 1 and 2 draw nothing.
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
			// Each floor slot's stack is offset per card by EnumValue.FStackX[k] in x and 5 px in
			// y. FStackX must have at least as many entries as the tallest stack.
			if( game.floor.get(i).botcard.size() > 0 )
			{
				for( int k = 0; k < game.floor.get(i).botcard.size(); k++ )
				{
					// Cards with id 0 or below are not drawn, but their mission marks below are
					// still checked.
					if( game.floor.get(i).botcard.get(k).id > 0 )
					{
						DrawC(0 + game.floor.get(i).botcard.get(k).id, EnumValue.FStackX[k] + game.floor.get(i).x, game.floor.get(i).y + k * 5 , 0, 0.842f, 0.842f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					}
					
					// PalssaMission switches to the 8-entry PMission list. Otherwise the 4-entry
					// Mmission and 3-entry Smission lists apply, each only when its type is above
					// -1.
					if( game.PalssaMission )
					{
						if( game.MissionType > -1 )
						{
							//Palssa Mission
							for( int a = 0; a < 8; a++ )
							{
								if( game.floor.get(i).botcard.get(k).id == game.PMission[a] )
								{
									// The +64/+96 offset with right/bottom anchoring puts the mark
									// at the card's lower-right corner at the 0.842 scale.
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
								// Since k < size() here, the modulo leaves k unchanged and this
								// reads the same card as the mission checks above.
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
		
		// Captured piles for both players. EatY[i] picks the player's row, and EatX[0..3] are the
		// gwang, yeolggeut, ddi and pee columns. The spacing is recomputed from the pile's size
		// every frame.
		for( int i = 0; i < 2; i++ )
		{
			//Gwang Card
			for( int k = 0; k < game.player.get(i).gwang.size(); k++ )
			{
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
				// The count badge sits on the last card of the pile: column + 24 + (size - 1) *
				// spacing. The number is drawn 5 px right of and 5 px below the badge's corner (29
				// vs 24, 51 vs 46).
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
				// Two-digit counts start 4 px further right (33 instead of 29) to stay centred on
				// the badge.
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
				// The number shown and the two-digit test use MyPee(), while the badge position
				// still follows pee.size().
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
		
		// The size check keeps get(0) from running on an empty deck. The flipped-card overlay sits
		// 15 px above the stack base.
		if( game.deck.card.size() > 0 && game.deck.card.get(0).TurnAni )
		{
			SImage.texCard.draw(gl,52, GameInfo.X_Kiri, GameInfo.Y_Kiri - 15, 41, 119, 41, 119, 0, 1, 1, false);
		}
		
		// Walks the giri list from its end, but every iteration reads entry 0.
		for( int i = game.giri.size() - 1; i > -1 ; i-- )
		{
			if( game.giri.get(0).id > 0 )
			{
				DrawC(0 + game.giri.get(0).id, game.giri.get(0).x , game.giri.get(0).y ,  0, game.giri.get(0).scaleX, game.giri.get(0).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		}
		
		//Player Card (dimmed when the hand cannot be played)
		if( game.turn == EnumValue.Turn.Deck)
		{
			// The hand is drawn at full brightness only when it is player 0's turn and no
			// selection, go/stop, delay or mission popup is active. The empty branch keeps the
			// current colour.
			if( !game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission && game.player.get(0).myturn)
			{

			}
			else
			{
				// This tint stays in effect for every draw after it, including the computer's
				// cards, until glColor4f is set back to white.
				gl.glColor4f(0.5f, 0.5f, 0.5f, 1f);
			}
		}
		else
		{
			// Outside the deck turn the hand is always dimmed, whatever the popup flags say.
			gl.glColor4f(0.5f, 0.5f, 0.5f, 1f);
		}
		
		// First pass draws only resting cards. Touched, moving (MoveOK) and temp == 1 cards are
		// skipped here and drawn in the pass below so they end up on top. Merging the two passes
		// would let neighbouring cards cover the card being dragged.
		for( int i = 0; i < game.player.get(0).card.size(); i++ )
		{
			if( game.player.get(0).card.get(i).id > 0 && !game.player.get(0).card.get(i).MoveOK && !game.player.get(0).card.get(i).touch
					&& game.player.get(0).card.get(i).temp != 1 	)
			{
				DrawC(0 + game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x , game.player.get(0).card.get(i).y , 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		}
		
		// Hint icons are shown only while player 0 is not holding a card, and never on the card
		// being touched.
		if (game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn) {
			if (!game.player.get(0).touch) {
				for( int i = game.player.get(0).card.size() - 1; i > -1 ; i-- )
				{
					if( game.player.get(0).card.get(i).check[0] && !game.player.get(0).card.get(i).touch )
					{
						// check[0..2] each draw their own icon 42 px above the card centre. If
						// several are set, the later icons cover the earlier ones.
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

		// Second pass for the cards skipped above. It has no id > 0 check, so it relies on such
		// cards having a valid id.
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
			// Full brightness is restored only on the computer's turn. Otherwise the computer's
			// hand inherits whatever tint the player's hand left behind.
			gl.glColor4f(1f, 1f, 1f, 1f);
		}

		if (!FHSet.showaicard) {
			// Iterates from the last card to the first, so lower indices are drawn later and sit
			// on top.
			for( int i = game.player.get(1).card.size() - 1; i > -1; i-- )
			{
				if( game.player.get(1).card.get(i).id > 0 )
				{
					if( game.player.get(1).card.get(i).MoveOK )
					{
						// Moving cards are lifted 53 px. Indices below 5 are anchored by their
						// left edge and the rest by their right edge.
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

		// Same as the loop above, except resting cards take their y from FHSet.showy[i]. That
		// array needs an entry for every index of the computer's hand.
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
		
		// Reset before any popup so overlays are never drawn with the dim tint.
		gl.glColor4f(1f, 1f, 1f, 1f);
		
		// Only one of the three popups is drawn, checked in this order: card selection, then
		// Yeolggeut_Gu == 1, then go/stop. All are held back while GameDelay, E_Del or ShowFloor
		// is set.
		if(!game.GameDelay && !game.effect.E_Del && !game.ShowFloor )
		{
			//Infog
			if( game.SelectCard )
			{
				// Popup layout: a 480x800 full-screen layer first, then the panel at PopMove.y.
				// Contents use "N - 200 + PopMove.y", so positions are laid out for a panel top of
				// 200. With PopMove.y = 200 the cards land at y = 368, and as PopMove.y slides,
				// everything moves with it.
				SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
				
				SImage.texImage.draw(gl,128, 30 , game.PopMove.y , 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl,11, 80 , 232 - 200 + game.PopMove.y , 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl,10, 69 , 321 - 200 + game.PopMove.y , 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl,70, 107 , 254 - 200 + game.PopMove.y , 265, 33, 265, 33, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
				
				// Save_SelectCard[0] and [1] are the two choices, shown at x = 107 and 297.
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
									// k * 200 + 173 gives 173 and 373, i.e. 66 px right of the
									// card x values 107 and 297. Together with +114 in y and
									// right/bottom anchoring, this pins the mark to each card's
									// lower-right corner.
									SImage.texGame.draw(gl,52, k * 200 + 173 , 368 + 114 - 200 + game.PopMove.y, 26, 24, 26, 24, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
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
									SImage.texGame.draw(gl,52, k * 200 + 173 , 368 + 114 - 200 + game.PopMove.y, 26, 24, 26, 24, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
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
									SImage.texGame.draw(gl,53, k * 200 + 173 , 368 + 114 - 200 + game.PopMove.y, 21, 25, 21, 25, 0, 1, 1, EnumValue.DRAW_RIGHT | EnumValue.DRAW_BOTTOM);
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
					// Pressed-button overlays are drawn over the normal art at the same place, so
					// the positions must match those above.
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
					
					// Shows go + 1, the count the next go would reach.
					DrawNum( 8, game.player.get(0).go + 1, 201 , 418 - 29 - 200 + game.PopMove.y , 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
					
					SImage.texGame.draw(gl,23, 105 , 395 - 200 + game.PopMove.y , 70, 40, 70, 40, 0, 1, 1, false);
					SImage.texGame.draw(gl,22, 317 , 391 - 200 + game.PopMove.y , 48, 44, 48, 44, 0, 1, 1, false);
					
					SImage.texGame.draw(gl,27, 351 , 254 - 200 + game.PopMove.y , 30, 33, 30, 33, 0, 1, 1, false);
					
					SImage.texGame.draw(gl,49, 149 , 520 - 200 + game.PopMove.y , 182, 58, 182, 58, 0, 1, 1, false);
					SImage.texImage.draw(gl,129, 173 , 535 - 200 + game.PopMove.y , 135, 27, 135, 27, 0, 1, 1, false);
					
					DrawNum( 6, game.player.get(0).score2, 159 , 255 - 9 - 200 + game.PopMove.y , 0, 1, 1, true , EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					DrawNum( 6, game.player.get(0).mul, 159 , 283 - 9 - 200 + game.PopMove.y , 0, 1, 1, true , EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
					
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
		
		// The mission popup is drawn regardless of the gate above, so it can appear over any of
		// those popups. PopMove and RePopMove position two panels that slide separately.
		if( game.Pop_Mission )
		{
			SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, false );
			
			SImage.texAni.draw(gl,173, 49 , game.PopMove.y, SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), SImage.texAni.getWidth(173), SImage.texAni.getHeight(173),  0, 1, 1, false);
			SImage.texAni.draw(gl,173, 49 , game.RePopMove.y, SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), SImage.texAni.getWidth(173), SImage.texAni.getHeight(173),  0, 1, 1, false);
			
			if( game.PalssaMission )
			{
				for( int k = 0; k < 4; k++ )
				{
					// In palssa mode the panels show fixed card ids 13..16 and 25..28 instead of
					// the mission arrays.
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
						// Texture index is MissionJumsu + 57, e.g. MissionJumsu 2 gives 59. Every
						// reachable value has to map to a frame in texGame.
						SImage.texGame.draw(gl,game.MissionJumsu + 59 - 2, 323, game.PopMove.y + 22 , SImage.texGame.getWidth(game.MissionJumsu + 59 - 2), SImage.texGame.getHeight(game.MissionJumsu + 59 - 2), SImage.texGame.getWidth(game.MissionJumsu + 59 - 2), SImage.texGame.getHeight(game.MissionJumsu + 59 - 2), 0, 1, 1, false);
					}
				}
			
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
						SImage.texAni.draw(gl,175, 109 , game.RePopMove.y + 28 , SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), 0, 1, 1, false);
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
			SImage.texImage.draw(gl,59, 0 , 0 , 480, 800, 480, 800, 0, 1, 1, false );

			SImage.texImage.draw(gl,128, 30 , game.PopMove.y , 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			
			SImage.texGame.draw(gl,11, 80 , 232 - 200 + game.PopMove.y , 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			SImage.texGame.draw(gl,10, 69 , 321 - 200 + game.PopMove.y , 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

			SImage.texGame.draw(gl,71, 152 , 254 - 200 + game.PopMove.y , 173, 33, 173, 33, 0, 1, 1 , false);
			SImage.texGame.draw(gl,72, 78 , 525 - 200 + game.PopMove.y , 324, 41, 324, 41, 0, 1, 1 , false);

			DrawC( 0 + game.Save_SelectCard[0], 113 , 357 - 200 + game.PopMove.y, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			DrawC( 0 + game.Save_SelectCard[1], 201 , 357 - 200 + game.PopMove.y, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
			DrawC( 0 + game.Save_SelectCard[2], 290 , 357 - 200 + game.PopMove.y, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT );
		}
	}
}
