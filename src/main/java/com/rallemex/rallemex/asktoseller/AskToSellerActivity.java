package com.rallemex.rallemex.asktoseller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallemex.rallemex.asktoseller.dialog.AskToSellerRateDialog;
import com.rallemex.rallemex.asktoseller.event.RateDialogEvent;
import com.rallemex.lolaflora.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AniRuleProvider;

/**
 * The "ask a question" screen of an order. It is opened from the order detail (order token and
 * type), from the order actions through the navigation graph (tracking token) and from deep links
 * (activity_id, link, querystring, deep_link extras). It names the order the question is about and
 * lets the customer rate the answer with AskToSellerRateDialog, whose result arrives as a
 * RateDialogEvent on the app's event bus.
 */
public class AskToSellerActivity extends AppCompatActivity {
    public static final String ORDER_TOKEN_KEY = "order_token";
    public static final String TYPE_KEY = "type";
    public static final String trackingTokenKey = "tracking_token";

    private TextView orderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ordertrack_question);

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setText(R.string.ordertrack_question);
        titleView.setTextSize(20);
        root.addView(titleView);

        orderView = new TextView(this);
        orderView.setPadding(0, padding, 0, padding);
        root.addView(orderView);

        Button rateButton = new Button(this);
        rateButton.setText(R.string.ordertrack_comment);
        rateButton.setOnClickListener(view -> new AskToSellerRateDialog(this).show());
        root.addView(rateButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
        root.setGravity(Gravity.TOP);
        setContentView(root);

        showOrder();
    }

    /**
     * The order the question is about: the order token, else the tracking token, else the link of
     * the deep link that opened the screen. Nothing is shown when none of them is set.
     */
    private void showOrder() {
        String reference = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new String[]{ORDER_TOKEN_KEY, trackingTokenKey, "link"}) {
                Object value = extras.get(key);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    reference = value.toString();
                    break;
                }
            }
        }
        orderView.setText(reference != null ? reference : "");
    }

    public String getOrderToken() {
        return getIntent().getStringExtra(ORDER_TOKEN_KEY);
    }

    public int getType() {
        return getIntent().getIntExtra(TYPE_KEY, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AniRuleProvider.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        AniRuleProvider.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRateDialogEvent(RateDialogEvent event) {
        Toast.makeText(this, R.string.dialog_medium_rate_to_ticket_title, Toast.LENGTH_SHORT).show();
    }
}
