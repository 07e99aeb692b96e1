// Stand-in for the app's backend server: the binary answers (captcha and placeholder images as PNG,
// synthesized speech as WAV) and the multipart upload reader.
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class Media {
    /** A body with its content type. */
    static final class Raw {
        final String type;
        final byte[] data;

        Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** Digits 0-9 in a 3x5 dot font, row by row. */
    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A plain PNG of the given size and colour (the seed's image URLs point here). */
    static Raw image(int w, int h, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(Math.min(w, 2000), Math.min(h, 2000), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        return png(img);
    }

    /** The captcha text drawn as a PNG, with noise dots. */
    static Raw captcha(String text) throws IOException {
        Random rnd = new Random();
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rnd.nextInt(10) == 0 ? 0xb0b0b0 : 0xf4f4f4);
        for (int k = 0; k < text.length(); k++) {
            String glyph = DIGITS[text.charAt(k) - '0'];
            int x0 = 10 + k * 26, y0 = 6 + rnd.nextInt(8), color = 0x204080 + rnd.nextInt(0x40) * 0x10000;
            for (int dot = 0; dot < 15; dot++) {
                if (glyph.charAt(dot) != '1') continue;
                for (int dy = 0; dy < 6; dy++)
                    for (int dx = 0; dx < 6; dx++) img.setRGB(x0 + dot % 3 * 6 + dx, y0 + dot / 3 * 6 + dy, color);
            }
        }
        return png(img);
    }

    private static Raw png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    /** Speech for the text: a WAV (8 kHz, 8 bit, mono) with one short tone per character. */
    static Raw speech(String text, int volume, int speed) {
        int perChar = 8000 * 3 / (10 + Math.max(0, Math.min(speed, 15)));
        int n = Math.max(1, text.length()) * perChar;
        double amp = 20 + 7 * Math.max(0, Math.min(volume, 15));
        byte[] wav = new byte[44 + n];
        System.arraycopy("RIFF".getBytes(StandardCharsets.US_ASCII), 0, wav, 0, 4);
        le(wav, 4, 36 + n, 4);
        System.arraycopy("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, wav, 8, 8);
        le(wav, 16, 16, 4);
        le(wav, 20, 1, 2);
        le(wav, 22, 1, 2);
        le(wav, 24, 8000, 4);
        le(wav, 28, 8000, 4);
        le(wav, 32, 1, 2);
        le(wav, 34, 8, 2);
        System.arraycopy("data".getBytes(StandardCharsets.US_ASCII), 0, wav, 36, 4);
        le(wav, 40, n, 4);
        for (int k = 0; k < n; k++) {
            int c = text.isEmpty() ? ' ' : text.charAt(k / perChar);
            double freq = Character.isWhitespace(c) ? 0 : 220 + c % 440;
            wav[44 + k] = (byte) (128 + amp * Math.sin(2 * Math.PI * freq * k / 8000));
        }
        return new Raw("audio/wav", wav);
    }

    private static void le(byte[] b, int at, int value, int size) {
        for (int k = 0; k < size; k++) b[at + k] = (byte) (value >> (8 * k));
    }

    /** An uploaded part: its file name, content type and bytes. */
    static final class Part {
        String fileName = "", type = "application/octet-stream";
        byte[] data;
    }

    /** The multipart/form-data part with the given field name, or null. */
    static Part multipart(String contentType, byte[] body, String field) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (int start = all.indexOf(boundary); start >= 0; ) {
            int next = all.indexOf("\r\n" + boundary, start + boundary.length());
            if (next < 0) break;
            String part = all.substring(start + boundary.length(), next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String head = part.substring(0, split);
                if (head.contains("name=\"" + field + "\"")) {
                    Part p = new Part();
                    for (String line : head.split("\r\n")) {
                        int fn = line.indexOf("filename=\"");
                        if (fn >= 0) {
                            String name = line.substring(fn + 10, line.indexOf('"', fn + 10));
                            p.fileName = new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        }
                        if (line.toLowerCase().startsWith("content-type:")) p.type = line.substring(13).trim();
                    }
                    p.data = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                    return p;
                }
            }
            start = next + 2;
        }
        return null;
    }
}
