/*
 * Sends raw NfcV (ISO 15693) commands that move data into a tag through a FIFO and control
 * registers. writeData picks a path by size: payloads up to 249 bytes go through writeLow256, and
 * larger ones through writeHigh256, which writes 249-byte chunks and recurses on the rest. Each
 * chunk is one FIFO write, then a register write of 3, then polling a status register every 20 ms,
 * up to 20 times, until it reads 0. packFrames separately wraps data in headed frames.
 */
package app.util;

import android.nfc.tech.NfcV;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

public class NfcTagWriter {

    // Splits the data into 245-byte frames, each preceded by a 4-byte header
    public static byte[] packFrames(byte[] data) {
        // Short input becomes a single frame: header 119, 0, 0 and the length byte, then the data,
        // so 10 bytes give a 14-byte array.
        if (data.length <= 245) {
            byte[] frame = new byte[(data.length + 4)];
            frame[0] = 119;
            frame[1] = (byte) ((byte) 0 & 255);
            frame[2] = (byte) ((byte) 0 & 255);
            frame[3] = (byte) data.length;
            System.arraycopy(data, 0, frame, 4, data.length);
            return frame;
        }
        // For longer input every full 245-byte block gets a header with length 245, and a partial
        // tail gets its own header. Example: 600 bytes give 2 full frames and a 110-byte tail, a
        // 612-byte result with headers at 0, 249 and 498.
        int remainder = data.length % 245;
        int frameCount = data.length / 245;
        byte[] frames = new byte[((remainder > 0 ? data.length + 4 : data.length) + (frameCount * 4))];
        int lastOffset = 0;
        for (int frame = 0; frame < frameCount; frame++) {
            int offset = frame * 245;
            lastOffset = offset;
            System.arraycopy(new byte[]{119, 0, 0, (byte) 245}, 0, frames, offset + (frame * 4), 4);
            // Frame k's header sits at k * 249 and its data right after it, because each earlier
            // frame added 4 header bytes.
            System.arraycopy(data, offset, frames, offset + ((frame + 1) * 4), 245);
        }
        if (remainder > 0) {
            if (frameCount > 0) {
                lastOffset += 245;
            }
            byte[] tailHeader = new byte[]{119, 0, 0, (byte) remainder};
            int tailOffset = frameCount * 245;
            System.arraycopy(tailHeader, 0, frames, (frameCount * 4) + tailOffset, 4);
            // An exact multiple of 245 skips the tail: 490 bytes become two frames in 498 bytes.
            System.arraycopy(data, tailOffset, frames, tailOffset + ((frameCount + 1) * 4), remainder);
        }
        return frames;
    }

    public static boolean writeData(NfcV nfcV, byte[] data) {
        // 249 is the largest payload one FIFO write carries, so larger data needs the chunked
        // path.
        return data.length <= 249 ? writeLow256(nfcV, data) : writeHigh256(nfcV, data);
    }

