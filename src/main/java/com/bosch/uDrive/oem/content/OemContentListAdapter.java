package com.bosch.uDrive.oem.content;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.oem.content.model.AbstractCard;
import com.bosch.uDrive.oem.content.model.CardImage;
import com.bosch.uDrive.oem.content.model.CardLinkList;
import com.bosch.uDrive.oem.content.model.CardTeaser;
import com.bosch.uDrive.oem.content.model.LinkListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per row: its title, then the image of an image card, the text of a teaser, and the
 * links of a link list or teaser. Images and icons are drawables named in the content file.
 */
public class OemContentListAdapter extends RecyclerView.Adapter<OemContentListAdapter.CardViewHolder> {

    interface LinkListener {
        void onLinkClicked(LinkListItem item);
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final ImageView mImage;
        final TextView mText;
        final LinearLayout mLinks;

        CardViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.oem_card_title);
            mImage = (ImageView) itemView.findViewById(R.id.oem_card_image);
            mText = (TextView) itemView.findViewById(R.id.oem_card_text);
            mLinks = (LinearLayout) itemView.findViewById(R.id.oem_card_links);
        }
    }

    private final List<AbstractCard> cards = new ArrayList<>();
    private LinkListener linkListener;

    public OemContentListAdapter() {
    }

    void setLinkListener(LinkListener linkListener) {
        this.linkListener = linkListener;
    }

    /**
     * Cards of an unknown type (null) are left out.
     */
    void setCards(List<AbstractCard> newCards) {
        cards.clear();
        for (AbstractCard card : newCards) {
            if (card != null) {
                cards.add(card);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_oem_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        AbstractCard card = cards.get(position);
        Context context = holder.itemView.getContext();

        holder.mTitle.setText(card.getTitle());

        int imageRes = card instanceof CardImage ? drawableId(context, ((CardImage) card).getImageResName()) : 0;
        holder.mImage.setVisibility(imageRes != 0 ? View.VISIBLE : View.GONE);
        if (imageRes != 0) {
            holder.mImage.setImageResource(imageRes);
        }

        String text = card instanceof CardTeaser ? ((CardTeaser) card).getText() : null;
        holder.mText.setVisibility(text != null ? View.VISIBLE : View.GONE);
        holder.mText.setText(text);

        holder.mLinks.removeAllViews();
        List<LinkListItem> links = card instanceof CardLinkList ? ((CardLinkList) card).getLinkList() : null;
        if (links != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (final LinkListItem item : links) {
                View row = inflater.inflate(R.layout.listitem_oem_link, holder.mLinks, false);
                ((TextView) row.findViewById(R.id.oem_link_text)).setText(item.getText());
                ImageView icon = (ImageView) row.findViewById(R.id.oem_link_icon);
                int iconRes = drawableId(context, item.getIconResName());
                icon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
                if (iconRes != 0) {
                    icon.setImageResource(iconRes);
                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (linkListener != null) {
                            linkListener.onLinkClicked(item);
                        }
                    }
                });
                holder.mLinks.addView(row);
            }
        }
    }

    private static int drawableId(Context context, String name) {
        if (name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
