// Stand-in for com.meituan.android.walle.ChannelReader (Walle, not served by any registry); not the real library: a small reader of the channel stored in an APK.
package com.meituan.android.walle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel payload of an APK: a JSON object such as {"channel":"xx", ...} kept as one
 * ID-value pair (ID {@link #CHANNEL_BLOCK_ID}) of the APK Signing Block, the block that sits right
 * before the ZIP central directory in v2-signed APKs. An APK without a signing block (or without
 * that pair) is looked up in its ZIP comment instead, which may hold the same JSON.
 */
public final class ChannelReader {

    /** ID of the signing-block pair that holds the channel JSON. */
    public static final int CHANNEL_BLOCK_ID = 0x71777777;
    public static final String CHANNEL_KEY = "channel";

    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ChannelReader() {
    }

    /** The channel and extra pairs, or null when the APK carries none. */
    public static ChannelInfo get(File apkFile) {
        Map<String, String> map = getMap(apkFile);
        if (map == null) {
            return null;
        }
        Map<String, String> extra = new HashMap<>(map);
        String channel = extra.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, extra);
    }

    /** All pairs of the payload (channel included), or null when the APK carries none. */
    public static Map<String, String> getMap(File apkFile) {
        String raw = getRaw(apkFile);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The payload text, or null. */
    public static String getRaw(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "r")) {
            long eocd = findEocd(apk);
            if (eocd < 0) {
                return null;
            }
            String fromBlock = readSigningBlockValue(apk, eocd);
            return fromBlock != null ? fromBlock : readComment(apk, eocd);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Offset of the End of Central Directory record, searched back over a comment of up to 64 KiB. */
    private static long findEocd(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        int window = (int) Math.min(length, EOCD_MIN_SIZE + 0xFFFF);
        ByteBuffer tail = read(apk, length - window, window);
        for (int i = window - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE
                    && (tail.getShort(i + 20) & 0xFFFF) == window - EOCD_MIN_SIZE - i) {
                return length - window + i;
            }
        }
        return -1;
    }

    private static String readSigningBlockValue(RandomAccessFile apk, long eocd) throws IOException {
        long centralDir = read(apk, eocd + 16, 4).getInt(0) & 0xFFFFFFFFL;
        if (centralDir < 32 || centralDir > eocd) {
            return null;
        }
        // the block ends with: uint64 size, 16-byte magic
        ByteBuffer footer = read(apk, centralDir - 24, 24);
        for (int i = 0; i < 16; i++) {
            if (footer.get(8 + i) != SIGNING_BLOCK_MAGIC[i]) {
                return null;
            }
        }
        long blockSize = footer.getLong(0);
        // the whole block is: uint64 size, pairs, uint64 size, magic; blockSize counts all but the first field
        long blockStart = centralDir - blockSize - 8;
        if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            if (pairLength < 4 || pairLength > pairs.remaining()) {
                return null;
            }
            int id = pairs.getInt();
            int valueLength = (int) (pairLength - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    private static String readComment(RandomAccessFile apk, long eocd) throws IOException {
        int commentLength = read(apk, eocd + 20, 2).getShort(0) & 0xFFFF;
        if (commentLength == 0) {
            return null;
        }
        String comment = new String(read(apk, eocd + EOCD_MIN_SIZE, commentLength).array(), StandardCharsets.UTF_8).trim();
        return comment.startsWith("{") ? comment : null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
