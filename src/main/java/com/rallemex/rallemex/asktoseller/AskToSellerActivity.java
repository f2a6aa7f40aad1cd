package com.rallemex.rallemex.asktoseller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.CsActivity;
import com.rallemex.rallemex.asktoseller.adapter.AskToSellerAdapter;
import com.rallemex.rallemex.asktoseller.dialog.AskToSellerRateDialog;
import com.rallemex.rallemex.asktoseller.event.RateDialogEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.apis.Api;
import com.seltavel.codex.models.ChatInfoViewModel;
import com.seltavel.codex.models.InsertMessageRequest;
import com.seltavel.codex.models.InsertMessageResponse;
import com.seltavel.codex.models.InsertRatingRequest;
import com.seltavel.codex.models.InsertRatingResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

import retrofit2.Response;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.ApiResponse;

/**
 * The "ask a question" screen of an order. It is opened from the order detail (order token and
 * type), from the order actions through the navigation graph (tracking token) and from deep links
 * (activity_id, link, querystring, deep_link extras; CHAT_BRANCH through the navigation graph).
 * It loads the chat of the order item (customers/get-chat-info), lists its messages, sends the
 * customer's messages (customers/insert-message) while the seller can be written to, and lets the
 * customer rate the answer with AskToSellerRateDialog, whose result arrives as a RateDialogEvent
 * on the app's event bus and is sent with the chat (customers/insert-rating).
 */
public class AskToSellerActivity extends CsActivity {
    public static final String ORDER_TOKEN_KEY = "order_token";
    public static final String TYPE_KEY = "type";
    public static final String trackingTokenKey = "tracking_token";

    public Api api;

    private TextView orderView;
    private final AskToSellerAdapter adapter = new AskToSellerAdapter();
    private EditText messageEdit;
    private Button sendButton;
    private Button rateButton;
    private ChatInfoViewModel chatInfo;
    private String chatId;
    private String orderItemToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

        RecyclerView messagesView = new RecyclerView(this);
        messagesView.setId(R.id.ask_rv);
        messagesView.setLayoutManager(new LinearLayoutManager(this));
        messagesView.setAdapter(adapter);
        root.addView(messagesView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        messageEdit = new EditText(this);
        messageEdit.setId(R.id.message_edit);
        root.addView(messageEdit);
        sendButton = new Button(this);
        sendButton.setId(R.id.send);
        sendButton.setText(R.string.report_error_send);
        sendButton.setOnClickListener(view -> sendMessage());
        root.addView(sendButton);

        rateButton = new Button(this);
        rateButton.setId(R.id.rating_chat);
        rateButton.setText(R.string.ordertrack_comment);
        rateButton.setOnClickListener(view -> new AskToSellerRateDialog(this).show());
        root.addView(rateButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
        root.setGravity(Gravity.TOP);
        setContentView(root);

        showOrder();
        loadChat();
    }

    /**
     * The chat of the order item the screen was opened for. Writing is offered only while the
     * seller can be messaged, and rating only while the chat has no rating yet.
     */
    public void loadChat() {
        api.customerGetChatInfoGet(getOrderItemToken()).enqueue(new ChatCall<ChatInfoViewModel>() {
            @Override
            public void onSuccess(Response<ApiResponse<ChatInfoViewModel>> response) {
                chatInfo = response.body().getData();
                chatId = chatInfo.getChatId();
                adapter.setMessages(chatInfo.getMessages());
                int write = Boolean.TRUE.equals(chatInfo.getCanMessagingWithBranch()) ? View.VISIBLE : View.GONE;
                messageEdit.setVisibility(write);
                sendButton.setVisibility(write);
                rateButton.setVisibility(Boolean.TRUE.equals(chatInfo.getHasRating()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void sendMessage() {
        String message = messageEdit.getText().toString().trim();
        if (chatInfo == null || TextUtils.isEmpty(message)) {
            return;
        }
        InsertMessageRequest request = new InsertMessageRequest();
        request.setAgentId(chatInfo.getAgentId());
        request.setClientId(chatInfo.getClientId());
        request.setChatId(chatId);
        request.setMessage(message);
        request.setOrderItemToken(getOrderItemToken());
        request.setSourceType(getType());
        api.customerInsertMessagePost(request).enqueue(new ChatCall<InsertMessageResponse>() {
            @Override
            public void onSuccess(Response<ApiResponse<InsertMessageResponse>> response) {
                InsertMessageResponse answer = response.body().getData();
                chatId = answer.getChatId();
                adapter.setMessages(answer.getMessages());
                messageEdit.setText("");
                rateButton.setVisibility(answer.getHasRating() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * The order item the chat is about, as showOrder found it.
     */
    public String getOrderItemToken() {
        return orderItemToken;
    }

    /**
     * The order the question is about: the order token, else the tracking token, else the link of
     * the deep link that opened the screen ("link", from DeepLinkRouter or, for a CHAT_BRANCH
     * link, through the navigation graph). Nothing is shown when none of them is set.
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
        orderItemToken = reference;
        orderView.setText(reference != null ? reference : "");
    }

    public String getOrderToken() {
        return getIntent().getStringExtra(ORDER_TOKEN_KEY);
    }

    public int getType() {
        return getIntent().getIntExtra(TYPE_KEY, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRateDialogEvent(RateDialogEvent event) {
        InsertRatingRequest request = new InsertRatingRequest();
        request.setChatId(chatId);
        request.setRating(event.getRate());
        request.setComment(event.getComment());
        api.customerInsertRating(request).enqueue(new ChatCall<InsertRatingResponse>() {
            @Override
            public void onSuccess(Response<ApiResponse<InsertRatingResponse>> response) {
                rateButton.setVisibility(View.GONE);
                Toast.makeText(AskToSellerActivity.this, R.string.dialog_medium_rate_to_ticket_title, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The screen's calls show the shop's error, or the network error, in the app's dialogs.
     */
    private abstract class ChatCall<T> implements ApiCall<ApiResponse<T>> {
        @Override
        public void onApiError(ApiError error) {
            showError(error);
        }

        @Override
        public void onClientError(ApiError error) {
            showError(error);
        }

        @Override
        public void onServerError(ApiError error) {
            showError(error);
        }

        @Override
        public void onNetworkError(IOException e) {
            showNetworkError();
        }
    }
}
