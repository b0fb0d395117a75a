/*
 * Switches a loading icon and a failure image between three display states, loading the matching
 * drawable into whichever view it shows.
 */
package com.base.app.bean;

import android.view.View;
import android.widget.ImageView;

import app.util.ImageLoader;

import app.ui.Drawables;

public class LoadingState {

    public static int Loading = 1;
    public static int LoadingSuccess = 0;
    public static int LoadingFailed = 2;


    public static void showLoading(int loadingState, ImageView loadingIcon, ImageView loadingFailed) {
        if (loadingState == Loading) {
            loadingFailed.setVisibility(View.GONE);
            loadingIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadResourceWithOptions(loadingIcon.getContext(), Drawables.icon_loading_png, loadingIcon);
        } else if (loadingState == LoadingFailed) {
            loadingFailed.setVisibility(View.VISIBLE);
            loadingIcon.setVisibility(View.GONE);
            ImageLoader.loadResource(loadingFailed.getContext(), Drawables.icon_loading_error, loadingFailed);
        } else {
            loadingFailed.setVisibility(View.GONE);
            loadingIcon.setVisibility(View.GONE);
        }
    }
}
