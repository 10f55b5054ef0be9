package kr.co.torlenia.greenlight;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.ImageButton;
import kr.co.torlenia.util.SImage;

public class FHGSDrawImage {

    private GameMain game;

    private Gostop don;

    private GL10 gl;

    /**
     * The gl parameter is not passed on, since drawing uses the gl field. The value is
     * right-aligned at an x offset of 10 when Pandon exceeds level, otherwise 14.
     */
    private void NumLineup(GL10 gl, int Pandon, int level, float x, float y) {
        if (Pandon > level) {
            DrawNum(15, Pandon, x - 10, y - 8, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
        } else
            DrawNum(15, Pandon, x - 14, y - 8, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
    }

    /**
     * Draws the whole texture at its own size, with the source size equal to the destination size.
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
     * Card indices 50, 51 and 52 are moved down by one, so 49 and 50 both draw texCard 49. All
     * other indices pass through unchanged.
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
     * Uses texture startIndex + 98 as a strip of ten equal digit cells. Digits are taken most
     * significant first by dividing by 10^(length - i - 1). Zero draws a single "0".
     */
    private void DrawNum(int startIndex, int number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        String temp = String.valueOf(number);
        int length = temp.length();
        int[] nums = new int[length];

        for (int i = 0; i < length; i++) {
            int p = (int) Math.pow(10, length - i - 1);
            nums[i] = number / p;
            number -= (p * nums[i]);

            // When right-aligned, the last digit sits at x. For example, 3 digits with 20-wide
            // cells and x = 100 draw at 60, 80 and 100. The value passed for the source is (digit
            // + 1) cell widths, so digit 3 gives 80.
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

    private void DrawNumL(int startIndex, long number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        String temp = String.valueOf(number);
        int length = temp.length();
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
     * The step between digits is the cell width plus space, and a negative space overlaps them.
     * When right-aligned, the first digit starts length steps left of x. For example, 3 digits,
     * cell 20, space -3, x = 502 draws at 451, 468 and 485.
     */
    private void DrawNumL(int startIndex, long number, float space, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f + space;
        float nWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        String temp = String.valueOf(number);
        int length = temp.length();
        int[] nums = new int[length];

        for (int i = 0; i < length; i++) {
            long p = (long) Math.pow(10, length - i - 1);
            nums[i] = (int) (number / p);
            number -= (p * nums[i]);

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
     * Digits are stored least significant first, so index i is the 10^i place and the number is
     * drawn from the right edge leftward when right-aligned. A separator (texture comIndex + 133)
     * goes before every third digit, and its width adds to the running offset. For example,
     * 1234567 gets separators before i = 3 and i = 6, giving 1,234,567.
     */
    private void DrawNum(int startIndex, int comIndex, int number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        String temp = String.valueOf(number);
        int length = temp.length();
        int[] nums = new int[length];
        float space = 0;

        for (int i = 0; i < length; i++)
            nums[i] = (number / (int) (Math.pow(10, i))) % 10;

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
     * This is the long version of the separator layout above. The cast keeps powers of ten exact
     * past the int range.
     */
    private void DrawNumL(int startIndex, int comIndex, long number, float x, float y, float rotx, float roty, float scale, boolean bRightAlign, int type) {
        int nTexIndex = startIndex + 98;
        float nTexWidth = SImage.texImage.getWidth(nTexIndex) / 10f;
        float nTexHeight = SImage.texImage.getHeight(nTexIndex);

        String temp = String.valueOf(number);
        int length = temp.length();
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
     * Unlike DrawNum, each digit 0-9 is its own texture at startIndex + digit, with the separator
     * at startIndex + 10 and the unit sign at startIndex + 11. Mode 0 adds the unit sign.
     */
    private void DrawNumFit(int mode, int startIndex, long number, float x, float y, int align) {
        float px, dx, w[], h;
        int i, n;

        String temp = String.valueOf(number);
        h = SImage.texImage.getHeight(startIndex);
        w = new float[temp.length()];

        px = 0;

        for(i=0; i<temp.length(); i++) {
            // digits run from the most significant one
            n = temp.charAt(i) - '0';
            w[i] = SImage.texImage.getWidth(startIndex+n); // width of this digit
            px += w[i];
        }

        // This is length / 3, while the drawing loop places (length - 1) / 3 separators.
        n = temp.length()/3; // maximum comma count
        px += n * SImage.texImage.getWidth(startIndex+10); // real width
        if(mode==0)
            px += SImage.texImage.getWidth(startIndex+11); // unit sign after the number

        // adjust offset: upper nibble of align is horizontal, lower nibble vertical
        x -= px*((align>>4&0x0f)>>1);
        y -= h*((align&0x0f)>>1);
        dx = 0;

        for(i=0; i<temp.length(); i++) {
            SImage.texImage.draw(gl, startIndex+(temp.charAt(i)-'0'), x+dx, y,1,1);
            dx += w[i];

            // A separator follows digit i when the digits left after it, length - i - 1, are a
            // nonzero multiple of three. For "1234567" that is after i = 0 and i = 3, giving
            // 1,234,567.
            if(i < temp.length()-1 && ((temp.length()-i)%3)==1) {
                // The separator's top is set half its height above the digit baseline y + h.
                SImage.texImage.draw(gl, startIndex+10, x+dx, y+ h-SImage.texImage.getHeight(startIndex+10)*0.5f,1,1);
                dx += SImage.texImage.getWidth(startIndex+10);
            }
        }

        if(mode==0) {
            // The unit sign is bottom-aligned with the digits at y + h.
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
        // m_nIBHeader holds two values per button, and m_nIBLink[i] is how many 5-int records of
        // m_nIBData belong to button i. p is the running record offset. For example, links {2, 3}
        // give button 0 records 0-1 and button 1 records 2-4, which are data ints 10 to 24.
        SImage.imageButton = new ImageButton[SImage.m_nIBHeader.length / 2];
        int i, p, q;

        for (i = 0, p = 0; i < SImage.imageButton.length; p += SImage.m_nIBLink[i], i++) {
            SImage.imageButton[i] = new ImageButton(SImage.m_nIBHeader[i * 2 + 0], SImage.m_nIBHeader[i * 2 + 1]);

            for (q = p; q < p + SImage.m_nIBLink[i]; q++) {
                SImage.imageButton[i].addImage(SImage.m_nIBData[q * 5 + 0]
                        , SImage.m_nIBData[q * 5 + 1]
                        , SImage.m_nIBData[q * 5 + 2]
                        , SImage.m_nIBData[q * 5 + 3]
                        , SImage.m_nIBData[q * 5 + 4]);
            }
        }
    }
    public void DrawPopup(int type) {
        // Negative types draw nothing and only settle stage state. Both loops bound i by
        // aiLock.length but index aiMoney, so aiMoney must be at least as long. Index 0 is
        // skipped.
        if (type < 0) {
            boolean bLock = false;
            if (game.don.AllClear) {
                // The reset happens only when every stage from 1 up has money of 0 or less.
                for (int i = 1; i < game.don.aiLock.length; i++)
                {
                    if (game.don.aiMoney[i] > 0) {
                        bLock = true;
                    }
                }
                if (!bLock) {
                    for (int i = 1; i < game.don.aiLock.length; i++) {
                        game.don.aiMoney[i] = 1000000000;
                    }
                    MainActivity.handler.sendMessage(
                            MainActivity.handler.obtainMessage(2000,"모두 클리어하여 스테이지를 초기화합니다."));

                    // Save runs before Level is set back to 1.
                    game.Save();

                    game.don.Level=1;
                }
            } else {
                int i;
                // walk the stages whose money is used up
                for (i = 1; i < game.don.aiLock.length && game.don.aiMoney[i] <= 0; i++)
                {
                    // The first used-up stage with aiLock 0 becomes the current level, and its
                    // money is handed to player 1.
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
                // Only reached when every stage is used up and none has aiLock 0.
                if (i == game.don.aiLock.length) {
                    don.Level = i;
                    game.LevelUp();
                }
            }
            return;
        }

        if (type == 2) {
            // The popup is stretched by the banner height taken as thousandths of the LCD height,
            // with integer division. A banner of 0 gives 350/361 ≈ 0.97. A banner of 100 on a
            // 1000-pixel LCD gives 450/361 ≈ 1.25.
            float size = (350 + ((SImage.bannerPixel[1] * 1000) / SImage.m_nLCDHeight)) / 361f;
            SImage.texMenu.draw(gl, 97, 0, 0, 1f, size);
        } else if (type == 7)
            SImage.texMenu.draw(gl, 106, 0, 0, 1f, 1);
        else
            SImage.texMenu.draw(gl, 97, 0, 0, 1f, 1f);

        switch (type) {
            case 0:
                SImage.texMenu.draw(gl, 31 + don.Level - 1, 69, 381, 1f, 1f);

                SImage.texMenu.draw(gl, 107, 210, 378, 1f, 1f);

                // A space of -3 packs the glyphs 3 pixels tighter. With right alignment the number
                // ends one step left of x = 502.
                DrawNumL(12, game.SumPandon, -3, 502, 375, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                DrawNumL(12, game.don.aiMoney[don.Level], -3, 502, 460, 0, 1f, 1f, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

                for (int i = 54; i < 56; i++)
                {
                    SImage.imageButton[i].draw(gl);
                }
                // Button 64 appears only when the level is more than three below the money table
                // length and FHView reports TJ available.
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
                // The picture and both buttons are raised by half the banner height in thousandths
                // of the LCD height, to match the stretch applied above.
                int y = (SImage.bannerPixel[1] * 1000) / SImage.m_nLCDHeight;
                SImage.texMenu.draw(gl, 109, 152, 415 - y / 2, 1f, 1f);

                for (int i = 57; i < 59; i++) {
                    SImage.imageButton[i].draw(gl, 0, y / 2);
                }
                break;
            case 3:
                SImage.texMenu.draw(gl, 31 + don.Level - 1, 69, 381, 1f, 1f);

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
                // Case 4 shows the stage one below don.Level, using that stage's picture (31 +
                // Level - 2) and its money entry.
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
                SImage.texTextGreenlight.draw(gl, 0, 43, 290, 1f, 1f);
                break;
        }
    }

    public void DrawBuy() {

    }

    public void DrawGameMenu() {

    }

    public void DrawSetting() {

    }

    public void DrawShop() {

    }

    public void PlayPalssa(int type) {

    }
}
