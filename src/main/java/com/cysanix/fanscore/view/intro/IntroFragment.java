/*
 * Holds one intro slide's header, body and image resource and copies them into its views; a
 * subclass fills both the values and the views.
 */
package com.cysanix.fanscore.view.intro;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.rey.material.widget.TextView;

public class IntroFragment extends Fragment {

    TextView headerView;

    String header;

    TextView bodyView;

    String body;

    ImageView imageView;

    int imageResource;

    void initialiseViews() {
        headerView.setText(header);
        bodyView.setText(body);
        imageView.setImageResource(imageResource);
    }
}
