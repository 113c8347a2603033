/*
 * Reads a payload from a scanned NFC tag, wraps it in a signed command chosen by the selected kit,
 * and writes that command back to the tag, then shows a toast for success or failure. setData
 * receives the Tag in a message, stores it in the tag field, and runs readTask on a background
 * executor under a lock on readTask. readTask reads the NDEF payload, then writes through IsoDep
 * if the tag supports it and through NfcV otherwise. Both send paths build the frame with
 * buildCommand and deriveKey, and results go through messageHandler so the toasts appear on the
 * main thread.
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
import android.widget.Toast;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.NfcHelper;
import app.util.NfcTagWriter;

import app.hex.HexUtils;

import app.ui.base.BaseFragment;

import app.binding.ImageTextItemBinding;

import app.common.ByteHexUtils;
import app.common.BackgroundExecutor;

/**
 * 传入ESL标签的mac地址，写入到标签中
 */
public class NfcTagFragment extends BaseFragment {

    public ImageTextItemBinding binding;
    /**
     * Zero-based kit index chosen in the bottom sheet, from 0 to 7, which buildCommand uses to
     * pick the command prefix. The default of 0 matches the initial label showing kit 1.
     */
    public int menuIndex = 0;
    /**
     * Written by setData just before readTask runs, under the same lock.
     */
    public Tag tag;

    /**
     * Confirm callback of the kit dialog. which is the zero-based position in the eight-entry
     * list, so choosing the third entry stores 2.
     */
    private void selectMenuItem(int which, String text) {
        menuIndex = which;
        binding.tvGs32.setText(text);
    }

