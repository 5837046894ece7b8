/*
 * Click handler shared by two screens and switched on action. With 0 it opens ResultParentActivity
 * for a history record, passing the record's summary, image URI and note plus mode 2. With any
 * other value it toggles whether the face image in MyDataFragment is shown. That path logs a
 * select_content event to Firebase Analytics for the pressed button, relabels buttonShow and swaps
 * the image between a placeholder and the fragment's bitmap. The fragment's imageHidden flag is
 * the shared state that decides which way each click goes.
 */
package app.facescore.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import app.platform.VipState;
import kotlin.jvm.internal.Ref;

import app.model.MeasurementRecord;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.RecordActivity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;
import xyz.zalvetro.facescore.fragment.MyDataFragment;

// 結果画面への遷移や画像の表示切り替えなどボタン固有の処理
public final class ResultClickListener implements View.OnClickListener {
    /**
     * source and target depend on action. 0 expects a RecordActivity and a Ref.ObjectRef whose element is a
     * MeasurementRecord. Any other value expects a MyDataFragment and a View that may be null.
     */
    public final int action;
    /**
     * Cast according to action on each click; a type that does not match the chosen action fails
     * with ClassCastException.
     */
    public final Object source;
    public final Object target;

    public ResultClickListener(Object source, int action, Object target) {
        this.action = action;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // The record is read from itemHolder.element at click time, so it is whatever the
                // adapter stored when the row was bound.
                RecordActivity recordActivity = (RecordActivity) source;
                Intent intent = new Intent(recordActivity, ResultParentActivity.class);
                Ref.ObjectRef itemHolder = (Ref.ObjectRef) target;
                intent.putExtra("ARG_FACE_LINE_MODEL", ((MeasurementRecord) itemHolder.element).buildSummary());
                // Every launch from this branch sends the fixed mode 2 alongside the record's
                // data.
                intent.putExtra("mode", 2);
                intent.putExtra("ARG_IMAGE_URI", ((MeasurementRecord) itemHolder.element).getImageUri(recordActivity));
                intent.putExtra("ARG_SIMILAR_NAME", ((MeasurementRecord) itemHolder.element).getNote());
                recordActivity.startActivity(intent);
                break;
            default:
                MyDataFragment myDataFragment = (MyDataFragment) source;
                // The flag is read once at the start, so the branch follows the state before this
                // click: false leads to hiding and sets it to true.
                boolean imageHidden = myDataFragment.imageHidden;
                View fragmentView = (View) target;
                MaterialButton materialButton;
                CircleImageView circleImageView;
                // Each click logs the button pressed and then flips the state.
                if (!imageHidden) {
                    Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "画像非表示ボタン", "message");
                    // The event's item_id is the pressed button's name, and content_type is the
                    // current screen name from VipState, which must not be null.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(myDataFragment.requireContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "画像非表示ボタン");
                    String screenName = VipState.currentScreenName;
                    Intrinsics.checkNotNullParameter(screenName, "value");
                    bundle.putString("content_type", screenName);
                    firebaseAnalytics.logEvent("select_content", bundle);
                    // A null fragment view or a missing buttonShow skips only the relabel. The
                    // flag below still flips, so the next click still goes the other way.
                    if (fragmentView != null && (materialButton = (MaterialButton) fragmentView.findViewById(R.id.buttonShow)) != null) {
                        materialButton.setText(R.string.action_show);
                    }
                    myDataFragment.imageHidden = true;
                    if (fragmentView != null && (circleImageView = (CircleImageView) fragmentView.findViewById(R.id.imageView)) != null) {
                        // Hiding shows the noimage placeholder rather than clearing the view.
                        circleImageView.setImageResource(R.mipmap.noimage);
                    }
                } else {
                    Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "画像表示ボタン", "message");
                    FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(myDataFragment.requireContext());
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("item_id", "画像表示ボタン");
                    String screenName2 = VipState.currentScreenName;
                    Intrinsics.checkNotNullParameter(screenName2, "value");
                    bundle2.putString("content_type", screenName2);
                    firebaseAnalytics2.logEvent("select_content", bundle2);
                    if (fragmentView != null && (materialButton = (MaterialButton) fragmentView.findViewById(R.id.buttonShow)) != null) {
                        materialButton.setText(R.string.action_hide);
                    }
                    myDataFragment.imageHidden = false;
                    if (fragmentView != null && (circleImageView = (CircleImageView) fragmentView.findViewById(R.id.imageView)) != null) {
                        // Showing restores the faceBitmap held by the fragment; the image is put
                        // back from that field, not reloaded.
                        circleImageView.setImageBitmap(myDataFragment.faceBitmap);
                    }
                }
        }
    }
}
