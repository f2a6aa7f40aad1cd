/*
 * A base ListAdapter that keeps the scroll state of nested lists across recycling and sends
 * partial updates to holders. When a CSViewHolder with a non-empty layoutManagerTag and a layout
 * manager is recycled, its layout manager state is saved in scrollStates under that tag. A later
 * full bind restores the state saved for the same tag. A bind with payloads on a CSViewHolder
 * skips the full bind and passes the payloads to update. Subclasses create holders through the
 * inflater-taking onCreateViewHolder.
 */
package com.rallemex.corev2.widget;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CSListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
   /**
    * Keyed by layoutManagerTag. Each recycle overwrites the entry, and no shown code removes one,
    * so holders that share a tag share one state.
    */
   private final HashMap<String, Parcelable> scrollStates = new HashMap();

   private final void restoreLayoutManager(VH holder) {
      if (holder instanceof CSViewHolder) {
         CSViewHolder viewHolder = (CSViewHolder)holder;
         CharSequence tag = viewHolder.layoutManagerTag();
         boolean tagEmpty = true;
         if (tag != null && tag.length() != 0) {
            tagEmpty = false;
         }

         // State is restored only when one was saved for this tag; otherwise the layout manager
         // keeps whatever state it already has.
         if (!tagEmpty && viewHolder.layoutManager() != null && this.scrollStates.containsKey(viewHolder.layoutManagerTag())) {
            RecyclerView.LayoutManager layoutManager = viewHolder.layoutManager();
            Intrinsics.checkNotNull(layoutManager);
            HashMap<String, Parcelable> states = this.scrollStates;
            CharSequence key = viewHolder.layoutManagerTag();
            Intrinsics.checkNotNull(key);
            layoutManager.onRestoreInstanceState(states.get(key));
         }
      }

   }

   public final CSListAdapter<T, VH>.EmptyViewHolder emptyViewHolder(Context context) {
      // Holder around a new blank View, for rows that show nothing.
      return new EmptyViewHolder(new View(context));
   }

   @Override
   public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
      // A payload bind on a holder that is not a CSViewHolder falls through to the full bind
      // below.
      if (!payloads.isEmpty() && CSViewHolder.class.isAssignableFrom(holder.getClass())) {
         Object candidate = holder;
         if (!(holder instanceof CSViewHolder)) {
            candidate = null;
         }

         CSViewHolder viewHolder = (CSViewHolder)candidate;
         if (viewHolder != null) {
            viewHolder.update(payloads);
         }
      } else {
         super.onBindViewHolder(holder, position, payloads);
         // The saved state is restored after the full bind, so it is applied on top of what that
         // bind has set up.
         this.restoreLayoutManager(holder);
      }

   }

   @Override
   public VH onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflating with the parent's context lets inflated views take the parent's theme.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      return this.onCreateViewHolder(inflater, parent, viewType);
   }

   public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

   @Override
   public void onViewRecycled(VH holder) {
      if (holder instanceof CSViewHolder) {
         CSViewHolder viewHolder = (CSViewHolder)holder;
         CharSequence tag = viewHolder.layoutManagerTag();
         boolean tagEmpty = true;
         if (tag != null && tag.length() != 0) {
            tagEmpty = false;
         }

         if (!tagEmpty && viewHolder.layoutManager() != null) {
            HashMap<String, Parcelable> states = this.scrollStates;
            String key = viewHolder.layoutManagerTag();
            Intrinsics.checkNotNull(key);
            RecyclerView.LayoutManager layoutManager = viewHolder.layoutManager();
            Intrinsics.checkNotNull(layoutManager);
            // The state is saved before super.onViewRecycled, while the holder's layout manager
            // still holds the position of the item that is leaving.
            Parcelable state = layoutManager.onSaveInstanceState();
            Intrinsics.checkNotNull(state);
            states.put(key, state);
         }
      }

      super.onViewRecycled(holder);
   }

   public CSListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
      super(diffCallback);
   }

   public CSListAdapter(AsyncDifferConfig<T> config) {
      super(config);
   }

   public final class EmptyViewHolder extends RecyclerView.ViewHolder {
      public EmptyViewHolder(View view) {
         super(view);
      }
   }
}
