/*
 * Fills in and sends a configuration command to devices on the network, made of a shop code, a
 * Wi-Fi SSID and password, and a server URL. initData fills the form from saved preferences and
 * AppConfig, wires the tab and confirm buttons, sets up the log list and switches Wi-Fi on. The
 * confirm button runs sendConfig, which checks an optional target IP and builds either the ETAG
 * config string or the ETAG_RESET string, depending on which tab button is selected. sendCommand
 * lazily creates a SendTask and Timer and then sends once or repeatedly. Each callback from
 * SendTask appends a line to the log on the UI thread.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.EditFormBinding;
import app.core.AppConfig;
import app.ui.base.BaseFragment;
import app.util.BarcodeUtil;
import app.util.NetworkUtils;
import app.util.PreferenceUtil;

import com.norbenix.retail31.R;
import com.norbenix.retail31.service.SendTask;
import com.norbenix.retail31.ui.adapter.TFTConfigSendAdapter;
import com.google.android.material.button.MaterialButton;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class TftConfigFragment extends BaseFragment {

    public EditFormBinding binding;
    public Timer timer;
    /**
     * timer and sendTask are created together in initSendTask and dropped together when sending
     * stops or the view is destroyed.
     */
    public SendTask sendTask;
    public TFTConfigSendAdapter logAdapter;

    /**
     * Set to "TFT" for device type 0; otherwise it is null or empty. It decides whether SendTask
     * encrypts and which form controls are shown.
     */
    public String deviceType;

    public TftConfigFragment() {

    }

    /**
     * Only type 0 stores "device", so for any other type getString later returns null and the
     * fragment uses the non-TFT layout.
     */
    public static TftConfigFragment newInstance(int type) {

        Bundle bundle = new Bundle();
        if (type == 0) {
            bundle.putString("device", "TFT");
        }
        TftConfigFragment fragment = new TftConfigFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = EditFormBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.confirmButton.setOnClickListener(this::viewClick);

        binding.primaryButton.setOnClickListener(this::viewClick);
        binding.secondaryButton.setOnClickListener(this::viewClick);

        logAdapter = new TFTConfigSendAdapter(getContext());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(logAdapter);


        // The form fields are reused: priceInput holds the SSID, codeInput the password, nameInput
        // the server URL and remarkInput the shop code, which is how sendConfig reads them back.
        String wifiSsid = PreferenceUtil.get(getContext(), "WIFI");

        if (!TextUtils.isEmpty(wifiSsid)) {
            binding.priceInput.setText(wifiSsid);
        }
        String wifiPd = PreferenceUtil.get(getContext(), "WIFI_PASSWORD");
        if (!TextUtils.isEmpty(wifiPd)) {
            binding.codeInput.setText(wifiPd);
        }
        binding.nameInput.setText(AppConfig.baseUrl);
        binding.remarkInput.setText(AppConfig.shopCode);

        deviceType = getArguments().getString("device");

        // Only the TFT layout shows the checkBox, which turns on repeated sending in sendCommand.
        if ("TFT".equals(deviceType)) {
            binding.panel.setVisibility(View.GONE);
            binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            binding.nameInput.setText(AppConfig.baseUrl);
            binding.checkBox.setVisibility(View.GONE);
        }

        selectTab(0);

        // Wi-Fi is switched on if it is off, and the current DHCP info is logged.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (!wm.isWifiEnabled()) {
            wm.setWifiEnabled(true);
        }

        DhcpInfo dhcpInfo = wm.getDhcpInfo();

        Log.e("ALDEN", dhcpInfo.toString());

    }

    /**
     * index is a child position within cornerPanel, and the MaterialButton at that position
     * becomes the selected tab. The primary and secondary buttons pass 0 and 1, and sendConfig
     * reads isSelected to pick the command.
     */
    public final void selectTab(int index) {
        final int childCount = binding.cornerPanel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.cornerPanel.getChildAt(i);
            if (child instanceof MaterialButton) {
                child.setSelected(index == i);
            }
        }
    }

    /**
     * The confirm button's text doubles as state: while it reads stop_send, a repeating send is
     * scheduled on the timer.
     */
    public final void viewClick(View view) {

        if (view.getId() == R.id.confirm_button) {

            if (binding.confirmButton.getText().equals(getString(R.string.stop_send))) {
                binding.confirmButton.setText(getString(R.string.send));
                // A cancelled Timer cannot schedule tasks again, so both references are nulled and
                // the next sendCommand builds a fresh pair.
                timer.cancel();
                sendTask = null;
                timer = null;
            } else {
                sendConfig();
            }
        } else if (view.getId() == R.id.primary_button) {
            selectTab(0);
        } else if (view.getId() == R.id.secondary_button) {
            selectTab(1);
        }
    }

    public final String buildTargetUrl() {
        String targetUrl = binding.nameInput.getText().toString().trim();
        try
        {
            URL Info = new URL(targetUrl);
            String url = null;
            if(Info.getPort() != -1 && Info.getPort() != 80 && Info.getPort() != 443){
                url =  TextUtils.concat(Info.getProtocol(),"://",Info.getHost(),":",""+Info.getPort(),"/").toString();
            }
            else{
                url =  TextUtils.concat(Info.getProtocol(),"://",Info.getHost(),"/").toString();
            }
            return url;
        }
        catch(MalformedURLException e)
        {
            e.printStackTrace();
            return null;
        }

    }

    public final void initSendTask() {
        sendTask = new SendTask();

        if ("TFT".equals(deviceType)) {
            // TFT devices get an unencrypted command and every other type an encrypted one. The
            // choice is fixed when the task is created, so a later switchDevice applies only after
            // sendTask is recreated.
            sendTask.setEncrypt(false);
        } else {
            sendTask.setEncrypt(true);
        }
        timer = new Timer();

        sendTask.setOnSendCallback(new SendTask.OnSendCallback() {
            @Override
            public void callBack(String ip) {
                // The callback may run after the fragment has detached, in which case getActivity
                // is null and the result is ignored.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view can be destroyed before the posted runnable runs.
                        if (binding == null) {
                            return;
                        }
                        // Each log line holds the short date, "==>", the reporting IP and the
                        // send_ok text.
                        DateFormat dateInstance = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT);
                        String formattedDate = dateInstance.format(new Date(System.currentTimeMillis()));
                        logAdapter.addItem(TextUtils.concat(formattedDate, "==>", ip,
                                getString(R.string.send_ok)).toString());

                        binding.recyclerView.scrollToPosition(logAdapter.getItemCount() - 1);

                        // Re-enables the button that sendConfig disabled before sending.
                        binding.confirmButton.setEnabled(true);
                    }
                });
            }

            @Override
            public void sendTimeout() {
                // SendTask never reports a timeout; only UDPBroadcast does.
            }
        });
    }

    public final void sendConfig() {
        String exsitedIp = null;
        int port = 0;
        // The IP field is optional. When it is empty, port stays 0 and sendCommand broadcasts.
        // When it is filled, the IP must be valid and the port comes from the field's tag, or
        // 63440 if there is no tag.
        if (!TextUtils.isEmpty(binding.editText.getText())) {
            exsitedIp = binding.editText.getText().toString();
            if (!BarcodeUtil.isValidIp(exsitedIp)) {
                binding.editText.setError("IP地址输入错误");
                return;
            }

            port = binding.editText.getTag() != null ? Integer.parseInt(binding.editText.getTag().toString()) : 63440;
        }

        // The button stays disabled until a send callback re-enables it or a later check returns
        // early with it re-enabled.
        binding.confirmButton.setEnabled(false);

        String targetUrl = buildTargetUrl();
        // A bad URL blocks only the config tab. The reset tab goes on with an empty URL, which the
        // reset command does not include.
        if (targetUrl == null) {
            if (binding.primaryButton.isSelected()) {
                binding.confirmButton.setEnabled(true);
                return;
            }
            targetUrl = "";
        }

        String ssid = binding.priceInput.getText().toString().trim();
        String password = binding.codeInput.getText().toString().trim();

        PreferenceUtil.put(getContext(), "WIFI", ssid);
        PreferenceUtil.put(getContext(), "WIFI_PASSWORD", password);

        // The config payload is "ETAG|shop code|SSID|password|URL", with the last three
        // URL-encoded in UTF-8 so that a "|" inside them cannot break the fields.
        StringBuilder sb = new StringBuilder();
        sb.append("ETAG|");
        sb.append(binding.remarkInput.getText().toString().trim());
        sb.append("|");

        try {
            sb.append(URLEncoder.encode(ssid,"utf-8"));
            sb.append("|");
            sb.append(URLEncoder.encode(password,"utf-8"));
            sb.append("|");
            sb.append(URLEncoder.encode(targetUrl,"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String text;
        if (binding.primaryButton.isSelected()) {
            text = sb.toString();
        } else if (binding.secondaryButton.isSelected()) {
            text = "ETAG_RESET|" + 0;
        } else {
            // With neither tab button selected, nothing is sent.
            return;
        }
        sendCommand(text, exsitedIp, port);
    }

    /**
     * Sends to one device when port is above 0, and otherwise broadcasts to every address from
     * NetworkUtils.getBroadcastList.
     */
    public final void sendCommand(String text, String ip, int port) {
        if (sendTask == null) {
            initSendTask();
        }

        sendTask.setCommand(text);
        if (port > 0) {//模块针对模块
            sendTask.setTarget(ip);
            sendTask.setCommandType(1);
        } else {//批量模块
            sendTask.setCommandType(0);
        }
        sendTask.setPort(port);
        List<String> broadcast = NetworkUtils.getBroadcastList();
        sendTask.setBroadcast(broadcast);

        // When repeating, the task first runs after 1 s and then every 10 s until stopped in
        // viewClick or the view is destroyed. Otherwise SendTest is called once, directly.
        if (binding.checkBox.isChecked()) {
            timer.scheduleAtFixedRate(sendTask, 1000, 10000);
            binding.confirmButton.setText(getString(R.string.stop_send));

        } else {
            sendTask.SendTest();
        }

    }

    /**
     * Overwrites the server URL field that buildTargetUrl reads.
     */
    public void setIpText(String text) {
        binding.nameInput.setText(text);
    }

    /**
     * Does the same layout switch as initData at runtime, except that it also shows panel for the
     * non-TFT type.
     */
    public void switchDevice(int type) {
        if (type == 0) {
            binding.panel.setVisibility(View.GONE);
            binding.checkBox.setVisibility(View.VISIBLE);
            this.deviceType = "TFT";
        } else {
            this.deviceType = "";
            binding.nameInput.setText(AppConfig.baseUrl);
            binding.checkBox.setVisibility(View.GONE);
            binding.panel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any repeating send so the task does not keep running after the view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        sendTask = null;
        binding = null;
    }
}
