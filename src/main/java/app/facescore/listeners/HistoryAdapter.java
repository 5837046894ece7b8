/*
 * Feeds stored measurement records to a RecyclerView of history rows. onCreateViewHolder inflates
 * view_face into a FaceViewHolder. onBindViewHolder fills the row's line value, date and image
 * from the record at that position and attaches a click listener that opens its result.
 * getItemCount limits how many records non-VIP users see.
 */
package app.facescore.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.MeasurementRecord;
import kotlin.jvm.internal.Ref;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.RecordActivity;

// 履歴ログの表示用
public final class HistoryAdapter extends RecyclerView.Adapter {
    public final RecordActivity activity;
    /**
     * Realm query results read by position; the adapter holds them as given and does not modify
     * them.
     */
    public final io.realm.RealmResults items;

    public HistoryAdapter(RecordActivity recordActivity, io.realm.RealmResults records) {
        this.activity = recordActivity;
        this.items = records;
    }

    @Override
    public int getItemCount() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The VIP flag is read from the private "data" preferences on each call and defaults to
        // false when unset.
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        if (sharedPreferences.getBoolean("PREF_VIP_MODE", false)) {
            return this.items.size();
        }
        io.realm.RealmResults n = this.items;
        // Non-VIP users see at most the first four records: 10 records give 4, and 2 records give
        // 2.
        return n.size() > 4 ? 4 : n.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FaceViewHolder faceViewHolder = (FaceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(faceViewHolder, "holder");
        // The holder carries the record into the click listener, which reads it back from element.
        Ref.ObjectRef itemHolder = new Ref.ObjectRef();
        Object obj = this.items.get(i);
        Intrinsics.checkNotNull(obj);
        itemHolder.element = obj;
        // Row views are found from rootView. The line value is truncated to a whole number by the
        // int cast, and the date comes from formatDate.
        View view = faceViewHolder.rootView;
        ((TextView) view.findViewById(R.id.line)).setText(String.valueOf((int) ((MeasurementRecord) itemHolder.element).getLineBottom()));
        ((TextView) view.findViewById(R.id.date)).setText(((MeasurementRecord) itemHolder.element).formatDate());
        ShapeableImageView imageView = (ShapeableImageView) view.findViewById(R.id.imageView);
        MeasurementRecord record = (MeasurementRecord) itemHolder.element;
        RecordActivity recordActivity = this.activity;
        imageView.setImageBitmap(record.renderBitmap(recordActivity));
        // Action 0 of ResultClickListener reads the record from itemHolder and opens its result
        // screen.
        view.setOnClickListener(new ResultClickListener(recordActivity, 0, itemHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_face, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new FaceViewHolder(viewInflate);
    }
}
