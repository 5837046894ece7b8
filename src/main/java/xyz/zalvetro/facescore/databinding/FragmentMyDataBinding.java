package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/fragment_my_data.xml, as the Android build generates it. */
public final class FragmentMyDataBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton btnAi;
    public final Button btnCamera;
    public final View btnHairColor;
    public final View btnHairStyle;
    public final Button btnPremium;
    public final Button btnUpgrade;
    public final ViewCategoryCardBinding categoryAnimal;
    public final View categoryCard;
    public final ViewCategoryCardBinding categoryCelebs;
    public final ViewCategoryCardBinding categoryFaceShape;
    public final View categoryFaceShapeDivider;
    public final ViewCategoryCardBinding categoryFashionMatch;
    public final ViewCategoryCardBinding categoryFirstImpression;
    public final ViewCategoryCardBinding categoryFortune;
    public final ViewCategoryCardBinding categoryHair;
    public final View contentSkin;
    public final View createGoldenRatioCard;
    public final TextView dateText;
    public final ImageView diagnosisBodyArrow;
    public final LinearLayout diagnosisBodyCard;
    public final View diagnosisBodyCardBackground;
    public final ImageView diagnosisBodyIcon;
    public final ImageView diagnosisBodyJyosho;
    public final TextView diagnosisBodyLevelDate;
    public final TextView diagnosisBodyLevelText;
    public final ImageView diagnosisMirrorIcon;
    public final ImageView diagnosisSkinArrow;
    public final LinearLayout diagnosisSkinCard;
    public final ImageView diagnosisSkinJyosho;
    public final TextView diagnosisSkinLevelDate;
    public final ImageView diagnosisSkinLevelIcon;
    public final TextView diagnosisSkinLevelNote;
    public final TextView diagnosisSkinLevelText;
    public final ImageView faceImageView;
    public final View fortuneAndWeatherCard;
    public final View fortuneCard;
    public final View fortuneScore;
    public final View fortuneScore1Background;
    public final ImageView fortuneStar1;
    public final ImageView fortuneStar2;
    public final ImageView fortuneStar3;
    public final ImageView fortuneStar4;
    public final ImageView fortuneZen;
    public final ImageView nodiagnosisBodyHeaderIcon;
    public final ImageView nodiagnosisBodyIcon;
    public final TextView nodiagnosisBodyLevelText;
    public final View nodiagnosisMirrorButton;
    public final ImageView nodiagnosisSkinLevelStar;
    public final ImageView nodiagnosisSkinLevelStar1;
    public final TextView nodiagnosisSkinLevelText;
    public final View noncontentBody;
    public final View noncontentSkin;
    public final TextView scoreText;
    public final ImageView scoreLevel1;
    public final ImageView scoreLevel2;
    public final ImageView scoreLevel3;
    public final ImageView scoreLevel4;
    public final ImageView scoreLevel5;
    public final TextView shinDanMessage;
    public final TextView shinDanTitle;
    public final Toolbar toolbar;
    public final ImageView trait;
    public final ImageView untriedMask1;
    public final ImageView untriedMask2;
    public final ImageView untriedMask3;
    public final View weatherCardTap;
    public final TextView weatherCity;
    public final TextView weatherFashionIcon;
    public final TextView weatherFashionText;
    public final ImageView weatherIconArrow;
    public final ImageView weatherIconStart;
    public final TextView weatherMaxTemperature;
    public final TextView weatherMinTemperature;
    public final TextView weatherPop;
    public final TextView weatherTodayDay;
    public final ImageView weatherTodayIcon;
    public final TextView weatherTodayMonth;
    public final TextView weatherTodayOrTomorrow;
    public final TextView weatherTodayWeek;
    public final WebView webview;
    public final ImageView youngageFaceImage;
    public final MaterialButton buttonShow;
    public final CircleImageView imageView;
    public final FrameLayout loadingView;
    public final WebView webView;

    public FragmentMyDataBinding(FrameLayout rootView, MaterialButton btnAi, Button btnCamera, View btnHairColor, View btnHairStyle, Button btnPremium, Button btnUpgrade, ViewCategoryCardBinding categoryAnimal, View categoryCard, ViewCategoryCardBinding categoryCelebs, ViewCategoryCardBinding categoryFaceShape, View categoryFaceShapeDivider, ViewCategoryCardBinding categoryFashionMatch, ViewCategoryCardBinding categoryFirstImpression, ViewCategoryCardBinding categoryFortune, ViewCategoryCardBinding categoryHair, View contentSkin, View createGoldenRatioCard, TextView dateText, ImageView diagnosisBodyArrow, LinearLayout diagnosisBodyCard, View diagnosisBodyCardBackground, ImageView diagnosisBodyIcon, ImageView diagnosisBodyJyosho, TextView diagnosisBodyLevelDate, TextView diagnosisBodyLevelText, ImageView diagnosisMirrorIcon, ImageView diagnosisSkinArrow, LinearLayout diagnosisSkinCard, ImageView diagnosisSkinJyosho, TextView diagnosisSkinLevelDate, ImageView diagnosisSkinLevelIcon, TextView diagnosisSkinLevelNote, TextView diagnosisSkinLevelText, ImageView faceImageView, View fortuneAndWeatherCard, View fortuneCard, View fortuneScore, View fortuneScore1Background, ImageView fortuneStar1, ImageView fortuneStar2, ImageView fortuneStar3, ImageView fortuneStar4, ImageView fortuneZen, ImageView nodiagnosisBodyHeaderIcon, ImageView nodiagnosisBodyIcon, TextView nodiagnosisBodyLevelText, View nodiagnosisMirrorButton, ImageView nodiagnosisSkinLevelStar, ImageView nodiagnosisSkinLevelStar1, TextView nodiagnosisSkinLevelText, View noncontentBody, View noncontentSkin, TextView scoreText, ImageView scoreLevel1, ImageView scoreLevel2, ImageView scoreLevel3, ImageView scoreLevel4, ImageView scoreLevel5, TextView shinDanMessage, TextView shinDanTitle, Toolbar toolbar, ImageView trait, ImageView untriedMask1, ImageView untriedMask2, ImageView untriedMask3, View weatherCardTap, TextView weatherCity, TextView weatherFashionIcon, TextView weatherFashionText, ImageView weatherIconArrow, ImageView weatherIconStart, TextView weatherMaxTemperature, TextView weatherMinTemperature, TextView weatherPop, TextView weatherTodayDay, ImageView weatherTodayIcon, TextView weatherTodayMonth, TextView weatherTodayOrTomorrow, TextView weatherTodayWeek, WebView webview, ImageView youngageFaceImage, MaterialButton buttonShow, CircleImageView imageView, FrameLayout loadingView, WebView webView) {
        this.rootView = rootView;
        this.btnAi = btnAi;
        this.btnCamera = btnCamera;
        this.btnHairColor = btnHairColor;
        this.btnHairStyle = btnHairStyle;
        this.btnPremium = btnPremium;
        this.btnUpgrade = btnUpgrade;
        this.categoryAnimal = categoryAnimal;
        this.categoryCard = categoryCard;
        this.categoryCelebs = categoryCelebs;
        this.categoryFaceShape = categoryFaceShape;
        this.categoryFaceShapeDivider = categoryFaceShapeDivider;
        this.categoryFashionMatch = categoryFashionMatch;
        this.categoryFirstImpression = categoryFirstImpression;
        this.categoryFortune = categoryFortune;
        this.categoryHair = categoryHair;
        this.contentSkin = contentSkin;
        this.createGoldenRatioCard = createGoldenRatioCard;
        this.dateText = dateText;
        this.diagnosisBodyArrow = diagnosisBodyArrow;
        this.diagnosisBodyCard = diagnosisBodyCard;
        this.diagnosisBodyCardBackground = diagnosisBodyCardBackground;
        this.diagnosisBodyIcon = diagnosisBodyIcon;
        this.diagnosisBodyJyosho = diagnosisBodyJyosho;
        this.diagnosisBodyLevelDate = diagnosisBodyLevelDate;
        this.diagnosisBodyLevelText = diagnosisBodyLevelText;
        this.diagnosisMirrorIcon = diagnosisMirrorIcon;
        this.diagnosisSkinArrow = diagnosisSkinArrow;
        this.diagnosisSkinCard = diagnosisSkinCard;
        this.diagnosisSkinJyosho = diagnosisSkinJyosho;
        this.diagnosisSkinLevelDate = diagnosisSkinLevelDate;
        this.diagnosisSkinLevelIcon = diagnosisSkinLevelIcon;
        this.diagnosisSkinLevelNote = diagnosisSkinLevelNote;
        this.diagnosisSkinLevelText = diagnosisSkinLevelText;
        this.faceImageView = faceImageView;
        this.fortuneAndWeatherCard = fortuneAndWeatherCard;
        this.fortuneCard = fortuneCard;
        this.fortuneScore = fortuneScore;
        this.fortuneScore1Background = fortuneScore1Background;
        this.fortuneStar1 = fortuneStar1;
        this.fortuneStar2 = fortuneStar2;
        this.fortuneStar3 = fortuneStar3;
        this.fortuneStar4 = fortuneStar4;
        this.fortuneZen = fortuneZen;
        this.nodiagnosisBodyHeaderIcon = nodiagnosisBodyHeaderIcon;
        this.nodiagnosisBodyIcon = nodiagnosisBodyIcon;
        this.nodiagnosisBodyLevelText = nodiagnosisBodyLevelText;
        this.nodiagnosisMirrorButton = nodiagnosisMirrorButton;
        this.nodiagnosisSkinLevelStar = nodiagnosisSkinLevelStar;
        this.nodiagnosisSkinLevelStar1 = nodiagnosisSkinLevelStar1;
        this.nodiagnosisSkinLevelText = nodiagnosisSkinLevelText;
        this.noncontentBody = noncontentBody;
        this.noncontentSkin = noncontentSkin;
        this.scoreText = scoreText;
        this.scoreLevel1 = scoreLevel1;
        this.scoreLevel2 = scoreLevel2;
        this.scoreLevel3 = scoreLevel3;
        this.scoreLevel4 = scoreLevel4;
        this.scoreLevel5 = scoreLevel5;
        this.shinDanMessage = shinDanMessage;
        this.shinDanTitle = shinDanTitle;
        this.toolbar = toolbar;
        this.trait = trait;
        this.untriedMask1 = untriedMask1;
        this.untriedMask2 = untriedMask2;
        this.untriedMask3 = untriedMask3;
        this.weatherCardTap = weatherCardTap;
        this.weatherCity = weatherCity;
        this.weatherFashionIcon = weatherFashionIcon;
        this.weatherFashionText = weatherFashionText;
        this.weatherIconArrow = weatherIconArrow;
        this.weatherIconStart = weatherIconStart;
        this.weatherMaxTemperature = weatherMaxTemperature;
        this.weatherMinTemperature = weatherMinTemperature;
        this.weatherPop = weatherPop;
        this.weatherTodayDay = weatherTodayDay;
        this.weatherTodayIcon = weatherTodayIcon;
        this.weatherTodayMonth = weatherTodayMonth;
        this.weatherTodayOrTomorrow = weatherTodayOrTomorrow;
        this.weatherTodayWeek = weatherTodayWeek;
        this.webview = webview;
        this.youngageFaceImage = youngageFaceImage;
        this.buttonShow = buttonShow;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMyDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyDataBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_ai;
            MaterialButton btnAi = rootView.findViewById(id);
            if (btnAi == null) {
                break missingId;
            }
            id = R.id.btn_camera;
            Button btnCamera = rootView.findViewById(id);
            if (btnCamera == null) {
                break missingId;
            }
            id = R.id.btn_hair_color;
            View btnHairColor = rootView.findViewById(id);
            if (btnHairColor == null) {
                break missingId;
            }
            id = R.id.btn_hair_style;
            View btnHairStyle = rootView.findViewById(id);
            if (btnHairStyle == null) {
                break missingId;
            }
            id = R.id.btn_premium;
            Button btnPremium = rootView.findViewById(id);
            if (btnPremium == null) {
                break missingId;
            }
            id = R.id.btn_upgrade;
            Button btnUpgrade = rootView.findViewById(id);
            if (btnUpgrade == null) {
                break missingId;
            }
            id = R.id.category_animal;
            View categoryAnimalView = rootView.findViewById(id);
            if (categoryAnimalView == null) {
                break missingId;
            }
            ViewCategoryCardBinding categoryAnimal = ViewCategoryCardBinding.bind(categoryAnimalView);
            id = R.id.category_card;
            View categoryCard = rootView.findViewById(id);
            if (categoryCard == null) {
                break missingId;
            }
            id = R.id.category_celebs;
            View categoryCelebsView = rootView.findViewById(id);
            if (categoryCelebsView == null) {
                break missingId;
            }
            ViewCategoryCardBinding categoryCelebs = ViewCategoryCardBinding.bind(categoryCelebsView);
            id = R.id.category_face_shape;
            View categoryFaceShapeView = rootView.findViewById(id);
            if (categoryFaceShapeView == null) {
                break missingId;
            }
            ViewCategoryCardBinding categoryFaceShape = ViewCategoryCardBinding.bind(categoryFaceShapeView);
            id = R.id.category_face_shape_divider;
            View categoryFaceShapeDivider = rootView.findViewById(id);
            if (categoryFaceShapeDivider == null) {
                break missingId;
            }
            id = R.id.category_fashion_match;
            View categoryFashionMatchView = rootView.findViewById(id);
            if (categoryFashionMatchView == null) {
                break missingId;
            }
            ViewCategoryCardBinding categoryFashionMatch = ViewCategoryCardBinding.bind(categoryFashionMatchView);
            id = R.id.category_first_impression;
            View categoryFirstImpressionView = rootView.findViewById(id);
            if (categoryFirstImpressionView == null) {
                break missingId;
            }
            ViewCategoryCardBinding categoryFirstImpression = ViewCategoryCardBinding.bind(categoryFirstImpressionView);
            id = R.id.category_fortune;
            View categoryFortuneView = rootView.findViewById(id);
            if (categoryFortuneView == null) {
                break missingId;
            }
            ViewCategoryCardBinding categoryFortune = ViewCategoryCardBinding.bind(categoryFortuneView);
            id = R.id.category_hair;
            View categoryHairView = rootView.findViewById(id);
            if (categoryHairView == null) {
                break missingId;
            }
            ViewCategoryCardBinding categoryHair = ViewCategoryCardBinding.bind(categoryHairView);
            id = R.id.content_skin;
            View contentSkin = rootView.findViewById(id);
            if (contentSkin == null) {
                break missingId;
            }
            id = R.id.create_golden_ratio_card;
            View createGoldenRatioCard = rootView.findViewById(id);
            if (createGoldenRatioCard == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.diagnosis_body_arrow;
            ImageView diagnosisBodyArrow = rootView.findViewById(id);
            if (diagnosisBodyArrow == null) {
                break missingId;
            }
            id = R.id.diagnosis_body_card;
            LinearLayout diagnosisBodyCard = rootView.findViewById(id);
            if (diagnosisBodyCard == null) {
                break missingId;
            }
            id = R.id.diagnosis_body_card_background;
            View diagnosisBodyCardBackground = rootView.findViewById(id);
            if (diagnosisBodyCardBackground == null) {
                break missingId;
            }
            id = R.id.diagnosis_body_icon;
            ImageView diagnosisBodyIcon = rootView.findViewById(id);
            if (diagnosisBodyIcon == null) {
                break missingId;
            }
            id = R.id.diagnosis_body_jyosho;
            ImageView diagnosisBodyJyosho = rootView.findViewById(id);
            if (diagnosisBodyJyosho == null) {
                break missingId;
            }
            id = R.id.diagnosis_body_level_date;
            TextView diagnosisBodyLevelDate = rootView.findViewById(id);
            if (diagnosisBodyLevelDate == null) {
                break missingId;
            }
            id = R.id.diagnosis_body_level_text;
            TextView diagnosisBodyLevelText = rootView.findViewById(id);
            if (diagnosisBodyLevelText == null) {
                break missingId;
            }
            id = R.id.diagnosis_mirror_icon;
            ImageView diagnosisMirrorIcon = rootView.findViewById(id);
            if (diagnosisMirrorIcon == null) {
                break missingId;
            }
            id = R.id.diagnosis_skin_arrow;
            ImageView diagnosisSkinArrow = rootView.findViewById(id);
            if (diagnosisSkinArrow == null) {
                break missingId;
            }
            id = R.id.diagnosis_skin_card;
            LinearLayout diagnosisSkinCard = rootView.findViewById(id);
            if (diagnosisSkinCard == null) {
                break missingId;
            }
            id = R.id.diagnosis_skin_jyosho;
            ImageView diagnosisSkinJyosho = rootView.findViewById(id);
            if (diagnosisSkinJyosho == null) {
                break missingId;
            }
            id = R.id.diagnosis_skin_level_date;
            TextView diagnosisSkinLevelDate = rootView.findViewById(id);
            if (diagnosisSkinLevelDate == null) {
                break missingId;
            }
            id = R.id.diagnosis_skin_level_icon;
            ImageView diagnosisSkinLevelIcon = rootView.findViewById(id);
            if (diagnosisSkinLevelIcon == null) {
                break missingId;
            }
            id = R.id.diagnosis_skin_level_note;
            TextView diagnosisSkinLevelNote = rootView.findViewById(id);
            if (diagnosisSkinLevelNote == null) {
                break missingId;
            }
            id = R.id.diagnosis_skin_level_text;
            TextView diagnosisSkinLevelText = rootView.findViewById(id);
            if (diagnosisSkinLevelText == null) {
                break missingId;
            }
            id = R.id.faceImageView;
            ImageView faceImageView = rootView.findViewById(id);
            if (faceImageView == null) {
                break missingId;
            }
            id = R.id.fortune_and_weather_card;
            View fortuneAndWeatherCard = rootView.findViewById(id);
            if (fortuneAndWeatherCard == null) {
                break missingId;
            }
            id = R.id.fortune_card;
            View fortuneCard = rootView.findViewById(id);
            if (fortuneCard == null) {
                break missingId;
            }
            id = R.id.fortune_score;
            View fortuneScore = rootView.findViewById(id);
            if (fortuneScore == null) {
                break missingId;
            }
            id = R.id.fortune_score1_background;
            View fortuneScore1Background = rootView.findViewById(id);
            if (fortuneScore1Background == null) {
                break missingId;
            }
            id = R.id.fortune_star1;
            ImageView fortuneStar1 = rootView.findViewById(id);
            if (fortuneStar1 == null) {
                break missingId;
            }
            id = R.id.fortune_star2;
            ImageView fortuneStar2 = rootView.findViewById(id);
            if (fortuneStar2 == null) {
                break missingId;
            }
            id = R.id.fortune_star3;
            ImageView fortuneStar3 = rootView.findViewById(id);
            if (fortuneStar3 == null) {
                break missingId;
            }
            id = R.id.fortune_star4;
            ImageView fortuneStar4 = rootView.findViewById(id);
            if (fortuneStar4 == null) {
                break missingId;
            }
            id = R.id.fortune_zen;
            ImageView fortuneZen = rootView.findViewById(id);
            if (fortuneZen == null) {
                break missingId;
            }
            id = R.id.nodiagnosis_body_header_icon;
            ImageView nodiagnosisBodyHeaderIcon = rootView.findViewById(id);
            if (nodiagnosisBodyHeaderIcon == null) {
                break missingId;
            }
            id = R.id.nodiagnosis_body_icon;
            ImageView nodiagnosisBodyIcon = rootView.findViewById(id);
            if (nodiagnosisBodyIcon == null) {
                break missingId;
            }
            id = R.id.nodiagnosis_body_level_text;
            TextView nodiagnosisBodyLevelText = rootView.findViewById(id);
            if (nodiagnosisBodyLevelText == null) {
                break missingId;
            }
            id = R.id.nodiagnosis_mirror_button;
            View nodiagnosisMirrorButton = rootView.findViewById(id);
            if (nodiagnosisMirrorButton == null) {
                break missingId;
            }
            id = R.id.nodiagnosis_skin_level_star;
            ImageView nodiagnosisSkinLevelStar = rootView.findViewById(id);
            if (nodiagnosisSkinLevelStar == null) {
                break missingId;
            }
            id = R.id.nodiagnosis_skin_level_star1;
            ImageView nodiagnosisSkinLevelStar1 = rootView.findViewById(id);
            if (nodiagnosisSkinLevelStar1 == null) {
                break missingId;
            }
            id = R.id.nodiagnosis_skin_level_text;
            TextView nodiagnosisSkinLevelText = rootView.findViewById(id);
            if (nodiagnosisSkinLevelText == null) {
                break missingId;
            }
            id = R.id.noncontent_body;
            View noncontentBody = rootView.findViewById(id);
            if (noncontentBody == null) {
                break missingId;
            }
            id = R.id.noncontent_skin;
            View noncontentSkin = rootView.findViewById(id);
            if (noncontentSkin == null) {
                break missingId;
            }
            id = R.id.scoreText;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }
            id = R.id.score_level1;
            ImageView scoreLevel1 = rootView.findViewById(id);
            if (scoreLevel1 == null) {
                break missingId;
            }
            id = R.id.score_level2;
            ImageView scoreLevel2 = rootView.findViewById(id);
            if (scoreLevel2 == null) {
                break missingId;
            }
            id = R.id.score_level3;
            ImageView scoreLevel3 = rootView.findViewById(id);
            if (scoreLevel3 == null) {
                break missingId;
            }
            id = R.id.score_level4;
            ImageView scoreLevel4 = rootView.findViewById(id);
            if (scoreLevel4 == null) {
                break missingId;
            }
            id = R.id.score_level5;
            ImageView scoreLevel5 = rootView.findViewById(id);
            if (scoreLevel5 == null) {
                break missingId;
            }
            id = R.id.shinDanMessage;
            TextView shinDanMessage = rootView.findViewById(id);
            if (shinDanMessage == null) {
                break missingId;
            }
            id = R.id.shinDanTitle;
            TextView shinDanTitle = rootView.findViewById(id);
            if (shinDanTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.trait;
            ImageView trait = rootView.findViewById(id);
            if (trait == null) {
                break missingId;
            }
            id = R.id.untried_mask1;
            ImageView untriedMask1 = rootView.findViewById(id);
            if (untriedMask1 == null) {
                break missingId;
            }
            id = R.id.untried_mask2;
            ImageView untriedMask2 = rootView.findViewById(id);
            if (untriedMask2 == null) {
                break missingId;
            }
            id = R.id.untried_mask3;
            ImageView untriedMask3 = rootView.findViewById(id);
            if (untriedMask3 == null) {
                break missingId;
            }
            id = R.id.weather_card_tap;
            View weatherCardTap = rootView.findViewById(id);
            if (weatherCardTap == null) {
                break missingId;
            }
            id = R.id.weather_city;
            TextView weatherCity = rootView.findViewById(id);
            if (weatherCity == null) {
                break missingId;
            }
            id = R.id.weather_fashion_icon;
            TextView weatherFashionIcon = rootView.findViewById(id);
            if (weatherFashionIcon == null) {
                break missingId;
            }
            id = R.id.weather_fashion_text;
            TextView weatherFashionText = rootView.findViewById(id);
            if (weatherFashionText == null) {
                break missingId;
            }
            id = R.id.weather_icon_arrow;
            ImageView weatherIconArrow = rootView.findViewById(id);
            if (weatherIconArrow == null) {
                break missingId;
            }
            id = R.id.weather_icon_start;
            ImageView weatherIconStart = rootView.findViewById(id);
            if (weatherIconStart == null) {
                break missingId;
            }
            id = R.id.weather_max_temperature;
            TextView weatherMaxTemperature = rootView.findViewById(id);
            if (weatherMaxTemperature == null) {
                break missingId;
            }
            id = R.id.weather_min_temperature;
            TextView weatherMinTemperature = rootView.findViewById(id);
            if (weatherMinTemperature == null) {
                break missingId;
            }
            id = R.id.weather_pop;
            TextView weatherPop = rootView.findViewById(id);
            if (weatherPop == null) {
                break missingId;
            }
            id = R.id.weather_today_day;
            TextView weatherTodayDay = rootView.findViewById(id);
            if (weatherTodayDay == null) {
                break missingId;
            }
            id = R.id.weather_today_icon;
            ImageView weatherTodayIcon = rootView.findViewById(id);
            if (weatherTodayIcon == null) {
                break missingId;
            }
            id = R.id.weather_today_month;
            TextView weatherTodayMonth = rootView.findViewById(id);
            if (weatherTodayMonth == null) {
                break missingId;
            }
            id = R.id.weather_today_or_tomorrow;
            TextView weatherTodayOrTomorrow = rootView.findViewById(id);
            if (weatherTodayOrTomorrow == null) {
                break missingId;
            }
            id = R.id.weather_today_week;
            TextView weatherTodayWeek = rootView.findViewById(id);
            if (weatherTodayWeek == null) {
                break missingId;
            }
            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }
            id = R.id.youngage_face_image;
            ImageView youngageFaceImage = rootView.findViewById(id);
            if (youngageFaceImage == null) {
                break missingId;
            }
            id = R.id.buttonShow;
            MaterialButton buttonShow = rootView.findViewById(id);
            if (buttonShow == null) {
                break missingId;
            }
            id = R.id.imageView;
            CircleImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            FrameLayout loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentMyDataBinding((FrameLayout) rootView, btnAi, btnCamera, btnHairColor, btnHairStyle, btnPremium, btnUpgrade, categoryAnimal, categoryCard, categoryCelebs, categoryFaceShape, categoryFaceShapeDivider, categoryFashionMatch, categoryFirstImpression, categoryFortune, categoryHair, contentSkin, createGoldenRatioCard, dateText, diagnosisBodyArrow, diagnosisBodyCard, diagnosisBodyCardBackground, diagnosisBodyIcon, diagnosisBodyJyosho, diagnosisBodyLevelDate, diagnosisBodyLevelText, diagnosisMirrorIcon, diagnosisSkinArrow, diagnosisSkinCard, diagnosisSkinJyosho, diagnosisSkinLevelDate, diagnosisSkinLevelIcon, diagnosisSkinLevelNote, diagnosisSkinLevelText, faceImageView, fortuneAndWeatherCard, fortuneCard, fortuneScore, fortuneScore1Background, fortuneStar1, fortuneStar2, fortuneStar3, fortuneStar4, fortuneZen, nodiagnosisBodyHeaderIcon, nodiagnosisBodyIcon, nodiagnosisBodyLevelText, nodiagnosisMirrorButton, nodiagnosisSkinLevelStar, nodiagnosisSkinLevelStar1, nodiagnosisSkinLevelText, noncontentBody, noncontentSkin, scoreText, scoreLevel1, scoreLevel2, scoreLevel3, scoreLevel4, scoreLevel5, shinDanMessage, shinDanTitle, toolbar, trait, untriedMask1, untriedMask2, untriedMask3, weatherCardTap, weatherCity, weatherFashionIcon, weatherFashionText, weatherIconArrow, weatherIconStart, weatherMaxTemperature, weatherMinTemperature, weatherPop, weatherTodayDay, weatherTodayIcon, weatherTodayMonth, weatherTodayOrTomorrow, weatherTodayWeek, webview, youngageFaceImage, buttonShow, imageView, loadingView, webView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
