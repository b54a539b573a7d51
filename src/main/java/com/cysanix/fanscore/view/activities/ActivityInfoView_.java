/*
 * Generated subclass that wires ActivityInfoView to its layout. The constructor injects the bus
 * and registers this view with its own OnViewChangedNotifier. The first onFinishInflate then runs
 * onViewChanged once. That call looks up the title, body and close views and attaches the close
 * click handler.
 */
package com.cysanix.fanscore.view.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.synergy.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivityInfoView_ extends ActivityInfoView
    implements OnViewChangedListener {

  /**
   * Guards the view lookups so they run only once, even if onFinishInflate is called again.
   */
  private boolean alreadyInflated_ = false;
  // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
  // itself; the lookups go through this adapter instead.
  private final HasViews hasViews_ = new HasViews() {
    @Override
    public View findViewById(int id) {
      return ActivityInfoView_.this.findViewById(id);
    }
  };

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public ActivityInfoView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * For building in code without an inflater. Calling onFinishInflate by hand runs the same
   * one-time view lookup that inflation would.
   */
  public static ActivityInfoView build(Context context, AttributeSet attrs) {
    ActivityInfoView_ instance = new ActivityInfoView_(context, attrs);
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
    // The static registration below attaches to whichever notifier is current. Installing this
    // view's own notifier first, then restoring the previous one, keeps this view's listener apart
    // from any other view being built at the same time.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    bus = FanScoreBus_.getInstance_(getContext());
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // findViewById returns null for ids missing from the layout, so these fields may stay null.
    activityInfoTitle = (TextView) hasViews.findViewById(R.id.activityInfoTitle);
    activityInfoBody = (TextView) hasViews.findViewById(R.id.activityInfoBody);
    View view_close = hasViews.findViewById(R.id.close);
    // The click handler is attached only when the layout has a close view.
    if (view_close != null) {
      view_close.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          ActivityInfoView_.this.close();
        }
      });
    }
  }
}
