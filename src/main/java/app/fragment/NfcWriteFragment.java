/*
 * Writes a command frame to a scanned NFC tag. The tag arrives in setData as message 1, together
 * with a block number parsed from the edit field. writeTask then reads a value from the tag's NDEF
 * records and sends a hex frame through IsoDep, or through NfcV when IsoDep is absent. The frame
 * holds a fixed prefix, a flag byte built from three checkboxes, that value, the block number and
 * a checksum. The shared fields tag, blockNumber and the flag bits feed each run, and results come
 * back through handler as toasts on the main thread.
 */
package app.fragment;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norbenix.retail31.R;

import java.io.IOException;

import app.util.NfcHelper;
import app.util.NfcTagWriter;

import app.ui.base.BaseFragment;

import app.hex.HexUtils;

import app.binding.CheckBoxFormBinding;

import app.common.BackgroundExecutor;
import app.common.ByteHexUtils;

public class NfcWriteFragment extends BaseFragment {

    public CheckBoxFormBinding binding;
    /**
     * Assigned by setData inside the lock on writeTask just before each run, so a run always sees
     * the tag it was started for.
     */
    public Tag tag;
    /**
     * Written as two bytes into the frame by intToBytes; set together with tag under the same
     * lock.
     */
    public short blockNumber;
    /**
     * Bit values 4, 2 and 1 are ORed into the flag byte, so all three checked gives 7.
     */
    public boolean flagBit4, flagBit2, flagBit1;
    /**
     * Every early return (no NDEF, no message, empty value, neither IsoDep nor NfcV) ends the run
     * without posting to handler, so no toast appears.
     */
    public final Runnable writeTask = new Runnable() {

        @SuppressWarnings("DataFlowIssue")
        @Override
        public void run() {
            // Tracks whichever technology was opened last, so the finally block can close it when
            // an exception cuts the run short.
            TagTechnology connected = null;
            try {
                Ndef ndef = Ndef.get(tag);
                // A tag without NDEF support ends the run at once.
                if (ndef == null)
                    return;
                connected = ndef;
                ndef.connect();
                NdefMessage ndefMessage = ndef.getNdefMessage();

                if (ndefMessage == null || ndefMessage.getRecords() == null) {
                    ndef.close();
                    return;
                }

                StringBuilder mac = new StringBuilder();
                // Only the first text/plain record is used; its payload becomes the value as hex
                // text.
                for (NdefRecord ndefRecord : ndefMessage.getRecords()) {
                    if ("text/plain".equals(ndefRecord.toMimeType())) {
                        mac.append(HexUtils.toHex(ndefRecord.getPayload()));
                        break;
                    }
                }
                // Fallback: when no text/plain record gave a value, the second record's payload is
                // used, but only if there are at least two records.
                if (TextUtils.isEmpty(mac) && ndefMessage.getRecords().length > 1) {
                    mac = new StringBuilder(ByteHexUtils.bytesToHex(ndefMessage.getRecords()[1].getPayload()));
                }
                if (TextUtils.isEmpty(mac)) {
                    ndef.close();
                    return;
                }
                Log.d("NFC", "MAC " + mac);
                // The NDEF connection is closed first because Android allows only one technology
                // of a tag to be connected at a time.
                ndef.close();

                // IsoDep is preferred; NfcV is tried only when the tag lacks IsoDep, and a tag
                // with neither ends the run.
                IsoDep isoDep = IsoDep.get(tag);
                if (isoDep == null) {
                    NfcV nfcV = NfcV.get(tag);
                    if (nfcV == null) return;
                    connected = nfcV;
                    if (!nfcV.isConnected())
                        nfcV.connect();
                    writeNfcV(nfcV, mac.toString());
                    nfcV.close();
                    return;
                }
                connected = isoDep;
                if (!isoDep.isConnected())
                    isoDep.connect();
                writeIsoDep(isoDep, mac.toString());
                isoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
                Message message = handler.obtainMessage(3);
                message.obj = "发送失败：" + e.getMessage();
                handler.sendMessage(message);
            } catch (FormatException e) {
                // getNdefMessage throws FormatException on malformed NDEF data, which is reported
                // as message 3 with fixed text.
                Message message = handler.obtainMessage(3);
                message.obj = "读取ID出错";
                handler.sendMessage(message);
                e.printStackTrace();
            } finally {
                // Failures while closing are ignored so the cleanup never throws out of the task.
                try {
                    if (connected != null && connected.isConnected())
                        connected.close();
                } catch (IOException ignored) {
                }
            }
        }
    };
    /**
     * Bound to the main looper so the toasts are shown on the UI thread even though writeTask
     * posts from a background thread. Message 0 shows success, 1 shows failure and 3 shows obj as
     * text, so 3 needs a non-null obj; other codes show nothing.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            Toast toast = null;
            switch (msg.what) {
                case 0:
                    toast = Toast.makeText(mContext, getString(R.string.UpdateSuccess), Toast.LENGTH_SHORT);
                    break;
                case 1:
                    toast = Toast.makeText(mContext, getString(R.string.updateFailure), Toast.LENGTH_SHORT);
                    break;
                case 3:
                    toast = Toast.makeText(mContext, msg.obj.toString(), Toast.LENGTH_LONG);
                    break;
                default:
                    return;
            }
            toast.show();
        }
    };

    // ========================= UI ACTION =========================

    public void onFlagChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox id maps to one flag bit; other buttons change nothing.
        if (buttonView.getId() == R.id.thirdCheckBox)
            flagBit4 = isChecked;
        else if (buttonView.getId() == R.id.secondCheckBox)
            flagBit2 = isChecked;
        else if (buttonView.getId() == R.id.firstCheckBox)
            flagBit1 = isChecked;
    }

    /**
     * Returns the decoded bytes of requestData after ByteHexUtils.crc16 and toBytes. It
     * covers the whole string passed in.
     */
    public final byte[] computeChecksum(String requestData) {
        byte[] bytes = ByteHexUtils.hexToBytes(requestData);
        return ByteHexUtils.toBytes(ByteHexUtils.crc16(bytes));
    }

