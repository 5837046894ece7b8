/*
 * Fills a RecyclerView of settings rows from a list of label strings, using a SettingActivity to
 * resolve strings and inflate views. Each label decides its own row. getItemViewType compares the
 * label with two string resources to mark section headers, and onCreateViewHolder inflates a
 * header or item layout for that type. onBindViewHolder sets the text and compares the label again
 * to pick an icon and, for one label, bold text. While the adapter is attached, the RecyclerView
 * is kept in a field.
 */
package app.facescore.listeners;

import app.measurement.SettingListSource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.activity.SettingActivity;

public final class SettingAdapter extends RecyclerView.Adapter {
    public final xyz.zalvetro.facescore.activity.SettingActivity activity;
    public final SettingListSource dataSource;
    /**
     * Entries are cast to String and CharSequence, so every element must be a String; list order
     * is display order.
     */
    public final List items;
    /**
     * Set while the adapter is attached and null otherwise, so any reader must handle null.
     */
    public RecyclerView recyclerView;

    public SettingAdapter(xyz.zalvetro.facescore.activity.SettingActivity settingActivity, SettingListSource listSource, List list) {
        Intrinsics.checkNotNullParameter(list, "itemList");
        this.activity = settingActivity;
        this.dataSource = listSource;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // An empty list yields no rows.
        return this.items.size();
    }

    // Section headers use view type 0, regular rows view type 1
    @Override
    public final int getItemViewType(int i) {
        String label = (String) this.items.get(i);
        xyz.zalvetro.facescore.activity.SettingActivity settingActivity = this.activity;
        // Labels are compared with resource strings on each call; only an exact match with one of
        // the two header strings gives type 0, and every other label gives type 1.
        if (Intrinsics.areEqual(label, settingActivity.getString(2131952021))) {
            return 0;
        }
        if (Intrinsics.areEqual(label, settingActivity.getString(2131951876))) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        boolean isItemRow = holder instanceof SettingItemViewHolder;
        List list = this.items;
        if (isItemRow) {
            SettingItemViewHolder settingItemViewHolder = (SettingItemViewHolder) holder;
            CharSequence charSequence = (CharSequence) list.get(i);
            TextView textView = settingItemViewHolder.titleView;
            textView.setText(charSequence);
            // Holders are recycled, so the typeface is reset to normal (style 0) before the one
            // label that needs bold (style 1) sets it again; without this a reused row could stay
            // bold.
            textView.setTypeface(null, 0);
            String label = (String) list.get(i);
            Context context = this.activity;
            if (Intrinsics.areEqual(label, context.getString(2131951868))) {
                settingItemViewHolder.iconView.setImageResource(2131755094);
            } else if (Intrinsics.areEqual(label, context.getString(2131952071))) {
                settingItemViewHolder.iconView.setImageResource(2131755099);
            } else if (Intrinsics.areEqual(label, context.getString(2131951877))) {
                settingItemViewHolder.iconView.setImageResource(2131755109);
                textView.setTypeface(null, 1);
            } else {
                // A label not matched above gets the default icon, so every bind sets an icon and
                // a recycled row never keeps a stale one.
                settingItemViewHolder.iconView.setImageResource(2131755093);
            }
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).titleView.setText((CharSequence) list.get(i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        xyz.zalvetro.facescore.activity.SettingActivity settingActivity = this.activity;
        if (i == 0) {
            View inflate = LayoutInflater.from(settingActivity).inflate(2131558627, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            return new HeaderViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(settingActivity).inflate(2131558626, viewGroup, false);
        // The listener is attached once, when the view is created, and receives this adapter
        // rather than a position.
        inflate2.setOnClickListener(new MultiClickListener(this, 3));
        return new SettingItemViewHolder(inflate2);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