    // 创建新实例的方法
    public static NfcTagFragment newInstance() {
        Bundle args = new Bundle();
        NfcTagFragment fragment = new NfcTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 构造视图并返回
    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = ImageTextItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Decodes the hex command to bytes, passes them through ByteHexUtils.digest and then
     * ByteHexUtils.sign. Both send paths append the result as hex after the command.
     */
    public final byte[] deriveKey(String cmd) {
        byte[] data = ByteHexUtils.hexToBytes(cmd);
        return ByteHexUtils.sign(ByteHexUtils.digest(data));
    }

    // 初始化数据
    @Override
    public void initData() {
        // viewClick only acts when the clicked view's id is R.id.label.
        binding.tvGs32.setOnClickListener(this::viewClick);
        //默认选择第一个套
        binding.tvGs32.setText(1 + " " + getString(R.string.kits));
    }

    public final Runnable readTask = new Runnable() {
        @Override
        public void run() {
            // Holds whichever technology is currently open, so the finally block can close it if
            // an exception interrupts the flow.
            TagTechnology tech = null;
            try {
                Ndef ndefTag = Ndef.get(tag);
                // Tags without NDEF support are ignored.
                if (ndefTag == null) return;
                tech = ndefTag;
                ndefTag.connect();
                String payloadText = "";
                NdefMessage ndefMessage = ndefTag.getNdefMessage();
                if (ndefMessage != null && ndefMessage.getRecords() != null) {
                    for (NdefRecord record : ndefMessage.getRecords()) {
                        // A text/plain record is preferred; its whole payload is hex-encoded
                        // rather than read as text.
                        if ("text/plain".equals(record.toMimeType())) {
                            payloadText = HexUtils.toHex(record.getPayload());
                            break;
                        }
                    }
                    // Fallback: when no text/plain record gave a value and there are at least two
                    // records, the second record's payload is used.
                    if (TextUtils.isEmpty(payloadText) && ndefMessage.getRecords().length > 1) {
                        payloadText = ByteHexUtils.toHexString(ndefMessage.getRecords()[1].getPayload());
                    }
                    // Without a payload there is nothing to put in the command, so the tag is
                    // closed and no write happens.
                    if (TextUtils.isEmpty(payloadText)) {
                        ndefTag.close();
                        return;
                    }
                    Log.d("NFC", "MAC "+payloadText);
                    // NDEF is closed before another technology is opened on the same tag.
                    ndefTag.close();
                    // IsoDep is tried first. NfcV is used only when IsoDep is unavailable, and a
                    // tag supporting neither is left alone.
                    IsoDep isoDep = IsoDep.get(tag);
                    if (isoDep == null) {
                        NfcV nfcV = NfcV.get(tag);
                        if (nfcV == null) return;
                        tech = nfcV;
                        if (!nfcV.isConnected()) {
                            nfcV.connect();
                        }
                        sendNfcVCommand(nfcV, payloadText);
                        nfcV.close();
                        return;
                    }else{
                        tech = isoDep;
                        if (!isoDep.isConnected()) {
                            isoDep.connect();
                        }
                        sendIsoDepCommand(isoDep, payloadText);
                        isoDep.close();
                        return;
                    }
                } else {
                    ndefTag.close();
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            } finally {
                // Closes the technology last assigned if it is still connected, which covers both
                // early returns and exceptions.
                if (tech != null && tech.isConnected()) {
                    try {
                        tech.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    /**
     * Bound to the main looper because readTask runs on a background thread. what 0 shows the
     * success toast, 1 shows the failure toast, and any other value shows nothing.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(mContext, getString(R.string.bind_successful), Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(mContext, getString(R.string.bind_failed), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    public final StringBuilder buildCommand(String payloadText) {
        StringBuilder cmdBuilder = new StringBuilder();
        // menuIndex values 0 to 7 each select one fixed hex prefix; any other value adds no
        // prefix, leaving only the payload and the trailer.
        switch (menuIndex) {
            case 0:
                cmdBuilder.append("FC036F9B7325FBCEC6F27644171DF4");
                break;
            case 1:
                cmdBuilder.append("146EBA298211478410A8BFDDB922F0");
                break;
            case 2:
                cmdBuilder.append("2470BF6A879878364C0C4B71638956");
                break;
            case 3:
                cmdBuilder.append("F5181ACFC6BE5BDE4AFF984D23361A");
                break;
            case 4:
                cmdBuilder.append("15ED0BC7AC27C57D334EB6BDBF1913");
                break;
            case 5:
                cmdBuilder.append("F6E1841EC88EFF07F4787B379EC617");
                break;
            case 6:
                cmdBuilder.append("3C4ED684D67846DACFF448040A4058");
                break;
            case 7:
                cmdBuilder.append("2D0EF51C60EFEE3E35D78E81C71EE8");
                break;
        }
        // The command is the prefix, then the payload hex, then the fixed D812 trailer. For
        // menuIndex 1 and payload AB, it is the case-1 prefix followed by ABD812.
        cmdBuilder.append(payloadText);
        cmdBuilder.append("D812");
        return cmdBuilder;
    }

    public final void sendIsoDepCommand(IsoDep isoDep, String payloadText) throws IOException {
        // The frame is 1122, then the command, then the hex signature. The signature is computed
        // over the command alone, so the 1122 flag is not part of the signed data.
        String flag = "1122";
        // Allows 1200 ms for the exchange; a failed exchange surfaces as an IOException, which
        // readTask catches without showing a toast.
        isoDep.setTimeout(1200);
        StringBuilder command = buildCommand(payloadText);
        byte[] signature = deriveKey(command.toString());
        String hexData = flag + command.toString() + ByteHexUtils.toHexString(signature);
        byte[] data = ByteHexUtils.hexToBytes(hexData);
        byte[] tagData = isoDep.transceive(data);
        String resp = NfcHelper.bytesToUpperHex(tagData);
        Log.e("VARNO", resp);
        // Only an exact 9000 response counts as success; any other reply, including longer data
        // ending in 9000, reports failure.
        if ("9000".equals(resp)) {
            messageHandler.sendEmptyMessage(0);
        } else {
            messageHandler.sendEmptyMessage(1);
        }
    }

    public final void sendNfcVCommand(NfcV nfcV, String payloadText) throws IOException {
        String flag = "1122";
        StringBuilder command = buildCommand(payloadText);
        byte[] signature = deriveKey(command.toString());
        String hexData = flag + command.toString() + ByteHexUtils.toHexString(signature);
        byte[] data = ByteHexUtils.hexToBytes(hexData);
        // The 10-byte request is two fixed bytes followed by the first 8 bytes of the tag ID. An
        // ID shorter than 8 bytes makes arraycopy throw an exception that readTask does not catch.
        byte[] uuid = tag.getId();
        byte[] requestFlag = new byte[10];
        requestFlag[0] = 0x22;
        requestFlag[1] = 0x25;
        System.arraycopy(uuid, 0, requestFlag, 2, 8);
        // The reply to this request is not read; success depends only on the writeData result
        // below.
        nfcV.transceive(requestFlag);
        // The value is only logged; splitting the data into frames is left to
        // NfcTagWriter.packFrames.
        int maxByteSendLen = nfcV.getMaxTransceiveLength();
        Log.d("NFC", "maxTransceiveLength=" + maxByteSendLen);
        byte[] dataTmp = NfcTagWriter.packFrames(data);
        boolean writeSuccess = NfcTagWriter.writeData(nfcV, dataTmp);
        if (writeSuccess) {
            messageHandler.sendEmptyMessage(0);
        } else {
            messageHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        // msg.obj is cast to Tag, so a non-Tag object throws here on the caller's thread.
        final Tag received = (Tag) msg.obj;
        BackgroundExecutor.execute(() -> {
            // Locking on readTask stops a second scan from replacing tag while an earlier run is
            // still using it, so scans are handled one at a time.
            synchronized (readTask) {
                tag = received;
                readTask.run();
            }
        });
    }

    // view点击事件
    public void viewClick(View v) {
        if (v.getId() == R.id.label) {
            // Builds eight entries labelled 1 to 8, whose positions 0 to 7 map directly to the
            // buildCommand cases.
            List<String> list = new ArrayList<>();
            list.add(1 + " " + getString(R.string.kits));
            list.add(2 + " " + getString(R.string.kits));
            list.add(3 + " " + getString(R.string.kits));
            list.add(4 + " " + getString(R.string.kits));
            list.add(5 + " " + getString(R.string.kits));
            list.add(6 + " " + getString(R.string.kits));
            list.add(7 + " " + getString(R.string.kits));
            list.add(8 + " " + getString(R.string.kits));
            new BottomMenuSheetDialog<String>(mContext)
                    .setItems(list)
                    .setOnConfirmListener(this::selectMenuItem)
                    .show();
        }
    }
}
