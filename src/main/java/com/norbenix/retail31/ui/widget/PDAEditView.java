/*
 * Compound search bar for handheld scanners: it inflates SearchBarBinding into itself and reports
 * scans to a ScanningListener and text edits to a TextInputListener. When AppConfig.pdaEventType
 * is 0, scans arrive as key events handled in onKey. Otherwise a focused field registers with
 * EditViewManager, and broadcastInput feeds data in. Either path schedules scanRunnable on
 * BackgroundExecutor with a 200 ms delay. getText cuts 13-character codes to 12 when
 * AppConfig.ean13Check is on.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbenix.retail31.R;

import app.binding.SearchBarBinding;
import app.core.AppConfig;
import app.editor.EditViewManager;
import app.common.BackgroundExecutor;

public class PDAEditView extends LinearLayout implements View.OnKeyListener, View.OnClickListener, TextWatcher {

    public SearchBarBinding binding;
    public String hint;
    public int inputType;
    public ScanningListener scanningListener;
    public TextInputListener textInputListener;
    /**
     * Mirrors the inner input's focus and is updated by onFocusChanged.
     */
    public boolean focused = false;

    // 延迟通知扫描监听器
    public Runnable scanRunnable = () -> notifyScanning();

    public boolean isFocusedState() {
        return focused;
    }

    public PDAEditView(Context context) {
        super(context);
        init(context, null);
    }

    public PDAEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PDAEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflation attaches the layout to this view and must come first, since applyAttributes uses
     * binding.
     */
    public final void init(Context context, AttributeSet attrs) {
        binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        binding.image.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(this);
        if (AppConfig.pdaEventType == 0) {
            binding.searchInput.setOnKeyListener(this);
        }

        binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChanged(v, hasFocus);
        });
        // The listeners above are wired before this return, so views built in code without
        // attributes still handle clicks, text and focus.
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PDAEditView);
        // XML values go straight to the input; the hint and inputType fields are filled only by
        // setHint and setInputType.
        String hint = ta.getString(R.styleable.PDAEditView_pdaHint);
        if (!TextUtils.isEmpty(hint)) {
            binding.searchInput.setHint(hint);
        }
        // Missing attributes fall back to plain text input and the Next action.
        int inputType = ta.getInt(R.styleable.PDAEditView_android_inputType, EditorInfo.TYPE_CLASS_TEXT);
        binding.searchInput.setInputType(inputType);
        int imeOptions = ta.getInt(R.styleable.PDAEditView_android_imeOptions, EditorInfo.IME_ACTION_NEXT);
        binding.searchInput.setImeOptions(imeOptions);
        String key_listener = ta.getString(R.styleable.PDAEditView_pdaDigits);
        if (!TextUtils.isEmpty(key_listener)) {
            binding.searchInput.setKeyListener(DigitsKeyListener.getInstance(key_listener));
        }

        ta.recycle();
    }

    public void clearText() {
        binding.searchInput.getText().clear();
    }

    /**
     * focused is tracked in every mode, but registration with EditViewManager happens only when
     * scans do not arrive as key events.
     */
    public final void onFocusChanged(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (AppConfig.pdaEventType == 0) {
            return;
        }
        EditViewManager mgr = EditViewManager.getInstance();
        if (hasFocus) {
            mgr.addView(this);
        } else {
            mgr.removeView(this);
        }
    }

    public String getHint() {
        return hint;
    }

    public int getInputType() {
        return inputType;
    }

    /**
     * Example with ean13Check on: a trimmed 13-character input 1234567890123 becomes 123456789012.
     * That value is written back into the field, which fires afterTextChanged with the new text,
     * and is then returned.
     */
    public String getText() {
        if (AppConfig.ean13Check && binding.searchInput
                .getText().toString().trim().length() == 13) {
            String result = trimCode(binding.searchInput.getText().toString().trim());
            binding.searchInput.setText(result);
            return result;
        } else {
            return binding.searchInput.getText().toString().trim();
        }
    }

    public void setOnTextChangedListener(TextInputListener l) {
        textInputListener = l;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        binding.searchInput.setOnEditorActionListener(l);
    }

    public void setHint(String hint) {
        this.hint = hint;
        binding.searchInput.setHint(hint);
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        binding.searchInput.setInputType(inputType);
    }

    public void setOnScanningListener(ScanningListener l) {
        this.scanningListener = l;
    }

    @Override
    public void onClick(View v) {
        if (scanningListener != null) {
            scanningListener.onScanningClick(this);
        }
    }

    private void notifyScanning() {
        if (scanningListener != null) {
            scanningListener.onScanning(this);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // On PD470, only key code 132 triggers a scan; every other key passes through unconsumed.
        // A press and its release each schedule the scan, so a pending one is dropped first and
        // the listener hears of the key once.
        if ("PD470".equals(AppConfig.deviceInfo)) {
            if (keyCode == 132) {
                BackgroundExecutor.cancel(scanRunnable);
                BackgroundExecutor.execute(scanRunnable, 200);
                return true;
            }
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // A press may have scheduled the scan already; the release replaces it.
            BackgroundExecutor.cancel(scanRunnable);
            BackgroundExecutor.execute(scanRunnable, 200);
            return true;
        } else if ((keyCode == 136 || keyCode == 137)
                && event.getAction() == KeyEvent.ACTION_UP) {
            // No pending run is cancelled for these keys, and their key-down falls through to
            // return false.
            BackgroundExecutor.execute(scanRunnable, 200);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Enter's press queues the scan without consuming the key, so the input still gets it;
            // the release then cancels and requeues the run.
            BackgroundExecutor.execute(scanRunnable, 200);
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A change that empties the field, such as clearText, is not reported, and neither is text
        // ending in a carriage return. Any other edit, including each typed character, reaches the
        // listener.
        if (TextUtils.isEmpty(s) || s.toString().endsWith("\r")) {
            return;
        }
        if (textInputListener != null) {
            textInputListener.onTextEntered(s.toString());
        }
    }

    public void setText(String main) {
        binding.searchInput.setText(main);
    }


    public interface TextInputListener {
        void onTextEntered(String text);
    }

    /**
     * Used by the non-key path: setText first reports the text through afterTextChanged, then the
     * scan is queued. A second call within 200 ms queues another run rather than replacing the
     * first.
     */
    public void broadcastInput(String data) {
        binding.searchInput.setText(data);
        Log.d("ScanInput", "广播输入=" + data);
        BackgroundExecutor.execute(scanRunnable, 200);
    }


    public void setError(String error) {
        binding.searchInput.setError(error);
    }

    /**
     * 截取code值
     *
     * @return 返回有效的code值 针对PDA
     */
    public String trimCode(String code) {
        // The length test runs on the trimmed code, so surrounding spaces do not stop a
        // 13-character code from being cut to its first 12.
        if (AppConfig.ean13Check) {
            if (code.trim().length() == 13) {
                return code.trim().substring(0, 12);
            }
        }

        return code.trim();

    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus goes to the inner input, whose focus listener then updates focused and the manager
        // registration.
        return binding.searchInput.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removal runs in every mode, so a detached field is dropped from EditViewManager even if
        // it never lost focus.
        EditViewManager.getInstance().removeView(this);
        super.onDetachedFromWindow();
    }
}
