// MakeAssets: writes the placeholder texture packs ani.dat, image.dat, card.dat, game.dat and
// menu.dat (format: kr.co.torlenia.fhyys.Texture.load) into src/main/assets, then reads each pack
// back the way load does and checks every frame; and the plain tones snd/31.wav and res/raw/title.wav.
// Run from the project root: java tools/MakeAssets.java [outputDir]
// java tools/MakeAssets.java --banner DIR/fhbanner/APPID.dat writes instead a sample house-ad banner
// for the MoreGame screen (format: Texture.loadFile), two 520x150 frames: normal and pressed.
import java.awt.*;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.*;
import java.util.Arrays;
import java.util.regex.*;
import javax.imageio.ImageIO;

/**
 * Builds placeholder texture packs, a house-ad banner and two sine-tone WAV files from compact
 * spec strings. frames() starts every index with a square frame of a default size and a distinct
 * hue, then applies each spec entry in order, so later entries override earlier ones. main copies
 * the BUTTONS frames into the menu pack as normal and darker pressed pairs. write() renders each
 * Frame with draw(), turns it into stored chunks with store(), and writes the pack. It then reads
 * the pack back through load() and throws if the frame count, any frame size or the file length
 * does not match.
 */
public class MakeAssets {
    // Spec entries "first[-last[:step]]=[WxH][+x,y,w,h][/text][!AARRGGBB]", later entries win.
    // Text: "a|b|.." one word per index, '#' is the position in the range from 1, '%' from 0,
    // "D" a strip of ten equal cells holding the digits 0..9.
    static final String ANI = "16-20=/Bomb;21=324x54;22-25=/Bomb;26-31=/Chodan;32-37=/Chungdan;38-44=/Clean;"
        + "45=/Dda;46-47=/Ddak;48-57=/Steal;58-60=/Bbuck;61-64=/1 Go;65-68=/2 Go;69-72=/3 Go;73-78=/4 Go;"
        + "79-84=/5 Go;85-90=/6 Go;91-96=/7 Go;97-102=/8 Go;103-108=/9 Go;109-127=/Godori;128-131=/Go;"
        + "132-150=/Gwang;151-156=/Hongdan;157-161=89x64/Item;162-167=/Eat;168-172=/Jjok;173=382x220;"
        + "174-175=264x60/Mission;176=/Clear;177=/Fail;178=76x114!80FFE040;179-183=/Mission;184-186=/Nagari;"
        + "187-188=304x100/Palssa;191-192=/Smoke;193-194=264x60/Mission;204-209=/Stop;244-246=/Warning";
    /**
     * The step suffix sets a stride: "16-38:2=42x42" sizes frames 16, 18, … 38. The later
     * "16=41x41" then overrides frame 16 alone, because entries are applied left to right.
     */
    static final String IMAGE = "0=24x23;1=20x20;2-11=20x28/%;12=8x10/,;13=340x58/W;14=340x272;15=50x44;"
        + "16-38:2=42x42;16=41x41;17-39:2=41x17;27=36x17;33=36x17;35=36x17;37=35x17;39=34x17;47=420x400;48-51=53x53;"
        + "59=480x800!80000000;60=420x280;61-62=134x50;70=68x31;73=340x168;74=327x127;75=240x125;76=260x84;"
        + "77=89x43;78=88x42;79=131x42;80=37x57;81=39x56;82=38x58;83=27x14;84=30x32;89=327x126;91=263x125;"
        + "98=168x26;99=100x14/D;100-118=160x24/D;103=150x20/D;110=200x28/D;113=120x16/D;115=120x16/D;119=300x32/D;"
        + "128=420x400;129=135x27;130=74x26/OK;131=66x31/OK;133-137=6x8;140=120x66;141=92x66;142=182x58;144=86x94;"
        + "145=124x48/Details;146-150=420x33/Resume|Shop|To Menu|Buy 3 of every item|Cancel;"
        + "151=340x40/Bought 3 of every item;152=105x35/OK";
    /**
     * '#' is replaced by the position in the range counted from 1, and here the range starts at 1,
     * so frame 5 gets the text "5" and frame 51 gets "51".
     */
    static final String CARD = "0=76x114/Back!FF7A1020;1-51=76x114/#;52=41x119/52";
    // 83-106: quest texts centred in the 420x280 quest popup (drawn at 30+questX, 260+questY).
    static final String GAME = "0-9=50x50;10=342x188;11=320x76/Result;12-13=89x26;14=159x44/Score;15=222x44;"
        + "16=272x44;17=194x42;18=124x48/Details;20=342x38;21=157x38;22=48x44;23=70x40;24=45x51;25=45x50;26=35x42;"
        + "27=30x33;28=24x26;29-30=19x23;31=28x29/x;32=49x28/Win;33=48x28/Lose;34=65x34;35=66x37/x2;36=67x37/x3;"
        + "37=49x30;38=69x37/x2;39=95x35;40=37x39;41=87x28;43=88x27;44=22x25;45=22x24;46=22x22;47=120x66;48=92x66;"
        + "49=182x58;50=86x94;51=117x157;52=26x24;53=21x25;54-56=30x30;57=480x800!FF0B4A22;64-65=98x103/Me;"
        + "66-67=77x100;68=132x112;70=265x33;71=173x33;72=324x41;73=279x33;74=238x33;76=208x34;78=297x129;"
        + "79=154x33;83-106=124x140;86=198x140;88=198x140;89=300x140;91=284x214;92=242x142;94=286x140;"
        + "95-96=198x140;97=204x206;100=290x140;101=242x140;102=252x140;104=216x140;105=220x140;106=240x140;"
        + "107-116=50x50;117=17x18;118=16x15;119=16x17;120=15x17;121-122=15x16";
    /**
     * A "+x,y,w,h" part fills only that rectangle and leaves the rest of the ARGB image
     * transparent. Frame 97 is a 600x1000 image with a 500x480 panel at 50,290.
     */
    static final String MENU = "1=200x200/Clear;5=380x80/Options;7=600x1000!FF0E1E4E;14-28=400x250/Stage #;"
        + "31-45=120x160/#;46-60=400x250/Locked #;62-76=300x60/Stage #;79=300x80/Info;82=572x110/More Games;"
        + "85=600x1000!FF1E0E3E;97=600x1000+50,290,500,480!FF3A3A3A;106=600x1000+30,250,540,500!FF2E3440;"
        + "107=280x40/Bet;108=320x120/Locked;109=300x120/Quit?;110=280x40/No money left;111=320x120/Revived;"
        + "112=400x120/Remove ads;127=300x60";
    // Button b: normal image at menu frame 128 + 2b, pressed image (darker) at 129 + 2b.
    static final String BUTTONS = "0-14=240x160/Stage #;15-20=100x90/Event|More|Rank|Award|Help|Option;"
        + "21-22=220x90/Store|Back;23-26=520x150/Game #;"
        + "27-32=360x80/Sound On|Sound Off|Vibe On|Vibe Off|Fast|Normal;33-35=220x80/Share|Rate|No Ads;"
        + "36=220x90/Back;37-38=360x80/Sign Out|Sign In;39-53=240x160/Locked #!FF8C8C8C;"
        + "54-61=200x80/Cancel|Start|OK|Cancel|Quit|OK|Cancel|Buy;62-63=70x120/<|>;64=200x70/Offer";

