package app.facescore.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.play_billing.K0_2;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import app.platform.VipState;

import app.model.MeasurementRecord;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.RecordActivity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;
import xyz.zalvetro.facescore.fragment.MyDataFragment;

// 結果画面への遷移や画像の表示切り替えなどボタン固有の処理
public final class ResultClickListener implements View.OnClickListener {
    /**
     * source and target depend on action. 0 expects a RecordActivity and a g7.q_2 whose b is a
     * MeasurementRecord. Any other value expects a MyDataFragment and a View that may be null.
     */
    public final int action;
    public final Object source;
    public final Object target;

    public ResultClickListener(Object obj, int action, Object obj2) {
        this.action = action;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                RecordActivity recordActivity = (RecordActivity) source;
                Intent intent = new Intent(recordActivity, ResultParentActivity.class);
                g7.q_2 itemHolder = (g7.q_2) target;
                intent.putExtra("ARG_FACE_LINE_MODEL", ((MeasurementRecord) itemHolder.b).buildSummary());
                // Mode 2 goes to ResultParentActivity with the record's summary, image and note.
                intent.putExtra("mode", 2);
                intent.putExtra("ARG_IMAGE_URI", ((MeasurementRecord) itemHolder.b).getImageUri(recordActivity));
                intent.putExtra("ARG_SIMILAR_NAME", ((MeasurementRecord) itemHolder.b).getNote());
                recordActivity.startActivity(intent);
                break;
            default:
                MyDataFragment myDataFragment = (MyDataFragment) source;
                boolean zReviewed = myDataFragment.reviewed;
                View view2 = (View) target;
                MaterialButton materialButton;
                CircleImageView circleImageView;
                // reviewed true means the image is hidden. Each click logs the button pressed and
                // then flips the state.
                if (!zReviewed) {
                    g7.h_2.e(A.a_2.n(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message",
                            "buttonName: ", "画像非表示ボタン"), "message");
                    FirebaseAnalytics firebaseAnalyticsA = Q4.a_2.a();
                    Bundle bundle = K0_2.g("item_id", "画像非表示ボタン");
                    String str = VipState.currentScreenName;
                    g7.h_2.e(str, "value");
                    bundle.putString("content_type", str);
                    firebaseAnalyticsA.a(bundle, "select_content");
                    // A null view or missing child skips only the UI change. The flag still flips
                    // and the event is still logged.
                    if (view2 != null && (materialButton = (MaterialButton) view2.findViewById(R.id.buttonShow)) != null) {
                        materialButton.setText(R.string.action_show);
                    }
                    myDataFragment.reviewed = true;
                    if (view2 != null && (circleImageView = (CircleImageView) view2.findViewById(R.id.imageView)) != null) {
                        circleImageView.setImageResource(R.mipmap.noimage);
                    }
                } else {
                    g7.h_2.e(A.a_2.n(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message",
                            "buttonName: ", "画像表示ボタン"), "message");
                    FirebaseAnalytics firebaseAnalyticsA2 = Q4.a_2.a();
                    Bundle bundle2 = K0_2.g("item_id", "画像表示ボタン");
                    String str2 = VipState.currentScreenName;
                    g7.h_2.e(str2, "value");
                    bundle2.putString("content_type", str2);
                    firebaseAnalyticsA2.a(bundle2, "select_content");
                    if (view2 != null && (materialButton = (MaterialButton) view2.findViewById(R.id.buttonShow)) != null) {
                        materialButton.setText(R.string.action_hide);
                    }
                    myDataFragment.reviewed = false;
                    if (view2 != null && (circleImageView = (CircleImageView) view2.findViewById(R.id.imageView)) != null) {
                        circleImageView.setImageBitmap(myDataFragment.faceBitmap);
                    }
                }
        }
    }
}
