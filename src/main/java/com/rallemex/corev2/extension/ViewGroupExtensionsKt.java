package com.rallemex.corev2.extension;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;

public final class ViewGroupExtensionsKt {
  /**
   * All children restore from one shared array keyed by view id. Children need distinct ids so
   * their states stay apart.
   */
  public static final void restoreChildViewStates(ViewGroup $this$restoreChildViewStates, SparseArray<Parcelable> childViewStates) {
    Intrinsics.checkNotNullParameter($this$restoreChildViewStates, "<this>");
    Intrinsics.checkNotNullParameter(childViewStates, "childViewStates");
    Iterator children = ViewGroupKt.getChildren(($this$restoreChildViewStates)).iterator();

    while(children.hasNext()) {
      View child = (View)children.next();
      View it = child;
      (it).restoreHierarchyState(childViewStates);
    }

  }

  /**
   * Saves each direct child's whole hierarchy into one array. Pair it with restoreChildViewStates
   * on the same layout.
   */
  public static final SparseArray<Parcelable> saveChildViewStates(ViewGroup $this$saveChildViewStates) {
    Intrinsics.checkNotNullParameter($this$saveChildViewStates, "<this>");
    SparseArray childViewStates = new SparseArray();
    Iterator children = ViewGroupKt.getChildren(($this$saveChildViewStates)).iterator();

    while(children.hasNext()) {
      View child = (View)children.next();
      View it = child;
      (it).saveHierarchyState(childViewStates);
    }

    return childViewStates;
  }
}
