/*
 * Generated subclass that wires ActiveActivityCardView to its layout and dependencies. The
 * constructor sets the injector, branding service, bus and tracker, runs the Dagger injection, and
 * registers the card with its own OnViewChangedNotifier. The first onFinishInflate then runs
 * onViewChanged once. That call finds the base-card views and this card's views, and attaches
 * click handlers that reach viewInfo, share and predict. bind only works after this wiring,
 * because it uses the fields set here.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.ActivityBrandingService_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActiveActivityCardView_ extends ActiveActivityCardView
    implements OnViewChangedListener {

  /**
   * Makes sure the view lookups and listener setup happen only on the first onFinishInflate.
   */
  private boolean alreadyInflated_ = false;
  // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
  // itself; the lookups go through this adapter instead.
  private final HasViews hasViews_ = new HasViews() {
    @Override
    public View findViewById(int id) {
      return ActiveActivityCardView_.this.findViewById(id);
    }
  };

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public ActiveActivityCardView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * Builds the card in code and runs the lookup step that inflation would normally trigger.
   */
  public static ActiveActivityCardView build(Context context, AttributeSet attrs) {
    ActiveActivityCardView_ instance = new ActiveActivityCardView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(hasViews_);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Listener registration goes to the current notifier. Swapping in this card's own notifier and
    // restoring the previous one afterwards keeps it from catching other views' notifications.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    // The injector must be assigned before inject() below, because inject reads it to build the
    // Dagger component.
    injector = Injector_.getInstance_(getContext());
    brandingService = ActivityBrandingService_.getInstance_(getContext());
    bus = FanScoreBus_.getInstance_(getContext());
    tracker = FanScoreTracker_.getInstance_(getContext());
    // Fills the remaining injected fields, such as picasso, before any bind call.
    inject();
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // These fields belong to ActivityCardView, and the ones below to this class. A missing id
    // leaves the field null.
    activityImage = (ImageView) hasViews.findViewById(R.id.activityImage);
    activityBrandLogo = (ImageView) hasViews.findViewById(R.id.activityBrandLogo);
    activityName = (TextView) hasViews.findViewById(R.id.activityName);
    pointsAvailable = (TextView) hasViews.findViewById(R.id.pointsAvailable);
    share = (ImageView) hasViews.findViewById(R.id.share);
    activityDesc = (TextView) hasViews.findViewById(R.id.activityDesc);
    // The Java field name differs from the layout id: the button has the id predict.
    predictButton = (Button) hasViews.findViewById(R.id.predict);
    closesAtLabel = (PredictorCountdownTextView) hasViews.findViewById(R.id.closesAtLabel);
    // The info control is not kept in a field; it is only used to open the info dialog.
    View view_viewInfo = hasViews.findViewById(R.id.viewInfo);
    if (view_viewInfo != null) {
      view_viewInfo.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          ActiveActivityCardView_.this.viewInfo();
        }
      });
    }
    // Share and predict get handlers only when the layout contains them.
    if (share != null) {
      share.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          ActiveActivityCardView_.this.share();
        }
      });
    }
    if (predictButton != null) {
      predictButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          ActiveActivityCardView_.this.predict();
        }
      });
    }
  }
}
