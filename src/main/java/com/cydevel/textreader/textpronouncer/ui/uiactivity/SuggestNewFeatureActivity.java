/*
 * Screen where the user picks from a five-column grid of suggestion options and submits them.
 * onCreate attaches the binding's root, sets the status bar color, then wires the back button to
 * ScreenClickListener code 9 and the submit button to ClickDispatcher code 4. ClickDispatcher
 * receives both the binding and the activity. A null binding at either check ends creation through
 * t4_2.p and a thrown NullPointerException.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import app.binding.ActivityBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ScreenClickListener;

import app.ui.click.ClickDispatcher;

import app.events.SuggestAdapter;

import v5.t4_2;

import ads.AdActivity;

public final class SuggestNewFeatureActivity extends AdActivity {

    public ActivityBinding binding;

    /**
     * Starts at -1 and is public, so code outside this class can read or change it.
     */
    public int selectedIndex = -1;






    public static final int defaultInt = 0;

    public SuggestNewFeatureActivity() {
        super(4);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivityBinding activityBinding = this.binding;
        if(activityBinding!=null){

            // super.onCreate has already run, so the binding must be non-null by this point or the
            // branch at the end throws.
            setContentView(activityBinding.root);
            int statusBarColor = this.statusBarColor;
            Window window = getHostActivity().getWindow();
            if(window!=null){
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.setStatusBarColor(statusBarColor);
                }
            }

            ActivityBinding currentBinding = this.binding;
            if(currentBinding!=null) {

                ScreenClickListener backListener = new ScreenClickListener(9, this);
                currentBinding.backButton.setOnClickListener(backListener);

                // The dispatcher is given the binding as well as the activity, so it can read the
                // screen's views when the submit button is pressed.
                ClickDispatcher clickDispatcher = new ClickDispatcher(currentBinding, 4, this);
                currentBinding.submitButton.setOnClickListener(clickDispatcher);

                // Five columns: option n goes to row n / 5, column n % 5, so option 7 lands in row
                // 1, column 2.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 5);
                RecyclerView featureList = currentBinding.featureList;
                featureList.setLayoutManager(layoutManager);

                SuggestAdapter suggestAdapter = new SuggestAdapter(this);
                featureList.setAdapter(suggestAdapter);

                return;
            }
            t4_2.p("binding");
            throw null;
        }
        t4_2.p("binding");
        throw null;

    }
}