    /**
     * Frame order as hex text: fixed prefix, flag byte, "05", value, block number, then a checksum
     * over all of that. "1122" is prepended after the checksum, so it is not covered. The tag UID
     * is sent first, then the frame is split by packFrames and written, and the boolean result
     * becomes message 0 or 1.
     */
    public final void writeNfcV(NfcV nfcV, String mac) throws IOException {
        StringBuilder data = new StringBuilder();
        data.append("ED0C8E622187E346D10AA9C825");

        byte flagByte = 0;

        if (flagBit4) {
            flagByte |= 4;
        }
        if (flagBit2) {
            flagByte |= 2;
        }
        if (flagBit1) {
            flagByte |= 1;
        }

        // The flag is at most 7, so it gives one hex digit, and the "0" before it fills the byte;
        // bits 4 and 1 give 5 and the text "05".
        String hex = Integer.toHexString(flagByte & 0xFF);

        data.append("0").append(hex);
        data.append("05");
        byte[] blockNumBytes = ByteHexUtils.intToBytes(blockNumber);
        data.append(mac);
        data.append(ByteHexUtils.bytesToHex(blockNumBytes));
        // The checksum input ends with the block number bytes, so those bytes are covered by the
        // checksum.
        byte[] bytes = computeChecksum(data.toString());
        data.append(ByteHexUtils.bytesToHex(bytes));
        String requestData = "1122" + data;
        byte[] byteWrite = ByteHexUtils.hexToBytes(requestData);
        byte[] uid = tag.getId();
        // request header followed by the 8-byte tag UID
        final byte[] tagIdRequest = new byte[10];
        tagIdRequest[0] = 0x22;
        tagIdRequest[1] = 0x25;
        // Copies exactly 8 UID bytes after the two header bytes to fill the 10-byte request.
        System.arraycopy(uid, 0, tagIdRequest, 2, 8);

        // The reply to this request is not examined; the write goes ahead regardless.
        nfcV.transceive(tagIdRequest);


        Log.d("NFC", "maxTransceiveLength=" + nfcV.getMaxTransceiveLength());

        byte[] frames = NfcTagWriter.packFrames(byteWrite);
        boolean flag = NfcTagWriter.writeData(nfcV, frames);
        if (flag) {
            handler.sendEmptyMessage(0);
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Builds the same frame as writeNfcV but sends it in one transceive with a 1200 ms timeout.
     * Success is reported only when the reply reads exactly "9000", the ISO 7816 success status
     * word, and any other reply counts as failure.
     */
    public final void writeIsoDep(IsoDep isoDep, String mac) throws IOException {
        isoDep.setTimeout(1200);
        StringBuilder data = new StringBuilder();
        data.append("ED0C8E622187E346D10AA9C825");

        byte flagByte = 0;

        if (flagBit4) {
            flagByte |= 4;
        }
        if (flagBit2) {
            flagByte |= 2;
        }
        if (flagBit1) {
            flagByte |= 1;
        }

        String hex = Integer.toHexString(flagByte & 0xFF);

        data.append("0").append(hex);
        data.append("05");
        byte[] blockNumBytes = ByteHexUtils.intToBytes(blockNumber);
        data.append(mac);
        data.append(ByteHexUtils.bytesToHex(blockNumBytes));
        byte[] bytes = computeChecksum(data.toString());
        data.append(ByteHexUtils.bytesToHex(bytes));
        String requestData = "1122" + data;
        byte[] byteWrite = ByteHexUtils.hexToBytes(requestData);
        byte[] transceive = isoDep.transceive(byteWrite);
        String s = NfcHelper.bytesToUpperHex(transceive);
        Log.e("YUAN", s);
        // The reply is compared as uppercase hex text, so "9000" matches the bytes 0x90 0x00.
        if ("9000".equals(s))
            handler.sendEmptyMessage(0);
        else
            handler.sendEmptyMessage(1);
    }

    // ========================= FACTORY =========================

    public static NfcWriteFragment newInstance() {
        // No arguments are needed; the block number comes from the edit field when a tag arrives.
        Bundle args = new Bundle();
        NfcWriteFragment fragment = new NfcWriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ========================= LIFECYCLE =========================

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = CheckBoxFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // With no checkbox changed, the flag byte is 4 and is written as "04".
        flagBit4 = true;

        // All three checkboxes share onFlagChanged, which tells them apart by view id.
        binding.checkBox3.setOnCheckedChangeListener(this::onFlagChanged);
        binding.checkBox1.setOnCheckedChangeListener(this::onFlagChanged);
        binding.checkBox2.setOnCheckedChangeListener(this::onFlagChanged);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        // what 1 carries the Tag in obj. Empty input skips the write, and input outside the short
        // range marks the field instead. Each task sets tag and blockNumber for its own run, one
        // task at a time.
        if (msg.what == 1) {
            if (TextUtils.isEmpty(binding.editContent.getText())) return;
            final short block;
            try {
                // For example "300" parses to 300, while "40000" exceeds 32767 and throws
                // NumberFormatException.
                block = Short.parseShort(binding.editContent.getText().toString());
            } catch (NumberFormatException e) {
                binding.editContent.setError(getString(R.string.please_input_value));
                return;
            }
            // The cast assumes message 1 always carries a Tag in obj.
            final Tag received = (Tag) msg.obj;
            // The write blocks on tag I/O, so it runs on BackgroundExecutor rather than on the
            // thread that delivered the message.
            BackgroundExecutor.execute(() -> {
                synchronized (writeTask) {
                    blockNumber = block;
                    tag = received;
                    writeTask.run();
                }
            });
        }
    }
}
