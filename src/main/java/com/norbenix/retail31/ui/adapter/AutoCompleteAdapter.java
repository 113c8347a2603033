/*
 * Lists goods as suggestion rows: the name on one line, and the goods' non-empty keywords joined
 * by commas on the other. When a keyword has been set, every match of it, treated as a regular
 * expression, is colored in the keyword line. Tapping a row passes the goods and position to the
 * item click listener.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TwoTextBinding;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.dao.entity.GoodsInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import androidx.viewbinding.ViewBinding;
import com.norbenix.retail31.R;

public class AutoCompleteAdapter extends UtilsRecyclerViewAdapter<GoodsInfo> {

    /**
     * Search text read by onBindItem; null or empty turns highlighting off. Rows already bound
     * keep their old coloring until they are rebound.
     */
    public String keyword;

    public AutoCompleteAdapter(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getViewType(int viewType) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return TwoTextBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding holder, GoodsInfo data, int position) {
        TwoTextBinding binding = (TwoTextBinding) holder;

        String keywords = keywordsOf(data);
        // Highlighting runs only for a non-empty keyword; for example, keyword "tea" on "green
        // tea,tea bag" colors two spans.
        CharSequence s = !TextUtils.isEmpty(keyword) ? highlight(
                context.getResources().getColor(R.color.text_highlight),
                keywords, keyword) : keywords;

        binding.tv2.setText(s);
        binding.tv1.setText(data.getGoodsName());

        binding.getRoot().setOnClickListener(v -> {
            onItemClick(data, position, v);
        });
    }

    private void onItemClick(GoodsInfo data, int position, View v) {
        onItemClickListener.onItemClick(data, position);
    }

    /**
     * Builds the keyword line from up to five fields, skipping empty ones. A comma goes before
     * keywords 2 to 5, so if keyword 1 is empty and keywords 2 and 3 are "a" and "b", the result
     * is ",a,b".
     */
    public final String keywordsOf(GoodsInfo data) {
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(data.getKeyword1())) {
            sb.append(data.getKeyword1());
        }

        if (!TextUtils.isEmpty(data.getKeyword2())) {
            sb.append(",");
            sb.append(data.getKeyword2());
        }

        if (!TextUtils.isEmpty(data.getKeyword3())) {
            sb.append(",");
            sb.append(data.getKeyword3());
        }

        if (!TextUtils.isEmpty(data.getKeyword4())) {
            sb.append(",");
            sb.append(data.getKeyword4());
        }

        if (!TextUtils.isEmpty(data.getKeyword5())) {
            sb.append(",");
            sb.append(data.getKeyword5());
        }

        return sb.toString();
    }

    /**
     * The regex argument is compiled as a pattern, not matched as literal text. An invalid pattern
     * such as "(" returns the text with no spans instead of throwing.
     */
    public static SpannableString highlight(int color, String keywords, String regex) {
        SpannableString value = new SpannableString(keywords);
        Matcher matcher;
        try {
            matcher = Pattern.compile(regex).matcher(value);
        } catch (PatternSyntaxException e) {
            return value;
        }
        // Each find returns the next non-overlapping match, and every match gets its own span. The
        // spans are exclusive at both ends, so text inserted at their edges is not colored.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            value.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return value;
    }
}
