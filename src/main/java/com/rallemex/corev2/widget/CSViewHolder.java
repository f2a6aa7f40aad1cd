package com.rallemex.corev2.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base {@link RecyclerView.ViewHolder} that binds a model of type M.
 *
 * Can override [layoutManager] and [layoutManagerTag] to supply an explicit layout manager
 * and a tag for it
 */
public abstract class CSViewHolder<M> extends RecyclerView.ViewHolder {

    /**
     * Base holder whose subclasses bind one model of type M.
     */
    public CSViewHolder(@NonNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Binds the given model to the views of this holder
     */
    public abstract void bindData(M data);

    /**
     * Tag of the layout manager returned from [layoutManager]; null by default
     */
    @Nullable
    public String layoutManagerTag() {
        return null;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    @Nullable
    public RecyclerView.LayoutManager layoutManager() {
        return null;
    }

    /**
     * Applies a partial update from the given payload; does nothing by default
     */
    public void update(@NonNull List<Object> payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
    }

    @NonNull
    public final Context getContext() {
        // Context of itemView. The check throws if it is null.
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return context;
    }
}
