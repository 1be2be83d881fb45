/*
 * Displays in-app messages as rows and keeps the multi-selection used for deletion. The list and
 * the selected set live here. Long presses, checkbox changes and deeplink taps, wired once per
 * holder in onCreateViewHolder, update that state and report through ItemActionListener, while
 * onBindViewHolder draws each row from the message, the selection mode and the selected set. A
 * long press on a dismissible message turns selection mode on; only clearSelectionMode and
 * clearMessages turn it off, and deselectAll leaves it on.
 */
package com.bosch.uDrive.inappmessages;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

/**
 * Shows in-app messages and keeps the set of selected ones. Only messages whose type is dismissible
 * are ever added to the selection.
 */
class InAppMessageAdapter extends RecyclerView.Adapter<InAppMessageAdapter.ViewHolder> {

    private final Typeface unreadTypeface;
    private final Typeface readTypeface;
    private final SimpleDateFormat timeFormat;
    /**
     * Membership follows InAppMessage equals and hashCode, so a message counts once however often
     * it is added.
     */
    private final Set<InAppMessage> selectedMessages;
    /**
     * Resolves theme attributes to the color and icon resources that onBindViewHolder applies.
     */
    private final Analytics themeResolver;
    private ItemActionListener listener;
    /**
     * Held by reference from setMessages, not copied; it starts as an immutable empty list.
     */
    private List<InAppMessage> messages;
    private boolean selectionMode;

