/*
 * ButterKnife binding for the branch profile header holder. The constructor fetches the required
 * branchprofile_img_banner view from the source view as a FrescoImageView; the lookup throws when
 * no view with that id exists.
 */
package com.rallemex.rallemex.productlist.adapter.list.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.views.FrescoImageView;
import com.rallemex.lolaflora.R;

public class BranchProfileHeaderViewHolder_ViewBinding implements Unbinder {
  public BranchProfileHeaderViewHolder_ViewBinding(BranchProfileHeaderViewHolder target, View source) {
    FrescoImageView view;
    view = Utils.findRequiredViewAsType(source, R.id.branchprofile_img_banner, "field 'mBranchprofileImgBanner'", FrescoImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
