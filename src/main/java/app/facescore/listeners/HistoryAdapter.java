package app.facescore.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.F_2;
import androidx.recyclerview.widget.f0_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.MeasurementRecord;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.RecordActivity;

// 履歴ログの表示用
public final class HistoryAdapter extends F_2 {
    public final RecordActivity activity;
    public final io.realm.RealmResults items;

    public HistoryAdapter(RecordActivity recordActivity, io.realm.RealmResults n) {
        this.activity = recordActivity;
        this.items = n;
    }

    /**
     * Non-VIP users see at most the first 4 records, so 10 stored records show 4. The preference
     * is read on every call.
     */
    @Override
    public int getItemCount() {
        Context context = this.activity;
        g7.h_2.e(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", 0);
        g7.h_2.d(sharedPreferences, "getSharedPreferences(...)");
        if (sharedPreferences.getBoolean("PREF_VIP_MODE", false)) {
            return this.items.size();
        }
        io.realm.RealmResults n = this.items;
        return n.size() > 4 ? 4 : n.size();
    }

    @Override
    public void onBindViewHolder(f0_2 viewHolder, int i) {
        FaceViewHolder faceViewHolder = (FaceViewHolder) viewHolder;
        g7.h_2.e(faceViewHolder, "holder");
        // The holder carries the record into the click listener, which reads it back from b.
        g7.q_2 itemHolder = new g7.q_2();
        Object obj = this.items.get(i);
        g7.h_2.b(obj);
        itemHolder.b = obj;
        // The line value is cast to int, dropping any fraction: 12.7 shows as "12".
        View view = faceViewHolder.rootView;
        ((TextView) view.findViewById(R.id.line)).setText(String.valueOf((int) ((MeasurementRecord) itemHolder.b).getLineBottom()));
        ((TextView) view.findViewById(R.id.date)).setText(((MeasurementRecord) itemHolder.b).formatDate());
        o.v_2 imageView = (ShapeableImageView) view.findViewById(R.id.imageView);
        MeasurementRecord record = (MeasurementRecord) itemHolder.b;
        RecordActivity recordActivity = this.activity;
        imageView.setImageBitmap(record.renderBitmap(recordActivity));
        view.setOnClickListener(new ResultClickListener(recordActivity, 0, itemHolder));
    }

    @Override
    public f0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        g7.h_2.e(viewGroup, "parent");
        // attachToRoot must be false because RecyclerView attaches the view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_face, viewGroup, false);
        g7.h_2.b(viewInflate);
        return new FaceViewHolder(viewInflate);
    }
}
