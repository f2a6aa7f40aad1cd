/*
 * An empty-state screen whose child views are injected by NoDataScreen_ViewBinding. When the
 * button is pressed, it either hands the click to a registered listener or turns the link into an
 * Intent through the app navigator. The Intent is then launched in the way the hosting activity's
 * type supports.
 */
package com.base.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.BaseWithoutDiActivity;
import com.base.CsActivity;
import com.rallemex.lolaflora.R;
import com.google.android.material.button.MaterialButton;

import unnamed.AppHolder;

public class NoDataScreen extends FrameLayout{
    @BindView(R.id.no_data_iv_icon)AppCompatImageView mNoDataIvIcon;
    @BindView(R.id.girl)AppCompatImageView mGirl;
    @BindView(R.id.no_data_tv_text)TextView mNoDataTvText;
    @BindView(R.id.no_data_btn_go) MaterialButton mNoDataBtnGo;
    /**
     * The link and context are public and are not set here. Callers must fill them before a click
     * with a link, because the context is passed to the navigator and decides the launch path.
     */
    public String link;
    public Context context;
    public View.OnClickListener clickListener;

    @OnClick(R.id.no_data_btn_go)
    public void onClick(){
        if(!TextUtils.isEmpty(link)) {
            // A registered listener wins even when a link is set, and navigation is then skipped.
            if (clickListener != null){
                clickListener.onClick(null);
                return;
            }
            Intent intent= AppHolder.getComponent().getNavigator().createIntent(context, link);
            // The navigator can return null for a link it cannot resolve, and the click then does
            // nothing.
            if (intent==null) return;
            // The first matching activity type decides the launch call. A context that is none of
            // the three types starts nothing.
            if (context instanceof CsActivity) {
                ((CsActivity)context).startActivityWithTransition(intent);
            }
            else if(context instanceof BaseWithoutDiActivity) {
                ((BaseWithoutDiActivity)context).startActivityWithAnimation((BaseWithoutDiActivity)context,intent);
            }
            else if (context instanceof AppCompatActivity){
                context.startActivity(intent);
            }
        }
        else {
            // With no link, the click goes only to the listener, if there is one.
            if (clickListener != null) clickListener.onClick(null);
        }

    }

    public String getLink() {
        return link;
    }

    public void setVisibleGirl(boolean visible) {
        mGirl.setVisibility(visible? VISIBLE: GONE);
    }

    public void setButtonText(String text) {
        mNoDataBtnGo.setText(text);
    }

    public void setText(String text){
        mNoDataTvText.setText(text);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A null argument is ignored, so a listener cannot be cleared this way. Super is not
        // called, so the listener runs only through the button's onClick, not on clicks on the
        // frame itself.
        if (onClickListener != null) this.clickListener = onClickListener;
    }

    protected NoDataScreen() {
        super(null);
    }
}
