/*
 * Binds the views of the activity_tiger_dragon layout to typed final fields, so callers reach each
 * view without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or hands an already inflated root view straight
 * to bind. bind looks up every required child by resource ID in the order the fields are declared,
 * casts each to its field's type and, only when all are found, builds one immutable instance
 * through the private constructor. The first missing view ends the search with a
 * NullPointerException that names that view's resource. The layout's root FrameLayout is kept both
 * as the value getRoot returns and as the flBg field.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per required view, each set once in the private constructor and never
 * reassigned; because bind calls that constructor only after every lookup returned non-null, no
 * field of an instance built by bind is ever null, and callers can use the fields without null
 * checks.
 */
public final class ActivityTigerDragonBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root FrameLayout here and to flBg, so rootView and
     * flBg are one object for every instance bind creates. Every field is a strong reference into
     * the inflated tree, so a binding that is kept reachable keeps the whole tree reachable with
     * it.
     */
    private final FrameLayout rootView;

    /**
     * Filled by the first lookup in bind, which runs before the root view is cast; a layout
     * lacking this ID therefore fails with the missing-view error naming flAnim, even when the
     * root is not a FrameLayout.
     */
    public final FrameLayout flAnim;

    /**
     * Not found by an ID lookup: bind takes the root view passed to it and casts it to
     * FrameLayout, so this field is the root itself, never one of its descendants, and it can't be
     * reported missing.
     */
    public final FrameLayout flBg;

    public final FrameLayout flData;

    public final FrameLayout flDesk;

    public final FrameLayout flDragon;

    public final FrameLayout flDragonStart;

    public final FrameLayout flLastTenData;

    public final FrameLayout flMusic;

    /**
     * Declared as LinearLayout despite its prefix; bind casts whatever view carries this ID to
     * LinearLayout, so the layout must put a LinearLayout or a subclass there, or bind throws
     * ClassCastException at that cast instead of the missing-view error.
     */
    public final LinearLayout flRecord;

    public final FrameLayout flRetTie;

    public final FrameLayout flSetting;

    public final FrameLayout flSound;

    public final FrameLayout flTiger;

    public final FrameLayout flTigerStart;

    /**
     * Also declared as LinearLayout, so the same cast rule as flRecord applies to the view under
     * this ID.
     */
    public final LinearLayout flWinResult;

    /**
     * First of the ImageView fields; each one is cast to ImageView in bind, so the layout may use
     * ImageView or any subclass of it under these IDs.
     */
    public final ImageView ivClose;

    public final ImageView ivCup;

    public final ImageView ivDragon;

    public final ImageView ivDragonPoker;

    public final ImageView ivDragonPokerBack;

    public final ImageView ivFirstHead;

    public final ImageView ivLastRecord;

    public final ImageView ivMusicBg;

    public final ImageView ivMyHead;

    public final ImageView ivPokerResult;

    /**
     * A separate view from ivPokerResult, with its own ID and its own lookup; bind checks it right
     * after ivPokerResult, so when both are absent the error names ivPokerResult and this ID is
     * never searched.
     */
    public final ImageView ivPokerResult1;

    public final ImageView ivQuestion;

    public final ImageView ivRecord;

    public final ImageView ivRecordClose;

    public final ImageView ivRepeat;

    public final ImageView ivSecondHead;

    public final ImageView ivSetting;

    public final ImageView ivSettingClose;

    public final ImageView ivSound;

    public final ImageView ivThirdHead;

    public final ImageView ivTiger;

    public final ImageView ivTigerPoker;

    public final ImageView ivTigerPokerBack;

    public final ImageView ivTime;

    public final ImageView ivVs;

    /**
     * First of the ll fields; like flRecord and flWinResult they are cast to LinearLayout, so all
     * of the LinearLayout-typed fields share one type rule regardless of prefix.
     */
    public final LinearLayout llFirst;

    public final LinearLayout llLoading;

    public final LinearLayout llMyRetInfo;

    public final LinearLayout llRecordTitle;

    public final LinearLayout llRepeat;

    public final LinearLayout llResult;

    public final LinearLayout llRet;

    public final LinearLayout llSecond;

    public final LinearLayout llStartAnim;

    public final LinearLayout llThird;

    public final LinearLayout llTimeRetInfo;

    /**
     * Typed as SmartRefreshLayout from the scwang smartrefresh library, so that library must be on
     * the classpath for this class to load, and the view under this ID must be that class or a
     * subclass.
     */
    public final SmartRefreshLayout rlList;

    /**
     * Declared as the plain RecyclerView type, so the cast in bind accepts any RecyclerView
     * subclass the layout places under this ID.
     */
    public final RecyclerView rvLastTen;

    /**
     * Declared with the project type MyRecycleView rather than RecyclerView, so the view under
     * this ID must be that class or a subclass; a plain RecyclerView here would fail the cast in
     * bind, while code reading the field gets the narrower type without a further cast.
     */
    public final MyRecycleView rvRecord;

    /**
     * Plain RecyclerView like rvLastTen, with the same cast rule; only rvRecord among the list
     * fields needs the narrower type.
     */
    public final RecyclerView rvUserList;

    /**
     * First of the TextView fields, which are looked up last in bind; TextView subclasses such as
     * Button or EditText pass these casts too.
     */
    public final TextView tvBalance;

    public final TextView tvDragonMyRet;

    public final TextView tvDragonName;

    public final TextView tvDragonTimes;

    public final TextView tvDragonTotalRet;

    public final TextView tvFirstName;

    public final TextView tvFirstRetInfo;

    public final TextView tvLoading;

    public final TextView tvMyName;

    public final TextView tvMyRetReward;

    public final TextView tvMyRetValue;

    public final TextView tvMyTotalRet;

    public final TextView tvPokerResult;

    public final TextView tvRecordTitle;

    public final TextView tvRule;

    public final TextView tvSecondName;

    public final TextView tvSecondRetInfo;

    public final TextView tvStart;

    public final TextView tvThirdName;

    public final TextView tvThirdRetInfo;

    public final TextView tvTieMyRet;

    public final TextView tvTieName;

    public final TextView tvTieTimes;

    public final TextView tvTieTotalRet;

    public final TextView tvTigerMyRet;

    public final TextView tvTigerName;

    public final TextView tvTigerTimes;

    public final TextView tvTigerTotalRet;

    public final TextView tvTimer;

    /**
     * Filled by the last lookup in bind, and the binding is built only after it succeeds; a new
     * field needs its own lookup placed inside that innermost check and a matching constructor
     * parameter, or the instance would be built without it.
     */
    public final TextView tvTotalRet;

    /**
     * Private, so instances come only from bind, which hands in only non-null arguments. The
     * parameter order must match the argument order in bind exactly: many parameters share a type,
     * so a swapped pair would still compile yet wire the wrong view to a field, and nothing here
     * would detect it.
     */
    private ActivityTigerDragonBinding(FrameLayout rootView, FrameLayout flAnim, FrameLayout flBg, FrameLayout flData, FrameLayout flDesk, FrameLayout flDragon, FrameLayout flDragonStart, FrameLayout flLastTenData, FrameLayout flMusic, LinearLayout flRecord, FrameLayout flRetTie, FrameLayout flSetting, FrameLayout flSound, FrameLayout flTiger, FrameLayout flTigerStart, LinearLayout flWinResult, ImageView ivClose, ImageView ivCup, ImageView ivDragon, ImageView ivDragonPoker, ImageView ivDragonPokerBack, ImageView ivFirstHead, ImageView ivLastRecord, ImageView ivMusicBg, ImageView ivMyHead, ImageView ivPokerResult, ImageView ivPokerResult1, ImageView ivQuestion, ImageView ivRecord, ImageView ivRecordClose, ImageView ivRepeat, ImageView ivSecondHead, ImageView ivSetting, ImageView ivSettingClose, ImageView ivSound, ImageView ivThirdHead, ImageView ivTiger, ImageView ivTigerPoker, ImageView ivTigerPokerBack, ImageView ivTime, ImageView ivVs, LinearLayout llFirst, LinearLayout llLoading, LinearLayout llMyRetInfo, LinearLayout llRecordTitle, LinearLayout llRepeat, LinearLayout llResult, LinearLayout llRet, LinearLayout llSecond, LinearLayout llStartAnim, LinearLayout llThird, LinearLayout llTimeRetInfo, SmartRefreshLayout rlList, RecyclerView rvLastTen, MyRecycleView rvRecord, RecyclerView rvUserList, TextView tvBalance, TextView tvDragonMyRet, TextView tvDragonName, TextView tvDragonTimes, TextView tvDragonTotalRet, TextView tvFirstName, TextView tvFirstRetInfo, TextView tvLoading, TextView tvMyName, TextView tvMyRetReward, TextView tvMyRetValue, TextView tvMyTotalRet, TextView tvPokerResult, TextView tvRecordTitle, TextView tvRule, TextView tvSecondName, TextView tvSecondRetInfo, TextView tvStart, TextView tvThirdName, TextView tvThirdRetInfo, TextView tvTieMyRet, TextView tvTieName, TextView tvTieTimes, TextView tvTieTotalRet, TextView tvTigerMyRet, TextView tvTigerName, TextView tvTigerTimes, TextView tvTigerTotalRet, TextView tvTimer, TextView tvTotalRet) {
        // Plain stores with no checks; the constructor relies on bind for non-null arguments, so
        // any other caller added inside this class must keep that promise itself.
        this.rootView = rootView;
        this.flAnim = flAnim;
        // Stored separately from rootView even though bind passes the same reference to both, so
        // reading flBg or calling getRoot gives the same root FrameLayout.
        this.flBg = flBg;
        this.flData = flData;
        this.flDesk = flDesk;
        this.flDragon = flDragon;
        this.flDragonStart = flDragonStart;
        this.flLastTenData = flLastTenData;
        this.flMusic = flMusic;
        // flRecord keeps its LinearLayout type here, matching its declaration and the cast done in
        // bind; changing the type in one place means changing the field, this parameter and the
        // cast together.
        this.flRecord = flRecord;
        this.flRetTie = flRetTie;
        this.flSetting = flSetting;
        this.flSound = flSound;
        this.flTiger = flTiger;
        this.flTigerStart = flTigerStart;
        this.flWinResult = flWinResult;
        this.ivClose = ivClose;
        this.ivCup = ivCup;
        this.ivDragon = ivDragon;
        this.ivDragonPoker = ivDragonPoker;
        this.ivDragonPokerBack = ivDragonPokerBack;
        this.ivFirstHead = ivFirstHead;
        this.ivLastRecord = ivLastRecord;
        this.ivMusicBg = ivMusicBg;
        this.ivMyHead = ivMyHead;
        this.ivPokerResult = ivPokerResult;
        this.ivPokerResult1 = ivPokerResult1;
        this.ivQuestion = ivQuestion;
        this.ivRecord = ivRecord;
        this.ivRecordClose = ivRecordClose;
        this.ivRepeat = ivRepeat;
        this.ivSecondHead = ivSecondHead;
        this.ivSetting = ivSetting;
        this.ivSettingClose = ivSettingClose;
        this.ivSound = ivSound;
        this.ivThirdHead = ivThirdHead;
        this.ivTiger = ivTiger;
        this.ivTigerPoker = ivTigerPoker;
        this.ivTigerPokerBack = ivTigerPokerBack;
        this.ivTime = ivTime;
        this.ivVs = ivVs;
        this.llFirst = llFirst;
        this.llLoading = llLoading;
        this.llMyRetInfo = llMyRetInfo;
        this.llRecordTitle = llRecordTitle;
        this.llRepeat = llRepeat;
        this.llResult = llResult;
        this.llRet = llRet;
        this.llSecond = llSecond;
        this.llStartAnim = llStartAnim;
        this.llThird = llThird;
        this.llTimeRetInfo = llTimeRetInfo;
        this.rlList = rlList;
        this.rvLastTen = rvLastTen;
        // rvRecord keeps the MyRecycleView type end to end: field, parameter and the cast in bind
        // must all agree for this to compile and run.
        this.rvRecord = rvRecord;
        this.rvUserList = rvUserList;
        this.tvBalance = tvBalance;
        this.tvDragonMyRet = tvDragonMyRet;
        this.tvDragonName = tvDragonName;
        this.tvDragonTimes = tvDragonTimes;
        this.tvDragonTotalRet = tvDragonTotalRet;
        this.tvFirstName = tvFirstName;
        this.tvFirstRetInfo = tvFirstRetInfo;
        this.tvLoading = tvLoading;
        this.tvMyName = tvMyName;
        this.tvMyRetReward = tvMyRetReward;
        this.tvMyRetValue = tvMyRetValue;
        this.tvMyTotalRet = tvMyTotalRet;
        this.tvPokerResult = tvPokerResult;
        this.tvRecordTitle = tvRecordTitle;
        this.tvRule = tvRule;
        this.tvSecondName = tvSecondName;
        this.tvSecondRetInfo = tvSecondRetInfo;
        this.tvStart = tvStart;
        this.tvThirdName = tvThirdName;
        this.tvThirdRetInfo = tvThirdRetInfo;
        this.tvTieMyRet = tvTieMyRet;
        this.tvTieName = tvTieName;
        this.tvTieTimes = tvTieTimes;
        this.tvTieTotalRet = tvTieTotalRet;
        this.tvTigerMyRet = tvTigerMyRet;
        this.tvTigerName = tvTigerName;
        this.tvTigerTimes = tvTigerTimes;
        this.tvTigerTotalRet = tvTigerTotalRet;
        this.tvTimer = tvTimer;
        this.tvTotalRet = tvTotalRet;
    }

    /**
     * Inflates with no parent and without attaching, by delegating to the three-argument form.
     * With no parent the inflater has nothing to build layout params from, so layout_ attributes
     * on the XML root are not applied, and the caller must attach getRoot() to a window or parent
     * itself.
     */
    @NonNull
    public static ActivityTigerDragonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates activity_tiger_dragon, optionally adds it to viewGroup, then binds it.
     * Precondition: viewGroup must be non-null when attachToParent is true, because addView is
     * called on it directly; with attachToParent false it may be null, and then it only goes
     * unused for layout params.
     */
    @NonNull
    public static ActivityTigerDragonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true: passing viewGroup
        // still lets the inflater build layout params for the root from that parent, while the
        // call returns the inflated root rather than the parent, which bind needs because it
        // treats its argument as the root FrameLayout.
        View inflated = layoutInflater.inflate(com.chat.voice.R.layout.activity_tiger_dragon, viewGroup, false);
        if (attachToParent) {
            // Adds the root using the layout params the inflater built from viewGroup. This runs
            // before bind, so if bind then throws because a view is missing or of the wrong type,
            // the inflated view stays attached to viewGroup.
            viewGroup.addView(inflated);
        }
        // bind gets the inflated layout root in both cases, so attaching or not has no effect on
        // which views are found.
        return bind(inflated);
    }

    /**
     * Builds a binding from a root view inflated from activity_tiger_dragon or a layout with the
     * same IDs and types. Each required ID is looked up beneath view and cast in declaration
     * order; a null ends the chain and falls through to the throw below, while a present view of
     * the wrong type throws ClassCastException at its cast. Nothing is cached: each call repeats
     * every lookup and returns a new instance.
     */
    @NonNull
    public static ActivityTigerDragonBinding bind(@NonNull View view) {
        // id holds the view currently being looked up, so a missing one can be named in the error
        int id = com.chat.voice.R.id.flAnim;
        // findChildViewById searches beneath view; flBg is taken from view itself further down,
        // not from a lookup.
        FrameLayout flAnim = (FrameLayout) ViewBindings.findChildViewById(view, id);
        // Each null check wraps all later steps, so a null here skips every remaining lookup and
        // lands at the throw with id still set to flAnim's ID.
        if (flAnim != null) {
            // The root is cast only after flAnim is found, so a root that is not a FrameLayout but
            // contains flAnim throws ClassCastException here, while one without flAnim reports
            // flAnim missing instead.
            FrameLayout flBg = (FrameLayout) view;
            // Worked case: if flData and flDesk are both absent, this lookup returns null first,
            // the nesting unwinds with id equal to R.id.flData, and the error names flData; flDesk
            // is never searched, so fixing one missing view can reveal the next on the following
            // run.
            id = com.chat.voice.R.id.flData;
            FrameLayout flData = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flData != null) {
                id = com.chat.voice.R.id.flDesk;
                FrameLayout flDesk = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (flDesk != null) {
                    id = com.chat.voice.R.id.flDragon;
                    FrameLayout flDragon = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (flDragon != null) {
                        id = com.chat.voice.R.id.flDragonStart;
                        FrameLayout flDragonStart = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (flDragonStart != null) {
                            id = com.chat.voice.R.id.flLastTenData;
                            FrameLayout flLastTenData = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (flLastTenData != null) {
                                id = com.chat.voice.R.id.flMusic;
                                FrameLayout flMusic = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (flMusic != null) {
                                    id = com.chat.voice.R.id.flRecord;
                                    // First cast to LinearLayout; a FrameLayout left under this ID
                                    // would throw ClassCastException here and never reach the null
                                    // check below.
                                    LinearLayout flRecord = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (flRecord != null) {
                                        id = com.chat.voice.R.id.flRetTie;
                                        // Back to FrameLayout after flRecord: the cast type
                                        // follows each field's declaration, not the prefix of its
                                        // name.
                                        FrameLayout flRetTie = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (flRetTie != null) {
                                            id = com.chat.voice.R.id.flSetting;
                                            FrameLayout flSetting = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (flSetting != null) {
                                                id = com.chat.voice.R.id.flSound;
                                                FrameLayout flSound = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (flSound != null) {
                                                    id = com.chat.voice.R.id.flTiger;
                                                    FrameLayout flTiger = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (flTiger != null) {
                                                        id = com.chat.voice.R.id.flTigerStart;
                                                        FrameLayout flTigerStart = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (flTigerStart != null) {
                                                            id = com.chat.voice.R.id.flWinResult;
                                                            LinearLayout flWinResult = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (flWinResult != null) {
                                                                // ImageView lookups begin here, still in declaration
                                                                // order; an ImageButton, being an ImageView
                                                                // subclass, would also pass these casts.
                                                                id = com.chat.voice.R.id.ivClose;
                                                                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (ivClose != null) {
                                                                    id = com.chat.voice.R.id.ivCup;
                                                                    ImageView ivCup = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (ivCup != null) {
                                                                        id = com.chat.voice.R.id.ivDragon;
                                                                        ImageView ivDragon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (ivDragon != null) {
                                                                            id = com.chat.voice.R.id.ivDragonPoker;
                                                                            ImageView ivDragonPoker = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (ivDragonPoker != null) {
                                                                                id = com.chat.voice.R.id.ivDragonPokerBack;
                                                                                ImageView ivDragonPokerBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (ivDragonPokerBack != null) {
                                                                                    id = com.chat.voice.R.id.ivFirstHead;
                                                                                    ImageView ivFirstHead = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (ivFirstHead != null) {
                                                                                        id = com.chat.voice.R.id.ivLastRecord;
                                                                                        ImageView ivLastRecord = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (ivLastRecord != null) {
                                                                                            id = com.chat.voice.R.id.ivMusicBg;
                                                                                            ImageView ivMusicBg = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (ivMusicBg != null) {
                                                                                                id = com.chat.voice.R.id.ivMyHead;
                                                                                                ImageView ivMyHead = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                if (ivMyHead != null) {
                                                                                                    id = com.chat.voice.R.id.ivPokerResult;
                                                                                                    ImageView ivPokerResult = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (ivPokerResult != null) {
                                                                                                        id = com.chat.voice.R.id.ivPokerResult1;
                                                                                                        // Checked right after ivPokerResult and independent
                                                                                                        // of it; both must be present for bind to continue.
                                                                                                        ImageView ivPokerResult1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (ivPokerResult1 != null) {
                                                                                                            id = com.chat.voice.R.id.ivQuestion;
                                                                                                            ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (ivQuestion != null) {
                                                                                                                id = com.chat.voice.R.id.ivRecord;
                                                                                                                ImageView ivRecord = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (ivRecord != null) {
                                                                                                                    id = com.chat.voice.R.id.ivRecordClose;
                                                                                                                    ImageView ivRecordClose = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (ivRecordClose != null) {
                                                                                                                        id = com.chat.voice.R.id.ivRepeat;
                                                                                                                        ImageView ivRepeat = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (ivRepeat != null) {
                                                                                                                            id = com.chat.voice.R.id.ivSecondHead;
                                                                                                                            ImageView ivSecondHead = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (ivSecondHead != null) {
                                                                                                                                id = com.chat.voice.R.id.ivSetting;
                                                                                                                                ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (ivSetting != null) {
                                                                                                                                    id = com.chat.voice.R.id.ivSettingClose;
                                                                                                                                    ImageView ivSettingClose = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (ivSettingClose != null) {
                                                                                                                                        id = com.chat.voice.R.id.ivSound;
                                                                                                                                        ImageView ivSound = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (ivSound != null) {
                                                                                                                                            id = com.chat.voice.R.id.ivThirdHead;
                                                                                                                                            ImageView ivThirdHead = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (ivThirdHead != null) {
                                                                                                                                                id = com.chat.voice.R.id.ivTiger;
                                                                                                                                                ImageView ivTiger = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (ivTiger != null) {
                                                                                                                                                    id = com.chat.voice.R.id.ivTigerPoker;
                                                                                                                                                    ImageView ivTigerPoker = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (ivTigerPoker != null) {
                                                                                                                                                        id = com.chat.voice.R.id.ivTigerPokerBack;
                                                                                                                                                        ImageView ivTigerPokerBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (ivTigerPokerBack != null) {
                                                                                                                                                            id = com.chat.voice.R.id.ivTime;
                                                                                                                                                            ImageView ivTime = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (ivTime != null) {
                                                                                                                                                                id = com.chat.voice.R.id.ivVs;
                                                                                                                                                                ImageView ivVs = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (ivVs != null) {
                                                                                                                                                                    id = com.chat.voice.R.id.llFirst;
                                                                                                                                                                    // LinearLayout lookups for the ll fields; as with
                                                                                                                                                                    // flRecord, a view of another type under any of
                                                                                                                                                                    // these IDs throws ClassCastException at its cast
                                                                                                                                                                    // rather than the missing-view error.
                                                                                                                                                                    LinearLayout llFirst = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (llFirst != null) {
                                                                                                                                                                        id = com.chat.voice.R.id.llLoading;
                                                                                                                                                                        LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (llLoading != null) {
                                                                                                                                                                            id = com.chat.voice.R.id.llMyRetInfo;
                                                                                                                                                                            LinearLayout llMyRetInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (llMyRetInfo != null) {
                                                                                                                                                                                id = com.chat.voice.R.id.llRecordTitle;
                                                                                                                                                                                LinearLayout llRecordTitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (llRecordTitle != null) {
                                                                                                                                                                                    id = com.chat.voice.R.id.llRepeat;
                                                                                                                                                                                    LinearLayout llRepeat = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (llRepeat != null) {
                                                                                                                                                                                        id = com.chat.voice.R.id.llResult;
                                                                                                                                                                                        LinearLayout llResult = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (llResult != null) {
                                                                                                                                                                                            id = com.chat.voice.R.id.llRet;
                                                                                                                                                                                            LinearLayout llRet = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (llRet != null) {
                                                                                                                                                                                                id = com.chat.voice.R.id.llSecond;
                                                                                                                                                                                                LinearLayout llSecond = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (llSecond != null) {
                                                                                                                                                                                                    id = com.chat.voice.R.id.llStartAnim;
                                                                                                                                                                                                    LinearLayout llStartAnim = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (llStartAnim != null) {
                                                                                                                                                                                                        id = com.chat.voice.R.id.llThird;
                                                                                                                                                                                                        LinearLayout llThird = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (llThird != null) {
                                                                                                                                                                                                            id = com.chat.voice.R.id.llTimeRetInfo;
                                                                                                                                                                                                            LinearLayout llTimeRetInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (llTimeRetInfo != null) {
                                                                                                                                                                                                                id = com.chat.voice.R.id.rlList;
                                                                                                                                                                                                                // The cast needs the SmartRefreshLayout class at run
                                                                                                                                                                                                                // time; the null check below still applies, so a
                                                                                                                                                                                                                // layout without this ID fails with the missing-view
                                                                                                                                                                                                                // error naming rlList.
                                                                                                                                                                                                                SmartRefreshLayout rlList = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (rlList != null) {
                                                                                                                                                                                                                    id = com.chat.voice.R.id.rvLastTen;
                                                                                                                                                                                                                    // The cast only checks type and may pass a null
                                                                                                                                                                                                                    // through unchanged, so a missing view is caught by
                                                                                                                                                                                                                    // the null check that follows, not by this cast.
                                                                                                                                                                                                                    RecyclerView rvLastTen = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (rvLastTen != null) {
                                                                                                                                                                                                                        id = com.chat.voice.R.id.rvRecord;
                                                                                                                                                                                                                        // Cast to MyRecycleView: a plain RecyclerView under
                                                                                                                                                                                                                        // this ID fails here, even though rvLastTen and
                                                                                                                                                                                                                        // rvUserList would accept one.
                                                                                                                                                                                                                        MyRecycleView rvRecord = (MyRecycleView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (rvRecord != null) {
                                                                                                                                                                                                                            id = com.chat.voice.R.id.rvUserList;
                                                                                                                                                                                                                            RecyclerView rvUserList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (rvUserList != null) {
                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvBalance;
                                                                                                                                                                                                                                // TextView lookups run last, so an error naming a
                                                                                                                                                                                                                                // TextView ID means every FrameLayout, LinearLayout,
                                                                                                                                                                                                                                // ImageView and list view before it was found.
                                                                                                                                                                                                                                TextView tvBalance = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (tvBalance != null) {
                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvDragonMyRet;
                                                                                                                                                                                                                                    TextView tvDragonMyRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (tvDragonMyRet != null) {
                                                                                                                                                                                                                                        id = com.chat.voice.R.id.tvDragonName;
                                                                                                                                                                                                                                        TextView tvDragonName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (tvDragonName != null) {
                                                                                                                                                                                                                                            id = com.chat.voice.R.id.tvDragonTimes;
                                                                                                                                                                                                                                            TextView tvDragonTimes = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (tvDragonTimes != null) {
                                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvDragonTotalRet;
                                                                                                                                                                                                                                                TextView tvDragonTotalRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (tvDragonTotalRet != null) {
                                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvFirstName;
                                                                                                                                                                                                                                                    TextView tvFirstName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (tvFirstName != null) {
                                                                                                                                                                                                                                                        id = com.chat.voice.R.id.tvFirstRetInfo;
                                                                                                                                                                                                                                                        TextView tvFirstRetInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (tvFirstRetInfo != null) {
                                                                                                                                                                                                                                                            id = com.chat.voice.R.id.tvLoading;
                                                                                                                                                                                                                                                            TextView tvLoading = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (tvLoading != null) {
                                                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvMyName;
                                                                                                                                                                                                                                                                TextView tvMyName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (tvMyName != null) {
                                                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvMyRetReward;
                                                                                                                                                                                                                                                                    TextView tvMyRetReward = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (tvMyRetReward != null) {
                                                                                                                                                                                                                                                                        id = com.chat.voice.R.id.tvMyRetValue;
                                                                                                                                                                                                                                                                        TextView tvMyRetValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (tvMyRetValue != null) {
                                                                                                                                                                                                                                                                            id = com.chat.voice.R.id.tvMyTotalRet;
                                                                                                                                                                                                                                                                            TextView tvMyTotalRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (tvMyTotalRet != null) {
                                                                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvPokerResult;
                                                                                                                                                                                                                                                                                TextView tvPokerResult = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (tvPokerResult != null) {
                                                                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvRecordTitle;
                                                                                                                                                                                                                                                                                    TextView tvRecordTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (tvRecordTitle != null) {
                                                                                                                                                                                                                                                                                        id = com.chat.voice.R.id.tvRule;
                                                                                                                                                                                                                                                                                        TextView tvRule = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (tvRule != null) {
                                                                                                                                                                                                                                                                                            id = com.chat.voice.R.id.tvSecondName;
                                                                                                                                                                                                                                                                                            TextView tvSecondName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (tvSecondName != null) {
                                                                                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvSecondRetInfo;
                                                                                                                                                                                                                                                                                                TextView tvSecondRetInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (tvSecondRetInfo != null) {
                                                                                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvStart;
                                                                                                                                                                                                                                                                                                    TextView tvStart = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (tvStart != null) {
                                                                                                                                                                                                                                                                                                        id = com.chat.voice.R.id.tvThirdName;
                                                                                                                                                                                                                                                                                                        TextView tvThirdName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (tvThirdName != null) {
                                                                                                                                                                                                                                                                                                            id = com.chat.voice.R.id.tvThirdRetInfo;
                                                                                                                                                                                                                                                                                                            TextView tvThirdRetInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (tvThirdRetInfo != null) {
                                                                                                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvTieMyRet;
                                                                                                                                                                                                                                                                                                                TextView tvTieMyRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (tvTieMyRet != null) {
                                                                                                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvTieName;
                                                                                                                                                                                                                                                                                                                    TextView tvTieName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                    if (tvTieName != null) {
                                                                                                                                                                                                                                                                                                                        id = com.chat.voice.R.id.tvTieTimes;
                                                                                                                                                                                                                                                                                                                        TextView tvTieTimes = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                        if (tvTieTimes != null) {
                                                                                                                                                                                                                                                                                                                            id = com.chat.voice.R.id.tvTieTotalRet;
                                                                                                                                                                                                                                                                                                                            TextView tvTieTotalRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                            if (tvTieTotalRet != null) {
                                                                                                                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvTigerMyRet;
                                                                                                                                                                                                                                                                                                                                TextView tvTigerMyRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                if (tvTigerMyRet != null) {
                                                                                                                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvTigerName;
                                                                                                                                                                                                                                                                                                                                    TextView tvTigerName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                    if (tvTigerName != null) {
                                                                                                                                                                                                                                                                                                                                        id = com.chat.voice.R.id.tvTigerTimes;
                                                                                                                                                                                                                                                                                                                                        TextView tvTigerTimes = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                        if (tvTigerTimes != null) {
                                                                                                                                                                                                                                                                                                                                            id = com.chat.voice.R.id.tvTigerTotalRet;
                                                                                                                                                                                                                                                                                                                                            TextView tvTigerTotalRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                            if (tvTigerTotalRet != null) {
                                                                                                                                                                                                                                                                                                                                                id = com.chat.voice.R.id.tvTimer;
                                                                                                                                                                                                                                                                                                                                                TextView tvTimer = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                if (tvTimer != null) {
                                                                                                                                                                                                                                                                                                                                                    id = com.chat.voice.R.id.tvTotalRet;
                                                                                                                                                                                                                                                                                                                                                    TextView tvTotalRet = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                    // This innermost check is reached only when every
                                                                                                                                                                                                                                                                                                                                                    // earlier lookup succeeded, and its success is the
                                                                                                                                                                                                                                                                                                                                                    // only path that returns a binding.
                                                                                                                                                                                                                                                                                                                                                    if (tvTotalRet != null) {
                                                                                                                                                                                                                                                                                                                                                        // flBg appears twice, first as rootView and then as
                                                                                                                                                                                                                                                                                                                                                        // the flBg field; the other arguments follow the
                                                                                                                                                                                                                                                                                                                                                        // field declaration order, which the constructor's
                                                                                                                                                                                                                                                                                                                                                        // parameter order mirrors.
                                                                                                                                                                                                                                                                                                                                                        return new ActivityTigerDragonBinding(flBg, flAnim, flBg, flData, flDesk, flDragon, flDragonStart, flLastTenData, flMusic, flRecord, flRetTie, flSetting, flSound, flTiger, flTigerStart, flWinResult, ivClose, ivCup, ivDragon, ivDragonPoker, ivDragonPokerBack, ivFirstHead, ivLastRecord, ivMusicBg, ivMyHead, ivPokerResult, ivPokerResult1, ivQuestion, ivRecord, ivRecordClose, ivRepeat, ivSecondHead, ivSetting, ivSettingClose, ivSound, ivThirdHead, ivTiger, ivTigerPoker, ivTigerPokerBack, ivTime, ivVs, llFirst, llLoading, llMyRetInfo, llRecordTitle, llRepeat, llResult, llRet, llSecond, llStartAnim, llThird, llTimeRetInfo, rlList, rvLastTen, rvRecord, rvUserList, tvBalance, tvDragonMyRet, tvDragonName, tvDragonTimes, tvDragonTotalRet, tvFirstName, tvFirstRetInfo, tvLoading, tvMyName, tvMyRetReward, tvMyRetValue, tvMyTotalRet, tvPokerResult, tvRecordTitle, tvRule, tvSecondName, tvSecondRetInfo, tvStart, tvThirdName, tvThirdRetInfo, tvTieMyRet, tvTieName, tvTieTimes, tvTieTotalRet, tvTigerMyRet, tvTigerName, tvTigerTimes, tvTigerTotalRet, tvTimer, tvTotalRet);
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any unmet null check; getResourceName turns the numeric id
        // into its package:type/entry name, so the message names the missing view rather than
        // showing a bare number.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown rather than returned, so bind and both inflate methods either yield a complete
        // binding or raise an exception, never a partly filled one. The message is the fixed
        // prefix followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Implements ViewBinding.getRoot with the root FrameLayout, the same object as flBg; this is
     * the view a caller attaches after using the one-argument inflate.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
