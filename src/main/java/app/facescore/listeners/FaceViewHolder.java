package app.facescore.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.f0_2;

import com.google.android.material.imageview.ShapeableImageView;

import xyz.zalvetro.facescore.R;

// 履歴一覧の各アイテム
public final class FaceViewHolder extends f0_2 {

    /**
     * Kept so HistoryAdapter can find the line, date and image views on every bind.
     */
    public final View rootView;

    public FaceViewHolder(View view) {
        super(view);
        this.rootView = view;
        ShapeableImageView imageView = (ShapeableImageView) view.findViewById(R.id.imageView);
        TextView lineView = (TextView) view.findViewById(R.id.line);
        TextView dateView = (TextView) view.findViewById(R.id.date);
    }
}