    /**
     * The groups are: 1 first index, 2 last index, 3 step, 4 width, 5 height, 6 rectangle, 7 text
     * and 8 colour. The text runs up to the '!' or the end, so text cannot contain '!'.
     */
    static final Pattern SPEC = Pattern.compile(
        "(\\d+)(?:-(\\d+))?(?::(\\d+))?=(?:(\\d+)x(\\d+))?(?:\\+([\\d,]+))?(?:/([^!]+))?(?:!(\\w+))?");

    /**
     * p is an optional x,y,w,h fill rectangle; when it is null the whole image is filled. round
     * selects rounded corners. Inside t, '|' separates cells of equal width.
     */
    record Frame(int w, int h, Color c, String t, int[] p, boolean round) {}

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        // The banner text is the file name without ".dat", so DIR/fhbanner/APPID.dat is labelled
        // "APPID". The second frame is the pressed image, drawn two shades darker.
        if (args.length == 2 && args[0].equals("--banner")) {
            Path file = Paths.get(args[1]).toAbsolutePath();
            Files.createDirectories(file.getParent());
            String id = file.getFileName().toString().replaceAll("\\.dat$", "");
            Color c = new Color(0xFF2E6B9E);
            write(file, new Frame[] {new Frame(520, 150, c, id, null, true), new Frame(520, 150, c.darker().darker(), id, null, true)});
            return;
        }
        Path out = Paths.get(args.length > 0 ? args[0] : "src/main/assets");
        Files.createDirectories(out);
        // The first number is the frame count and the second the default square size. Every spec
        // index must be below the count, or frames() throws ArrayIndexOutOfBoundsException; ANI's
        // highest index, 246, fits in 247.
        write(out.resolve("ani.dat"), frames(247, 96, .75f, .95f, ANI));
        write(out.resolve("image.dat"), frames(153, 64, .55f, .85f, IMAGE));
        write(out.resolve("card.dat"), frames(53, 64, .45f, .95f, CARD));
        write(out.resolve("game.dat"), frames(123, 64, .65f, .75f, GAME));
        // The menu count of 258 is exactly enough for the last pressed button image, 129 + 2 * 64
        // = 257. MENU's own entries stop at 127, so the button pairs replace only default frames.
        Frame[] menu = frames(258, 32, .6f, .9f, MENU), btn = frames(65, 32, .6f, .85f, BUTTONS);
        // Each button keeps its size, colour and text, such as the grey of "Locked #", but is
        // redrawn with rounded corners and no fill rectangle.
        for (int b = 0; b < 65; b++) {
            Frame f = btn[b];
            menu[128 + 2 * b] = new Frame(f.w, f.h, f.c, f.t, null, true);
            menu[129 + 2 * b] = new Frame(f.w, f.h, f.c.darker().darker(), f.t, null, true);
        }
        write(out.resolve("menu.dat"), menu);
        Files.createDirectories(out.resolve("snd"));
        tone(out.resolve("snd/31.wav"), 880, 0.08);
        // The path is resolved against the output folder, so with the default one the file lands
        // in src/main/res/raw.
        Files.createDirectories(out.resolve("../res/raw"));
        tone(out.resolve("../res/raw/title.wav"), 330, 1.0);
    }

    // 8-bit mono 8 kHz PCM WAV of a sine tone.
    static void tone(Path file, double hz, double seconds) throws IOException {
        // One sample per 1/8000 s, so 0.08 s gives 640 samples and a file of 44 + 640 = 684 bytes.
        int n = (int) (8000 * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The header holds the RIFF size 36 + n, a 16-byte fmt chunk, PCM format 1, one channel, a
        // rate of 8000, a byte rate of 8000, a block align of 1 and 8 bits per sample.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
            .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
            .put("data".getBytes()).putInt(n);
        // 8-bit WAV samples are unsigned and centred on 128, so an amplitude of 60 keeps every
        // sample between 68 and 188.
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / 8000)));
        Files.write(file, b.array());
    }

    static Frame[] frames(int n, int size, float sat, float bri, String spec) {
        Frame[] f = new Frame[n];
        for (int i = 0; i < n; i++)
            f[i] = new Frame(size, size, Color.getHSBColor(i * .618034f + sat, sat, bri), null, null, false);
        for (String e : spec.split(";")) {
            Matcher m = SPEC.matcher(e);
            if (!m.matches()) throw new IllegalArgumentException(e);
            int a = Integer.parseInt(m.group(1)), z = m.group(2) == null ? a : Integer.parseInt(m.group(2));
            String[] t = m.group(7) == null ? null : m.group(7).split("\\|");
            for (int i = a; i <= z; i += m.group(3) == null ? 1 : Integer.parseInt(m.group(3))) {
                // "D" yields ten digit cells whatever the range. Otherwise words are picked
                // cyclically by offset: in "146-150=…/Resume|Shop|To Menu|…", frame 148 (offset 2)
                // gets "To Menu", and '%' in "2-11" gives frames 2 to 11 the texts "0" to "9".
                String s = t == null ? null : t[0].equals("D") ? "0|1|2|3|4|5|6|7|8|9"
                    : t[(i - a) % t.length].replace("#", "" + (i - a + 1)).replace("%", "" + (i - a));
                // An omitted size or colour keeps the earlier value. Text and rectangle are
                // replaced, becoming null when absent, and round is reset. The colour goes through
                // Long because values such as FF0B4A22 exceed the int range before the cast.
                f[i] = new Frame(m.group(4) == null ? f[i].w : Integer.parseInt(m.group(4)),
                    m.group(5) == null ? f[i].h : Integer.parseInt(m.group(5)),
                    m.group(8) == null ? f[i].c : new Color((int) Long.parseLong(m.group(8), 16), true), s,
                    m.group(6) == null ? null : Arrays.stream(m.group(6).split(",")).mapToInt(Integer::parseInt).toArray(),
                    false);
            }
        }
        return f;
    }

    static BufferedImage draw(Frame f) {
        BufferedImage im = new BufferedImage(f.w, f.h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int[] r = f.p != null ? f.p : new int[] {0, 0, f.w, f.h};
        Color c = f.c;
        g.setColor(c);
        if (f.round) g.fillRoundRect(r[0], r[1], r[2], r[3], 24, 24);
        else g.fillRect(r[0], r[1], r[2], r[3]);
        if (f.t != null) {
            // Dark text goes only on opaque, light fills, judged by weighted luminance; fills with
            // alpha 127 or less always get white text.
            boolean light = c.getAlpha() > 127 && .299 * c.getRed() + .587 * c.getGreen() + .114 * c.getBlue() > 150;
            g.setColor(light ? Color.BLACK : Color.WHITE);
            String[] cells = f.t.split("\\|");
            // Integer division splits the width into equal cells. For a 100-pixel strip with ten
            // digits, each cell is 10 pixels wide.
            int cw = r[2] / cells.length;
            for (int k = 0; k < cells.length; k++) {
                // Largest size (up to 60% of the height) that fits 85% of the cell width, 70% of its height.
                Font font = new Font("DejaVu Sans", Font.BOLD, 1).deriveFont(r[3] * .6f);
                Rectangle2D b = font.createGlyphVector(g.getFontRenderContext(), cells[k]).getVisualBounds();
                // The factor is capped at 1, so text only shrinks from the starting size. The
                // bounds are measured again at the final size so the centring below uses the real
                // glyph extent.
                float k2 = (float) Math.min(1, Math.min(cw * .85 / b.getWidth(), r[3] * .7 / b.getHeight()));
                font = font.deriveFont(font.getSize2D() * k2);
                b = font.createGlyphVector(g.getFontRenderContext(), cells[k]).getVisualBounds();
                g.setFont(font);
                // getVisualBounds is relative to the baseline origin, so subtracting b.getX() and
                // b.getY() puts the visible ink itself in the middle of the cell.
                g.drawString(cells[k], (float) (r[0] + k * cw + (cw - b.getWidth()) / 2 - b.getX()),
                    (float) (r[1] + (r[3] - b.getHeight()) / 2 - b.getY()));
            }
        }
        g.dispose();
        return im;
    }

    // PNG -> stored chunks: drop the signature and every chunk but IHDR/PLTE/IDAT.
    static byte[] store(BufferedImage im) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream(), o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", png);
        byte[] b = png.toByteArray();
        DataOutputStream d = new DataOutputStream(o);
        // This starts after the 8-byte PNG signature. Each chunk takes 4 length bytes, 4 type
        // bytes, the data and a 4-byte CRC, which is len + 12 bytes in all.
        for (int p = 8; p < b.length; ) {
            // k % 5 == 0 accepts only the three type names, at 0, 5 and 10, and rejects a match
            // that would span the separating spaces.
            int len = ByteBuffer.wrap(b, p, 4).getInt(), k = "IHDR PLTE IDAT".indexOf(new String(b, p + 4, 4, "ISO-8859-1"));
            // The record is written as a length of len + 5, then one type byte (0, 1 or 2), then
            // the data with its CRC (len + 4 bytes).
            if (k >= 0 && k % 5 == 0) { d.writeInt(len + 5); d.writeByte(k / 5); d.write(b, p + 8, len + 4); }
            p += len + 12;
        }
        return o.toByteArray();
    }

    // Stored chunks -> PNG, rebuilt the way Texture.load does it.
    static BufferedImage load(byte[] s) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(o);
        d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // The loop reverses store(): the chunk length is n - 5, the type byte picks a four-letter
        // name, and n - 1 bytes of data plus CRC are copied.
        for (int p = 0, n; p < s.length; p += 4 + n) {
            n = ByteBuffer.wrap(s, p, 4).getInt();
            d.writeInt(n - 5);
            d.writeBytes("IHDRPLTEIDAT".substring(s[p + 4] * 4, s[p + 4] * 4 + 4));
            d.write(s, p + 5, n - 1);
        }
        // The closing IEND chunk that store() dropped is appended, so ImageIO sees a complete PNG.
        d.write(new byte[] {0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82});
        return ImageIO.read(new ByteArrayInputStream(o.toByteArray()));
    }

    static void write(Path file, Frame[] f) throws IOException {
        // The pack is an int frame count followed by each frame's stored bytes, each prefixed with
        // its int length.
        try (DataOutputStream d = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(file)))) {
            d.writeInt(f.length);
            for (Frame x : f) {
                byte[] s = store(draw(x));
                d.writeInt(s.length);
                d.write(s);
            }
        }
        // The check runs after the file is written and closed, so a failed check leaves the bad
        // file on disk.
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(file));
        if (in.getInt() != f.length) throw new IOException(file + ": bad frame count");
        for (Frame x : f) {
            byte[] s = new byte[in.getInt()];
            in.get(s);
            BufferedImage im = load(s);
            if (im == null || im.getWidth() != x.w || im.getHeight() != x.h) throw new IOException(file + ": bad frame");
        }
        if (in.hasRemaining()) throw new IOException(file + ": trailing bytes");
        System.out.println(file + ": " + f.length + " frames, " + Files.size(file) + " bytes, all frames decode OK");
    }
}
