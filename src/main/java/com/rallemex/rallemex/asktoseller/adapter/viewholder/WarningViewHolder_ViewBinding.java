/*
 * Binds WarningViewHolder's text field to warning_message_tv when built and nulls it on unbind;
 * unbind may be called only once, since it clears target first.
 */
package com.rallemex.rallemex.asktoseller.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class WarningViewHolder_ViewBinding implements Unbinder {
  public WarningViewHolder target;

  public WarningViewHolder_ViewBinding(WarningViewHolder target, View source) {
    this.target = target;

    target.mWarningMessageTv = Utils.findRequiredViewAsType(source, R.id.warning_message_tv, "field 'mWarningMessageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's text view.
    target.mWarningMessageTv = null;
  }
}
