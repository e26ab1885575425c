/*
 * Binds a list of MenuOptions to cards in a RecyclerView. onCreateViewHolder inflates a card and
 * its holder looks up the views once, then onBindViewHolder fills them for a given position and
 * sets the click listeners. Each card has three actions: share opens a chooser with a text message
 * about the item, while the details button and the card itself both open EventDetails with the
 * item's fields as string extras. The list and the Context are kept from the constructor; the
 * Context is used to start activities and to build the store link in share messages.
 */
package com.tech.enginerds.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tech.enginerds.EventDetails;
import com.tech.enginerds.R;
import com.tech.enginerds.classes.MenuOptions;

import java.util.ArrayList;

public class MenuOptionsAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<MenuOptions> options;
    private String tag = "MainMenuAdapter";

    public MenuOptionsAdapter(ArrayList<MenuOptions> options, Context context) {
        // The list is held by reference, so later changes to it are seen by getItemCount() and
        // bindViewHolder.
        this.options = options;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder() only ever creates MenuOptionsViewHolder.
        bindViewHolder((MenuOptionsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Holds the card's views, found once when the card is inflated so that binding does not search
     * the view tree again.
     */
    public class MenuOptionsViewHolder extends RecyclerView.ViewHolder {
        private TextView shareButton, titleView, descriptionView, detailsButton;
        private CardView cardView;

        public MenuOptionsViewHolder(View itemView) {
            super(itemView);
            shareButton = (TextView) itemView.findViewById(R.id.action_share);
            titleView = (TextView) itemView.findViewById(R.id.option_title);
            descriptionView = (TextView) itemView.findViewById(R.id.option_description);
            detailsButton = (TextView) itemView.findViewById(R.id.action_details);
            cardView = (CardView) itemView.findViewById(R.id.option_relative_layout_btn);
        }
    }

    public MenuOptionsViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself;
        // parent is still passed so the layout params of the card are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_options_2, parent, false);
        return new MenuOptionsViewHolder(view);
    }

    /**
     * Listeners are set anew on each bind, so a recycled holder always acts on the item now at
     * this position and not on one it showed before.
     */
    public void bindViewHolder(MenuOptionsViewHolder holder, int position) {
        // The item is final so the anonymous listeners below can capture it; each listener reads
        // its fields when clicked.
        final MenuOptions option = options.get(position);
        holder.titleView.setText(option.getTitle());
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String message = "Hey check out this cool event- " + option.getTitle() +
                        " in Enginerds 2K17. Download the app today - http://play.google.com/store/apps/details?id=" +
                        context.getPackageName();
                String workshopMessage = "Hey check out this cool workshop on " + option.getTitle() +
                        " in Enginerds 2K17. Download the app today - http://play.google.com/store/apps/details?id=" +
                        context.getPackageName();
                // A category equal to "Workshops", ignoring case, gets the workshop wording; for
                // example, category "workshops" and title "Robotics" give "Hey check out this cool
                // workshop on Robotics ...". Any other category gets the event wording. Both
                // messages are built even though only one is sent.
                sendIntent.putExtra(Intent.EXTRA_TEXT, option.getCategory().equalsIgnoreCase("Workshops") ? workshopMessage : message);
                // createChooser lets the user pick the app that receives the text, with "Share
                // via" as the chooser title.
                context.startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        holder.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys here are the ones EventDetails reads; renaming a key on one side
                // only makes that value null there.
                Intent eventIntent = new Intent(context, EventDetails.class);
                eventIntent.putExtra("selected_event_title", option.getTitle());
                eventIntent.putExtra("selected_event_description", option.getDescription());
                eventIntent.putExtra("selected_event_extra_notes", option.getExtraNotes());
                eventIntent.putExtra("selected_event_contact_name", option.getContactName());
                eventIntent.putExtra("selected_event_contact_number", option.getContactNumber());
                context.startActivity(eventIntent);
            }
        });
        // The card's short text is the extra notes, rendered from HTML; the full description is
        // shown only in EventDetails.
        holder.descriptionView.setText(Html.fromHtml(option.getExtraNotes()));
        // A tap anywhere on the card opens the same details screen as the details button, with the
        // same extras.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent eventIntent = new Intent(context, EventDetails.class);
                eventIntent.putExtra("selected_event_title", option.getTitle());
                eventIntent.putExtra("selected_event_description", option.getDescription());
                eventIntent.putExtra("selected_event_extra_notes", option.getExtraNotes());
                eventIntent.putExtra("selected_event_contact_name", option.getContactName());
                eventIntent.putExtra("selected_event_contact_number", option.getContactNumber());
                context.startActivity(eventIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
