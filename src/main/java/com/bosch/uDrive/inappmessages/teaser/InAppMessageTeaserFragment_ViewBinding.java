/*
 * Binds the teaser fragment's seven view fields and its click handler to views in an inflated
 * layout, and undoes that binding on request. The constructor looks up each id in the source view
 * and fails if a view is missing or has the wrong type. It also wires clicks on the group view to
 * onClickMessageList. unbind may be called once and clears the fields and the click listener.
 */
package com.bosch.uDrive.inappmessages.teaser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class InAppMessageTeaserFragment_ViewBinding implements Unbinder {
  private InAppMessageTeaserFragment target;

  /**
   * Kept apart from target.mGroup, so unbind can still remove the click listener after the target
   * reference and its fields have been cleared.
   */
  private View groupView;

  public InAppMessageTeaserFragment_ViewBinding(final InAppMessageTeaserFragment target, View source) {
    this.target = target;

    View view;
    target.mMessageIcon = Utils.findRequiredViewAsType(source, R.id.fg_in_app_message_teaser_icon, "field 'mMessageIcon'", ImageView.class);
    target.mLastMessage = Utils.findRequiredViewAsType(source, R.id.fg_in_app_message_teaser_message, "field 'mLastMessage'", TextView.class);
    target.mMessageTimestamp = Utils.findRequiredViewAsType(source, R.id.fg_in_app_message_teaser_timestamp, "field 'mMessageTimestamp'", TextView.class);
    target.mNumberUnreadMessage = Utils.findRequiredViewAsType(source, R.id.fg_in_app_message_teaser_number_unread_message, "field 'mNumberUnreadMessage'", TextView.class);
    target.mBottomLogo = Utils.findRequiredViewAsType(source, R.id.fg_in_app_message_teaser_bottom_logo, "field 'mBottomLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fg_in_app_message_teaser_group, "field 'mGroup' and method 'onClickMessageList'");
    target.mGroup = view;
    groupView = view;
    // The debouncing listener ignores a click that follows right after one it has just handled, so
    // a quick double tap opens the message list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMessageList();
      }
    });
    target.mContainerTimestamp = Utils.findRequiredView(source, R.id.ll_container_timestamp, "field 'mContainerTimestamp'");
  }

  @Override
  public void unbind() {
    InAppMessageTeaserFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageIcon = null;
    target.mLastMessage = null;
    target.mMessageTimestamp = null;
    target.mNumberUnreadMessage = null;
    target.mBottomLogo = null;
    target.mGroup = null;
    target.mContainerTimestamp = null;

    // Removing the listener drops the reference that the anonymous listener holds to the fragment.
    groupView.setOnClickListener(null);
    groupView = null;
  }
}
