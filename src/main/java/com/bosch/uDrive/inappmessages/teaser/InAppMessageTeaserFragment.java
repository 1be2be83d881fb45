/*
 * Shows a teaser card with the newest unread in-app message and the unread count, and opens the
 * full message list when the card is tapped. onCreate injects presenter and resourceHelper and
 * prepares two typefaces. onCreateView then binds the views, starts the logo fade-out that swaps
 * in the message group, and binds the presenter, which calls back into showLatestMessage,
 * showUnreadCount or showEmptyState. onDestroyView releases the presenter before clearing the view
 * bindings.
 */
package com.bosch.uDrive.inappmessages.teaser;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.inappmessages.InAppMessageActivity;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.resources.Analytics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

/**
 * Shows latest message if available with unread messages count
 * Don't show latest message if no unread messages exist.
 * Always show unread messages count.
 */

public class InAppMessageTeaserFragment extends Fragment implements InAppMessageTeaserContract.TeaserView {

    /**
     * Formats timestamps as day.month.year, a spaced dash, then hours and minutes on a 24-hour
     * clock. The default locale is captured once, when the fragment instance is created.
     */
    private final SimpleDateFormat timestampFormat = new SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.getDefault());

    @BindView(R.id.fg_in_app_message_teaser_icon)
    ImageView mMessageIcon;

    @BindView(R.id.fg_in_app_message_teaser_message)
    TextView mLastMessage;

    @BindView(R.id.fg_in_app_message_teaser_timestamp)
    TextView mMessageTimestamp;

    @BindView(R.id.ll_container_timestamp)
    View mContainerTimestamp;

    @BindView(R.id.fg_in_app_message_teaser_number_unread_message)
    TextView mNumberUnreadMessage;

    @BindView(R.id.fg_in_app_message_teaser_bottom_logo)
    ImageView mBottomLogo;

    @BindView(R.id.fg_in_app_message_teaser_group)
    View mGroup;



    /**
     * Filled by the members injector in onCreate, which must run before onCreateView binds it.
     */
    InAppMessageTeaserContract.TeaserPresenter presenter;

    /**
     * Also injected in onCreate; used to turn the message type's color and icon resources into
     * values for the views.
     */
    Analytics resourceHelper;

    private Unbinder unbinder;

    private Typeface regularTypeface;
    private Typeface lightTypeface;



    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;

    /**
     * While the logo fades out, the message group is hidden but keeps its space. When the fade-out
     * ends, the group is shown and faded in, and the logo is removed from the layout. Both
     * animations must already be loaded, or fadeOutAnimation is null here.
     */
    private void setupAnimationListener(){
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                mGroup.setVisibility(View.INVISIBLE);
                mBottomLogo.setVisibility(View.VISIBLE);
            }
            public void onAnimationRepeat(Animation arg0) {
            }
            @Override
            public void onAnimationEnd(Animation arg0) {
                mGroup.setVisibility(View.VISIBLE);
                mGroup.startAnimation(fadeInAnimation);
                mBottomLogo.setVisibility(View.GONE);
            }
        });
    }

    private void startLogoAnimation(){
        mBottomLogo.startAnimation(fadeOutAnimation);
    }

    private void loadAnimations(){
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_app_message_teaser, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Load, then attach the listener, then start: the listener needs the loaded animation
        // objects and must be set before the fade-out begins to receive onAnimationStart.
        loadAnimations();
        setupAnimationListener();
        startLogoAnimation();

        // Bound only after ButterKnife has filled the view fields, because the view methods the
        // presenter calls write into them.
        presenter.bind(this);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);

        regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
        lightTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    @Override
    public void showLatestMessage(InAppMessage message) {
        Timber.d("setLatestInAppMessage %s", message);
        // Undoes showEmptyState, which clears the icon and collapses the timestamp container.
        mContainerTimestamp.setVisibility(View.VISIBLE);
        mMessageTimestamp.setText(timestampFormat.format(message.getTimestamp()));
        mLastMessage.setText(message.getText());
        // Text color and icon come from the message type. The regular typeface sets a real message
        // apart from the fallback text, which uses the light one.
        mLastMessage.setTextColor(resourceHelper.resolveColor(getContext(), message.getInAppMessageType().getTextColorRes()));
        mLastMessage.setTypeface(regularTypeface);
        mMessageIcon.setImageResource(resourceHelper.resolveAttribute(getContext(), message.getInAppMessageType().getIconRes()));

    }

    @Override
    public void showUnreadCount(int unreadMessageCount) {
        mNumberUnreadMessage.setText(String.valueOf(unreadMessageCount));
    }

    @Override
    public void onDestroyView() {
        presenter.unbind();
        // The presenter is unbound before the view fields are cleared, since unbinder.unbind sets
        // every bound field to null.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showEmptyState() {
        // Clearing the icon and collapsing the timestamp leave only the fallback text, shown in
        // grey with the light typeface.
        mMessageIcon.setImageDrawable(null);
        mContainerTimestamp.setVisibility(View.GONE);
        mLastMessage.setText(R.string.message_teaser_message_fallback);
        mLastMessage.setTextColor(resourceHelper.getColorResource(getContext(), R.color.grey));
        mLastMessage.setTypeface(lightTypeface);
    }

    @OnClick(R.id.fg_in_app_message_teaser_group)
    @SuppressWarnings("unused")
    void onClickMessageList() {
        startActivity(InAppMessageActivity.createIntent(getContext()));
        // Called right after startActivity, so the new screen uses the slide-in-from-bottom and
        // hold animations instead of the default transition.
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.hold);
    }

}
