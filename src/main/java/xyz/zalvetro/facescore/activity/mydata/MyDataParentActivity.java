/*
 * Hosts two tabbed screens, a my-data fragment and a recommend fragment, in one container and
 * switches between them by showing one and hiding the other. onCreate builds the view binding by
 * looking up every required child view, adds both fragments, opens the my-data tab, wires the
 * click listeners and, when the "jp" string check passes, logs the stored gender and starts an
 * authenticated HTTP request. The tab methods record which tab is current by disabling its tab
 * view, and updateViewVisibility and onResume read that enabled state back. Every method that
 * touches the binding needs onCreate to have assigned it first.
 */
package xyz.zalvetro.facescore.activity.mydata;

import app.dispatch.CallbackDispatcher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.text.Charsets;

import androidx.core.view.ViewCompat;


import app.facescore.handlers.RecommendListener;
import app.facescore.listeners.MultiCallbackHandler;
import app.mydata.listeners.MyDataClickListener;
import app.mydata.listeners.NoOpClickListener;
import app.mydata.listeners.RecommendBadgeResponseHandler;
import app.platform.AdsConsent;
import app.platform.AnalyticsHandler;
import xyz.zalvetro.facescore.other.Util.Companion.Gender;
import app.util.AppHelper;


import analytics.AnalyticsProvider;

import xyz.zalvetro.facescore.databinding.ActivityMyDataParentBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;

import androidx.activity.EdgeToEdge;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.fragment.MyDataFragment;
import xyz.zalvetro.facescore.fragment.RecommendFragment;

/**
 * Both fragment instances live as long as the activity, and the app bar and gender icon are shown
 * or hidden depending on which tab is current.
 */
public final class MyDataParentActivity extends AppCompatActivity implements RecommendListener {
    public static final int DEFAULT_TAB;
    /**
     * Stays null until onCreate has found every required view. Each method reads it through a null
     * check that throws UninitializedPropertyAccessException naming "binding", so calling a tab or
     * visibility method before onCreate fails in that way.
     */
    public ActivityMyDataParentBinding binding;
    /**
     * Created once in the constructor and later only shown or hidden, so any state it holds lasts
     * across tab switches.
     */
    public final MyDataFragment myDataFragment;
    public final RecommendFragment recommendFragment = new RecommendFragment();

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * The my-data fragment gets an empty arguments Bundle, so getArguments() on it is non-null,
     * while the recommend fragment is created with none.
     */
    public MyDataParentActivity() {
        MyDataFragment fragment = new MyDataFragment();
        fragment.setArguments(new Bundle());
        myDataFragment = fragment;
    }

