package kr.co.torlenia.greenlight;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.util.SImage;

/**
 * Draws the game screen: the per-player counters, the board cards and the chongtong, result
 * and milgi pop-ups, choosing what to show from the current game state.
 */
public class FHGSDrawImage {

    private GL10 gl;

    private GameMain game;
    private Gostop don;

    /**
     * Draws one whole frame. Later calls paint over earlier ones, so the order of draws in each
     * state is the stacking order. States without a case get only the background and the counters.
     */
    public void DrawGameAll() {

        // The background goes first; everything after it is painted over it in call order.
        SImage.texGame.draw(gl, 57, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지
        // Two players. Img_NumY is indexed by player and must hold at least two entries.
        for(int i = 0;i < 2;i++){

            DrawNum(2, game.player.get(i).go, EnumValue.Img_goX, EnumValue.Img_NumY[i],0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT); // go
            DrawNum(3, game.player.get(i).score, EnumValue.Img_scoreX, EnumValue.Img_NumY[i],0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
            DrawNumL(4, 0, game.player.get(i).Money, EnumValue.Img_moneyX, EnumValue.Img_NumY[i],0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
        }

        // The x moves 15 px right for each extra decimal digit. SumPandon 5 gives x 84; 1234 gives
        // 84 + 3 * 15 = 129.
        DrawNum(5, 1, game.SumPandon, 84 + ((int)Math.log10(game.SumPandon) * 15),428,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
        if(game.QuestPop) DrawQuest();

        switch(game.loof){ //현재 게임상태를 가져와서 그에 맞는 그림을 그림
            case Share:
                DrawC(0, GameInfo.X_Kiri,GameInfo.Y_Kiri,0, 0.842f,0.842f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

                // Walks the list backwards so lower indices are drawn later and end up on top of
                // higher ones.
                for(int i = game.card.size() - 1;i > -1;i--) {

                    // Every element is cast to AI_Card, so the list must hold only AI_Card
                    // instances. A card that has not arrived is drawn with image 0, the same image
                    // as the pile at X_Kiri.
                    if(!((AI_Card) game.card.get(i)).arrive) DrawC(0, game.card.get(i).x,game.card.get(i).y,0, game.card.get(i).scaleX, game.card.get(i).scaleY ,  EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

                    else if((i >= 0 && i <= 4) || (i >= 5 && i <= 9) || (i >= 10 && i <= 14) || (i >= 15 && i <= 19)) {

                        // The four ranges join into one, so this branch takes every arrived card
                        // with index 0 to 19 and draws it centred. Arrived cards from index 20 on
                        // fall through to the else and are anchored top-left.
                        DrawC(0 + game.card.get(i).id, game.card.get(i).x,game.card.get(i).y,0, (float)game.card.get(i).scaleX, (float)game.card.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
                    }

                    else
                        DrawC(0 + game.card.get(i).id, game.card.get(i).x,game.card.get(i).y,0, (float)game.card.get(i).scaleX, (float)game.card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                }
                break;


            case FirstShare:

                DrawC(0, GameInfo.X_Kiri,GameInfo.Y_Kiri, 0, 0.842f,0.842f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

                // Only player 0's hand is drawn, last to first so index 0 ends on top. Cards with
                // an id of 0 or less are skipped.
                for(int i = game.player.get(0).card.size() - 1;i > -1;i--) { // 내카드 출력
                    if(game.player.get(0).card.get(i).id > 0) DrawC(0 + game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x,game.player.get(0).card.get(i).y, 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleX, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
                }
                // Each floor pile fans its cards 5 px right and down per card, so the third card
                // (j = 2) sits at x + 10, y + 10. Ids of 0 or less are skipped. game.floor must
                // hold at least MaxFloor entries.
                for(int i = 0;i < EnumValue.MaxFloor;i++){
                    for(int j = 0;j < game.floor.get(i).botcard.size();j++)
                        if(game.floor.get(i).botcard.get(j).id > 0)
                            DrawC(0 + game.floor.get(i).botcard.get(j).id, game.floor.get(i).x + (j * 5),game.floor.get(i).y + (j * 5), 0, 0.842f,0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                }

                break;

            case ChongTong:
                // The board is drawn first, so the full-screen image 59 and the pop-up after it
                // cover the board.
                DrawGame();
                SImage.texImage.draw(gl, 59, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지
                SImage.texImage.draw(gl, 128, 30, 200, 420,400, 420,400, 0, 1, 1, false); //배경이미지
                SImage.texGame.draw(gl, 11, 80, 232, 320,76, 320,76, 0, 1, 1, false); //타이틀결과
                SImage.texGame.draw(gl, 10, 69, 321, 342,188, 342,188, 0, 1, 1, false); //팝업
                // A winning player 0 gets two buttons, highlighted through S_Button[0] and [1].
                // Otherwise a single confirm button uses only S_Button[0].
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
                // Save_SelectCard needs at least four entries. The cards sit 80 px apart, at x 82,
                // 162, 242 and 322.
                for(int i = 0;i < 4;i++) { // 저장된 선택 카드 4장
                    DrawC(0 + game.Save_SelectCard[i], 82 + (i * 80), 356, 0, 1,1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                }
                break;

            case Turn:
                DrawGame();
                DrawEffect(game);
                // With viewBack set, every deck card is drawn by its own id at the pile position.
                // They are drawn last to first, so deck index 0 ends on top.
                if(game.skill.viewBack){ //나의 스킬로 카드보기가 사용됬을때
                    for(int i = game.deck.card.size() - 1;i > -1;i--) {
                        DrawC(game.deck.card.get(i).id, GameInfo.X_Kiri,GameInfo.Y_Kiri, 0, 1,1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                    }
                }
                break;


            case Result:
                // 배경이미지
                DrawGame();

                // While GameDelay is set only the board is shown, and the result pop-up waits
                // until it clears. The milgi pop-up below is checked either way.
                if(!game.GameDelay){

                    SImage.texImage.draw(gl, 59, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지

                    // With Nagari clear the normal result pop-up is drawn. With it set, the chain
                    // below picks either the empty-opponent message or the nagarimul pop-up.
                    if(!game.Nagari) {
                        SImage.texImage.draw(gl, 128, 30, 200, 420,400, 420,400, 0, 1, 1, false); //배경이미지
                        SImage.texGame.draw(gl, 11, 80, 232, 320,76, 320,76, 0, 1, 1, false); //타이틀결과
                        SImage.texGame.draw(gl, 10, 69, 321, 342,188, 342,188, 0, 1, 1, false); //팝업
                        SImage.texGame.draw(gl, 18, 40, 152, 124,48, 124,48, 0, 1, 1, false); //자세히보기
                        // ShowInfo picks the summary when false and the per-category breakdown
                        // when true.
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


                            if (game.player.get(0).win) { // 플레이어가 승리했을때만 그림
                                SImage.texGame.draw(gl, 64, 49, 215, 98,103, 98,103, 0, 1, 1, false); // 나
                                SImage.texGame.draw(gl, 66, 81, 321, 77,100,  77,100, 0, 1, 1, false); // 상대
                                SImage.texGame.draw(gl, 32, 96, 421, 49,28, 49,28, 0, 1, 1, false); // 승
                                // The winner gets a single confirm button only when the opponent
                                // has no money left and AllinCheck() holds. Otherwise three
                                // buttons are drawn, with S_Button[0..2] as their pressed images.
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

                                DrawNumL(9, 2, game.takemoney,343, 257, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).score2, 327, 356, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).mul,327,405, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                DrawNumL(14, game.player.get(0).combinescore,327,458, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                                // Counts of 10 or more start 13 px further right, at x 118 instead
                                // of 105.
                                if(game.player.get(0).conwin < 10) DrawNum(12, game.player.get(0).conwin, 105, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                else DrawNum(12, game.player.get(0).conwin, 118, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);


                            } else if (game.player.get(1).win) { //상대가 승리했을때
                                SImage.texGame.draw(gl, 65, 49, 215, 98,103, 98,103, 0, 1, 1, false); // 나
                                SImage.texGame.draw(gl, 67, 81, 321, 77,100,  77,100, 0, 1, 1, false); // 상대
                                SImage.texGame.draw(gl, 33, 96, 421, 48,28, 48,28, 0, 1, 1, false); // 패

                                // The two-button choice is offered only while player 0 still has
                                // money. At zero or below, only a confirm button shows.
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

                                // conlose is read from player 0, matching conwin in the winning
                                // branch.
                                if(game.player.get(0).conlose < 10) DrawNum(12, game.player.get(0).conlose, 105, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                                else DrawNum(12, game.player.get(0).conlose, 118, 365,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                            }

                            DrawNum(13, game.player.get(0).victory,328, 707, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                            DrawNum(13, game.player.get(0).defeat,420, 707, 0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                            DrawNumL(13, 4, game.player.get(1).Money, 246, 24,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT); // 상대방
                            DrawNumL(13, 4, game.player.get(0).Money, 423, 758,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT); // 나
                        } else {
                            // loser is 0 when player 0's win flag is set and 1 otherwise, so every
                            // figure in this breakdown is read from that player.
                            int loser = game.player.get(0).win?0:1;

                            SImage.texGame.draw(gl, 79, 161, 254, 154,33, 154,33, 0, 1, 1, false); // 나
                            SImage.texGame.draw(gl, 21, 69, 512, 157,38, 157,38, 0, 1, 1, false); // 나
                            SImage.texGame.draw(gl, 21, 254, 512, 157,38, 157,38, 0, 1, 1, false); // 상대
                            SImage.texGame.draw(gl, 20, 69, 552, 342,38, 342,38, 0, 1, 1, false); // 상대
                            SImage.texGame.draw(gl, 44, 194, 518, 22,25, 22,25, 0, 1, 1, false); // 승
                            SImage.texGame.draw(gl, 45, 379, 520, 22,24, 22,24, 0, 1, 1, false); // 승
                            SImage.texGame.draw(gl, 46, 229, 520, 22,22, 22,22, 0, 1, 1, false); // 패
                            SImage.texGame.draw(gl, 44, 379, 558, 22,25, 22,25, 0, 1, 1, false); // 승
                            SImage.texGame.draw(gl, 107, 85, 340, 50,50, 50,50, 0, 1, 1, false); // 점수
                            // Row icons start at x 85 and step 52 px, so i = 1..4 gives 137, 189,
                            // 241 and 293. The total icon sits at 345.
                            for(int i = 1;i < 5;i ++)
                                SImage.texGame.draw(gl, 107 + i, 85 + (i * 52), 340, 50,50, 50,50, 0, 1, 1, false); // 점수

                            SImage.texGame.draw(gl, 112, 345, 340, 50,50, 50,50, 0, 1, 1, false); // 총합
                            SImage.texGame.draw(gl, 107, 85, 418, 50,50, 50,50, 0, 1, 1, false); // 점수
                            // The second row reuses image 107 in the first column, then 113 to 116
                            // for columns 2 to 5.
                            for(int i = 1;i < 5;i ++)
                                SImage.texGame.draw(gl, 107 + 5 + i, 85 + (i * 52), 418, 50,50, 50,50, 0, 1, 1, false); // 점수
                            SImage.texGame.draw(gl, 112, 345, 418, 50,50, 50,50, 0, 1, 1, false); // 총합

                            // Each category draws its icon over the matching column. Its value
                            // goes 37 px right of the small marker, e.g. marker at 95 and number
                            // at 132.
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
                            // si[1] and si[2] share one column and are shown as their sum. si[3]
                            // to si[6] likewise share the next column.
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
                            // A cleared mission counts here only when its plus flag is set.
                            // Example: etc 1, mission 3 cleared with missionplus and smission not
                            // cleared shows 1 + 3 + 0 = 4.
                            if (game.player.get(loser).etc > 0 || (game.player.get(loser).missionplus && game.player.get(loser).MissionClear) || (game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear)) {
                                SImage.texGame.draw(gl, 5, 345, 340, 50,50, 50,50, 0, 1, 1, false); //피
                                SImage.texGame.draw(gl, 121, 355, 394, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).etc
                                        + (game.player.get(loser).missionplus && game.player.get(loser).MissionClear ? game.player.get(loser).mission : 0)
                                        + (game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear ? game.player.get(loser).smission : 0), 10, 392, 401);
                            }

                            // The go slot appears only from the third go on, and it shows gomul
                            // rather than the go count.
                            if (game.player.get(loser).go > 2)   { //배수
                                SImage.texGame.draw(gl, 0, 85, 418, 50,50, 50,50, 0, 1, 1, false); // 점수
                                SImage.texGame.draw(gl, 122, 96, 472, 14,16, 14,16, 0, 1, 1, false); // 배수
                                NumLineup(gl, game.player.get(loser).gomul, 10, 132, 479);
                            }
                            // In the multiplier row a value of 1 leaves the slot empty; only
                            // values above 1 are drawn.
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
                            if (game.player.get(loser).gwangbak > 1 || game.player.get(loser).peebak > 1 || game.player.get(loser).mungdda > 1 || game.player.get(loser).gobak > 1) { //광박, 피박, 멍따, 고박
                                SImage.texGame.draw(gl, 9, 293, 418, 50,50, 50,50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 304, 472, 14,16, 14,16, 0, 1, 1, false); // 배수
                                if(game.player.get(loser).gwangbak > 1) SImage.texGame.draw(gl, 117, 290, 418, 17,18, 17,18, 0, 1, 1, false);
                                if(game.player.get(loser).gobak > 1) SImage.texGame.draw(gl, 118, 290, 454, 16,15, 16,15, 0, 1, 1, false);
                                if(game.player.get(loser).peebak > 1) SImage.texGame.draw(gl, 119, 328, 418, 16,17, 16,17, 0, 1, 1, false);
                                if(game.player.get(loser).mungdda > 1) SImage.texGame.draw(gl, 120, 329, 451, 15,17, 15,17, 0, 1, 1, false);
                                // The four bak multipliers are shown as one product. For example,
                                // gwangbak 2, peebak 2, mungdda 1 and gobak 1 give 4. Each small
                                // marker above appears only for a factor above 1.
                                NumLineup(gl, game.player.get(loser).gwangbak * game.player.get(loser).peebak
                                        * game.player.get(loser).mungdda * game.player.get(loser).gobak, 10, 340, 479);
                            }
                            // Mission bonuses are split by the plus flags. With missionplus or
                            // smissionplus set, a cleared mission is added to the score row above;
                            // with the flag clear, it multiplies this row instead. Example: etcmul
                            // 1, mission 2 cleared without missionplus and smission not cleared
                            // gives 1 * 2 * 1 = 2.
                            if (game.player.get(loser).etcmul > 1 || (!game.player.get(loser).missionplus && game.player.get(loser).MissionClear) || (!game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear)){
                                SImage.texGame.draw(gl, 5, 345, 418, 50,50, 50,50, 0, 1, 1, false); //피
                                SImage.texGame.draw(gl, 122, 355, 472, 15,16, 15,16, 0, 1, 1, false); // 점수
                                NumLineup(gl, game.player.get(loser).etcmul
                                        * (!game.player.get(loser).missionplus && game.player.get(loser).MissionClear ? game.player.get(loser).mission : 1)
                                        * (!game.player.get(loser).smissionplus && game.player.get(loser).SMissionClear ? game.player.get(loser).smission : 1), 10, 392, 479);
                            }

                            // These totals come from the same player as the breakdown rows above.
                            DrawNum(16, game.player.get(loser).score2, 173, 518,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                            DrawNum(16, game.player.get(loser).mul, 358, 518,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
                            DrawNumL(16, game.player.get(loser).combinescore, 358, 558,0, 1,1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

                            SImage.texGame.draw(gl, 43, 58, 167, 88,27, 88,27, 0, 1, 1, false); // 상태보기글씨
                        }
                        // The pressed images for the two top buttons are drawn after either view,
                        // so they sit on top of it.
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
                        // nagarimul 8 gets its own text. Every other value shares one pop-up, and
                        // only 1, 2 and 4 add a value image; any other value leaves that spot
                        // empty.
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
                        // This pressed image reads Pop_But from don, not from game.
                        if(don.Pop_But[0]) SImage.texImage.draw(gl, 62, 173, 470, 134,50, 134,50, 0, 1, 1, false); // 오케이 버튼
                    }
                }
                // Drawn after the whole result section, even during GameDelay, so its full-screen
                // image covers any result pop-up beneath it.
                if(game.Pop_Milgi){
                    SImage.texImage.draw(gl, 59, 0, 0, 480,800, 480,800, 0, 1, 1, false); //배경이미지
                    SImage.texImage.draw(gl, 60, 30, 260, 420,280, 420,280, 0, 1, 1, false); // 단콤보창
                    SImage.texImage.draw(gl, 73, 70, 280, 340,168, 340,168, 0, 1, 1, false); // 단콤보아이콘
                    // With milgi other than 8 the pop-up has two buttons, and only 1, 2 and 4 get
                    // a value image. 8 gets different text and a single centred button.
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
                    // The OK text follows the button layout above. It sits over the right button
                    // at x 306 in the two-button case and at x 207 over the single button.
                    if(game.player.get(0).milgi != 8) {
                        SImage.texImage.draw(gl, 131, 306, 479, 66,31, 66,31, 0, 1, 1, false); // 오케이 글씨
                    } else SImage.texImage.draw(gl, 131, 207, 479, 66,31, 66,31, 0, 1, 1, false); // 오케이 글씨
                }
                break;

            default:
                break;
        }
    }
}
