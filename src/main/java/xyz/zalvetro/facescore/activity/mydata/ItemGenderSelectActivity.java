/*
 * Lets the user pick a gender for items from two images and confirm it. onCreate builds a
 * CameraBinding, takes the initial gender from the newest measurement record and then from a saved
 * preference, and shows the matching images. It then attaches four GenderSelectClickListener
 * instances, told apart by index, to the close button, the two images and the decide button.
 * selectedGender is the state that updateGenderImages reads, and finish fades the screen out.
 */
package xyz.zalvetro.facescore.activity.mydata;

import bindings.CameraBinding;

import androidx.core.view.ViewCompat;


import app.facescore.listeners.MultiCallbackHandler;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.MeasurementRecord;
import xyz.zalvetro.facescore.model.FaceLineModel;

import xyz.zalvetro.facescore.other.Util.Companion.Gender;

import app.util.AppHelper;

import com.google.android.material.button.MaterialButton;

import androidx.activity.EdgeToEdge;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;



import app.mydata.listeners.GenderSelectClickListener;

public final class ItemGenderSelectActivity extends AppCompatActivity {
    /**
     * actionView is the close button, primaryView the female image, secondaryView the male image
     * and extraView the decide button. It stays null until onCreate has found all four views.
     */
    public CameraBinding binding;

    /**
     * Starts as Female and holds the current choice; updateGenderImages has to run after it
     * changes for the images to match.
     */
    public Gender selectedGender;

    public static final int DEFAULT_ZERO = 0;


    public ItemGenderSelectActivity() {
        this.selectedGender = Gender.Female;
    }

    @Override
    public final void finish() {
        super.finish();
        // Both the closing and the revealed screen fade on every finish instead of using the
        // default window animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Sets both images from selectedGender, using one pair of drawables for Female and the other
     * pair for any other value, so the two images show which option is chosen.
     */
    public final void updateGenderImages() {
        CameraBinding otherFirstBinding;
        CameraBinding femaleSecondBinding;
        // Female sets the first pair and returns; every other value falls through to the second
        // pair below.
        if (this.selectedGender == Gender.Female) {
            CameraBinding femaleFirstBinding = this.binding;
            if (femaleFirstBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) femaleFirstBinding.primaryView).setImageResource(2131755022);
            CameraBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                femaleSecondBinding = currentBinding;
            }
            ((ImageView) femaleSecondBinding.secondaryView).setImageResource(2131755024);
            return;
        }
        CameraBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            otherFirstBinding = currentBinding;
        }
        ((ImageView) otherFirstBinding.primaryView).setImageResource(2131755021);
        CameraBinding otherSecondBinding = this.binding;
        if (otherSecondBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) otherSecondBinding.secondaryView).setImageResource(2131755025);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent; the root becomes the window content through setContentView
        // below.
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // This id is reported if the close button is missing; after that, currentId tracks each
        // later lookup and replaces it at the bottom.
        int missingId = 2131361995;
        Button closeButton = (Button) ViewBindings.findChildViewById(view, 2131361995);
        if (closeButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // Each successful lookup moves currentId on to the next id. For example, if the decide
            // button lookup fails, currentId already holds its id and the exception names that
            // view.
            int currentId = 2131362003;
            ImageView femaleImage = (ImageView) ViewBindings.findChildViewById(view, 2131362003);
            if (femaleImage != null) {
                currentId = 2131362009;
                ImageView maleImage = (ImageView) ViewBindings.findChildViewById(view, 2131362009);
                if (maleImage != null) {
                    currentId = 2131362011;
                    MaterialButton decideButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362011);
                    if (decideButton != null) {
                        this.binding = new CameraBinding(rootLayout, closeButton, femaleImage, maleImage, decideButton, 7);
                        setContentView(rootLayout);
                        CameraBinding insetsBinding = this.binding;
                        if (insetsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler(12);
                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) insetsBinding.rootView, multiCallbackHandler);
                        // setNavigationBarContrastEnforced exists only from API 29, so older
                        // devices skip it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getWindow().setNavigationBarContrastEnforced(false);
                        }
                        // Default to the gender of the latest measurement, then let a saved choice override it
                        RealmQuery query = Realm.getDefaultInstance().where(MeasurementRecord.class);
                        // Ascending order by index puts the record with the largest index last.
                        query.sort("index", Sort.ASCENDING);
                        RealmResults results = query.findAll();
                        // The last query result, the newest record, is used. With no records, or a record without a
                        // face line or gender, the default is kept.
                        FaceLineModel faceLine = results.isEmpty() ? null : ((MeasurementRecord) results.get(results.size() - 1)).buildSummary();
                        // The record's gender is used only when a summary exists and carries a
                        // gender.
                        if ((faceLine != null ? faceLine.gender : null) != null) {
                            Intrinsics.checkNotNull(faceLine);
                            Gender gender = faceLine.gender;
                            Intrinsics.checkNotNull(gender);
                            this.selectedGender = gender;
                        }
                        // -1 means nothing is saved. Any other value goes through
                        // Gender.fromInt, which reads an unknown value as Female.
                        int storedValue = AppHelper.getDataPreferences(this).getInt("PREF_ITEM_GENDER", -1);
                        // A saved value overrides the record's gender, which in turn overrides the
                        // Female default. For example, if the newest record says Male and no
                        // preference is saved, Male stays; once a preference is saved, it wins.
                        Gender storedGender = storedValue != -1 ? Gender.Companion.fromInt(storedValue) : null;
                        if (storedGender != null) {
                            // Reads the same preference again; it is non-null here because of the
                            // check above.
                            Gender savedGender = AppHelper.getDataPreferences(this).getInt("PREF_ITEM_GENDER", -1) != -1 ? Gender.Companion.fromInt(AppHelper.getDataPreferences(this).getInt("PREF_ITEM_GENDER", -1)) : null;
                            Intrinsics.checkNotNull(savedGender);
                            this.selectedGender = savedGender;
                        }
                        CameraBinding buttonBinding = this.binding;
                        if (buttonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Index 0 binds the close button's listener.
                        GenderSelectClickListener closeListener = new GenderSelectClickListener(this, 0);
                        ((Button) buttonBinding.actionView).setOnClickListener(closeListener);
                        // Runs after both sources have set selectedGender, so the first images
                        // shown match the initial choice.
                        updateGenderImages();
                        CameraBinding femaleImageBinding = this.binding;
                        if (femaleImageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Indexes 1 and 2 bind the female and male images; the index passed in is
                        // what tells the listeners apart.
                        GenderSelectClickListener femaleListener = new GenderSelectClickListener(this, 1);
                        ((ImageView) femaleImageBinding.primaryView).setOnClickListener(femaleListener);
                        CameraBinding maleImageBinding = this.binding;
                        if (maleImageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        GenderSelectClickListener maleListener = new GenderSelectClickListener(this, 2);
                        ((ImageView) maleImageBinding.secondaryView).setOnClickListener(maleListener);
                        CameraBinding decideButtonBinding = this.binding;
                        if (decideButtonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Index 3 binds the decide button.
                        GenderSelectClickListener decideListener = new GenderSelectClickListener(this, 3);
                        ((MaterialButton) decideButtonBinding.extraView).setOnClickListener(decideListener);
                        return;
                    }
                }
            }
            // Reached only when one of the nested lookups failed, because full success returns
            // above.
            missingId = currentId;
        }
        // Stops creation with the resource name of the missing view instead of leaving a
        // half-built screen.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