    /**
     * With show false, both the content and the app bar are hidden. With show true, the content is
     * shown and the app bar follows the current tab, which is worked out from which tab view is
     * disabled.
     */
    public final void updateViewVisibility(boolean show) {
        if (!(show)) {
            ActivityMyDataParentBinding myDataBinding = this.binding;
            if (myDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) myDataBinding.contentLayout).setVisibility(View.GONE);
            binding.appBar.setVisibility(View.GONE);
        } else {
            ActivityMyDataParentBinding myDataBinding;
            myDataBinding = this.binding;
            if (myDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A disabled recommend tab means the recommend screen is current, and that screen
            // keeps the app bar hidden. For example, after showRecommendScreen,
            // updateViewVisibility(true) shows only the content.
            if (!(myDataBinding.recommendTab.isEnabled())) {
                binding.appBar.setVisibility(View.GONE);
                ((ConstraintLayout) binding.contentLayout).setVisibility(View.VISIBLE);
            } else {
                ((ConstraintLayout) binding.contentLayout).setVisibility(View.VISIBLE);
                binding.appBar.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Switches to the my-data tab. It logs the screen, commits the fragment switch, shows the app
     * bar and the gender icon, and marks the my-data tab as selected.
     */
    public final void showMyDataScreen() {
        AnalyticsHandler.trackScreen("スタイリング画面", "MyDataParentActivity");
        var fragmentManager = this.getSupportFragmentManager();
        // The getClass() call has no effect beyond throwing if the manager is null.
        fragmentManager.getClass();
        var fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(this.myDataFragment);
        fragmentTransaction.hide(this.recommendFragment);
        // The commit is asynchronous, so the fragment switch takes effect after this method
        // returns, while the view changes below apply at once.
        fragmentTransaction.commit();
        var binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.appBar.setVisibility(View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabling the tab that was just chosen marks it as current. It also stops taps on it,
        // and updateViewVisibility and onResume read this state back.
        binding.myDataTab.setEnabled(false);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tab icons switch between two resources each, one for the selected state and one for
        // the unselected state, and showRecommendScreen sets the opposite pair.
        binding.myDataTabIcon.setImageResource(2131755097);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.myDataTabText.setTypeface(null, Typeface.BOLD);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recommendTab.setEnabled(true);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recommendTabIcon.setImageResource(2131755103);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recommendTabText.setTypeface(null, Typeface.NORMAL);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // In onCreate this visibility is overridden again when the "jp" string check fails.
        binding.genderIcon.setVisibility(View.VISIBLE);
    }
    /**
     * Mirrors showMyDataScreen. It logs the recommend screen name, shows the recommend fragment,
     * hides the app bar and gender icon, disables the recommend tab to mark it current and swaps
     * the bold text style and icons between the two tabs.
     */
    public final void showRecommendScreen() {
        AnalyticsHandler.trackScreen("おすすめ画面", "MyDataParentActivity");
        var fragmentManager = this.getSupportFragmentManager();
        fragmentManager.getClass();
        var fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(this.recommendFragment);
        fragmentTransaction.hide(this.myDataFragment);
        fragmentTransaction.commit();
        var binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The recommend screen never shows the app bar, and updateViewVisibility keeps to this
        // when the content is shown again.
        binding.appBar.setVisibility(View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.myDataTab.setEnabled(true);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.myDataTabIcon.setImageResource(2131755096);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.myDataTabText.setTypeface(null, Typeface.NORMAL);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This disabled state is what makes onResume log the recommend screen name again after a
        // resume.
        binding.recommendTab.setEnabled(false);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recommendTabIcon.setImageResource(2131755104);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recommendTabText.setTypeface(null, Typeface.BOLD);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.genderIcon.setVisibility(View.GONE);
    }
    /**
     * Any result code other than 1 leaves the current tab as it is. The value 1 equals
     * Activity.RESULT_FIRST_USER, so only a returning activity that sets that code opens the
     * recommend tab.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 1) {
            this.showRecommendScreen();
        }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 7200 seconds is two hours, so fetchAndActivate reuses cached values if they were fetched
        // less than two hours ago.
        builder.setMinimumFetchIntervalInSeconds(7200L);
        final FirebaseRemoteConfigSettings config = builder.build();
        // The settings call is not awaited, and the fetch below starts right after it.
        remoteConfig.setConfigSettingsAsync(config);
        // Passing this activity scopes the listener to it, so the Tasks library removes it when
        // the activity stops.
        ((Task) remoteConfig.fetchAndActivate()).addOnCompleteListener(this, new CallbackDispatcher(this, 22));
        // The view is inflated with no parent and not attached, and setContentView further down
        // attaches its root.
        View view = this.getLayoutInflater().inflate(2131558440, null, false);
        // Every required view is looked up in turn; missingId holds the id of the one being checked.
        int missingId;
        lookup:
        {
            // Breaking out of the lookup block skips all setup and reaches the
            // NullPointerException at the end, which names the resource that missingId held at
            // that point.
            missingId = 2131361930;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361930);
            if (appBarLayout == null) {
                break lookup;
            }
            missingId = 2131361960;
            View contentLayout = ViewBindings.findChildViewById(view, 2131361960);
            if (contentLayout == null) {
                break lookup;
            }
            missingId = 2131361985;
            Button aiChatButton = (Button) ViewBindings.findChildViewById(view, 2131361985);
            if (aiChatButton == null) {
                break lookup;
            }
            missingId = 2131362019;
            Button feedbackButton = (Button) ViewBindings.findChildViewById(view, 2131362019);
            if (feedbackButton == null) {
                break lookup;
            }
            missingId = 2131362027;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362027);
            if (closeButton == null) {
                break lookup;
            }
            missingId = 2131362161;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362161);
            if (fragmentContainer == null) {
                break lookup;
            }
            missingId = 2131362211;
            ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362211);
            if (genderIcon == null) {
                break lookup;
            }
            missingId = 2131362237;
            ImageView myDataTabIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362237);
            if (myDataTabIcon == null) {
                break lookup;
            }
            missingId = 2131362253;
            ImageView recommendTabIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362253);
            if (recommendTabIcon == null) {
                break lookup;
            }
            missingId = 2131362254;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362254);
            if (vipIcon == null) {
                break lookup;
            }
            missingId = 2131362296;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362296);
            if (toolbar == null) {
                break lookup;
            }
            missingId = 2131362317;
            // This LinearLayout and the Toolbar below are checked for presence only and are not
            // passed to ActivityMyDataParentBinding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362317) == null) {
                break lookup;
            }
            missingId = 2131362349;
            View homeAiChatView = ViewBindings.findChildViewById(view, 2131362349);
            if (homeAiChatView == null) {
                break lookup;
            }
            missingId = 2131362608;
            ConstraintLayout myDataTab = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362608);
            if (myDataTab == null) {
                break lookup;
            }
            missingId = 2131362609;
            ConstraintLayout recommendTab = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362609);
            if (recommendTab == null) {
                break lookup;
            }
            missingId = 2131362645;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131362645);
            if (headerText == null) {
                break lookup;
            }
            missingId = 2131362655;
            TextView myDataTabText = (TextView) ViewBindings.findChildViewById(view, 2131362655);
            if (myDataTabText == null) {
                break lookup;
            }
            missingId = 2131362665;
            TextView recommendTabText = (TextView) ViewBindings.findChildViewById(view, 2131362665);
            if (recommendTabText == null) {
                break lookup;
            }
            missingId = 2131362727;
            if ((Toolbar) ViewBindings.findChildViewById(view, 2131362727) == null) {
                break lookup;
            }
            missingId = 2131362750;
            View overlay = ViewBindings.findChildViewById(view, 2131362750);
            if (overlay == null) {
                break lookup;
            }
            // The inflated root itself is used as a ConstraintLayout, and the binding keeps it as
            // its root.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // Views are passed by position, so this order must match the ActivityMyDataParentBinding
            // constructor.
            this.binding = new ActivityMyDataParentBinding(rootLayout, appBarLayout, contentLayout, aiChatButton,
                    feedbackButton, closeButton, fragmentContainer, genderIcon, myDataTabIcon,
                    recommendTabIcon, vipIcon, toolbar, homeAiChatView, myDataTab,
                    recommendTab, headerText, myDataTabText, recommendTabText, overlay);
            setContentView(rootLayout);
            ActivityMyDataParentBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The insets listener goes on the root, so edge-to-edge insets reach the whole layout.
            var handler = new MultiCallbackHandler(13);
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, handler);
            // Build.VERSION_CODES.Q is API 29, the first level that has
            // setNavigationBarContrastEnforced, so older devices skip the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.getWindow().setNavigationBarContrastEnforced(false);
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the icon views are disabled here. The tab containers, which the tab methods and
            // updateViewVisibility check, keep their own enabled state.
            binding.myDataTabIcon.setEnabled(false);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recommendTabIcon.setEnabled(false);
            var fragmentManager = this.getSupportFragmentManager();
            fragmentManager.getClass();
            var fragmentTransaction = fragmentManager.beginTransaction();
            // Both fragments are added once into the same container; the tab methods later call
            // only show and hide on these same instances, so neither is created again. Fragments
            // that the system restored into the container after a recreation are removed, as these
            // instances replace them.
            for (var restored : fragmentManager.getFragments()) {
                if (restored.getId() == R.id.fragment_container) {
                    fragmentTransaction.remove(restored);
                }
            }
            fragmentTransaction.add(R.id.fragment_container, this.myDataFragment);
            fragmentTransaction.add(R.id.fragment_container, this.recommendFragment);
            // showMyDataScreen commits a second transaction after this one, and the
            // FragmentManager runs commits in order, so both fragments are already added when it
            // hides the recommend fragment.
            fragmentTransaction.commit();
            // Both fragments are visible once they are added, so this call hides the recommend
            // fragment and sets up the tab views for the starting tab.
            this.showMyDataScreen();
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each clickable view gets its own MyDataClickListener, built with this activity and a
            // different integer from 0 to 6.
            binding.closeButton.setOnClickListener(new MyDataClickListener(this, 2));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.headerText.setOnClickListener(new MyDataClickListener(this, 3));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.feedbackButton.setOnClickListener(new MyDataClickListener(this, 4));
            // This check uses AppHelper.isVipMode, while onResume reads the "PREF_VIP_MODE" value
            // straight from the "data" preferences, and onResume runs after onCreate, so its
            // result is the one shown.
            if (!(AppHelper.isVipMode(this))) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.vipIcon.setVisibility(View.VISIBLE);
            } else {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.vipIcon.setVisibility(View.GONE);
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.vipIcon.setOnClickListener(new MyDataClickListener(this, 5));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The view stays visible until the "isHomeAiChatShown" flag is true. An absent flag
            // counts as false, so a first launch shows it.
            binding.homeAiChatView.setVisibility(AppHelper.getDataPreferences(this).getBoolean("isHomeAiChatShown", false) ? View.GONE : View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.aiChatButton.setOnClickListener(new MyDataClickListener(this, 6));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Giving the overlay a click listener makes it clickable, so taps on it are consumed
            // and do not reach the views beneath it.
            binding.overlay.setOnClickListener(new NoOpClickListener(0));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.myDataTab.setOnClickListener(new MyDataClickListener(this, 0));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recommendTab.setOnClickListener(new MyDataClickListener(this, 1));
            AppHelper.onAppLaunch(this);
            // Both tab views are shown only when the string resource read here equals "jp". With
            // any other value both are GONE, and only the starting my-data tab stays in use.
            var isJapanese = Intrinsics.areEqual(this.getString(2131951882), "jp");
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.myDataTab.setVisibility(isJapanese ? View.VISIBLE : View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recommendTab.setVisibility(isJapanese ? View.VISIBLE : View.GONE);
            // The same string resource is read again through the base context, and this result
            // decides between the gender and request branch and hiding the gender icon.
            Context baseContext = this.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            if (Intrinsics.areEqual(baseContext.getString(2131951882), "jp")) {
                SharedPreferences prefs = this.getSharedPreferences("data", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                // A missing stored gender defaults to 0, and Gender.fromInt turns the stored int
                // into a Gender value.
                var selectedGender = prefs.getInt("PREF_SELECTED_GENDER", 0);
                var gender = Gender.Companion.fromInt(selectedGender);
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                // Only Gender.Female gets the "女性" label, and every other value, including the
                // default, is logged as "男性".
                var genderLabel = gender == Gender.Female ? "女性" : "男性";
                var message = "trackGender: ".concat(genderLabel);
                Intrinsics.checkNotNullParameter(message, "message");
                Bundle eventParams = new Bundle();
                eventParams.putString("item_id", genderLabel);
                eventParams.putString("content_type", "性別");
                // The label is logged as the item_id of a "select_content" event, with "性別" as the
                // content_type.
                analytics.logEvent("select_content", eventParams);
                AsyncHttpClient client = new AsyncHttpClient();
                // Both timeouts are in milliseconds, so the connection and the response each get
                // 10 seconds.
                client.setConnectTimeout(10000);
                client.setResponseTimeout(10000);
                // Joins the two string resources as "user:password" and encodes the result as
                // UTF-8 bytes for Basic authentication. For example, "u" and "p" give "u:p", the
                // bytes 0x75 0x3A 0x70, which Base64 turns into "dTpw".
                byte[] bytes = String.format("%s:%s", Arrays.copyOf(new Object[]{this.getString(R.string.api_user), this.getString(R.string.api_password)}, 2)).getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // NO_WRAP, as the default flags append a newline, which cannot appear in a header
                // value.
                client.addHeader("Authorization", "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP));
                // The request runs asynchronously, and RecommendBadgeResponseHandler receives this
                // activity to handle the response.
                client.get("https://api.example/api/item/lastupdate", new RecommendBadgeResponseHandler(this));
            } else {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This overrides the visible gender icon that showMyDataScreen set above.
                binding.genderIcon.setVisibility(View.GONE);
            }
            AdsConsent consent = new AdsConsent();
            // The completion callback is assigned before gathering begins and returns Unit without
            // further action.
            consent.onComplete = () -> Unit.INSTANCE;
            consent.gatherConsent(this);
            return;
        }
        // Reached only through a break from the lookup block. getResourceName turns missingId into
        // its full resource name for the message, and the throw stops onCreate before any setup.
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Mode 0 is Context.MODE_PRIVATE, the same "data" file that is read below.
        var prefs = this.getSharedPreferences("data", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        // The VIP icon and the home AI chat view are checked again on every resume, so flags
        // changed while the activity was in the background show up when it returns.
        if (prefs.getBoolean("PREF_VIP_MODE", false)) {
            var binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.vipIcon.setVisibility(View.GONE);
        } else {
            var binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.vipIcon.setVisibility(View.VISIBLE);
        }
        ActivityMyDataParentBinding myDataBinding = this.binding;
        if (myDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = myDataBinding.homeAiChatView;
        SharedPreferences prefs2 = this.getSharedPreferences("data", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
        view.setVisibility(prefs2.getBoolean("isHomeAiChatShown", false) ? View.GONE : View.VISIBLE);
        myDataBinding = this.binding;
        if (myDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A disabled my-data tab means my-data is the current screen, so the screen name logged on
        // resume matches the tab the user left.
        if (!(myDataBinding.myDataTab.isEnabled())) {
            AnalyticsHandler.trackScreen("スタイリング画面", "MyDataParentActivity");
        } else {
            AnalyticsHandler.trackScreen("おすすめ画面", "MyDataParentActivity");
        }
    }
}
