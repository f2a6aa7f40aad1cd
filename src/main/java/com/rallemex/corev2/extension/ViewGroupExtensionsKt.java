/*
 * Saves and restores the view state of a group's children in one shared SparseArray keyed by view
 * id.
 */
package com.rallemex.corev2.extension;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;

public final class ViewGroupExtensionsKt {
  public static final void restoreChildViewStates(ViewGroup viewGroup, SparseArray<Parcelable> childViewStates) {
    Intrinsics.checkNotNullParameter(viewGroup, "<this>");
    Intrinsics.checkNotNullParameter(childViewStates, "childViewStates");
    // Restore matches entries by id, so it expects an array from saveChildViewStates taken on a
    // hierarchy with the same ids.
    Iterator children = ViewGroupKt.getChildren(viewGroup).iterator();

    while(children.hasNext()) {
      View child = (View)children.next();
      child.restoreHierarchyState(childViewStates);
    }

  }

  public static final SparseArray<Parcelable> saveChildViewStates(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "<this>");
    // Each child writes its whole subtree into this array; views without an id save nothing, and
    // two views with the same id overwrite each other's entry.
    SparseArray childViewStates = new SparseArray();
    Iterator children = ViewGroupKt.getChildren(viewGroup).iterator();

    while(children.hasNext()) {
      View child = (View)children.next();
      child.saveHierarchyState(childViewStates);
    }

    return childViewStates;
  }
}