    public static byte[] readFifo(NfcV nfcV, int count) {
        String tag = "";
        try {
            // Sends an empty command and returns the raw reply, or null when the transfer fails.
            byte[] response = nfcV.transceive(new byte[]{});
            Log.d(tag, "readFifo:" + NfcHelper.bytesToHexString(response));
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readRegister(NfcV nfcV, byte register) {
        String tag = "";
        try {
            // The reply comes back raw. Null on an I/O error makes the callers' status[0] throw,
            // and their catch returns false.
            byte[] response = nfcV.transceive(new byte[]{18, -82, 29, register});
            Log.d(tag, "readReg:" + NfcHelper.bytesToHexString(response));
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeHigh256(NfcV nfcV, byte[] data) {
        String tag = "";
        try {
            // writeFifo sends at most the first 249 bytes, and a reply other than the single byte
            // 00 ends the write. A null reply makes bytesToHexString throw, which the catch also
            // turns into false.
            String fifoResult = NfcHelper.bytesToHexString(writeFifo(nfcV, data));
            if (!fifoResult.equals("00")) {
                Log.e(tag, "singleHigh256:" + fifoResult);
                return false;
            }
            String registerResult = NfcHelper.bytesToHexString(writeRegister(nfcV, (byte) -2, new byte[]{3}));
            if (!registerResult.equals("00")) {
                Log.e(tag, "singleHigh256:" + registerResult);
                return false;
            }
            byte[] status = null;
            // Polling waits at most about 400 ms for the status register's first byte to reach 0.
            for (int i = 0; i < 20; i++) {
                SystemClock.sleep(20);
                status = readRegister(nfcV, (byte) -94);
                if (status[0] == 0) {
                    break;
                }
            }
            if (status[0] != 0) {
                Log.e(tag, "singleHigh256:" + NfcHelper.bytesToHexString(status));
                return false;
            }
            // The remaining bytes are written by recursion, one call per 249-byte chunk. 600 bytes
            // run as 249, 249 and 102, and the last call finishes because 102 - 249 is negative.
            int length = data.length - 249;
            if (length <= 0) {
                return true;
            }
            byte[] rest = new byte[length];
            System.arraycopy(data, 249, rest, 0, rest.length);
            return writeHigh256(nfcV, rest);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeLow256(NfcV nfcV, byte[] data) {
        String tag = "";
        try {
            // A null payload skips the writes and only polls, then drains the FIFO and writes 4 to
            // the control register.
            if (data != null) {
                String fifoResult = NfcHelper.bytesToHexString(writeFifo(nfcV, data));
                if (!fifoResult.equals("00")) {
                    Log.e(tag, "singleLow256:" + fifoResult);
                    return false;
                }
                String registerResult = NfcHelper.bytesToHexString(writeRegister(nfcV, (byte) -2, new byte[]{3}));
                if (!registerResult.equals("00")) {
                    Log.e(tag, "singleLow256:" + registerResult);
                    return false;
                }
            }
            byte[] status = null;
            for (int i = 0; i < 20; i++) {
                SystemClock.sleep(20);
                status = readRegister(nfcV, (byte) -94);
                if (status[0] == 0) {
                    break;
                }
            }
            if (status[0] != 0) {
                Log.e(tag, "singleLow256:" + NfcHelper.bytesToHexString(status));
                return false;
            }
            if (data == null) {
                byte[] lowCount = readRegister(nfcV, (byte) -96);
                byte[] highCount = readRegister(nfcV, (byte) -95);
                // The count passed on is built from the first bytes of the two count registers.
                readFifo(nfcV, lowCount[0] + ((highCount[0] >> 7) * 256));
                String finishResult = NfcHelper.bytesToHexString(writeRegister(nfcV, (byte) -2, new byte[]{4}));
                if (!finishResult.equals("00")) {
                    Log.e(tag, "singleLow256:" + finishResult);
                    return true;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static byte[] writeFifo(NfcV nfcV, byte[] data) throws Exception {
        String tag = "";
        // Payloads over 249 bytes are cut to their first 249. The length byte -8, unsigned 248, is
        // 249 minus one, matching the short path's rule.
        if (data.length > 249) {
            byte[] command = new byte[253];
            command[0] = 18;
            command[1] = -86;
            command[2] = 29;
            command[3] = -8;
            System.arraycopy(data, 0, command, 4, 249);
            return nfcV.transceive(command);
        }
        byte[] command = new byte[(data.length + 4)];
        command[0] = 18;
        command[1] = -86;
        command[2] = 29;
        // The fourth byte holds the payload length minus one, so 10 bytes are sent with 9.
        command[3] = (byte) (data.length - 1);
        System.arraycopy(data, 0, command, 4, data.length);
        byte[] response = nfcV.transceive(command);
        Log.d(tag, "writeFifo:" + NfcHelper.bytesToHexString(response));
        return response;
    }

    public static byte[] writeRegister(NfcV nfcV, byte register, byte[] data) throws Exception {
        String tag = "";
        // The layout is three prefix bytes, the register address, the data length minus one, then
        // the data. A one-byte value like {3} gives length byte 0 and a 6-byte command.
        byte[] command = new byte[(data.length + 5)];
        command[0] = 18;
        command[1] = -83;
        command[2] = 29;
        command[3] = register;
        command[4] = (byte) (data.length - 1);
        System.arraycopy(data, 0, command, 5, data.length);
        byte[] response = nfcV.transceive(command);
        Log.d(tag, "writeReg:" + NfcHelper.bytesToHexString(response));
        return response;
    }
}
