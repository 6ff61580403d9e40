package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import app.binding.ActivityBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ScreenClickListener;

import app.ui.click.ClickDispatcher;

import app.events.SuggestAdapter;

import v5.t4_2;

import ads.AdActivity;

/**
 * Screen where the user picks suggested features from a grid and submits them. selectedIndex is -1
 * until a choice is made.
 */
public final class SuggestNewFeatureActivity extends AdActivity {

    public ActivityBinding binding;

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

            setContentView(activityBinding.root);
            int i = this.statusBarColor;
            Window window = getHostActivity().getWindow();
            if(window!=null){
                window.addFlags(Integer.MIN_VALUE);
                if(Build.VERSION.SDK_INT >= 23) {
                    window.setStatusBarColor(i);
                }
            }

            ActivityBinding activityBinding3 = this.binding;
            if(activityBinding3!=null) {

                ScreenClickListener backListener = new ScreenClickListener(9, this);
                activityBinding3.backButton.setOnClickListener(backListener);

                // The dispatcher gets the binding, so the submit action reads the current views
                // when it is clicked.
                ClickDispatcher clickDispatcher = new ClickDispatcher(activityBinding3, 4, this);
                activityBinding3.submitButton.setOnClickListener(clickDispatcher);

                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 5);
                RecyclerView recyclerView5 = activityBinding3.featureList;
                recyclerView5.setLayoutManager(layoutManager);

                SuggestAdapter suggestAdapter = new SuggestAdapter(this);
                recyclerView5.setAdapter(suggestAdapter);

                return;
            }
            t4_2.p("binding");
            throw null;
        }
        t4_2.p("binding");
        throw null;

    }
}