    InAppMessageAdapter(Analytics themeResolver) {
        this.themeResolver = themeResolver;
        timeFormat = new SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.getDefault());
        unreadTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
        readTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        selectedMessages = new HashSet<>();
        messages = Collections.emptyList();
        // Stable ids come from getItemId, which relies on each message id being unique within the
        // list.
        setHasStableIds(true);
    }

    private void refreshAll() {
        // Rebinds every row, for changes that may alter checkbox visibility or checked state on
        // all of them.
        notifyItemRangeChanged(0, getItemCount());
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(final int position) {
        return messages.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.listitem_in_app_message, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                Timber.d("onLongClick");
                // -1 is RecyclerView.NO_POSITION, returned while the holder is being removed or
                // right after the data changed; such presses are ignored.
                final int position = holder.getAdapterPosition();
                if (position != -1) {
                    final InAppMessage message = messages.get(position);
                    final InAppMessage2 inAppMessageType = message.getInAppMessageType();

                    // Non-dismissible messages never enter the selection, so a long press on them
                    // does nothing, yet the press is still consumed.
                    if (inAppMessageType.isDismissible()) {
                        selectedMessages.add(message);
                        // Once selection mode is on, only the pressed row needs a new checkbox
                        // state. The first press instead rebinds every row so checkboxes appear on
                        // all dismissible ones.
                        if (selectionMode) {
                            notifyItemChanged(position);
                        } else {
                            refreshAll();
                            selectionMode = true;
                        }
                        notifyListener();
                    }
                }
                return true;
            }
        });
        // setChecked in onBindViewHolder also fires this listener whenever the state changes, so
        // binding itself can add or remove entries and notify the listener.
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                Timber.d("onCheckedChanged");
                final int position = holder.getAdapterPosition();
                if (position != -1) {
                    final InAppMessage message = messages.get(position);
                    if (isChecked) {
                        selectedMessages.add(message);
                    } else {
                        selectedMessages.remove(message);
                    }
                    notifyListener();
                }
            }
        });

        holder.mMessageDeeplink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = holder.getAdapterPosition();
                // A tap is dropped when no listener is set or the holder has no position.
                if (position != -1 && listener != null) {
                    listener.onDeeplinkClicked(messages.get(position));
                }
            }
        });
        return holder;
    }

    void setListener(final ItemActionListener listener) {
        this.listener = listener;
    }

    void setMessages(final List<InAppMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * This is a read-only view of the live set, not a copy, so it changes as the selection
     * changes.
     */
    Set<InAppMessage> getSelectedMessages() {
        return Collections.unmodifiableSet(selectedMessages);
    }

    List<InAppMessage> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    boolean isSelectionMode() {
        return selectionMode;
    }

    void clearSelectionMode() {
        selectedMessages.clear();
        selectionMode = false;
        refreshAll();
    }

    void selectAll() {
        for (final InAppMessage message : messages) {
            final InAppMessage2 messageId = message.getInAppMessageType();
            if (messageId.isDismissible()) {
                selectedMessages.add(message);
            }
        }
        refreshAll();
        notifyListener();
    }

    void deselectAll() {
        selectedMessages.clear();
        refreshAll();
        notifyListener();
    }

    /**
     * Counts the dismissible messages and compares that with the selected count. For example, 5
     * messages with 3 dismissible and 3 selected give true, and an empty list with nothing
     * selected gives 0 == 0, also true.
     */
    boolean isAllSelected() {
        int selectableCount = 0;
        for (final InAppMessage message : messages) {
            final InAppMessage2 messageId = message.getInAppMessageType();
            if (messageId.isDismissible()) {
                selectableCount++;
            }
        }
        return selectableCount == selectedMessages.size();
    }

    int getSelectedCount() {
        return selectedMessages.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder %d", position);
        final Context context = holder.itemView.getContext();
        final InAppMessage message = messages.get(position);
        final InAppMessage2 inAppMessageType = message.getInAppMessageType();

        // A checkbox shows only on dismissible rows in selection mode, where it replaces the
        // message icon; INVISIBLE keeps the hidden view's space in the layout.
        if (selectionMode && inAppMessageType.isDismissible()) {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.mCheckBox.setChecked(selectedMessages.contains(message));

            // hide message icon
            holder.mMessageIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
            // A recycled holder may still be checked from an earlier row, so the box is reset
            // here.
            holder.mCheckBox.setChecked(false);

            holder.mMessageIcon.setVisibility(View.VISIBLE);
        }

        // Unread messages get the new-message icon and the regular typeface; read ones get the
        // light typeface and no icon.
        if (message.isRead()) {
            holder.mMessageIconNew.setVisibility(View.GONE);
            holder.mMessage.setTypeface(readTypeface);

        } else {
            holder.mMessageIconNew.setVisibility(View.VISIBLE);
            holder.mMessage.setTypeface(unreadTypeface);
        }

        if (inAppMessageType.hasDeeplink()) {
            holder.mMessageDeeplink.setVisibility(View.VISIBLE);
        } else {
            holder.mMessageDeeplink.setVisibility(View.INVISIBLE);
        }


        // Formatted with the pattern dd.MM.yyyy - HH:mm in the device's default locale.
        holder.mMessageTime.setText(timeFormat.format(message.getTimestamp()));
        holder.mMessage.setText(message.getText());

        holder.mMessage.setTextColor(ContextCompat.getColor(context,
                themeResolver.resolveAttribute(context, inAppMessageType.getTextColorRes())));

        holder.mMessageIcon.setImageResource(themeResolver.resolveAttribute(context, inAppMessageType.getIconRes()));
    }

    void clearMessages() {
        // Empties the very list object passed to setMessages, because the adapter holds that list
        // itself.
        messages.clear();
        selectedMessages.clear();
        notifyDataSetChanged();
        // Leaving selection mode here means the next long press starts it again with a full
        // rebind.
        selectionMode = false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.in_app_message_message)
        TextView mMessage;

        @BindView(R.id.in_app_message_timestamp)
        TextView mMessageTime;

        @BindView(R.id.in_app_message_icon_new_message)
        ImageView mMessageIconNew;

        @BindView(R.id.in_app_message_icon)
        ImageView mMessageIcon;

        @BindView(R.id.in_app_message_deeplink)
        ImageView mMessageDeeplink;

        @BindView(R.id.in_app_message_checkbox)
        CheckBox mCheckBox;

        ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks are made only while a listener is set.
     */
    interface ItemActionListener {

        void onSelectionChanged();

        void onDeeplinkClicked(InAppMessage item);
    }
}
