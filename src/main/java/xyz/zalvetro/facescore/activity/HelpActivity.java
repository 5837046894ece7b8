/*
 * Shows one page of a step-by-step help screen. onCreate inflates the layout, checks that each
 * required child view exists, wraps them in ActivityHelpBinding, and then fills the title, image,
 * description and note from the integer extra ARG_HELP_STEP. Steps 1 to 8 each use their own
 * string and image resources; step 1 fills the note, and steps 2 to 8 hide it. The back button
 * gets a MultiClickListener, and finish is overridden so the page closes with a fade. onResume
 * reports a fixed screen label to AnalyticsHandler each time the page returns to the front.
 */
package xyz.zalvetro.facescore.activity;

import app.platform.AnalyticsHandler;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import xyz.zalvetro.facescore.databinding.ActivityHelpBinding;

import dispatch.ListenerWithCode;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.EdgeToEdge;

import app.facescore.listeners.MultiClickListener;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;


import xyz.zalvetro.facescore.view.PushButton;

/**
 * The line-selection screens in this document open this page with ARG_HELP_STEP set to 3, 4 or 5.
 * They use the same fade pair on entry that finish uses on exit.
 */
public final class HelpActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Stays null until onCreate assigns it. Every read below goes through an Intrinsics check that
     * throws UninitializedPropertyAccessException on null, so any new code that reads it must run
     * after that assignment.
     */
    public ActivityHelpBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void finish() {
        // super.finish comes first and overridePendingTransition second, so the closing transition
        // is replaced by the platform fade pair.
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Builds the screen in a fixed order: inflate, verify every required child, bind, set as
     * content, then apply the per-step content. Any failed lookup falls through to the throw at
     * the bottom.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is enabled before the content view is set, so the window may draw
        // behind the system bars. The root then gets window insets through the listener installed
        // below.
        EdgeToEdge.enable(this);
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and is attached only by setContentView.
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // missingId is moved to the next view's ID before each lookup, so the exception at the end
        // names the first view that was not found. For example, if the back button is found but
        // the image is not, missingId already holds the image's ID when control falls through.
        int missingId = 2131361995;
        // ViewBindings.findChildViewById returns null instead of throwing when no descendant has
        // the ID. This is why each result is tested before the next lookup.
        PushButton backButton = (PushButton) ViewBindings.findChildViewById(view, 2131361995);
        if (backButton != null) {
            missingId = 2131362241;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362241);
            if (image != null) {
                missingId = 2131362299;
                // This ConstraintLayout is only checked for presence; it is not passed to
                // ActivityHelpBinding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362299) != null) {
                    missingId = 2131362635;
                    TextView noteText = (TextView) ViewBindings.findChildViewById(view, 2131362635);
                    if (noteText != null) {
                        missingId = 2131362644;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362644);
                        if (descriptionText != null) {
                            missingId = 2131362686;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362686);
                            if (titleText != null) {
                                // The inflated root must itself be a ConstraintLayout; any other
                                // root type throws ClassCastException here.
                                ConstraintLayout root = (ConstraintLayout) view;
                                // Arguments go in the order root, back button, image, note,
                                // description, title. The fields read below (backButton, image,
                                // noteText, descriptionText, titleText) come from this order.
                                this.binding = new ActivityHelpBinding(root, backButton, image, noteText, descriptionText, titleText);
                                setContentView(root);
                                // The freshly assigned field is read back through the same null
                                // guard that is used before every later access.
                                ActivityHelpBinding helpBinding = this.binding;
                                if (helpBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ListenerWithCode insetsListener = new ListenerWithCode(29);
                                // The listener is attached to binding.root, the same view passed
                                // to setContentView, so insets for the whole screen reach it.
                                ViewCompat.setOnApplyWindowInsetsListener(helpBinding.root, insetsListener);
                                // setNavigationBarContrastEnforced exists only from API 29 (Q),
                                // and the version check keeps older devices from calling it.
                                // Passing false stops the system from enforcing its own contrast
                                // behind the navigation bar.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    getWindow().setNavigationBarContrastEnforced(false);
                                }
                                // getExtras returns null when the intent has no extras, which
                                // leaves step null. If extras exist but lack ARG_HELP_STEP, getInt
                                // returns 0. In both cases no branch below matches, the layout's
                                // own title, image and description stay, and the note remains
                                // visible.
                                BaseBundle extras = getIntent().getExtras();
                                Integer step;
                                if (extras != null) {
                                    step = extras.getInt("ARG_HELP_STEP");
                                } else {
                                    step = null;
                                }
                                // Branches are tried one value at a time, so a value below 1 or
                                // above 8 matches none. Step 1 is the only branch that writes the
                                // note text.
                                if (step != null && step.intValue() == 1) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Step 1 sets the title, image, description and note from four
                                    // separate resources.
                                    binding1.titleText.setText(getString(2131952102));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755157);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952103));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.noteText.setText(getString(2131952104));
                                } else if (step != null && step.intValue() == 2) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.titleText.setText(getString(2131952105));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755158);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952107));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Hiding the note is needed because the layout shows it by
                                    // default. Without this line, the layout's own note text would
                                    // appear under this step.
                                    binding4.noteText.setVisibility(View.GONE);
                                } else if (step != null && step.intValue() == 3) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.titleText.setText(getString(2131952108));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755159);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952110));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.noteText.setVisibility(View.GONE);
                                } else if (step != null && step.intValue() == 4) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.titleText.setText(getString(2131952111));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755160);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952113));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.noteText.setVisibility(View.GONE);
                                } else if (step != null && step.intValue() == 5) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.titleText.setText(getString(2131952114));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755161);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952116));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.noteText.setVisibility(View.GONE);
                                } else if (step != null && step.intValue() == 6) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.titleText.setText(getString(2131952117));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755162);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952119));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.noteText.setVisibility(View.GONE);
                                } else if (step != null && step.intValue() == 7) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.titleText.setText(getString(2131952120));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755163);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952122));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.noteText.setVisibility(View.GONE);
                                } else if (step != null && step.intValue() == 8) {
                                    ActivityHelpBinding binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.titleText.setText(getString(2131952123));
                                    ActivityHelpBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.image.setImageResource(2131755164);
                                    ActivityHelpBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.descriptionText.setText(getString(2131952125));
                                    ActivityHelpBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.noteText.setVisibility(View.GONE);
                                }
                                // The back button's listener is attached after the content is
                                // filled. It receives this activity and the code 1.
                                ActivityHelpBinding buttonBinding = this.binding;
                                if (buttonBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                MultiClickListener clickListener = new MultiClickListener(this, 1);
                                buttonBinding.backButton.setOnClickListener(clickListener);
                                // Returning here skips the throw below. The throw is reached only
                                // when one of the nested lookups returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing required view stops onCreate with a NullPointerException instead of letting
        // the screen run with part of its views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, not only the first, so coming back to this page from another
        // screen is reported again. The first argument is a fixed screen label and the second is
        // the class name.
        super.onResume();
        AnalyticsHandler.trackScreen("\u30d8\u30eb\u30d7\u753b\u9762", "HelpActivity");
    }
}
