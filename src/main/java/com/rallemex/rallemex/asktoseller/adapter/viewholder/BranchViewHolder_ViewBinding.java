/*
 * Connects BranchViewHolder's message field to the row's text view and clears it again on unbind;
 * the constructor must run before unbind, and unbind works only once.
 */
package com.rallemex.rallemex.asktoseller.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class BranchViewHolder_ViewBinding implements Unbinder {
  public BranchViewHolder target;

  public BranchViewHolder_ViewBinding(BranchViewHolder target, View source) {
    this.target = target;

    target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_branch_message, "field 'mTxtMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtMessage = null;
  }
}
