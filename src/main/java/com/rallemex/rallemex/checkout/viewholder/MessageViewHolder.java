/*
 * Shows the card-message row of checkout: a message field, a name field that shows a warning after
 * an edit leaves it empty, and a button that opens a dialog of ready-made messages. Each name
 * edit, restored draft or picked message posts a NameMessageEvent with both field texts on the
 * shared event bus. The holder subscribes to that bus only while the dialog is open: onClick
 * registers it, and the FastMessageEvent handler unregisters it after filling in the message.
 * While attached, each global layout also posts an Integer keyboard state.
 */
package com.rallemex.rallemex.checkout.viewholder;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.rallemex.rallemex.checkout.dialog.ReadyToUseCardMessagesDialog;
import com.rallemex.rallemex.checkout.event.NameMessageEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CardMessagesViewModel;

import unnamed.AppHolder;
import unnamed.BaseViewHolder;
import unnamed.FastMessageEvent;
import unnamed.KeyboardUtils;
import unnamed.OrderStepHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageViewHolder extends BaseViewHolder<CardMessagesViewModel> implements ViewTreeObserver.OnGlobalLayoutListener {
	
	public CardMessagesViewModel cardMessages;
	public ReadyToUseCardMessagesDialog readyToUseDialog;
	public EventBus eventBus;
	/**
	 * This flag is never reset, so a holder applies a model and any pending draft only once in its
	 * life.
	 */
	public boolean messageBound = false;

	public int layoutState = 0;
	public boolean enabled = true;

    @BindView(R.id.cm_et_cardmessage)
    EditText mCmEtCardmessage;
    @BindView(R.id.cm_et_name)
    EditText mCmEtName;
    @BindView(R.id.cm_tv_warning)
    TextView mCmTvWarning;


    public MessageViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		eventBus = AppHolder.getInstance().getEventBus();
		// The item reports global layouts of its window while attached, and each call posts a
		// keyboard state.
		itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				v.getViewTreeObserver().addOnGlobalLayoutListener(MessageViewHolder.this);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				v.getViewTreeObserver().removeOnGlobalLayoutListener(MessageViewHolder.this);
			}
		});
	}
	
	@Override
	public void bindData(CardMessagesViewModel data) {
		// only bind once so that typed text is not overwritten
		if(messageBound)return;
		messageBound = true;
		cardMessages = data;
		// Without at least one ready-made message no dialog is created, and onClick then does
		// nothing.
		if(cardMessages.getCardMessages()!=null && cardMessages.getCardMessages().size() > 0){
			readyToUseDialog = new ReadyToUseCardMessagesDialog(itemView.getContext(),cardMessages);
		}

		// A pending draft is consumed here. The message is set before the name, so the name
		// watcher's post already carries it. The draft is cleared afterwards so no other binding
		// restores it again.
		if(OrderStepHelper.getCardMessage()!=null) {
			mCmEtCardmessage.setText(!TextUtils.isEmpty(OrderStepHelper.getCardMessage().getMessage())?OrderStepHelper.getCardMessage().getMessage(): "");
			mCmEtName.setText(!TextUtils.isEmpty(OrderStepHelper.getCardMessage().getName())?OrderStepHelper.getCardMessage().getName(): "");
			sendNameMessage();
			OrderStepHelper.setCardMessage(null);
		}
	}
	
	public final void sendNameMessage(){
		eventBus.post(new NameMessageEvent(mCmEtName.getText().toString(), mCmEtCardmessage.getText().toString()));
	}

	@OnClick(R.id.cm_open_dialog)
	public void onClick(){
		if(readyToUseDialog!=null){
			// The isRegistered check matters because EventBus throws when an already-registered
			// subscriber registers again, which repeated opens would otherwise cause.
			if(!eventBus.isRegistered(this)){eventBus.register(this);}
			readyToUseDialog.show();
		}
	}
	@OnTextChanged(value = R.id.cm_et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onNameChanged(Editable s){
		mCmTvWarning.setVisibility(s.toString().length() > 0 ? View.GONE : View.VISIBLE);
		sendNameMessage();
	}

	@Subscribe
	public void showFastMessage(FastMessageEvent event){
		if(null != readyToUseDialog) readyToUseDialog.dismiss();
		eventBus.unregister(this);
		mCmEtCardmessage.setText(event.getMessage());
		sendNameMessage();
	}
	
	@Override
	public void onGlobalLayout() {
		boolean isVisible = KeyboardUtils.isKeyboardVisible(mCmEtCardmessage.getRootView());
		// Posts 2 when the keyboard is shown and 1 when it is hidden, on every layout pass, so
		// subscribers may see the same value repeatedly.
		this.eventBus.post(isVisible ? 2 : 1);
	}
}
